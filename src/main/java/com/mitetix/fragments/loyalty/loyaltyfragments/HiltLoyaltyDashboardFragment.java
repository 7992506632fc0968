/*
 * Adds Hilt wiring to a BaseFragment built with the dashboard layout. On attach it builds a
 * context wrapper once, creates the fragment component lazily under a lock, and makes the
 * injection call a single time. getContext and onGetLayoutInflater then hand out the wrapped
 * context, so lookups and inflated views reach the Hilt component. A fragment attached again to a
 * different activity fails the check in onAttach(Activity), and view-model creation goes through
 * Hilt's default fragment factory.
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
 * Hilt base for {@link LoyaltyDashboardFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltLoyaltyDashboardFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Wrapper around the host context. It stays null until initializeComponentContext first runs
	 * and is then returned by getContext.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;
	/**
	 * Read from the base context when the wrapper is built. When true, getContext keeps returning
	 * the wrapper even after the base context is gone.
	 */
	public boolean disableGetContextFix;
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a manager published by
	 * another thread.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Keeps the injection call to one run, even when both onAttach overloads run for the same
	 * attach.
	 */
	public boolean injected = false;

	public HiltLoyaltyDashboardFragment() {
		super(R.layout.fragment_loyalty_dashboard);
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
		// Only the first call builds the wrapper, so later calls keep the wrapper tied to the
		// first host.
		if (this.componentManager == null) {
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked: the outer test skips the lock once a manager exists, and the inner test
		// keeps two threads that both saw null from creating two managers.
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
			// Casts the component to ConfirmListener and calls onConfirm. The flag is set first,
			// so a second pass skips this.
			ConfirmListener injector = (ConfirmListener) this.generatedComponent();
			LoyaltyDashboardFragment fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			injector.onConfirm();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater into a wrapped context, so views this fragment inflates see the Hilt
		// component and not the plain host context.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentManager;
		// Passes when there is no wrapper yet, or when the wrapper still belongs to this activity.
		// A fragment reattached to a new activity throws IllegalStateException in the next line.
		boolean bl = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
		Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			ConfirmListener injector = (ConfirmListener) this.generatedComponent();
			LoyaltyDashboardFragment fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
			injector.onConfirm();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models for this fragment come from Hilt's fragment
		// factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
