/*
 * Adds Hilt injection to the web feedback screen, which must be a WebViewFeedbackFragment. On
 * attach it checks that any earlier wrapper belongs to the same activity, then wraps the host
 * context. Next it builds the FragmentComponentManager on first use and injects through
 * WebViewFragmentComponent exactly once. getContext, the layout inflater and the ViewModel factory
 * all route through this component setup, so attach has to happen before any of them is used.
 */
package com.mitetix.contact.feedback;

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

public abstract class WebViewBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; after that the same wrapper is returned for every getContext
   * call.
   */
  public ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext reads it from the host context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public WebViewBaseFragment() {
    super(R.layout.fragment_feedback_hp_gas_webview);
  }

  @Override
  public final Context getContext() {
    // While detached and not yet wrapped, this returns null instead of building a wrapper around a
    // null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Requires an attached fragment, because the wrapper and the flag are both derived from the
      // fragment's own context.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so layouts inflated here resolve against this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Stops reuse of a wrapper that was created for a different activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The attach overloads share this flag, so injection happens once even when both run.
    if (!injected) {
      injected = true;
      WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
      // This cast throws ClassCastException unless this instance is a WebViewFeedbackFragment.
      WebViewFeedbackFragment fragment = (WebViewFeedbackFragment) this;
      component.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
      WebViewFeedbackFragment fragment = (WebViewFeedbackFragment) this;
      component.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt so ViewModels can receive injected dependencies, with the platform factory
    // as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
