/*
 * Wires Hilt into the registration page's BaseFragment, which is built with that page's layout. On
 * attach it builds a context wrapper once, creates the component under a lock, and passes this
 * fragment to the component's injection method one time. getContext and the cloned layout inflater
 * hand out the wrapped context. onAttach(Activity) throws if the fragment returns attached to a
 * different activity, and view models are created through Hilt's fragment factory.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link LoyaltyRegistrationFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltLoyaltyRegistrationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Lazily built wrapper of the host context. getContext returns it in place of the base
	 * context.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;
	/**
	 * Taken from the base context when the wrapper is made, and checked by getContext while
	 * detached.
	 */
	public boolean disableGetContextFix;
	/**
	 * Volatile so a manager created under the lock is visible to the unlocked first check.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Ensures the injection method sees this fragment once, even when both attach overloads run.
	 */
	public boolean injected = false;

	public HiltLoyaltyRegistrationFragment() {
		super(R.layout.fragment_loyalty_registeratuion_page);
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		this.initializeComponentContext();
		return this.componentManager;
	}

	public final void initializeComponentContext() {
		// Does nothing once a wrapper exists, so the first host's wrapper stays in place.
		if (this.componentManager == null) {
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation: a lock is taken only while the manager is still null, and it is
		// tested again inside.
		if (this.generatedComponentManager == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.generatedComponentManager.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		if (!this.injected) {
			// The flag goes up before the call, so a reentrant attach skips injecting. The cast of
			// this throws ClassCastException unless it is a LoyaltyRegistrationFragment.
			this.injected = true;
			((RegistrationFragmentInjector) this.generatedComponent()).injectRegistrationFragment((LoyaltyRegistrationFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Hands the inflater a wrapped context, so inflated views can reach this fragment's
		// component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentManager;
		// Holds when no wrapper exists yet or it belongs to the same activity. A mismatch makes
		// the next check throw IllegalStateException.
		boolean bl = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
		Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((RegistrationFragmentInjector) this.generatedComponent()).injectRegistrationFragment((LoyaltyRegistrationFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Routes view-model creation through Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
