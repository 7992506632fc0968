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
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.g;
import dagger.hilt.internal.b_2;
import dagger.hilt.internal.c_2;

/**
 * Only an LpgConsumerDetailFragment may extend this. Both onAttach overloads cast this to that
 * type and throw otherwise.
 */
public abstract class LpgConsumerDetailFragmentBase extends BaseFragment implements b_2 {
  /**
   * This is volatile so that the unlocked null check in n() never sees a half-built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public g componentContext;

  public LpgConsumerDetailFragmentBase() {
    super(R.layout.fragment_lpg_consumer_detail_constraint);
  }

  public boolean componentContextFlag;

  /**
   * Both onAttach overloads share this flag, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new g(super.getContext(), this);
      componentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the flag read at first setup is set. In that
    // case the earlier componentContext is returned.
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
  public final Object n() {
    // The second test, made under componentLock, keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.n();
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag is set before injecting, so an injection that throws is not retried on a later
    // attach.
    if (!injected) {
      injected = true;
      LpgConsumerDetailFragment_GeneratedInjector injector = (LpgConsumerDetailFragment_GeneratedInjector) n();
      // the cast checks the concrete fragment type; the injector takes no argument
      LpgConsumerDetailFragment fragment = (LpgConsumerDetailFragment) this;
      injector.injectLpgConsumerDetailFragment();
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new g(inflater, this));
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before ensureComponentContext so that the check can tell a first attach from a
    // repeat.
    g componentContext = this.componentContext;
    c_2.a(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      LpgConsumerDetailFragment_GeneratedInjector injector = (LpgConsumerDetailFragment_GeneratedInjector) n();
      // the cast checks the concrete fragment type; the injector takes no argument
      LpgConsumerDetailFragment fragment = (LpgConsumerDetailFragment) this;
      injector.injectLpgConsumerDetailFragment();
    }
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
