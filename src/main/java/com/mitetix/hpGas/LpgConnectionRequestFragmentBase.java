/*
 * Hilt base for LpgConnectionRequestFragment. It builds the component manager lazily, wraps the
 * context and layout inflater around the fragment, injects once during attach, and routes default
 * ViewModels through Hilt's factory. getContext and both onAttach overloads share the single
 * wrapper from ensureComponentContext.
 */
package com.mitetix.hpGas;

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

public abstract class LpgConnectionRequestFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * This is volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Made once by ensureComponentContext and kept; onAttach(Activity) checks a new host against the
   * activity it wraps.
   */
  public ContextWrapper componentContext;

  public LpgConnectionRequestFragmentBase() {
    super(R.layout.fragment_hp_lpg_connection_request);
  }

  /**
   * Written alongside componentContext, so true means the wrapper exists; getContext then returns
   * it even after the base context goes null.
   */
  public boolean componentContextFlag;

  /**
   * Set before injecting, so whichever onAttach overload runs first injects and the other skips.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final Context getContext() {
    // Null only with no base context and the flag false; with the flag true, a detached fragment
    // still gets the old wrapper.
    if (super.getContext() == null && !componentContextFlag) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
    // test stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public void onAttach(Context context) {
    // Unlike the other overrides, this one is not final; a subclass override that skips super
    // leaves this path's wrapper setup and injection undone.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      LpgConnectionRequestFragment_GeneratedInjector injector = (LpgConnectionRequestFragment_GeneratedInjector) generatedComponent();
      // the cast checks the concrete fragment type; the injector takes no argument
      LpgConnectionRequestFragment fragment = (LpgConnectionRequestFragment) this;
      injector.injectLpgConnectionRequestFragment();
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see a context wrapping this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext so the check sees the earlier attach: null on first
    // attach passes, and a different activity later throws IllegalStateException.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      LpgConnectionRequestFragment_GeneratedInjector injector = (LpgConnectionRequestFragment_GeneratedInjector) generatedComponent();
      // the cast checks the concrete fragment type; the injector takes no argument
      LpgConnectionRequestFragment fragment = (LpgConnectionRequestFragment) this;
      injector.injectLpgConnectionRequestFragment();
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass one, which still serves ViewModels Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
