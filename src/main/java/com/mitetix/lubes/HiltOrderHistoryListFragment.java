/*
 * Base fragment that connects LubesOrderHistoryFragment to Hilt and uses the
 * fragment_order_history_list_constraint layout. ensureComponentManager builds a context wrapper
 * from the host context on first need, and getContext and the layout inflater both use it.
 * generatedComponent creates the component manager lazily under double-checked locking. Either
 * onAttach overload injects at most once, guarded by the injected flag, and the view-model factory
 * is wrapped for Hilt.
 */
package com.mitetix.lubes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class HiltOrderHistoryListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first need from the host context and kept for the fragment's life; getContext hands
   * this out.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * True when the get-context fix is disabled; getContext then still returns the wrapper after
   * super.getContext becomes null.
   */
  public boolean hasContext;

  /**
   * Volatile, so the manager built inside the lock is fully visible to threads that read it
   * without locking.
   */
  public volatile FragmentComponentManager componentManagerProvider;

  public final Object componentLock = new Object();

  /**
   * Set to true before the injector is called, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public HiltOrderHistoryListFragment() {
    super(R.layout.fragment_order_history_list_constraint);
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManagerProvider == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (componentManagerProvider == null) {
          componentManagerProvider = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerProvider.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component must implement LubesOrderHistoryFragmentInjector, or this cast throws.
      LubesOrderHistoryFragmentInjector injector = (LubesOrderHistoryFragmentInjector) generatedComponent();
      // This cast throws unless this instance is a LubesOrderHistoryFragment.
      LubesOrderHistoryFragment fragment = (LubesOrderHistoryFragment) this;
      injector.injectLubesOrderHistoryFragment();
    }
  }

  @Override
  @Nullable
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a Hilt context wrapper tied to this fragment in place of the plain
    // inflater context.
    return
        inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
    // Passes on the first attach because no wrapper exists yet; a later attach to another activity
    // throws here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      LubesOrderHistoryFragmentInjector injector = (LubesOrderHistoryFragmentInjector) generatedComponent();
      LubesOrderHistoryFragment fragment = (LubesOrderHistoryFragment) this;
      injector.injectLubesOrderHistoryFragment();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is tried first, and the superclass default factory is passed in as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
