/*
 * Hilt base for LinkBankDetailsFragment that inflates fragment_link_bank_account_details and hooks
 * injection into the fragment lifecycle. componentContext wraps the first host context, and the
 * FragmentComponentManager is created lazily under componentLock. On first attach the component is
 * cast to LinkBankDetailsInitializer and initializeDetails runs, with injected blocking repeats.
 * Layout inflation, getContext and the ViewModel factory all route through Hilt's wrapped context
 * and factory.
 */
package com.mitetix.tpap.linkbankdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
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

public abstract class LinkBankDetailsFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean injectionFlag;

  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public LinkBankDetailsFragmentBase() {
    super(R.layout.fragment_link_bank_account_details);
  }

  /**
   * Gives null only while there is no host context and injectionFlag is false; after that, the
   * cached wrapper is returned.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injectionFlag) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Creates the wrapper only if absent, so later attaches keep the first one; injectionFlag stores
   * whether Hilt's getContext fix is disabled.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile read skips locking once the manager exists; the check repeated inside the lock
   * keeps racing threads from building two.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  /**
   * Runs alongside onAttach(Activity), which AndroidX calls from here for an activity host; either
   * path sets injected first, so initializeDetails runs once. The cast requires this to be a
   * LinkBankDetailsFragment.
   */
  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      LinkBankDetailsInitializer injector = ((LinkBankDetailsInitializer) (generatedComponent()));
      LinkBankDetailsFragment linkBankDetailsFragment = (LinkBankDetailsFragment) this;
      injector.initializeDetails();
    }
  }

  /**
   * Clones the inflater with a Hilt context wrapper so inflated views can reach the fragment's
   * component.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Reattaching to a different activity than the existing wrapper's makes checkState throw
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
          "Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      LinkBankDetailsInitializer injector = ((LinkBankDetailsInitializer) (generatedComponent()));
      LinkBankDetailsFragment linkBankDetailsFragment = (LinkBankDetailsFragment) this;
      injector.initializeDetails();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
