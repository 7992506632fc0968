/*
 * Hilt setup for a fragment with the fragment_lpg_paycode layout. A FragmentComponentManager is
 * created on first request. The host context and the inflater are wrapped so they carry the
 * fragment's component. On the first attach the component, cast to PaycodeReadyCallback, gets
 * onPaycodeReady. Each attach overload prepares the wrapper before injecting, and each assumes the
 * instance is an LpgPayCodeFragment.
 */
package com.mitetix.fragments.payBypayCode;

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
import dagger.hilt.internal.Preconditions;

public abstract class LpgPaycodeFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Wrapped context created by the first initHiltContext call and returned by getContext
    * afterwards.
    */
   public android.content.ContextWrapper hiltContextWrapper;
   /**
    * Set from whether the library's getContext fix is disabled; when true, getContext returns the
    * wrapper even after the base context is cleared.
    */
   public boolean contextInjected;
   /**
    * volatile so threads that skip the lock still see the manager fully constructed.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Turned on ahead of injection, so further onAttach calls on either overload leave injection
    * alone.
    */
   public boolean fragmentInjected = false;

   public LpgPaycodeFragmentBase() {
      super(R.layout.fragment_lpg_paycode);
   }

   @Override
   public final Context getContext() {
      // Before the first attach this yields null, since the base context is absent and the flag is
      // false.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initHiltContext();
         return this.hiltContextWrapper;
      }
   }

   /**
    * Work happens only while the wrapper is null, so it stays bound to the context of the first
    * call.
    */
   public final void initHiltContext() {
      if (this.hiltContextWrapper == null) {
         Context context = super.getContext();
         this.hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // The component manager is created lazily, guarded by double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initHiltContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         // The component must implement PaycodeReadyCallback and this object must be an
         // LpgPayCodeFragment; otherwise the attach throws ClassCastException.
         PaycodeReadyCallback injector = (PaycodeReadyCallback)this.generatedComponent();
         LpgPayCodeFragment fragment = (LpgPayCodeFragment)this;
         injector.onPaycodeReady();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A clone of the inflater over a wrapper bound to this fragment, so inflated views get its
      // component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean noWrapperYet;
      // The check is trivially met on the first attach. On later ones the wrapper's activity has
      // to match the one passed, or the check fails with the given message.
      if (this.hiltContextWrapper != null) {
         noWrapperYet = false;
      } else {
         noWrapperYet = true;
      }

      Preconditions.checkState(noWrapperYet || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         PaycodeReadyCallback injector = (PaycodeReadyCallback)this.generatedComponent();
         LpgPayCodeFragment fragment = (LpgPayCodeFragment)this;
         injector.onPaycodeReady();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the default one, so view models built for this fragment can
      // take injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
