/*
 * Binds a layout with an action button at slot 1 and an included top header at slot 2, passing
 * both to ChargeGridBinding. It holds a ChargeGridPresenter as its one variable. A click on the
 * button goes through a ClickCallback into onViewClicked, which reads the presenter at click time.
 * When a presenter is set, it opens AllChargeGridFragment through the presenter's fragment. Dirty
 * bits are 0x1 for a header change, 0x2 for a presenter set and 0x4 for a full rebind.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.chargegrid.ChargeGridFragment;
import com.mitetix.chargegrid.getallchargegrid.AllChargeGridFragment;
import com.mitetix.generated.callback.ClickCallback;

import kotlin.Pair;

public final class ChargeGridBinding2 extends ChargeGridBinding implements ClickCallback.ClickListener2 {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0, the root, contains the top_header include stored at slot 2. Slot 1 is the tagged
    // button, and slots 3 to 5 are the views mapped by id.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
      new String[] {"top_header"},
      new int[] {2},
      new int[] {R.layout.top_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.linearLayoutCompat2, 3);
    viewIdMap.put(R.id.map, 4);
    viewIdMap.put(R.id.content_frame_charge_grid, 5);
  }
  public long dirtyFlags = -1L;
  public final ClickCallback mCallback9;

  public ChargeGridBinding2(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewIdMap));
  }

  // The views are mapped once and handed on to the super constructor.
  private ChargeGridBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
      (AppCompatButton) bindings[1],
      (TopHeaderBinding) bindings[2]);
    // The binding tags the layout used to locate these views are cleared now that the views are
    // held in fields.
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.includedBinding);
    setRootTag(view);
    // Source id 1 is the only id created here, so onViewClicked never checks sourceId.
    this.mCallback9 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only variable id this binding accepts. Any other id returns false to report that
    // nothing was set.
    if (4 == variableId) {
        setChargeItem((ChargeGridFragment.ChargeGridPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChargeItem(@Nullable ChargeGridFragment.ChargeGridPresenter ChargeItem) {
    this.mChargeItem = ChargeItem;
    synchronized(this) {
        // Only bit 0x2 is set, and executeBindings never tests it, so no view is rebound. The new
        // presenter still takes effect because the click handler reads mChargeItem at the moment
        // of the click.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedBinding(TopHeaderBinding IncludedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The listener is attached only on a full rebind (bit 0x4). The constructor triggers that
    // through invalidateAll, so the listener is set once rather than on each presenter change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(mCallback9);
    }
    executeBindingsOn(includedBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    final ChargeGridFragment.ChargeGridPresenter ChargeItem = this.mChargeItem;
    boolean stateJavaLangObjectNull = false;
    // A click made before any presenter is set does nothing.
    stateJavaLangObjectNull = (ChargeItem) != (null);
    if (stateJavaLangObjectNull) {
      // Opens the full charge grid list with the fragment's intent data as argument.
      Fragment fragment = new AllChargeGridFragment();
      Pair[] arguments = new Pair[1];
      String intentData = ChargeItem.fragment.intentData;
      String value = intentData == null ? null : intentData;
      // The bundle carries one entry under key "INTENT_DATA_1". Its value is null when the
      // presenter's fragment holds no intent data.
      arguments[0] = new Pair<>("INTENT_DATA_1", value);
      fragment.setArguments(BundleKt.bundleOf(arguments));
      // The new fragment is shown in the content_frame container, with AllChargeGridFragment's
      // class name passed alongside it.
      ChargeItem.fragment.showFragment(fragment, com.mitetix.R.id.content_frame, true, AllChargeGridFragment.class.getName(), false);
    }
  }
}
