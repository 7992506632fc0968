/*
 * Adds Hilt injection to the gas feedback screen, which must be a GasFeedbackFragment. The first
 * attach wraps the host context and reads the context-fix flag, then builds the
 * FragmentComponentManager on demand and injects through FeedbackFragmentComponent exactly once.
 * The wrapped context is returned by getContext and built into the layout inflater, and ViewModel
 * creation goes through Hilt's default factory. Attach must come before getContext can return a
 * non-null wrapper.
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

public abstract class FeedbackBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set once by initializeComponentContext and never replaced, even across later attaches.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Created at most once; the volatile write plus the second null check under componentLock stop
   * two threads from building separate managers.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public FeedbackBaseFragment() {
    super(R.layout.fragment_feedback_hp_gas);
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached and the fix is not disabled; otherwise the first call also
    // creates the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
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
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a new activity fails here rather than keeping a wrapper
    // for the old one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Guards against injecting twice when both attach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      FeedbackFragmentComponent component = (FeedbackFragmentComponent) generatedComponent();
      // This cast throws ClassCastException for any subclass other than GasFeedbackFragment.
      GasFeedbackFragment fragment = (GasFeedbackFragment) this;
      component.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FeedbackFragmentComponent component = (FeedbackFragmentComponent) generatedComponent();
      GasFeedbackFragment fragment = (GasFeedbackFragment) this;
      component.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so ViewModels requested by this fragment can be supplied by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
