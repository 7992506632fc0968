package com.mitetix.tpap.viewupi;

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
 * Base for the my-UPI-id screen, inflating fragment_my_upi_id. It mirrors the help fragment's
 * one-time injection.
 */
public abstract class ViewUpiBaseFragment extends BaseFragment
        implements b_2 {
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public g fragmentComponentManager;
    public boolean hasHiltContext;
    public boolean injected = false;

    public ViewUpiBaseFragment() {
        super(R.layout.fragment_my_upi_id);
    }

    @Override
    public final Context getContext() {
        // A null result means there is no context and no Hilt context flag. Any other path hands
        // back the manager, which is created lazily.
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
        // The unlocked read is valid only because the field is volatile. The inner check stops a
        // second construction when two threads race.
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
        // Setting the flag first means a second attach through either overload skips injection.
        if (!injected) {
            injected = true;
            ((ViewUpiInjector) n()).inject();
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
        // This is read before ensureComponentManager, so it is null on first attach and the check
        // passes.
        g wrapper = fragmentComponentManager;
        c_2
                     .a(wrapper == null || f_2.b(wrapper) == activity,
                         "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ViewUpiInjector) n()).inject();
        }
    }
}
