/*
 * Provides dependency injection for a BaseFragment on the fragment_terms_n_condition layout. The
 * first attach wraps the base context and fetches the fragment component, built once under
 * componentLock. It then calls TermsConditionInjector.inject a single time. Afterwards getContext
 * and onGetLayoutInflater hand out component-aware contexts, and
 * getDefaultViewModelProviderFactory wraps the superclass factory.
 */
package com.mitetix.termsncondition;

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

public abstract class Hilt_TermsConditionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // ContextWrapper or null if not retrieved
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean disableGetContextFix;

  // Lazy-constructed and cached when non-null.
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * Lock used only by generatedComponent, so generatedComponentManager is built at most once even
   * with concurrent callers.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_TermsConditionFragment() {
    super(R.layout.fragment_terms_n_condition);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Null until the first attach or getContext call. Once built, the wrapper and
    // disableGetContextFix stay fixed for this instance.
    if (componentManager == null) {
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Delegates to the cached manager, so all callers share the one FragmentComponentManager
    // created for this fragment.
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Whichever onAttach overload runs first performs injection. Setting the flag before inject
    // means a second attach skips it.
    if (!injected) {
      injected = true;
      ((TermsConditionInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
        baseLayoutInflater, this);
    // Each call builds a new wrapper around the base inflater, so views inflated through the clone
    // get that wrapper as their context.
    return baseLayoutInflater.cloneInContext(componentContextWrapper);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null ||
            FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TermsConditionInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models the component does not
    // supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
