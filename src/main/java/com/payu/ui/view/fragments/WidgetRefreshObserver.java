/*
 * Forwards a true value to the callback of WidgetManager's instance by calling onRefresh. False,
 * or a missing manager or callback, does nothing. The class holds no state, so the single INSTANCE
 * can observe any number of sources.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.WidgetCallback;
import com.payu.ui.model.widgets.WidgetManager;

public final class WidgetRefreshObserver<T> implements Observer {
    public static final WidgetRefreshObserver INSTANCE = new WidgetRefreshObserver<>();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if ((Boolean) obj) {
            WidgetManager widgetManager = WidgetManager.instance;
            WidgetCallback widgetCallback = widgetManager != null ? widgetManager.callback : null;
            if (widgetCallback != null) {
                widgetCallback.onRefresh();
            }
        }
    }
}
