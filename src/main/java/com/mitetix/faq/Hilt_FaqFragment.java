/*
 * Gives FaqFragment its Hilt wiring through lazily created, shared state. ensureComponentManager
 * wraps the first base context once. generatedComponent builds one FragmentComponentManager under
 * a lock. Whichever onAttach overload runs first uses that manager to inject the fragment, and
 * injectionDone makes the other skip it. Inflaters and the default view model factory are wrapped
 * so creation for this fragment goes through Hilt.
 */
package com.mitetix.faq;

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
 * Hilt base for the FAQ screen (FaqFragment). It wraps the context, runs injection once and supplies Hilt's
 * view model factory. Both attach paths cast this, so any other concrete class throws
 * ClassCastException.
 */
@SuppressWarnings("all")
public abstract class Hilt_FaqFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once and never set back to null, so it wraps the base context from the first attach.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
   * reads it to choose between null and the wrapper.
   */
  public boolean injected;

  /**
   * Declared volatile for the unlocked first check in generatedComponent.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, so injection runs at most once per instance across both attach
   * callbacks.
   */
  public boolean injectionDone = false;

  public Hilt_FaqFragment() {
    super(R.layout.fragment_faqs_constraint);
  }

  @Override
  public final Context getContext() {
    // Example: before attaching, the flag is false and there is no base context, so the result is
    // null. With the flag true, a detached fragment still gets its old wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Reached only when a base context exists, because getContext guards the unattached case and
    // the attach callbacks run after super.onAttach.
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The locked recheck ensures threads that raced past the first check share one manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      FaqItemListener injector = (FaqItemListener) generatedComponent();
      FaqFragment fragment = (FaqFragment) this;
      injector.injectFaqFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater anew, so inflated views get a context bound to this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // Reattaching is accepted only to the activity behind the existing wrapper; a different
    // activity fails here with the message below.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      FaqItemListener injector = (FaqItemListener) generatedComponent();
      FaqFragment fragment = (FaqFragment) this;
      injector.injectFaqFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the superclass factory for view models it does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
