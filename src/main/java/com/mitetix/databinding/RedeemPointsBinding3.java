/*
 * Concrete binding for a points redemption screen. It passes its button, two edit texts and three
 * text views to the parent and handles the submit click. setRedemptionItem stores the item. On a
 * click, onViewClicked hides the soft keyboard and asks the owning fragment to request location
 * with a convert handler. Dirty bit 1 marks a new item, and bit 2 marks a full invalidation, which
 * is the only case that attaches the click listener.
 */
package com.mitetix.databinding;

import android.os.IBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.lubes.redemption.CoinToHppayFragment;
import com.mitetix.lubes.redemption.ConvertClickHandler;

public final class RedeemPointsBinding3 extends LubesRedemptionBinding implements ClickCallback.ClickListener2 {
   /**
    * Slot 0 is the root and slot 1 is the submit button, which has no entry here. This table lists
    * slots 2 to 12.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ClickCallback clickListener;

   static {
      VIEW_IDS.put(R.id.layout_DisplayPoints, 2);
      VIEW_IDS.put(R.id.tvSourceHeading, 3);
      VIEW_IDS.put(R.id.tv_Display_Payback_Point, 4);
      VIEW_IDS.put(R.id.tv_Display_Amount, 5);
      VIEW_IDS.put(R.id.guideline, 6);
      VIEW_IDS.put(R.id.guidelineOne, 7);
      VIEW_IDS.put(R.id.tv_Point_to_redeem, 8);
      VIEW_IDS.put(R.id.et_RedeemPoint, 9);
      VIEW_IDS.put(R.id.tv_Point_equivalent, 10);
      VIEW_IDS.put(R.id.et_PointAmount, 11);
      VIEW_IDS.put(R.id.content_frame_redeem_points, 12);
   }

   public RedeemPointsBinding3(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
   }

   private RedeemPointsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Bindings are passed out of index order: slot 11 is the point amount input and slot 9 is
      // the redeem point input, matching the ids above.
      super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
      // Views without a field of their own are only type-checked.
      FragmentContainerView contentFrame = (FragmentContainerView) bindings[12];
      Guideline guideline = (Guideline) bindings[6];
      Guideline guidelineOne = (Guideline) bindings[7];
      ConstraintLayout displayPointsLayout = (ConstraintLayout) bindings[2];
      AppCompatTextView pointEquivalentLabel = (AppCompatTextView) bindings[10];
      AppCompatTextView pointToRedeemLabel = (AppCompatTextView) bindings[8];
      this.submitButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Source id 1 comes back to onViewClicked as sourceId.
      this.clickListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onViewClicked(int sourceId, View view) {
      CoinToHppayFragment.RedeemCoinRupeeItem item = this.redemptionItem;
      // Does nothing until an item has been set.
      if (item != null) {
         CoinToHppayFragment fragment = item.getOwner();
         FragmentActivity activity = fragment.requireActivity();
         // The literal equals Context.INPUT_METHOD_SERVICE.
         InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
         View currentFocus = activity.getCurrentFocus();
         IBinder windowToken;
         // With no focused view, the token stays null.
         if (currentFocus == null) {
            windowToken = null;
         } else {
            windowToken = currentFocus.getWindowToken();
         }

         // Flags 0 requests a plain hide with no extra conditions.
         inputManager.hideSoftInputFromWindow(windowToken, 0);
         ConvertClickHandler convertHandler = new ConvertClickHandler(fragment);
         // The fragment's result launcher and the new handler are passed together, and the handler
         // receives the fragment so it can act on it afterwards.
         fragment.requestLocation(fragment.getResultLauncher(), convertHandler);
      }

   }

   @Override
   public final void setRedemptionItem(CoinToHppayFragment.RedeemCoinRupeeItem item) {
      this.redemptionItem = item;
      synchronized (this) {
         // Sets dirty bit 1, notifies property id 4 and requests a rebind. No view depends on the
         // item, so this bit alone changes nothing in executeBindings.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The listener is attached only on a full invalidation, which the constructor triggers, so
      // it is set on the first pass.
      if ((flags & 2L) != 0L) {
         this.submitButton.setOnClickListener(this.clickListener);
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
         // Assigning instead of OR-ing drops any pending bit 1, which has no effect in
         // executeBindings anyway.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 4 is the item variable. Any other id returns false.
      if (4 == variableId) {
         this.setRedemptionItem((CoinToHppayFragment.RedeemCoinRupeeItem) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
