/*
 * Holds the single payment session. configure() registers the caller's context as the result
 * callback, builds the payment view model, and resolves theme colours into static fields that
 * screens read later. Results reach the caller through onResult or onFailure, and both then call
 * reset. reset drops the singleton, releases the view model and clears the shared network client.
 * After that, a fresh configure() call is needed before another result can be delivered.
 */
package com.zenrovex.indiasdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import app.network.ApiClient;
import payment.viewmodel.PaymentViewModel;

/**
 * Core class, used to initialise payment flow.
 * <p>
 * It handles both initialisation and result callback's.
 */
public final class SdkManager {
    /**
     * Created lazily by getInstance and cleared by reset; callers reach it through getInstance
     * rather than keeping their own reference.
     */
    public static SdkManager instance;
    /**
     * The {@link PaymentCallback}.
     */
    public PaymentCallback callback;
    /**
     * Created on each configure call and released by reset.
     */
    public PaymentViewModel sdkCore;
    /**
     * Resolved colour ints shared statically with screens; reset does not touch them, so they keep
     * the last configured values.
     */
    public static int primaryColor;
    public static int accentColor;
    public static int backgroundColor;
    /**
     * A drawable resource id, or 0 when none was given; the web screen falls back to primaryColor
     * on 0.
     */
    public static int backgroundDrawableRes;

    /**
     * Synchronized so concurrent first calls create only one instance; after reset, the next call
     * builds a new one with no callback set.
     */
    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /**
     * Configures the SDK for Payment Service.
     *
     * @param context      Context
     * @param orderDetails Payment Order Details.
     */

    public static void configure(final Context context, final OrderDetails orderDetails) {
        int drawableRes = orderDetails.backgroundDrawableRes;
        try {
            // The context must itself implement PaymentCallback. Otherwise the outer catch
            // rethrows as IllegalStateException, because there is no callback to report to.
            if (!(context instanceof PaymentCallback)) throw new Exception("");
            getInstance().callback = (PaymentCallback) context;
            getInstance().sdkCore = new PaymentViewModel(context, orderDetails);
            // This inner try keeps a colour problem local: Color.parseColor throws
            // IllegalArgumentException for an unknown string, and the null check routes missing
            // values into the same fallback instead of the configuration error path.
            try {
                if (orderDetails.primaryColor == null || orderDetails.accentColor == null || orderDetails.backgroundColor == null)
                    throw new IllegalArgumentException();
                primaryColor = Color.parseColor(orderDetails.primaryColor);
                accentColor = Color.parseColor(orderDetails.accentColor);
                backgroundColor = Color.parseColor(orderDetails.backgroundColor);
            } catch (IllegalArgumentException e) {
                // Missing or invalid colours fall back to the theme colours
                primaryColor = context.getResources().getColor(R.color.colorPrimary);
                accentColor = context.getResources().getColor(R.color.colorAccent);
                backgroundColor = Color.WHITE;
            } finally {
                // Runs whether the colours parsed or fell back, so the drawable id is stored in
                // both cases.
                backgroundDrawableRes = drawableRes == 0 ? 0 : drawableRes;
            }
        } catch (Exception e) {
            // A failure after the callback check, such as while creating the view model, is
            // reported through onError instead of being thrown.
            if (!(context instanceof PaymentCallback)) throw new IllegalStateException("SDK configuration failed", e);
            ((PaymentCallback) context).onError("SDK configuration failed");
        }
    }


    /**
     * Delivers only while a callback is registered, then resets. A later result sent through
     * getInstance() reaches a fresh instance with no callback and is dropped.
     */
    public final void onResult(Bundle response) {
        if (callback != null) {
            callback.onSuccess(response);
            reset();
        }
    }

    /**
     * Clears the singleton and the network client's static state so the next session starts from
     * nothing.
     */
    public final synchronized void reset() {
        instance = null;
        sdkCore.release();
        ApiClient.instance = null;
        ApiClient.httpClient = null;
    }

    /**
     * Mirrors onResult for failures, including the reset afterwards.
     */
    public final void onFailure(String error) {
        if (callback != null) {
            callback.onError(error);
            reset();
        }
    }
}
