/*
 * Gives the loyalty screen's BaseFragment, built with its own layout, the Hilt setup it needs.
 * Attaching creates a context wrapper once, builds the component on first request, and runs the
 * injector just once. The wrapped context then reaches callers through getContext and the cloned
 * layout inflater. onAttach(Activity) rejects a fragment that comes back attached to another
 * activity, and the view-model factory is routed through Hilt.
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
 * Hilt base for {@link LoyaltyFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltLoyaltyFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Null until initializeComponentContext runs, and after that the context that getContext
	 * returns.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;
	/**
	 * When set from the base context, getContext skips the null return it would otherwise give
	 * while detached.
	 */
	public boolean disableGetContextFix;
	/**
	 * Volatile because generatedComponent reads it outside the lock before deciding whether to
	 * lock.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before the injector runs, so an attach that enters both overloads injects only once.
	 */
	public boolean injected = false;

	public HiltLoyaltyFragment() {
		super(R.layout.fragment_loyalty);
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
		// A wrapper that already exists is kept, so repeat calls are cheap and never swap hosts.
		if (this.componentManager == null) {
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The second null test inside the lock keeps two racing threads from each building a
		// manager.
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
			this.injected = true;
			LoyaltyFragmentInjector injector = (LoyaltyFragmentInjector) this.generatedComponent();
			// Throws ClassCastException unless the concrete class is LoyaltyFragment or a subclass
			// of it.
			LoyaltyFragment fragment = (LoyaltyFragment) this;
			// Runs the component's injection call. The flag set just above keeps this from
			// repeating.
			injector.injectFragment();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater into the wrapped context, so inflated views can reach the fragment's
		// component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentManager;
		// True when the wrapper is still unset or was made for this same activity. Otherwise the
		// check below throws IllegalStateException.
		boolean bl = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
		Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			LoyaltyFragmentInjector injector = (LoyaltyFragmentInjector) this.generatedComponent();
			LoyaltyFragment fragment = (LoyaltyFragment) this;
			injector.injectFragment();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Uses Hilt's fragment factory around the default one for view models.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
