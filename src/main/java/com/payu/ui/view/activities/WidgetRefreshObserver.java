/*
 * Stateless observer, shared through INSTANCE, that asks the current WidgetManager's callback to
 * refresh whenever the observed value is true.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.WidgetCallback;
import com.payu.ui.model.widgets.WidgetManager;

public final class WidgetRefreshObserver<T> implements Observer {
    public static final WidgetRefreshObserver INSTANCE = new WidgetRefreshObserver<>();

    public WidgetRefreshObserver() {
    }

    @Override
    public final void onChanged(Object value) {
        WidgetManager widgetManager;
        WidgetCallback widgetCallback;
        // A false value, a missing WidgetManager instance or a missing callback each make this a
        // no-op; a value that is not a Boolean fails the cast.
        if (((Boolean) value).booleanValue() && (widgetManager = WidgetManager.instance) != null && (widgetCallback = widgetManager.callback) != null) {
            widgetCallback.refresh();
        }
    }
}
