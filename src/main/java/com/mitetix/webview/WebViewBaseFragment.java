/*
 * Provides Hilt plumbing for WebViewFragment with the fragment_webview layout. The host context is
 * wrapped lazily and the component is built once under double-checked locking. The first attach
 * triggers injection through WebViewCallback.onCallbackReceived. Context, inflater and ViewModel
 * factory lookups then go through that wrapper or component.
 */
package com.mitetix.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class WebViewBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile, so the double-checked lock in generatedComponent never sees a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach so injection is not repeated.
   */
  public boolean injected = false;

  public android.content.ContextWrapper componentManager;

  public boolean hasHiltContext;

  public WebViewBaseFragment() {
    super(R.layout.fragment_webview);
  }

  @Override
  public final Context getContext() {
    // Before attach super.getContext is null, so null is returned unless hasHiltContext was set.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context parentContext = super.getContext();
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
      // Computed only once, when the wrapper is first created.
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper referenceChecker = componentManager;
    // Attaching again to a different activity throws IllegalStateException, because the cached
    // wrapper belongs to the first activity.
    dagger.hilt.internal.Preconditions.checkState(referenceChecker == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(referenceChecker) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component is cast to WebViewCallback and this object to WebViewFragment, so any other
      // subclass fails here with ClassCastException.
      WebViewCallback uncheckedFragment = (WebViewCallback) generatedComponent();
      WebViewFragment fragment = ((WebViewFragment) (this));
      uncheckedFragment.onCallbackReceived();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      WebViewCallback uncheckedFragment = (WebViewCallback) generatedComponent();
      WebViewFragment fragment = ((WebViewFragment) (this));
      uncheckedFragment.onCallbackReceived();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a Hilt-aware context, so they resolve dependencies from
    // its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-injected view models can be created for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
