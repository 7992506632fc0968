/*
 * Hilt setup for a fragment whose layout is listing_select_distributor. It lazily builds a
 * FragmentComponentManager, wraps the host context and the layout inflater so the fragment's
 * component can be reached through them, and injects once on attach through the
 * DistributorFragmentCallback view of that component. Both onAttach overloads run initHiltContext
 * before injecting, so getContext and inflation share one cached wrapper. The concrete subclass
 * must be DistributorSelectFragment, because both attach paths cast to it.
 */
package com.mitetix.fragments.lpgPortRqst;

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

public abstract class SelectDistributorFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Cached wrapper around the base context; initHiltContext creates it once and getContext
    * returns it from then on.
    */
   public android.content.ContextWrapper hiltContextWrapper;
   /**
    * True when the library's getContext fix is disabled; getContext then keeps returning the
    * cached wrapper even after the base context becomes null.
    */
   public boolean contextInjected;
   /**
    * volatile so a manager published inside the lock is seen fully built by threads that read it
    * without locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting, so any later onAttach call, through either overload, skips injection.
    */
   public boolean fragmentInjected = false;

   public SelectDistributorFragmentBase() {
      super(R.layout.listing_select_distributor);
   }

   @Override
   public final Context getContext() {
      // Before the first attach contextInjected is still false, so this returns null until a base
      // context exists.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initHiltContext();
         return this.hiltContextWrapper;
      }
   }

   /**
    * Only the first call does any work; the wrapper keeps the context from that first call.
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
         // The component must implement DistributorFragmentCallback, and the next cast needs this
         // object to be a DistributorSelectFragment, or attach fails with ClassCastException.
         DistributorFragmentCallback injector = (DistributorFragmentCallback)this.generatedComponent();
         DistributorSelectFragment fragment = (DistributorSelectFragment)this;
         injector.injectDistributorSelectFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater over a wrapper bound to this fragment, so views inflated for it get a
      // context tied to its component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean noWrapperYet;
      // noWrapperYet is true on the first attach. On a later attach the check below requires the
      // wrapper's activity to be the one passed now, and fails with the given message otherwise.
      if (this.hiltContextWrapper != null) {
         noWrapperYet = false;
      } else {
         noWrapperYet = true;
      }

      Preconditions.checkState(noWrapperYet || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltContext();
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         DistributorFragmentCallback injector = (DistributorFragmentCallback)this.generatedComponent();
         DistributorSelectFragment fragment = (DistributorSelectFragment)this;
         injector.injectDistributorSelectFragment();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is layered over the default one, so view models requested from
      // this fragment can be built with injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
