/*
 * Binds the info dialog layout: a root LinearLayout, a title text, a close image and a description
 * text, with no variables and no observed fields. Only the close image is kept, and it is handed
 * to ImageOnlyBinding. The dirty flag lets hasPendingBindings report work until executeBindings
 * runs, which sets no view properties and just clears the flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class InfoDialogBinding extends ImageOnlyBinding {
   public static final SparseIntArray sparseIdIndexes = new SparseIntArray();
   public long mDirtyFlags;

   public InfoDialogBinding(View view, DataBindingComponent component) {
      // Four slots, with no included layouts. Slot 0 is the root, and sparseIdIndexes places
      // tVwhatis at 1, closeInfo at 2 and tVDiscription at 3.
      this(view, component, mapBindings(component, view, 4, (IncludedLayouts) null, sparseIdIndexes));
   }

   private InfoDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (AppCompatImageView) bindings[2]);
      this.mDirtyFlags = -1L;
      // Views bound by id but not kept; the casts still check their types
      AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
      AppCompatTextView titleText = (AppCompatTextView) bindings[1];
      LinearLayout root = (LinearLayout) bindings[0];
      // The root's tag is cleared once mapping is done, and setRootTag then links the root view
      // back to this binding.
      root.setTag((Object) null);
      this.setRootTag(view);
      // Sets the flag to 1, so the binding stays pending until the first executeBindings.
      this.invalidateAll();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      sparseIdIndexes.put(R.id.tVwhatis, 1);
      sparseIdIndexes.put(R.id.closeInfo, 2);
      sparseIdIndexes.put(R.id.tVDiscription, 3);
   }
}
