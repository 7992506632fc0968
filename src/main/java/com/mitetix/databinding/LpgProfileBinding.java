/*
 * Concrete binding for the LPG profile screen. It wires two tagged layouts to click callbacks and
 * forwards each click to the ProfileHandler stored by setGasPump. The constructor maps the
 * inflated tree into 12 slots, hands the typed slots to the parent, clears the tags and calls
 * invalidateAll. invalidateAll sets the full-rebind flag and schedules executeBindings, which
 * attaches the listeners only on a full rebind and rebinds the nested header on every pass. Clicks
 * read the handler at the moment of the click, so they always reach the handler most recently set.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.LpgProfileFragment;

/**
 * Binds the LPG profile screen. Its two buttons use ClickCallback instances that route to
 * onViewClicked by source id, and a top_header binding is nested inside.
 */
public final class LpgProfileBinding extends HpGasBinding implements ClickCallback.ClickListener2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // Slot 0, the root, includes one top_header layout, and its binding goes to slot 3. The value
    // 12 is the total number of slots the mapping fills.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(0, 
        new String[] {"top_header"},
        new int[] {3},
        new int[] {R.layout.top_header});
    // Views found by resource id go into slots 4 to 11. Slots 1 and 2 are not listed, so the two
    // ConstraintLayouts passed to the parent are found by their binding tags instead.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.viewPagerLPGProfile, 4);
    VIEW_IDS.put(R.id.llLpgProfile, 5);
    VIEW_IDS.put(R.id.newConnection, 6);
    VIEW_IDS.put(R.id.customerView, 7);
    VIEW_IDS.put(R.id.guidelineOne, 8);
    VIEW_IDS.put(R.id.checkStatus, 9);
    VIEW_IDS.put(R.id.lpgView, 10);
    VIEW_IDS.put(R.id.content_frame_lpg_profile, 11);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
   * It is only read or written while holding this binding's lock.
   */
  public long mDirtyFlags = -1L;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback2;

  public LpgProfileBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns the 12 slots that the private constructor
    // then casts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }

  private LpgProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root
        , (View) bindings[7]
        , (View) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ViewPager) bindings[4]
        , (TopHeaderBinding) bindings[3]
        , bindingComponent
        );
    // Views referenced only by id are still cast to their expected types.
    AppCompatTextView checkStatus = (AppCompatTextView) bindings[9];
    FragmentContainerView contentFrameLpgProfile = (FragmentContainerView) bindings[11];
    Guideline guidelineOne = (Guideline) bindings[8];
    LinearLayoutCompat llLpgProfile = (LinearLayoutCompat) bindings[5];
    AppCompatTextView newConnection = (AppCompatTextView) bindings[6];
    // Clears the binding tags that mapBindings used to find these views, now that their references
    // are stored.
    this.topLayout.setTag(null);
    this.bottomLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.includedBar);
    setRootTag(root);
    // Source id 2 goes to btnLpg and source id 1 goes to btnCustomer. These ids must match the
    // branches in onViewClicked.
    mCallback3 = new ClickCallback(this, 2);
    mCallback2 = new ClickCallback(this, 1);
    // Must run after both callbacks are created, because the rebind it schedules attaches them to
    // the layouts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending 0x1 or 0x2 bit is dropped. The 0x4 bit alone
        // makes executeBindings reattach both listeners.
        mDirtyFlags = 0x4L;
    }
    // The nested header is invalidated as well, so a full rebind covers it too.
    includedBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock because the nested binding keeps its own flags.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 is accepted. Any other id returns false and changes nothing.
      if (4 == variableId) {
          setGasPump((com.mitetix.hpGas.LpgProfileFragment.ProfileHandler) variable);
      }
      else {
          variableSet = false;
      }
        return variableSet;
  }

  @Override
  public final void setGasPump(@Nullable com.mitetix.hpGas.LpgProfileFragment.ProfileHandler GasPump) {
    this.mGasPump = GasPump;
    synchronized(this) {
        // executeBindings never tests the 0x2 bit. Clicks pick up the new handler because
        // onViewClicked reads mGasPump at click time.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers using property id 4, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
    // Only field id 0 from the header sets 0x1 and reports a change. Any other field id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested header observes LiveData with the same lifecycle owner.
    includedBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A change made while the binding
      // runs then sets fresh bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches the listeners. The callbacks are final and read the handler on
    // each click, so attaching them once is enough. topLayout gets source id 1 and bottomLayout
    // gets source id 2.
    if ((dirtyFlags & 0x4L) != 0) {
      this.topLayout.setOnClickListener(mCallback2);
      this.bottomLayout.setOnClickListener(mCallback3);
    }
    // Runs on every pass whatever the flags are, so header changes are applied here.
    executeBindingsOn(includedBar);
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 shows the overlay, hides the divider and moves the pager to page 0. Source id 2
    // does the reverse and moves to page 1, with animation. Any other id does nothing. For
    // example, a tap on bottomLayout (id 2) hides the overlay and scrolls to page 1.
    if (sourceId != 1) {
      if (sourceId == 2) {
        // localize variables for thread safety
        com.mitetix.hpGas.LpgProfileFragment.ProfileHandler gasPump = mGasPump;
        // With no handler set, the click has no effect.
        if (gasPump != null) {
          LpgProfileFragment fragment = gasPump.getFragment();
          gasPump.getBinding().overlay.setVisibility(View.GONE);
          gasPump.getBinding().divider.setVisibility(View.VISIBLE);
          gasPump.getBinding().pager.setCurrentItem(1, true);
        }
      }
    } else {
      // localize variables for thread safety
      com.mitetix.hpGas.LpgProfileFragment.ProfileHandler gasPump = mGasPump;
      // Copying the field first means the null check and the later uses see the same handler, even
      // if setGasPump runs at the same time.
      if (gasPump != null) {
        LpgProfileFragment fragment = gasPump.getFragment();
        gasPump.getBinding().overlay.setVisibility(View.VISIBLE);
        gasPump.getBinding().divider.setVisibility(View.GONE);
        gasPump.getBinding().pager.setCurrentItem(0, true);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): includedBar
      flag 1 (0x2L): gasPump
      flag 2 (0x4L): null
    flag mapping end*/
}
