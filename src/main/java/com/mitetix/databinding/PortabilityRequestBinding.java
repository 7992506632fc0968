/*
 * Binds the portability request screen, which includes a top_header layout as a nested binding.
 * mDirtyFlags uses three bits: 0x4 for a full invalidation, the only bit that attaches the submit
 * listener; 0x2 when a presenter is set; and 0x1 when the header reports a change. Every lock on
 * mDirtyFlags is synchronized(this). invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on topHeader, keeping the nested binding in step with this one.
 * A submit click reads the presenter at click time, checks the reason inputs on the fragment's own
 * binding, and either shows an error or submits.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.fragments.lpgPortRqst.PortFragment;
import com.mitetix.fragments.lpgPortRqst.VerifyDialogSetup;
import com.mitetix.generated.callback.OnClickListener;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All click traffic arrives through _internalCallbackOnClick, since it implements
 * OnClickListener.Listener.
 */
public final class PortabilityRequestBinding extends BaseRequestBinding implements OnClickListener.Listener {

  /**
   * Layouts included into this binding: the top header at binding index 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  /**
   * Maps each view id to its binding index.
   */
  public static final SparseIntArray sViewsWithIds;

  // views
  public final OnClickListener mPortReasonClick;

  // variables
  public long mDirtyFlags;



  static {
    // 12 is the total slot count, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);

    // Slot 0, the root, includes one top_header layout into slot 2.
    sIncludes.setIncludes(0,
        new String[] {"top_header"},
        new int[] {2},
        new int[] {R.layout.top_header});
    // Views found by id fill slots 3 through 11; slot 1 is the submit button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.mobNo_layout, 4);
    sViewsWithIds.put(R.id.et_MobileNo, 5);
    sViewsWithIds.put(R.id.tv_PortReason, 6);
    sViewsWithIds.put(R.id.portReasonDropdown, 7);
    sViewsWithIds.put(R.id.portReasonDropdownView, 8);
    sViewsWithIds.put(R.id.layout_OtherReason, 9);
    sViewsWithIds.put(R.id.et_OtherReason, 10);
    sViewsWithIds.put(R.id.content_frame_portability_request, 11);
  }

  /**
   * Constructs a new instance of the given binding interface.
   *
   * @param view    The view that is the root of the inflated layout
   * @param bindingComponent  The dependency injection component
   */
  public PortabilityRequestBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // 12 slots, indices 0 to 11, with sIncludes providing slot 2.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  private PortabilityRequestBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 holds the included TopHeaderBinding rather than a view; the other casts must match
    // the layout's view types, for example slot 5 is et_MobileNo.
    super(bindingComponent, view, (AppCompatButton) bindings[1], (TextInputEditText) bindings[5],
        (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (AppCompatSpinner) bindings[7],
        (ProgressBar) bindings[3], (TopHeaderBinding) bindings[2]);
    // Replaced by 0x4 when invalidateAll runs at the end of the constructor.
    mDirtyFlags = -1;
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the header binding as a child of this binding.
    setContainedBinding(topHeader);

    setRootTag(view);

    // There is only one listener, so the click handler ignores sourceId.
    mPortReasonClick = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Invalidates all binding  variables.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigning drops any pending 0x1 or 0x2; the header is invalidated as well.
        mDirtyFlags = 0x4L;
    }
    topHeader.invalidateAll();
    super.requestRebind();
  }

  /**
   * Returns a boolean value indicating if there are pending bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending header counts as pending here; this check runs after the lock is released.
    if (topHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Updates all binding  variables.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 4 is accepted; other ids return false, and a value of the wrong type
      // throws ClassCastException.
      if (4 == variableId) {
            setPresenter((com.mitetix.fragments.lpgPortRqst.PortFragment.BindingCallback) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Variable setter method
   *
   * @param variable  The variable value to set to a variable
   */
  @Override
  public final void setPresenter(@Nullable com.mitetix.fragments.lpgPortRqst.PortFragment.BindingCallback variable) {
      // Written outside the lock; the click handler reads it at click time, so no rebind is needed
      // for it to take effect.
      this.presenter = variable;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      // Uses property id 4, the same id setVariable accepts.
      notifyPropertyChanged(4);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bits 0x2 and 0x1 are never tested, so presenter and header changes do not re-run this line.
    if ((dirtyFlags & 0x4L) != 0) {
        this.submitButton.setOnClickListener(mPortReasonClick);
    }
    // The header is executed on every pass, whatever flags were set.
    executeBindingsOn(topHeader);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included header.
      case 0 :
        return onChangeToolNav((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
      }
    return false;
  }
  private boolean onChangeToolNav(TopHeaderBinding ToolNav, int fieldId) {
    // Only fieldId 0 marks the header dirty and returns true; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header follows the same lifecycle owner as this binding.
    topHeader.setLifecycleOwner(lifecycleOwner);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Listener callback implementations
    final com.mitetix.fragments.lpgPortRqst.PortFragment.BindingCallback presenter1 = this.presenter;
    // presenter != null
    final boolean presenterJavaLangObjectNull = (presenter1) != (null);
    // presenter
    if (presenterJavaLangObjectNull) {
      // All checks below read the fragment's own binding, not the views held by this binding.
      PortFragment fragment = presenter1.getFragment();
      // A port reason must be chosen, and "other" needs a typed reason
      if (fragment.getBinding().reasonSpinner.getSelectedItemPosition() == 0) {
        // Position 0 of the spinner counts as no reason chosen; both failures show the same
        // err_port_reason message.
        DialogHelpersKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_port_reason));
      } else if (fragment.getBinding().otherReasonLayout.getVisibility() == View.VISIBLE
          && String.valueOf(fragment.getBinding().otherReasonInput.getText()).length() == 0) {
        // Reached when the other-reason field is visible and its text has length 0.
        DialogHelpersKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_port_reason));
      } else {
        // Only reached when both checks pass; the request is submitted with a VerifyDialogSetup
        // built around this fragment.
        fragment.submitRequest(new VerifyDialogSetup(fragment));
      }
    }
  }

}
