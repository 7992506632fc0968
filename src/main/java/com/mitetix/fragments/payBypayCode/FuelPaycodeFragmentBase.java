/*
 * Hilt setup for a fragment using the fragment_fuel_paycode layout. A FragmentComponentManager is
 * built on first demand, the context and the layout inflater are wrapped so they carry the
 * fragment's component, and on the first attach the component, seen as a PaycodeLoadCallback, gets
 * onPaycodeLoaded. The wrapper is created before injection on both attach paths. The subclass must
 * be PayCodeFragment, because those paths cast to it.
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

public abstract class FuelPaycodeFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Context wrapper made once by initHiltContext and handed out by getContext afterwards.
    */
   public android.content.ContextWrapper hiltContextWrapper;
   /**
    * Holds whether the library's getContext fix is disabled; when true, getContext still returns
    * the wrapper after the base context is gone.
    */
   public boolean contextInjected;
   /**
    * volatile so that a manager assigned under the lock is visible, fully constructed, to unlocked
    * readers.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Flipped before injection runs, so repeat attaches through either overload do not inject
    * again.
    */
   public boolean fragmentInjected = false;

   public FuelPaycodeFragmentBase() {
      super(R.layout.fragment_fuel_paycode);
   }

   @Override
   public final Context getContext() {
      // Gives null before the first attach, when there is no base context and the flag is still
      // false.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initHiltContext();
         return this.hiltContextWrapper;
      }
   }

   /**
    * Builds the wrapper only while none exists; later calls are no-ops, so the first attach's
    * context is kept.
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
         // Requires the component to implement PaycodeLoadCallback and this instance to be a
         // PayCodeFragment, otherwise ClassCastException ends the attach.
         PaycodeLoadCallback injector = (PaycodeLoadCallback)this.generatedComponent();
         PayCodeFragment fragment = (PayCodeFragment)this;
         injector.onPaycodeLoaded();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapper tied to this fragment, so inflated views resolve to
      // its component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean noWrapperYet;
      // On the first attach there is no wrapper and the check passes. Afterwards the activity
      // behind the wrapper must equal the one passed, or the check fails with its message.
      if (this.hiltContextWrapper != null) {
         noWrapperYet = false;
      } else {
         noWrapperYet = true;
      }

      Preconditions.checkState(noWrapperYet || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         PaycodeLoadCallback injector = (PaycodeLoadCallback)this.generatedComponent();
         PayCodeFragment fragment = (PayCodeFragment)this;
         injector.onPaycodeLoaded();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's, so this fragment's view models can receive injected
      // dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
