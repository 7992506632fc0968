/*
 * Concrete binding for a static empty-state layout with one icon, one text view and no variables.
 * Construction maps the views by id, clears the root tag and marks the binding dirty.
 * executeBindings then has nothing to apply beyond resetting the flags, and setVariable reports
 * every id as handled without storing anything.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class NoActivePaycodeBinding extends BaseEmptyBinding {
   /**
    * Maps view ids to their slots in the bindings array. Slot 0 is the root, so the icon takes
    * slot 1 and the text takes slot 2.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, so the binding counts as pending before its first
    * executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.iv_No_activepaycode_icon, 1);
      VIEW_IDS.put(R.id.tv_No_active_paycode, 2);
   }

   public NoActivePaycodeBinding(View root, DataBindingComponent bindingComponent) {
      // Three slots in total: the root plus the two mapped views, with no included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
   }

   private NoActivePaycodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // Views without a field of their own are only type-checked.
      AppCompatImageView paycodeIcon = (AppCompatImageView) bindings[1];
      AppCompatTextView paycodeText = (AppCompatTextView) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
