/*
 * Provides the Hilt setup for the redeem-points BaseFragment, which is built with its own layout.
 * The first attach makes a context wrapper, builds the fragment component on demand under a lock,
 * and calls the component's completion hook once. getContext and the cloned layout inflater return
 * the wrapped context. onAttach(Activity) rejects a retained fragment that moves to another
 * activity, and the view-model factory is replaced with Hilt's.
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
 * Hilt base for {@link RedeemLubesFragment}: wraps the context and injects the fragment on attach.
 */
public abstract class HiltRedeemLubesPointFragment extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Built on the first initializeComponentContext call and returned by getContext from then on.
	 */
	public ViewComponentManager.FragmentContextWrapper componentManager;
	/**
	 * Filled from the base context together with the wrapper. While detached, it decides whether
	 * getContext returns null.
	 */
	public boolean disableGetContextFix;
	/**
	 * Volatile because generatedComponent checks it before taking the lock.
	 */
	public volatile FragmentComponentManager generatedComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Flag that makes the component hook run just once across both onAttach overloads.
	 */
	public boolean injected = false;

	public HiltRedeemLubesPointFragment() {
		super(R.layout.redeem_lubes_point);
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
		// Guarded by the null test, so the wrapper is built only once and never replaced.
		if (this.componentManager == null) {
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The inner recheck under the lock stops a second manager from being built when two
		// threads race past the outer check.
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
			ResultCallback2 injector = (ResultCallback2) this.generatedComponent();
			// This cast fails with ClassCastException unless the concrete class is
			// RedeemLubesFragment or a subclass of it.
			RedeemLubesFragment fragment = (RedeemLubesFragment) this;
			// Casts the component to ResultCallback2 and calls onComplete. The flag set beforehand
			// blocks a repeat.
			injector.onComplete();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater with the wrapped context, so inflated views are tied to this
		// fragment's component.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentManager;
		// The check passes only when the wrapper is unset or already tied to this activity. A
		// different activity leads to an IllegalStateException.
		boolean bl = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
		Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			ResultCallback2 injector = (ResultCallback2) this.generatedComponent();
			RedeemLubesFragment fragment = (RedeemLubesFragment) this;
			injector.onComplete();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Puts Hilt's fragment factory in front of the default view-model factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
