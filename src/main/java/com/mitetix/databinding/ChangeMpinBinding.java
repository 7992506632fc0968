/*
 * Binds the change-MPIN layout by mapping 12 views, including an embedded top_header binding, and
 * wiring its two buttons. The action button calls onSubmit on the handler passed to setViewModel,
 * through a reusable OnClickListener. The cancel button goes through a ClickListener callback into
 * onViewClicked, which pops the owning fragment's back stack. mDirtyFlags holds 0x1 for the
 * header, 0x2 for the handler and 0x4 for a full refresh, and executeBindings applies only the
 * listeners those bits cover before rebinding the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickListener;
import com.mitetix.sideMenu.ChangeMpinFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class ChangeMpinBinding extends ProfileEditBinding implements ClickListener.Listener {

  /**
   * The header include sits under the root at slot 3 of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {R.layout.top_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_Img, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.tl_Old_MPIN, 6);
    sViewsWithIds.put(R.id.etOldMpin, 7);
    sViewsWithIds.put(R.id.tl_New_MPIN, 8);
    sViewsWithIds.put(R.id.etNewMpin, 9);
    sViewsWithIds.put(R.id.tl_Confirm_MPIN, 10);
    sViewsWithIds.put(R.id.etConfirmMpin, 11);
  }
  // listeners
  public OnClickListener mSideMenuClickListener;
  public final ClickListener mCallback1;

  public ChangeMpinBinding(View root, DataBindingComponent bindingComponent) {
    // There are 12 slots: 0 is the root, 1 the action button, 2 the cancel button, 3 the header,
    // and 4 to 11 the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ChangeMpinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three text inputs come from slots 7, 9 and 11, that is etOldMpin, etNewMpin and
    // etConfirmMpin.
    super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TopHeaderBinding) bindings[3]);
    this.cancelButton.setTag(null);
    this.actionView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.topHeader);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Field initializers have already run, so this replaces the all-ones flags with 0x4, and the
    // first pass installs both listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning drops older bits, since a full refresh covers them all.
      mDirtyFlags = 0x4L;
    }
    topHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's pending work counts here, because executeBindings runs it too.
    if (topHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only id 4 is accepted; the cast throws if the object has another type, and other ids
        // return false.
        if (4 == variableId) {
      setViewModel((ChangeMpinFragment.ChangeMpinSubmitListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ChangeMpinFragment.ChangeMpinSubmitListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 rebinds only the submit listener. Cancel reads mViewModel at click time, so it needs
      // no rebind.
      mDirtyFlags |= 0x2L;
    }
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
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // executeBindings never tests 0x1, because the header is bound on every pass; the bit only
        // keeps hasPendingBindings true.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so changes made during binding set new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeMpinFragment.ChangeMpinSubmitListener viewModel = mViewModel;
    OnClickListener viewModelOnSubmitListener = null;
    // A full refresh (0x4) or a new handler (0x2) rebuilds the action listener; with a null
    // handler it stays null and the action button loses its listener.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      if (mSideMenuClickListener == null) {

        // Created once and reused; later passes only swap its value.
        mSideMenuClickListener = new OnClickListener();
      }
      mSideMenuClickListener.value = viewModel;
      viewModelOnSubmitListener = mSideMenuClickListener;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only on a full refresh, because the cancel callback reads mViewModel when
      // clicked.
      this.cancelButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionView.setOnClickListener(viewModelOnSubmitListener);
    }
    // The header is bound on every pass, whatever the flags.
    ViewDataBinding.executeBindingsOn(topHeader);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topHeader.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  @Override
  public final void onViewClicked(int viewId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChangeMpinFragment.ChangeMpinSubmitListener viewModel = mViewModel;



        // viewId is ignored because callback 1 is the only one here; with no handler set, a cancel
        // tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.this$0
            ChangeMpinFragment viewModelThis0 = viewModel.fragment;
            // The back stack belongs to the fragment that owns the current handler, read at click
            // time.
            viewModelThis0.popBackStack(1);

        }
  }
  // Listeners
  public static final class OnClickListener implements android.view.View.OnClickListener{
    public ChangeMpinFragment.ChangeMpinSubmitListener value;
    @Override
    public final void onClick(android.view.View arg0) {
        // Dynatrace click instrumentation around the handler call
        com.dynatrace.android.callback.a_2.p(arg0);
        // q() runs whether onSubmit returns or throws, and the Throwable is rethrown unchanged;
        // unlike the add-vehicle listener, the tapped view is not passed on.
        try {
            this.value.onSubmit();
            com.dynatrace.android.callback.a_2.q();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
