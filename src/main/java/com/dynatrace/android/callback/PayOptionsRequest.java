package com.dynatrace.android.callback;

import com.google.android.play.core.splitinstall.b0;
import com.zenrovex.indiasdk.OrderDetails;
import com.zenrovex.indiasdk.model.CCRootObject;

import app.network.ApiClient;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import payment.viewmodel.PaymentViewModel;

/**
 * R8-merged function (not a class of the Dynatrace agent), told apart by kind: 3 = the India SDK's
 * second step after the merchant settings: the pay options of the order are fetched, and the answer
 * carries the merchant settings of the first step on to the options screen.
 */
public final class PayOptionsRequest implements Function<CCRootObject, ObservableSource<CCRootObject>> {
    public final int kind;
    public final PaymentViewModel viewModel;
    public final OrderDetails order;

    public PayOptionsRequest(int kind, PaymentViewModel viewModel, OrderDetails order) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.order = order;
    }

    @Override
    public ObservableSource<CCRootObject> apply(CCRootObject settingsRoot) {
        return ApiClient.getInstance(viewModel.context).api
                .getPayOptions(b0.q.concat("getPayOptions"), order.orderId, order.tId, order.currency,
                        order.amount, order.accessCode, order.responseHash, order.merchantId,
                        order.customerId, viewModel.paymentOptionType)
                .map(options -> {
                    options.setMerchantSettings(settingsRoot.getMerchantSettings());
                    return options;
                })
                .toObservable();
    }
}
