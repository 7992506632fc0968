package com.mitetix.dashboard;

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
 * Creates its component lazily and runs onRefresh on first attach. The onAttach check rejects an
 * instance reattached to a different activity.
 */
public abstract class HiltMyHomeFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    /**
     * Volatile, so the double-checked creation in n() publishes a fully built instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public g fragmentComponentManager;
    public boolean injected;
    public boolean hasContextFix;

    public HiltMyHomeFragment(){
        super(R.layout.fragment_my_home);
        injected=false;
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag from ensureComponentManager unset, this returns null,
        // as a detached fragment would.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        } else {
            ensureComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new g(super.getContext(), this);
            this.hasContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // Checked again inside the lock so that racing threads still create only one
                // instance.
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
        this.ensureComponentManager();
        // Both onAttach overloads can run for one attach. This flag limits onRefresh() to once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((RefreshListener)this.n()).onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new g(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g componentContext = this.fragmentComponentManager;
        // Reads the field before ensureComponentManager fills it, so only a context from an
        // earlier attach is compared.
        dagger.hilt.internal.c_2.a(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((RefreshListener)this.n()).onRefresh();
        }
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
