/*
 * Binds a two-option selection layout with two radio buttons, a confirm button and two id-only
 * views, and no included layouts. All three clickable views use ClickListener callbacks with ids 1
 * to 3, which land in onViewClicked. Cases 1 and 2 leave exactly one radio button checked, and
 * case 3 opens one of two fragments depending on that choice, then dismisses the sheet. Listeners
 * are installed only on a full refresh (0x2), since every callback reads mViewModel when clicked.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseDialogFragment;
import com.mitetix.fasTag.FastagBottomSheetFragment;
import com.mitetix.fasTag.FastagStatementFragment;
import com.mitetix.fasTag.FastagUpdateFragment;
import com.mitetix.generated.callback.ClickListener;

public final class FasTagSelectionBinding extends FasTagBinding implements ClickListener.Listener {

  /**
   * Only two views need id slots; slots 1 to 3 are the bound radio buttons and the confirm button.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fasttagImageView, 4);
    sViewsWithIds.put(R.id.fastagMsg, 5);
  }
  // listeners
  public final ClickListener mCallback1;
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;

  public FasTagSelectionBinding(View root, DataBindingComponent bindingComponent) {
    // Passing null for includes means this layout embeds no other binding, so no method here
    // forwards to a header.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FasTagSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the confirm button, 5 the message text, and 1 and 2 the first and second radio
    // buttons.
    super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[5], (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2]);
    this.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstRadioButton.setTag(null);
    this.secondRadioButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches all
    // three listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and the only one executeBindings tests.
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
    // With no included binding, only this binding's own flags count.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only id 4 is accepted; the cast throws for an object of another type.
        if (4 == variableId) {
      setViewModel((FastagBottomSheetFragment.FastagClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(FastagBottomSheetFragment.FastagClickListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only 0x1 is set, and executeBindings never tests it. The callbacks read mViewModel at
      // click time, so a new handler needs no rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a later change is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the constructor leaves 0x2, so the first pass attaches all three listeners; a
    // later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(mCallback3);
      this.firstRadioButton.setOnClickListener(mCallback1);
      this.secondRadioButton.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onViewClicked(int viewId, View view) {
    // Each case copies mViewModel into a local once. If no handler is set, a click does nothing.
    switch(viewId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        FastagBottomSheetFragment.FastagClickListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Checks the first option and unchecks the second, so after this tap only one option is
        // checked.
        if (viewModelJavaLangObjectNull) {




                        // binding
                        FasTagBinding tComp_setChecked_true = viewModel.this$0.binding;
                        // binding : null
                        FasTagBinding ttComp = (tComp_setChecked_true) == (null) ? null : tComp_setChecked_true;
                        // binding.firstRadioButton.setChecked(true)
                        boolean firstOptionSetCheckedTrue = true;
                        (ttComp).firstRadioButton.setChecked(firstOptionSetCheckedTrue);
                        // binding
                        FasTagBinding tComp_setChecked_false = viewModel.this$0.binding;
                        // binding : null
                        FasTagBinding ttComp1 = (tComp_setChecked_false) == (null) ? null : tComp_setChecked_false;
                        // binding.secondRadioButton.setChecked(false)
                        boolean secondOptionSetCheckedFalse = false;
                        (ttComp1).secondRadioButton.setChecked(secondOptionSetCheckedFalse);


        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        FastagBottomSheetFragment.FastagClickListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mirrors case 1, making the second option the only checked one.
        if (viewModelJavaLangObjectNull) {




                        // binding
                        FasTagBinding tComp_setChecked_false = viewModel.this$0.binding;
                        // binding : null
                        FasTagBinding ttComp = (tComp_setChecked_false) == (null) ? null : tComp_setChecked_false;
                        // binding.firstRadioButton.setChecked(false)
                        boolean firstOptionSetCheckedFalse = false;
                        (ttComp).firstRadioButton.setChecked(firstOptionSetCheckedFalse);
                        // binding
                        FasTagBinding tComp_setChecked_true = viewModel.this$0.binding;
                        // binding : null
                        FasTagBinding ttComp1 = (tComp_setChecked_true) == (null) ? null : tComp_setChecked_true;
                        // binding.secondRadioButton.setChecked(true)
                        boolean secondOptionSetCheckedTrue = true;
                        (ttComp1).secondRadioButton.setChecked(secondOptionSetCheckedTrue);


        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        FastagBottomSheetFragment.FastagClickListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.this$0
            FastagBottomSheetFragment viewModelThis0 = viewModel.this$0;
            // viewModel.this$0.binding
            FasTagBinding viewModelThis0Binding = viewModelThis0.binding;
            // viewModel.this$0.binding : null
            FasTagBinding viewModel1 = (viewModelThis0Binding) == (null) ? null : viewModelThis0Binding;
            // Only the first button is read, so if neither is checked the else branch runs and
            // FastagStatementFragment opens.
            boolean viewModel11 = viewModel1.firstRadioButton.isChecked();
            if (viewModel11) {

              // firstOption
              FastagUpdateFragment firstOption = new FastagUpdateFragment();
              // viewModel.this$0.fastagBankName
              java.lang.String intentData = viewModelThis0.fastagBankName;
              // firstOption.setArguments(bundleOf("INTENT_DATA_1" to intentData))
              firstOption.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<java.lang.String,java.lang.String>("INTENT_DATA_1", intentData)));
              BaseDialogFragment.openFragment(viewModelThis0, firstOption, 0, null, 14);

            }
            else {
              // secondOption
              FastagStatementFragment secondOption = new FastagStatementFragment();
              // viewModel.this$0.fastagBankName
              java.lang.String intentData2 = viewModelThis0.fastagBankName;
              // secondOption.setArguments(bundleOf("INTENT_DATA_1" to intentData))
              secondOption.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<java.lang.String,java.lang.String>("INTENT_DATA_1", intentData2)));
              BaseDialogFragment.openFragment(viewModelThis0, secondOption, 0, null, 14);
            }
            // On either branch, the sheet is dismissed only after the chosen fragment has been
            // opened from it.
            viewModelThis0.dismiss();

        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
