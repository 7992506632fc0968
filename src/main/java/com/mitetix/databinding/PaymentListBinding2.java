/*
 * Concrete binding of a list layout with a top_header include. It maps three views, holds no
 * variables, and passes binding work on to the nested contentBinding. Its own dirty flags only
 * track whether work is pending, since executeBindings sets no view properties before it runs the
 * nested binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PaymentListBinding2 extends ListContentBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray sparseIdIndexes;
   public long mDirtyFlags;

   public PaymentListBinding2(View view, DataBindingComponent component) {
      // Three slots: 0 is the root, 1 is the top_header include and 2 is rv_PAY, mapped by id.
      this(view, component, mapBindings(component, view, 3, includedLayouts, sparseIdIndexes));
   }

   private PaymentListBinding2(View view, DataBindingComponent component, Object[] bindings) {
      // The RecyclerView from slot 2 and the TopHeaderBinding from slot 1 go to
      // ListContentBinding. The root is not kept after its tag is cleared.
      super(component, view, (RecyclerView) bindings[2], (TopHeaderBinding) bindings[1]);
      this.mDirtyFlags = -1L;
      ConstraintLayout root = (ConstraintLayout) bindings[0];
      root.setTag((Object) null);
      this.setContainedBinding(this.contentBinding);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // Only the included header is observed
      TopHeaderBinding header = (TopHeaderBinding) object;
      // Only field id 0 counts. It sets bit 1 and returns true, so a rebind follows.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
         return changed;
      }
   }

   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.contentBinding);
   }

   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.contentBinding.hasPendingBindings() ? true : false;
   }

   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 marks a full invalidation. The nested binding is invalidated too, so both redo
         // their bindings.
         this.mDirtyFlags = 2L;
      }

      this.contentBinding.invalidateAll();
      this.requestRebind();
   }

   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Passing the owner on lets the nested binding observe LiveData with the same lifecycle.
      this.contentBinding.setLifecycleOwner(owner);
   }

   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      IncludedLayouts layouts = new IncludedLayouts(3);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
      sparseIdIndexes = new SparseIntArray();
      sparseIdIndexes.put(R.id.rv_PAY, 2);
   }
}
