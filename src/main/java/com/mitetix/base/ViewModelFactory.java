/*
 * Factory that always builds a NetworkStatusViewModel backed by a NetworkMonitor on the given
 * activity, whatever class is asked for; the overload that takes CreationExtras ignores the extras
 * and delegates.
 */
package com.mitetix.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.mitetix.network.NetworkMonitor;
import com.mitetix.network.NetworkStatusViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final BaseActivity activity;

    public ViewModelFactory(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The cast is unchecked, so callers must request NetworkStatusViewModel or a supertype;
        // any other class fails only where the result is used.
        return (T) new NetworkStatusViewModel(new NetworkMonitor(this.activity));
    }
}
