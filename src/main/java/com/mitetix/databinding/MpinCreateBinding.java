/*
 * Binds the create-MPIN screen. mapBindings fills a 10-slot array that includes a top_header
 * layout at slot 2, and the constructor passes the submit button, both MPIN inputs and the header
 * binding to SideMenuProfileBinding. A single ClickCallback routes submit clicks back to
 * onViewClicked. Dirty bits are 1 for a header change, 2 for a new click listener and 4 for a full
 * invalidate; executeBindings drains them and then refreshes the contained header. The listener is
 * read at click time, so setViewModel may come before or after the callback is attached.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.dashboard.MpinViewModel;
import com.mitetix.sideMenu.CreateMpinFragment;
import com.mitetix.sideMenu.PasswordSubmitHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MpinCreateBinding extends SideMenuProfileBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final com.mitetix.generated.callback.ClickCallback mCallback2;

   static {
      // Declares that slot 0, the root, contains the top_header layout, whose binding is placed in
      // slot 2.
      sIncludes = new ViewDataBinding.IncludedLayouts(10);
      sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.progressBar, 3);
      sViewsWithIds.put(R.id.iv_top_Img, 4);
      sViewsWithIds.put(R.id.tl_New_MPIN, 5);
      sViewsWithIds.put(R.id.etNewMpin, 6);
      sViewsWithIds.put(R.id.tl_Confirm_MPIN, 7);
      sViewsWithIds.put(R.id.etConfirmMpin, 8);
      sViewsWithIds.put(R.id.content_frame_side_menu_create, 9);
   }

   public MpinCreateBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private MpinCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[1], (TextInputEditText)bindings[8], (TextInputEditText)bindings[6], (TopHeaderBinding)bindings[2]);
      FragmentContainerView contentFrameSideMenuCreate = (FragmentContainerView)bindings[9];
      AppCompatImageView ivTopImg = (AppCompatImageView)bindings[4];
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)bindings[3];
      TextInputLayout tlConfirmMPIN = (TextInputLayout)bindings[7];
      TextInputLayout tlNewMPIN = (TextInputLayout)bindings[5];
      this.submitButton.setTag((Object)null);
      ConstraintLayout llMain = (ConstraintLayout)bindings[0];
      llMain.setTag((Object)null);
      this.setContainedBinding(this.topHeader);
      this.setRootTag(root);
      // Created once and reused: executeBindings attaches this same instance to the submit button
      // on every full invalidate.
      this.mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping bits 1 and 2, since bit 4 alone makes executeBindings
         // do all of its work.
         this.mDirtyFlags = 4L;
      }

      // The header is invalidated too, because its pending state feeds hasPendingBindings and it
      // is rebound from executeBindings.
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
      // Variable id 4 is the click listener; any other id returns false, so the caller can tell it
      // was not handled.
      if (4 == variableId) {
         this.setViewModel((CreateMpinFragment.CreateMpinClickListener)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(CreateMpinFragment.CreateMpinClickListener viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // executeBindings tests only bit 4, so storing the field is what matters here:
         // onViewClicked reads mViewModel when the click happens.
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
      // Only field id 0 of the header sets bit 1; other field ids return false, and the library
      // then requests no rebind for them.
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
         // Flags are copied and cleared under the lock, so a change made while the views are being
         // written schedules a fresh pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 4L) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback2);
      }

      // Runs after this binding's own work so the header is refreshed in the same pass.
      ViewDataBinding.executeBindingsOn(this.topHeader);
   }

   @Override
   public final void onViewClicked(int viewId, View view) {
      CreateMpinFragment.CreateMpinClickListener viewModel = this.mViewModel;
      // A click that arrives before a listener has been set does nothing.
      boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
      if (viewModelJavaLangObjectNull) {
         CreateMpinFragment fragment = viewModel.fragment;
         // The texts are read at click time; String.valueOf turns a null getText result into the
         // string "null" rather than throwing.
         String newMpin = String.valueOf(fragment.binding.editTextSecond.getText());
         String confirmMpin = String.valueOf(fragment.binding.editTextFirst.getText());
         MpinViewModel repository = fragment.repository;

         // the new MPIN is passed as both the first and the second value
         com.mitetix.extensions.ObserverExtensionsKt.observeInOwner(fragment, MpinViewModel.Companion.validateChangeMpin(newMpin, newMpin, confirmMpin), new PasswordSubmitHandler(fragment));
      }

   }
}
