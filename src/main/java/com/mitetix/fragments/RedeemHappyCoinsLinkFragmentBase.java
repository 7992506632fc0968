/*
 * Both onAttach overloads build the context wrapper once and share the injected flag, so the
 * component's inject() runs only once per instance. The component manager is created lazily on the
 * first generatedComponent() call. getContext() and the layout inflater hand out the wrapper
 * rather than the raw host context, so lookups made through either reach this fragment's
 * component.
 */
package com.mitetix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Base for GyftrRedemptionFragment. It lays out R.layout.fragment_redeem_happy_coins_link and
 * gives the fragment its component, context wrapper and view-model factory.
 */
public abstract class RedeemHappyCoinsLinkFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent() sees a manager that another thread
   * has published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads and set before inject(), so whichever overload runs second
   * skips injection.
   */
  public boolean injected = false;

  public RedeemHappyCoinsLinkFragmentBase() {
    super(R.layout.fragment_redeem_happy_coins_link);
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built; while false, getContext() returns null
   * when there is no host context.
   */
  public boolean disableGetContextFix;

  @Override
  @Nullable
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    // Built only once, so later attaches reuse the first wrapper; onAttach(Activity) checks that
    // it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is null, so at most one
      // FragmentComponentManager exists.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      RedeemHappyCoinsLinkEntryPoint entryPoint = (RedeemHappyCoinsLinkEntryPoint) generatedComponent();
      // Only GyftrRedemptionFragment may extend this base
      GyftrRedemptionFragment fragment = (GyftrRedemptionFragment) this;
      entryPoint.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a wrapper around the inflater's context, so view-level
    // lookups reach this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper was already built for a different activity, as when one fragment instance
    // is attached to a second activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContextWrapper();
    if (!injected) {
      injected = true;
      RedeemHappyCoinsLinkEntryPoint entryPoint = (RedeemHappyCoinsLinkEntryPoint) generatedComponent();
      // Only GyftrRedemptionFragment may extend this base
      GyftrRedemptionFragment fragment = (GyftrRedemptionFragment) this;
      entryPoint.inject();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
