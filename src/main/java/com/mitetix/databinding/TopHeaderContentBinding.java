/*
 * Binds a four-slot header layout around a frame container and keeps no variables and no observed
 * fields. Its dirty flag only marks that a pass is due: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it without touching any view. setVariable returns true for
 * every id without storing the value.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class TopHeaderContentBinding extends ContentFrameBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public TopHeaderContentBinding(View view, DataBindingComponent component) {
      // Slots 1 to 3 are found by id through sViewsWithIds, and slot 0 is the root; there are no
      // includes.
      this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
   }

   private TopHeaderContentBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Slot 3, the FrameLayout, and slot 0, the root ConstraintLayout, go to the superclass.
      super(component, view, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
      AppCompatTextView mainText = (AppCompatTextView) bindings[2];
      RelativeLayout topHeader = (RelativeLayout) bindings[1];
      this.container.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing to bind, clearing the flag is the whole pass, so hasPendingBindings
         // reports false until the next invalidateAll.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, though the value is discarded.
      return true;
   }

   static {
      sViewsWithIds.put(R.id.topHeader, 1);
      sViewsWithIds.put(R.id.mainText, 2);
      sViewsWithIds.put(R.id.contentfRames, 3);
   }
}
