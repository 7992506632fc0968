package com.mitetix.fragments.lpgConnectionRqst;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.g;

/**
 * Both onAttach overloads cast this to CheckStatusFragment, so it must be the only subclass.
 */
public abstract class HiltCheckStatusFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public g componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean getContextFallback;
    public boolean injected = false;

    public HiltCheckStatusFragment() {
        super(R.layout.fragment_check_status_constraint);
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the fallback flag is set. After that it returns the
        // wrapper instead of the raw host context.
        if (super.getContext() == null && !this.getContextFallback) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused on later attaches. The fallback flag is read from
        // the first host context.
        if (this.componentContext == null) {
            this.componentContext = new g(super.getContext(), this);
            this.getContextFallback = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object n() {
        // Double-checked creation under componentLock, with a volatile field, builds at most one
        // manager even when n() is called concurrently.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits injection to once, even when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) n();
            CheckStatusFragment checkStatusFragment = (CheckStatusFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater bound to a g built from it.
        return onGetLayoutInflater.cloneInContext(new g(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g componentContextWrapper = this.componentContext;
        boolean z = true;
        // The check passes if no wrapper exists yet or f_2.b of it is this activity. Attaching to
        // a different activity fails with the message below.
        if (componentContextWrapper != null && f_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.c_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) n();
            CheckStatusFragment checkStatusFragment = (CheckStatusFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        // a_2.a receives this fragment and the superclass factory.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
