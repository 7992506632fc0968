package com.mitetix.hpGas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Every subclass gets the fragment_select_state layout fixed in the constructor, and inject()
 * casts to SelectStateFragment, so this base fits only that fragment.
 */
public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentHolder;
    public dagger.hilt.android.internal.managers.g componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_select_state);
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag read when the wrapper was built says
        // otherwise. Once attached, callers get the wrapper, not the plain host context.
        if (super.getContext() != null || this.disableGetContextFix) {
            initContextWrapper();
            return this.componentManager;
        }
        return null;
    }

    public final void initContextWrapper() {
        // Built only once, from the first attached context. Later calls keep the same wrapper and
        // flag.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // Double-checked locking. componentHolder is volatile so another thread never sees a
        // partly built holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentHolder.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed out by this fragment are clones in a new context built from the
        // inflater and this fragment, so inflated views do not see the plain context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContextWrapper = this.componentManager;
        // As the message says, a second attach whose context differs from the one the wrapper was
        // built from is rejected.
        dagger.hilt.internal.c_2.a(componentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void inject() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity), so both overloads reach
        // here. The flag is set before injecting, so only the first call does the work.
        if (!this.injected) {
            this.injected = true;
            RefreshRequestListener injector = (RefreshRequestListener) n();
            // the component only injects the concrete fragment
            SelectStateFragment target = (SelectStateFragment) this;
            injector.onRefreshRequested();
        }
    }

    @Override
    public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
