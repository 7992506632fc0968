/*
 * Binds a bank-account card layout that has no binding variables or expressions. The public
 * constructor maps the inflated view tree into a 16-slot array using sViewsWithIds. The private
 * constructor then hands seven of those views to PaymentFormBinding. Because executeBindings has
 * nothing to write to the views, the dirty-flag cycle is only invalidateAll setting the flag,
 * hasPendingBindings reporting it and executeBindings clearing it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.mitetix.R;

public final class BankDetailsBinding extends PaymentFormBinding {
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is the root and is not listed, so
    * the highest index, 15, fits the array size of 16 passed to mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so a pending rebind is reported even before the constructor's
    * invalidateAll narrows it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.space5, 1);
      sViewsWithIds.put(R.id.cardCardView, 2);
      sViewsWithIds.put(R.id.selectedUpiRadioButton, 3);
      sViewsWithIds.put(R.id.bankDetails, 4);
      sViewsWithIds.put(R.id.bankImage, 5);
      sViewsWithIds.put(R.id.bankText, 6);
      sViewsWithIds.put(R.id.accountNumber, 7);
      sViewsWithIds.put(R.id.accountName, 8);
      sViewsWithIds.put(R.id.accountType, 9);
      sViewsWithIds.put(R.id.enterUpiId, 10);
      sViewsWithIds.put(R.id.editView, 11);
      sViewsWithIds.put(R.id.view8, 12);
      sViewsWithIds.put(R.id.editButton, 13);
      sViewsWithIds.put(R.id.space6, 14);
      sViewsWithIds.put(R.id.space7, 15);
   }

   public BankDetailsBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   private BankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are cast in the order the superclass expects rather than index order: name 8, number
      // 7, type 9, image 5, text 6, spinner 10, radio button 3; a view of another type in any slot
      // throws ClassCastException here.
      super(bindingComponent, root, (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9], (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[6], (Spinner)bindings[10], (RadioButton)bindings[3]);
      LinearLayoutCompat bankDetails = (LinearLayoutCompat)bindings[4];
      CardView cardCardView = (CardView)bindings[2];
      AppCompatImageView editButton = (AppCompatImageView)bindings[13];
      ConstraintLayout editView = (ConstraintLayout)bindings[11];
      Space space5 = (Space)bindings[1];
      Space space6 = (Space)bindings[14];
      Space space7 = (Space)bindings[15];
      View view8 = (View)bindings[12];
      ConstraintLayout cl = (ConstraintLayout)bindings[0];
      cl.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag under the lock is the whole rebind, so hasPendingBindings returns
         // false afterwards until invalidateAll is called again.
         this.mDirtyFlags = 0L;
      }

   }
}
