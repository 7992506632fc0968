package com.mitetix.ui.customviews;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Wrapper class for a lambda function so that it can be passed to a Java API.
 */
public final class LambdaConsumer<T> implements Consumer<T>, OnSuccessListener<T> {
    /**
     * One callback serves both interfaces, so a lambda handles Rx items and Task successes alike.
     */
    @NonNull
    public final Function1<T, ?> callback;

    public LambdaConsumer(@NonNull Function1<T, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T value) {
        // The callback's return value is dropped; anything it throws reaches the caller.
        callback.invoke(value);
    }

    @Override
    public final void onSuccess(T t) {
        callback.invoke(t);
    }
}
