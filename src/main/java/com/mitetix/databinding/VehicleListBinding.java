/*
 * Binds the fastlane vehicle list screen. mapBindings fills a 15-slot array containing an included
 * top_header at slot 2, and seven views go to RefreshListBinding. executeBindings wires a reusable
 * OpenFragmentListener to the root layout, so a tap opens AddVehicleFragment in the main content
 * frame. Dirty bits are 1 for a header change, 2 for a new click handler and 4 for a full
 * invalidate. A handler must be set through setViewModel before a tap does anything, because
 * without one executeBindings sets the listener to null.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.FastlaneVehiclesFragment;

public final class VehicleListBinding extends RefreshListBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Cached across rebinds, so one listener object is created and only its vehicle field is
    * updated.
    */
   public OpenFragmentListener itemClickListener;
   public long mDirtyFlags = -1L;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(15);
      // Root slot 0 contains the top_header layout, whose binding is stored in slot 2.
      sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.progressBar, 3);
      sViewsWithIds.put(R.id.emptyImage, 4);
      sViewsWithIds.put(R.id.emptyText, 5);
      sViewsWithIds.put(R.id.refreshButton, 6);
      sViewsWithIds.put(R.id.container_VehicleList, 7);
      sViewsWithIds.put(R.id.layout_Search_Vehicles, 8);
      sViewsWithIds.put(R.id.iv_SearchImg, 9);
      sViewsWithIds.put(R.id.etSearch, 10);
      sViewsWithIds.put(R.id.rv_My_VehicleList, 11);
      sViewsWithIds.put(R.id.iv_Add_icon, 12);
      sViewsWithIds.put(R.id.tv_My_address, 13);
      sViewsWithIds.put(R.id.content_frame_tag_vehicle, 14);
   }

   public VehicleListBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   private VehicleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass order rather than index order: slots 1, 7, 4, 5, 6 and 11,
      // then the header binding from slot 2.
      super(bindingComponent, root, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[7], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[5], (SwipeRefreshLayout)bindings[6], (RecyclerView)bindings[11], (TopHeaderBinding)bindings[2]);
      FragmentContainerView contentFrameTagVehicle = (FragmentContainerView)bindings[14];
      AppCompatEditText etSearch = (AppCompatEditText)bindings[10];
      AppCompatImageView ivAddIcon = (AppCompatImageView)bindings[12];
      AppCompatImageView ivSearchImg = (AppCompatImageView)bindings[9];
      ConstraintLayout layoutSearchVehicles = (ConstraintLayout)bindings[8];
      ProgressBar progressBar = (ProgressBar)bindings[3];
      AppCompatTextView tvMyAddress = (AppCompatTextView)bindings[13];
      this.rootLayout.setTag((Object)null);
      ConstraintLayout rl = (ConstraintLayout)bindings[0];
      rl.setTag((Object)null);
      this.setContainedBinding(this.topHeader);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 replaces any other pending bits; it falls within mask 6, so the next
         // executeBindings rebuilds the click listener.
         this.mDirtyFlags = 4L;
      }

      this.topHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.topHeader.hasPendingBindings() ? true : false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 4 is the click handler; other ids return false.
      if (4 == variableId) {
         this.setViewModel((FastlaneVehiclesFragment.VehicleClickHandler)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(FastlaneVehiclesFragment.VehicleClickHandler viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 2 is the handler bit that executeBindings tests through mask 6.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.topHeader.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeTopLayout((TopHeaderBinding)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeTopLayout(TopHeaderBinding TopLayout, int fieldId) {
      // Only field id 0 of the header sets bit 1. Bit 1 lies outside mask 6, so a header change
      // alone rebinds the header without touching the click listener.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are taken and zeroed under the lock; bits set after this point wait for the next
         // pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FastlaneVehiclesFragment.VehicleClickHandler viewModel = this.mViewModel;
      // Mask 6 covers handler bit 2 and invalidate bit 4. For example, after setViewModel alone
      // the flags are 2, and 2 & 6 = 2, so the listener is rebuilt; after only a header change
      // they are 1, and 1 & 6 = 0, so the root keeps its listener.
      long viewModelFlags = dirtyFlags & 6L;
      OpenFragmentListener vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener;
      if (viewModelFlags != 0L && viewModel != null) {
         // reuse the listener and point it at the current handler
         vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener = this.itemClickListener;
         if (vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener == null) {
            vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener = new OpenFragmentListener();
            this.itemClickListener = vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener;
         }

         vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener.vehicle = viewModel;
      } else {
         // With no handler, the root's listener is set to null, so a tap is ignored instead of
         // reaching onClick with a null vehicle.
         vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener = null;
      }

      if (viewModelFlags != 0L) {
         this.rootLayout.setOnClickListener(vehicleFastlaneVehiclesFragmentVehicleClickHandlerOpenFragmentListener);
      }

      ViewDataBinding.executeBindingsOn(this.topHeader);
   }

   // Opens the next fastlane fragment in the main content frame
   public static final class OpenFragmentListener implements View.OnClickListener {
      /**
       * Assigned by executeBindings before the listener is attached, so it is non-null whenever
       * onClick runs through this binding.
       */
      public com.mitetix.fastlane.FastlaneVehiclesFragment.VehicleClickHandler vehicle;

      @Override
      public final void onClick(View view) {
         com.dynatrace.android.callback.a_2.p(view);
         // The p call before the try and the q call on both the normal and the throwing path
         // bracket the click; the throwable is rethrown after q so the failure still propagates.
         try {
            this.vehicle.fragment.showFragment(new com.mitetix.fastlane.AddVehicleFragment(), R.id.content_frame, true, "", false);
            com.dynatrace.android.callback.a_2.q();
         } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
         }
      }
   }
}
