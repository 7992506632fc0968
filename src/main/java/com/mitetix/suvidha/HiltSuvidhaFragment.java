/*
 * Abstract BaseFragment that holds a Hilt fragment component, with the layout id supplied by a
 * subclass constructor or omitted by the no-argument one. Both onAttach overloads prepare a
 * wrapped host context and, once per instance, cast the lazily created component to
 * SuvidhaFragmentInjector and call injectSuvidhaFragment. The wrapper also serves getContext and
 * inflation, and ViewModels use Hilt's fragment factory.
 */
package com.mitetix.suvidha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.base.BaseFragment;

public abstract class HiltSuvidhaFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public android.content.ContextWrapper componentContext;

  public boolean contextReady;

  /**
   * Read without the lock first; volatile makes a manager set under componentLock visible here.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Forwards the layout resource id to BaseFragment's constructor.
   */
  public HiltSuvidhaFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    // Reached after attach or once contextReady is set; builds the wrapper if still missing.
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Each call delegates to the same manager, built on the first call.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((SuvidhaFragmentInjector) generatedComponent()).injectSuvidhaFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Leaves the layout choice to BaseFragment's no-argument constructor.
   */
  public HiltSuvidhaFragment() {}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message if an existing wrapper's activity differs from the new one.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((SuvidhaFragmentInjector) generatedComponent()).injectSuvidhaFragment();
    }
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
