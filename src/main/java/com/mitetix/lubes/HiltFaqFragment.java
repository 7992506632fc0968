package com.mitetix.lubes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base for FaqFragment, inflating fragment_faqs_constraint. Injection casts this to FaqFragment,
 * so no other subclass can attach.
 */
public abstract class HiltFaqFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
  public dagger.hilt.android.internal.managers.g fragmentContextWrapper;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltFaqFragment() {
    super(R.layout.fragment_faqs_constraint);
  }

  @Override
  public final Context getContext() {
    // While detached this returns null unless disableGetContextFix is set. Otherwise it always
    // hands out fragmentContextWrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  /**
   * Built once, from the first host context. disableGetContextFix is read from that same context.
   */
  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new dagger.hilt.android.internal.managers.g(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object n() {
    // componentManager is created under componentManagerLock with a second null check. It is
    // volatile, so it is never observed half-built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.n();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Shared by both onAttach overloads, so injectFaqFragment runs at most once per instance.
    if (!injected) {
      injected = true;
      ((FaqFragment_GeneratedInjector) n())
          .injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the activity the existing wrapper was built on.
    dagger.hilt.internal.c_2.a(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FaqFragment_GeneratedInjector) n())
          .injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Child views inflate through a wrapper bound to this fragment.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.g(baseInflater, this));
  }

  @Override
  public final androidx.lifecycle.v0.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
