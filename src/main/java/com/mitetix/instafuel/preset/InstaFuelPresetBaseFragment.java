/*
 * Abstract Hilt base for a fragment that uses the fragment_insta_fuel_preset layout. Attaching
 * builds a component context wrapper once, then lazily creates the FragmentComponentManager and
 * calls the generated injector once per instance. getContext, the layout inflater and the default
 * view model factory all go through that wrapper or component, so they share componentContext and
 * componentManager.
 */
package com.mitetix.instafuel.preset;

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
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InstaFuelPresetBaseFragment extends BaseFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Created once by ensureComponentContext and never reset here; onAttach(Activity) reads it to
   * detect reattachment to another activity.
   */
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InstaFuelPresetBaseFragment() {
    super(R.layout.fragment_insta_fuel_preset);
  }

  /**
   * @param context The context.
   * @see #getContext()
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag limits injection to one call per instance, because both onAttach overloads can run
    // during the same attach.
    if (!injected) {
      injected = true;
      ((InstaFuelPresetBaseFragment_GeneratedInjector) generatedComponent()).injectInstaFuelPresetBaseFragment();
    }
  }

  /**
   * @param onGetLayoutInflater The saved instance state.
   * @return Returns a LayoutInflater for the fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle onGetLayoutInflater) {
    LayoutInflater localInflater = super.onGetLayoutInflater(onGetLayoutInflater);
    // Cloning with the component wrapper lets views inflated for this fragment reach its own Hilt
    // component.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * @param activity the fragment's containing activity.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // Fails with the given message when a wrapper already exists for a different activity, which
    // means the same instance was attached again elsewhere.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((InstaFuelPresetBaseFragment_GeneratedInjector) generatedComponent()).injectInstaFuelPresetBaseFragment();
    }
  }

  @Override
  public final Context getContext() {
    // The flag is false until the first ensureComponentContext, so a detached fragment returns
    // null; once the flag reads true, the wrapper is returned even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Both values come from the unwrapped super.getContext(), so this needs the base fragment to
      // already have a host context.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The lock is taken only while the manager is missing; later calls read the volatile field
    // directly.
    return componentManager.generatedComponent();
  }
}
