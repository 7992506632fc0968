package com.payu.socketverification.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.mitetix.tpap.model.GetUpiProviderData;

import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.math.MathKt;

/**
 * Statics that R8 merged into one class of this package: view lookup for the hand-written
 * bindings, error text, safe navigation, rounding, the UPI account's provider pair, JSON helpers
 * of the event pipeline and small outlines.
 */
public final class a_2 {

    private a_2() {
    }

    /** The view with this id among root's children (root itself is not matched), or null. */
    public static View W(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text shown for a failed call: the cause's message, or a generic one without it. */
    public static String q0(Throwable cause) {
        String message = cause == null ? null : cause.getLocalizedMessage();
        return message == null || message.isEmpty() ? "Something went wrong, please try again" : message;
    }

    /** Navigates by the action only while the given destination is the current one. */
    public static void P0(NavController navController, int currentDestinationId, int actionId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(actionId, args);
        }
    }

    public static int Y0(double value) {
        return MathKt.roundToInt(value);
    }

    public static int Z0(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The provider name and account type of the UPI account that matches both the account
     * reference and the VPA; empty strings when none matches.
     */
    public static Pair<String, String> c0(String accountRef, String vpa, List<GetUpiProviderData> providers) {
        if (providers != null) {
            for (GetUpiProviderData provider : providers) {
                if (Objects.equals(provider.getAccRefNumber(), accountRef) && Objects.equals(provider.getVpaid(), vpa)) {
                    String name = provider.getProviderName();
                    return new Pair<>(name == null ? "" : name, provider.getProviderFormat());
                }
            }
        }
        return new Pair<>("", "");
    }

    public static LifecycleCoroutineScope k0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T> List<T> O0(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static byte[] U0(File file) {
        return FilesKt.readBytes(file);
    }

    /** A separate copy of the event. */
    public static JSONObject P(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON value as an attribute value: JSON null becomes null. */
    public static Object J(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    /** Whether the boolean flag under key is set on the event. */
    public static boolean x0(String key, JSONObject json) {
        return json.optBoolean(key, false);
    }

    /** Whether the event carries any "event_properties." attribute. */
    public static boolean y0(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            if (keys.next().startsWith("event_properties.")) {
                return true;
            }
        }
        return false;
    }

    public static void T0(Throwable error, String tag) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public static SplitInstallManager K(Context context) {
        return SplitInstallManagerFactory.create(context);
    }

    public static <T> T Q0(T value) {
        return Objects.requireNonNull(value);
    }

    /** Rejects a negative size argument, as Guava's collection builders do. */
    public static int D(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
