/*
 * Abstract Hilt base for FingerprintFragment that builds the fragment component lazily and injects
 * it once. Attach creates the context wrapper, then gets the component and passes this fragment to
 * FingerprintFragmentListener.onFingerprintFragmentReady. The cached wrapper becomes this
 * fragment's context and the context of its layout inflater. Hilt's factory is placed in front of
 * the default view model factory.
 */
package com.mitetix.sideMenu;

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

@SuppressWarnings("all")
public abstract class FingerPrintHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Set from the getContext-fix check when the wrapper is first built, and read by getContext once
   * the host context is null.
   */
  public boolean injected;

  /**
   * Built at most once: if two threads both see null, only the one that takes the lock first
   * creates it, and the other finds it set on the second check.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public FingerPrintHiltFragment() {
    super(R.layout.fragment_finger_print);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  /**
   * Builds the wrapper around the host context only on the first call and records the fix flag at
   * that moment; later calls change nothing.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // Guards against a second injection when both onAttach overloads run; the cast fails with
    // ClassCastException unless this is a FingerprintFragment.
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((FingerprintFragmentListener) generatedComponent()).onFingerprintFragmentReady((FingerprintFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater carries the Hilt wrapper, so views inflated for this fragment get that
    // context rather than the plain host context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentManager;
    // Passes on first attach, when no wrapper exists yet; a later attach to a different activity
    // throws IllegalStateException.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      // Inject dependencies once, on first attach.
      ((FingerprintFragmentListener) generatedComponent()).onFingerprintFragmentReady((FingerprintFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
