/*
 * Base class for AddressProofFragment that hooks Hilt injection into the fragment lifecycle. On
 * attach it builds a context wrapper bound to this fragment and lazily creates a
 * FragmentComponentManager. It then injects the fragment once through AddressProofKycInjector.
 * After that, getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views see the fragment's component. View models are built through Hilt's fragment
 * factory, which wraps the default one.
 */
package com.mitetix.sideMenu.kyc.submodules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class HiltAddressProofKycFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped context that getContext returns and that the attach check compares against the host
     * activity. It is built only once.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so that a manager built under the lock is seen complete by threads that read it
     * outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so that if both onAttach overloads run, injection happens only on the
     * first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test stops two threads that both passed the
        // first from each creating a manager.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltAddressProofKycFragment() {
        super(R.layout.fragment_address_proof_kyc);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast needs this object to be an AddressProofFragment and the component to implement
        // AddressProofKycInjector; otherwise it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AddressProofKycInjector) generatedComponent()).inject((AddressProofFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the fix is enabled, a detached fragment reports null. With the fix disabled, the
        // wrapper is returned anyway, built first if missing.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a fragment-bound wrapper gives inflated views this fragment's
        // component context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so
        // the fragment cannot carry its old context to a new host.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AddressProofKycInjector) generatedComponent()).inject((AddressProofFragment) this);
        }
    }
}
