/*
 * Concrete binding of a layout with a top_header include. It maps 17 views, keeps the include as a
 * child binding, and wires two click callbacks that switch which of three sections is visible. The
 * constructor maps the views and creates both callbacks, then invalidateAll sets the bit that
 * makes the next executeBindings attach them to layoutHeader and layoutFooter. setItem stores the
 * ClickHandler that the callbacks read at click time. Invalidation, pending checks and the
 * lifecycle owner are passed on to the included header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fragments.lpgPortRqst.DistributorSelectFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class LpgPortRequestBinding extends RatingReviewBinding implements ClickCallback.ClickListener2 {
   @Nullable
   public static final IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray sparseIdIndexes;
   /**
    * Dirty bits: 1 after a header field change, 2 after setItem, 4 after invalidateAll. The -1 set
    * at construction marks every bit dirty.
    */
   public long mDirtyFlags;
   /**
    * The two callbacks carry ids 1 and 2, the values onViewClicked switches on. Both are built
    * once here and reused on every rebind.
    */
   public final ClickCallback toggleListener;
   public final ClickCallback expandListener;

   public LpgPortRequestBinding(View view, DataBindingComponent component) {
      this(view, component, mapBindings(component, view, 17, includedLayouts, sparseIdIndexes));
   }

   private LpgPortRequestBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[9], (RatingBar) bindings[10], (RecyclerView) bindings[15], (ConstraintLayout) bindings[1], (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
      this.mDirtyFlags = -1L;
      // Views bound by id but not kept; the casts still check their types
      ConstraintLayout constraint = (ConstraintLayout) bindings[5];
      ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
      FragmentContainerView selectDistributorFrame = (FragmentContainerView) bindings[16];
      ProgressBar progressBar = (ProgressBar) bindings[4];
      ConstraintLayout distributorToggleLayout = (ConstraintLayout) bindings[11];
      AppCompatTextView distributorText = (AppCompatTextView) bindings[12];
      AppCompatTextView distributorShowText = (AppCompatTextView) bindings[13];
      // The root's tag and the tags of the two clickable layouts are cleared after mapping.
      this.layoutHeader.setTag((Object) null);
      ConstraintLayout root = (ConstraintLayout) bindings[0];
      root.setTag((Object) null);
      this.layoutFooter.setTag((Object) null);
      this.setContainedBinding(this.includedHeader);
      this.setRootTag(view);
      // The callbacks are created before invalidateAll, so they already exist when executeBindings
      // attaches them.
      this.toggleListener = new ClickCallback(this, 1);
      this.expandListener = new ClickCallback(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      // Only the included header is observed
      TopHeaderBinding header = (TopHeaderBinding) object;
      // Only field id 0 sets bit 1 and returns true, which leads the base class to schedule a
      // rebind.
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

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Listeners are attached only while bit 4 is set, that is, after invalidateAll. A setItem
      // alone, which sets bit 2, skips this step because the callbacks read item when clicked.
      if ((dirtyFlags & 4L) != 0L) {
         this.layoutHeader.setOnClickListener(this.expandListener);
         this.layoutFooter.setOnClickListener(this.toggleListener);
      }

      // The included header's pending bindings run after this binding's own.
      executeBindingsOn(this.includedHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.includedHeader.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      // The header is invalidated as well, so both redo all their bindings on the next pass.
      this.includedHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void onViewClicked(int id, View view) {
      DistributorSelectFragment.ClickHandler handler;
      DistributorSelectFragment fragment;
      switch (id) {
      // Id 1 is toggleListener on layoutFooter: it shows layoutBody and layoutHeader (VISIBLE, 0)
      // and hides layoutFooter (GONE, 8) on the fragment's binding. With a null item the click
      // does nothing.
      case 1:
         handler = this.item;
         if (handler != null) {
            fragment = handler.getFragment();
            fragment.binding.layoutBody.setVisibility(0);
            fragment.binding.layoutFooter.setVisibility(8);
            fragment.binding.layoutHeader.setVisibility(0);
         }
         break;
      // Id 2 is expandListener on layoutHeader, the reverse of case 1: it hides body and header
      // and shows the footer.
      case 2:
         handler = this.item;
         if (handler != null) {
            fragment = handler.getFragment();
            fragment.binding.layoutBody.setVisibility(8);
            fragment.binding.layoutFooter.setVisibility(0);
            fragment.binding.layoutHeader.setVisibility(8);
         }
      }

   }

   @Override
   public final void setItem(@Nullable DistributorSelectFragment.ClickHandler item) {
      this.item = item;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includedHeader.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean set = true;
      if (4 == variableId) {
         this.setItem((DistributorSelectFragment.ClickHandler) value);
      } else {
         // Any other variable id returns false, telling the caller this layout has no such
         // variable.
         set = false;
      }

      return set;
   }

   static {
      // Slot 0 is the root, slots 1 and 2 are ConstraintLayouts without ids in this table, slot 3
      // is the top_header include inside the root, and slots 4 to 16 are views mapped by id.
      IncludedLayouts layouts = new IncludedLayouts(17);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
      sparseIdIndexes = new SparseIntArray();
      sparseIdIndexes.put(R.id.progressBar, 4);
      sparseIdIndexes.put(R.id.constraint, 5);
      sparseIdIndexes.put(R.id.constraintLayout, 6);
      sparseIdIndexes.put(R.id.tv_DealerName, 7);
      sparseIdIndexes.put(R.id.tv_DealerCode, 8);
      sparseIdIndexes.put(R.id.oil_CompanyEmailId, 9);
      sparseIdIndexes.put(R.id.ratingBar, 10);
      sparseIdIndexes.put(R.id.showAndHidedistributorLayout, 11);
      sparseIdIndexes.put(R.id.tv_Distributor, 12);
      sparseIdIndexes.put(R.id.tv_Distributorshow, 13);
      sparseIdIndexes.put(R.id.layout_DisplayOtherDistributors, 14);
      sparseIdIndexes.put(R.id.rv_DestinationDistributor, 15);
      sparseIdIndexes.put(R.id.content_frame_select_distributor, 16);
   }
}
