/*
 * Binds a bottom sheet with three tappable layouts to a FeedbackBottomSheet.BottomSheetItem model.
 * executeBindings attaches one ClickCallback to each layout. onViewClicked tells the layouts apart
 * by source id (1 retail, 2 gas, 3 lubes). It then asks the model's sheet to open a feedback
 * screen with a fixed page address and that service's label string. The model is read at click
 * time, so clicks do nothing until setModel has been called.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.FeedbackBottomSheet;
import com.mitetix.generated.callback.ClickCallback;

public final class HpServicesBinding extends BottomSheetBinding2 implements ClickCallback.ClickListener2 {

  /**
   * Assigned in the static block at the end of the class. Class initialization finishes before any
   * constructor reads it.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;
  public final RelativeLayout gasLayout;
  public final RelativeLayout lubesLayout;
  public final RelativeLayout retailLayout;
  public final ClickCallback mCallback6;
  public final ClickCallback mCallback5;
  public final ClickCallback mCallback7;

  public HpServicesBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // Seven slots are used with no includes. Root is slot 0, the three layouts take slots 1 to 3
    // from their layout tags, and the three image views take slots 4 to 6 through viewIdMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  // The views are mapped once before the super constructor runs.
  private HpServicesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot order differs from field order: slot 1 is the retail layout, slot 2 gas and slot 3
    // lubes.
    this.gasLayout = (RelativeLayout) bindings[2];
    this.gasLayout.setTag(null);
    this.lubesLayout = (RelativeLayout) bindings[3];
    this.lubesLayout.setTag(null);
    this.retailLayout = (RelativeLayout) bindings[1];
    this.retailLayout.setTag(null);
    setRootTag(view);
    // Callback ids must match the cases in onViewClicked. The field names do not follow the id
    // order; for example, mCallback6 carries id 2 and serves gasLayout.
    this.mCallback6 = new ClickCallback(this, 2);
    this.mCallback5 = new ClickCallback(this, 1);
    this.mCallback7 = new ClickCallback(this, 3);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. setModel uses 0x1 instead.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
        setModel((FeedbackBottomSheet.BottomSheetItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable FeedbackBottomSheet.BottomSheetItem model) {
    this.model = model;
    synchronized(this) {
        // executeBindings never tests bit 0x1. The listeners keep working after a model change
        // because they read the model on each click.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs only on a full rebind, so the three listeners are attached once after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      this.gasLayout.setOnClickListener(mCallback6);
      this.lubesLayout.setOnClickListener(mCallback7);
      this.retailLayout.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    final FeedbackBottomSheet.BottomSheetItem model = this.model;
    boolean stateJavaLangObjectNull = false;
    stateJavaLangObjectNull = (model) != (null);
    // A source id outside 1 to 3 matches no case and does nothing.
    switch(sourceId) {
      case 2: {
        if (stateJavaLangObjectNull) {
          FeedbackBottomSheet sheet = model.getSheet();
          // The label is read through the sheet's own getString, so it comes from that sheet's
          // resources.
          sheet.openFeedbackScreen("https://crm.example/CRMInterface/lpgcomplaints.aspx",
              sheet.getString(R.string.hp_gas));
        }
        break;
      }
      case 1: {
        if (stateJavaLangObjectNull) {
          FeedbackBottomSheet sheet = model.getSheet();
          sheet.openFeedbackScreen("https://crm.example/CRMInterface/retailcomplaints.aspx",
              sheet.getString(R.string.hp_retail));
        }
        break;
      }
      case 3: {
        if (stateJavaLangObjectNull) {
          FeedbackBottomSheet sheet = model.getSheet();
          sheet.openFeedbackScreen("https://crm.example/CRMInterface/lubescomplaints.aspx",
              sheet.getString(R.string.hp_lubes));
        }
        break;
      }
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.hpRetailImageView, 4);
    viewIdMap.put(R.id.hpGasImageView, 5);
    viewIdMap.put(R.id.hpLubesImageView, 6);
  }
}
