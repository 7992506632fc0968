package com.mitetix.tpap.upihelp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.b_2;
import dagger.hilt.internal.c_2;

/**
 * Base for the UPI help screen, inflating fragment_upi_help, with Hilt injection on first attach.
 */
public abstract class UpiHelpBaseFragment extends BaseFragment implements b_2 {
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public g fragmentComponentManager;
    public boolean hasHiltContext;
    public boolean injected = false;

    public UpiHelpBaseFragment() {
        super(R.layout.fragment_upi_help);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context yet and hasHiltContext is false.
        // Otherwise it always returns the stored fragmentComponentManager, never the raw context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2
                  .a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new g(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object n() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the recheck under the lock keeps two threads from each building a component.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new f_2(this);
                }
            }
        }
        return generatedComponent.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before inject runs, so both onAttach overloads together inject at most
        // once per instance.
        if (!injected) {
            injected = true;
            ((UpiHelpInjector) n()).inject();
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
        // The condition passes when no manager exists yet. On a later attach it is checked against
        // the given activity, and the message names the case it rejects.
        g wrapper = fragmentComponentManager;
        c_2
                     .a(wrapper == null || f_2.b(wrapper) == activity,
                         "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((UpiHelpInjector) n()).inject();
        }
    }
}
