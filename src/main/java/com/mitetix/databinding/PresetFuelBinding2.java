/*
 * Binds the preset fuel amount screen and wires its two buttons to fragment navigation through a
 * PresetFuelHolder. setPresetFuel or setVariable stores the holder and sets bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings points two reusable listeners at the
 * holder and attaches them, or clears them when no holder is set. cancelButton replaces the
 * current screen with PresetFuelOutletsFragment and saveButton with HomeDashboardFragment, both
 * through FragmentNavigator.replaceFragment using the holder's fragment. A lock on this guards
 * mDirtyFlags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.fragments.payBypayCode.presetfuel.PresetFuelOutletsFragment;

public final class PresetFuelBinding2 extends PresetFuelBinding {
  
  /**
   * Id-only views take slots 3 to 15. Slots 0 to 2 are the tagged root and the two buttons, which
   * is why mapBindings is given 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.selectFuelType, 3);
    viewIdValues.put(R.id.threeThousand_Layout, 4);
    viewIdValues.put(R.id.icon_Rupee1, 5);
    viewIdValues.put(R.id.tv_three_hundred_rupees, 6);
    viewIdValues.put(R.id.twoThousand_Layout, 7);
    viewIdValues.put(R.id.icon_Rupee2, 8);
    viewIdValues.put(R.id.tv_two_thousand_rupees, 9);
    viewIdValues.put(R.id.oneThousand_Layout, 10);
    viewIdValues.put(R.id.icon_Rupee3, 11);
    viewIdValues.put(R.id.tv_one_thousand_rupees, 12);
    viewIdValues.put(R.id.fiveHundred_Layout, 13);
    viewIdValues.put(R.id.icon_Rupee4, 14);
    viewIdValues.put(R.id.tvfive_hundred_rupees, 15);
    sViewsWithIds = viewIdValues;
  }

  // listeners
  public DashboardClickListener dashboardListener;
  public PresetFuelClickListener presetFuelListener;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  public PresetFuelBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private PresetFuelBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    // The location tags are cleared once the views sit in their fields.
    this.cancelButton.setTag(null);
    this.saveButton.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass runs with 0x2, so it attaches the listeners if a holder is already set and
    // otherwise clears them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x2 alone triggers the whole of executeBindings.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the only variable id accepted. Any other id returns false and changes nothing.
    if (4 == variableId) {
      setPresetFuel((com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment.PresetFuelHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPresetFuel(@Nullable com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment.PresetFuelHolder PresetFuel) {
    this.presetFuel = PresetFuel;
    synchronized(this) {
        // 0x1 makes the next pass re-point both listeners at the new holder, or clear them if it
        // is null.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, and every id returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change made during the pass set bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment.PresetFuelHolder presetFuel = this.presetFuel;
    DashboardClickListener presetFuelDashboardKotlinJvmFunctionsFunction0 = null;
    PresetFuelClickListener presetFuelOutletsKotlinJvmFunctionsFunction0 = null;

    // A new holder or a full invalidation refreshes both listeners. With a null holder both locals
    // stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (presetFuel != null) {
          if (this.dashboardListener == null) {
            this.dashboardListener = new DashboardClickListener();
          }
          this.dashboardListener.value = presetFuel;
          if (this.presetFuelListener == null) {
            this.presetFuelListener = new PresetFuelClickListener();
          }
          this.presetFuelListener.value = presetFuel;
          presetFuelDashboardKotlinJvmFunctionsFunction0 = dashboardListener;
          presetFuelOutletsKotlinJvmFunctionsFunction0 = presetFuelListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Cancel leads to the outlets screen and save to the dashboard. A null argument removes any
      // listener set earlier.
      this.cancelButton.setOnClickListener(presetFuelOutletsKotlinJvmFunctionsFunction0);
      this.saveButton.setOnClickListener(presetFuelDashboardKotlinJvmFunctionsFunction0);
    }
  }

    public static final class DashboardClickListener
            implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener reaches a button.
         */
        public com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment.PresetFuelHolder value;
        @Override
        public final void onClick(View arg0) {
            // The matching call in finally runs even if navigation throws, so the pair always
            // completes.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // Both listeners pass the same trailing arguments and differ only in the
                // destination fragment.
                com.mitetix.base.FragmentNavigator.replaceFragment(this.value.fragment, new HomeDashboardFragment(), 0, false, null,
                        false, 30);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
    public static final class PresetFuelClickListener
            implements View.OnClickListener {
        public com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment.PresetFuelHolder value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                com.mitetix.base.FragmentNavigator.replaceFragment(this.value.fragment, new PresetFuelOutletsFragment(), 0, false, null,
                        false, 30);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
