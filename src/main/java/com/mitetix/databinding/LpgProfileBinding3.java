/*
 * Concrete binding, extending SuraKsHaLpgHouseBinding, for a screen with an included top_header,
 * two clickable ConstraintLayouts and a ViewPager. Construction maps tagged views into a 12-slot
 * array, registers the header as a contained binding, and creates two ClickCallback objects that
 * route clicks back to onViewClicked with source ids 1 and 2. mDirtyFlags records what changed.
 * executeBindings attaches the click listeners only when the initial-pass bit is set, and it runs
 * the header's bindings on every pass. A click calls updateTabs on the current view model, if one
 * is set.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.suvidha.SuraKsHaLpgHouseFragment;

public final class LpgProfileBinding3 extends SuraKsHaLpgHouseBinding implements ClickCallback.Listener {
  /**
   * 12 slots: the root at 0, the two tagged layouts at 1 and 2, the included header at 3, and the
   * id-mapped views at 4 to 11.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include sits under the view at index 0, and its top_header binding is placed in slot 3.
    sIncludes.setIncludes(0, 
        new String[]{"top_header"},
        new int[]{3},
        new int[]{R.layout.top_header});
    // Id-mapped views start at 4, after the include's slot.
    sViewsWithIds.put(R.id.viewPagerSuraKsHaProfile, 4);
    sViewsWithIds.put(R.id.llSuraKasHaProfile, 5);
    sViewsWithIds.put(R.id.newConnection, 6);
    sViewsWithIds.put(R.id.customerView, 7);
    sViewsWithIds.put(R.id.guidelineOne, 8);
    sViewsWithIds.put(R.id.checkStatus, 9);
    sViewsWithIds.put(R.id.lpgView, 10);
    sViewsWithIds.put(R.id.content_frame_lpg_profile, 11);
  }

  /**
   * mCallback5 carries source id 2 and is set on headerLayout. mCallback4 carries id 1 and is set
   * on contentLayout.
   */
  public final ClickCallback mCallback5;

  public final ClickCallback mCallback4;

  public LpgProfileBinding3(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LpgProfileBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root
      , (View) bindings[7]
      , (View) bindings[10]
      , (ConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[2]
      , (ViewPager) bindings[4]
      , (TopHeaderBinding) bindings[3]
      , bindingComponent
      );
    // Removes the tags the mapping relied on, now that the views are resolved.
    this.contentLayout.setTag(null);
    this.headerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the include as a child binding so the base class can track it.
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    // click callbacks for the two tab headers
    mCallback5 = new ClickCallback(this, 2);
    // Both callbacks must exist before invalidateAll, because the pass it triggers installs them
    // as listeners.
    mCallback4 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns only bit 0x4, the bit executeBindings checks before attaching the click
        // listeners.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the included header too, so it rebinds along with this binding.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts as pending here.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the only variable id this binding accepts. Any other id returns false, which tells the
    // caller the variable was not consumed.
    if (4 == variableId) {
      setViewModel((SuraKsHaLpgHouseFragment.TabUpdater) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SuraKsHaLpgHouseFragment.TabUpdater ViewModel) {
    // The stored view model is read at click time. executeBindings checks no view-model bit.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2. The notifyPropertyChanged call that follows uses the same id 4 that
      // setVariable accepts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same lifecycle owner so it observes on the same lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included header, is observed. Any other field reports no change.
    if (localFieldId != 0) {
      return false;
    }
    // the included header changed as a whole
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only when 0x4 is present, after construction or invalidateAll. For
    // example, a later setViewModel leaves the flags at 0x2, so the listeners are not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.contentLayout.setOnClickListener(mCallback4);
      this.headerLayout.setOnClickListener(mCallback5);
    }
    // Runs the header's pending bindings on every pass, whatever bits were set.
    executeBindingsOn(headerBinding);
  }

  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    // Case 1 comes from mCallback4 on contentLayout. Case 2 comes from mCallback5 on headerLayout.
    // Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        SuraKsHaLpgHouseFragment.TabUpdater viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Case 1 passes 0, GONE, VISIBLE and case 2 passes GONE, VISIBLE, 1. When the view
            // model is null, a click does nothing.
            viewModel.updateTabs(0, View.GONE, View.VISIBLE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        SuraKsHaLpgHouseFragment.TabUpdater viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateTabs(View.GONE, View.VISIBLE, 1);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
