/*
 * Binds a thirteen-slot layout and hands its button, two edit texts and three text views to the
 * superclass. It holds no bound state: setVariable checks the type of variable 4 and drops it,
 * applyBindings does nothing, and executeBindings just clears the flags, so no view is updated
 * from here.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.lubes.redemption.LubesCoinsToWalletFragment.PlaceholderHolder;

public final class RedeemPointsBinding4 extends SubmitFormBinding {
  /**
   * Slots 1 to 12 come from this id table and slot 0 is the root; only slots 2, 3, 4, 8, 10 and 11
   * reach the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_DisplayPoints, 1);
    sViewsWithIds.put(R.id.tvSourceHeading, 2);
    sViewsWithIds.put(R.id.tv_Display_Payback_Point, 3);
    sViewsWithIds.put(R.id.tv_Display_Amount, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.guidelineOne, 6);
    sViewsWithIds.put(R.id.tv_Point_to_redeem, 7);
    sViewsWithIds.put(R.id.et_RedeemPoint, 8);
    sViewsWithIds.put(R.id.tv_Point_equivalent, 9);
    sViewsWithIds.put(R.id.et_PointAmount, 10);
    sViewsWithIds.put(R.id.btn_PointRedeem, 11);
    sViewsWithIds.put(R.id.content_frame_redeem_points, 12);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The cast throws ClassCastException for a value of the wrong type, while null passes; any
    // other id returns false.
    if (4 == variableId) {
      // The variable is accepted but not stored.
      PlaceholderHolder placeholderHolder = (PlaceholderHolder) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void applyBindings() {
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  public RedeemPointsBinding4(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private RedeemPointsBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[11], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
    ConstraintLayout myLayout = (ConstraintLayout) bindings[0];
    myLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit this class ever sets.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock is the whole pass, so hasPendingBindings reports false afterwards
    // until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): placeholderHolder
      flag 1 (0x2L): null
    flag mapping end*/
}
