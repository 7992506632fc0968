/*
 * Connects the fastlane registration form layout, which includes a top_header layout, to a
 * FastlaneRegistrationFragment.SubmitClickHandler. The submit button gets a reusable
 * FastlaneClickListener that forwards clicks to the handler's onSubmit. The terms text and the
 * agree checkbox get two ClickCallback objects that route clicks back into onViewClicked with ids
 * 2 and 1. setFormModel, onFieldChange (for the header) and invalidateAll set dirty bits, which
 * executeBindings takes under the object lock before rebinding the header. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the included header, so the two
 * bindings stay in step.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.FastlaneRegistrationFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFastlaneRegistrationBinding extends AbstractFormBinding implements ClickCallback.Listener {
  /**
   * Declares one include inside the root layout (slot 0): the top_header layout, whose binding
   * goes into slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * View ids for slots 5 through 13. Slots 1 to 3 (checkbox, terms text and submit button) are
   * bound views and are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public FastlaneClickListener mClickListener;
  
  /**
   * Dirty bits: 0x1 means the included header changed, 0x2 the form model changed, and 0x4 a full
   * rebind.
   */
  public long mDirtyFlags = -1L;
  
  public final AppCompatTextView fastlaneTermsCondition;
  
  /**
   * Calls onViewClicked with id 2; it is attached to the terms text.
   */
  public final ClickCallback callback4;
  
  /**
   * Calls onViewClicked with id 1; it is attached to the agree checkbox.
   */
  public final ClickCallback callback5;
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    sIncludes = includedLayouts;
    int[] arrayOfInt = new int[1];
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "top_header";
    arrayOfInt[0] = 4;
    includedLayouts.setIncludes(0, arrayOfString, arrayOfInt, new int[] { R.layout.top_header });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.mainLayout, 5);
    sViewsWithIds.put(R.id.name_layout, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.email_Layout, 8);
    sViewsWithIds.put(R.id.emailId, 9);
    sViewsWithIds.put(R.id.mobileNo_layout, 10);
    sViewsWithIds.put(R.id.mobileNumber, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.content_frame_fastlane_registration, 13);
  }
  
  public FragmentFastlaneRegistrationBinding(@NonNull View paramView, @NonNull DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }
  
  private FragmentFastlaneRegistrationBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Slot 3 is the submit button; 9, 11 and 7 are the email, mobile and name inputs; 1 is the
    // agree checkbox and 4 the included header binding.
    super(paramDataBindingComponent, paramView, (AppCompatButton)arrayOfObject[3], (TextInputEditText)arrayOfObject[9], (TextInputEditText)arrayOfObject[11], (TextInputEditText)arrayOfObject[7], (AppCompatCheckBox)arrayOfObject[1], (TopHeaderBinding)arrayOfObject[4]);
    FragmentContainerView contentFrameFastlaneRegistration = (FragmentContainerView)arrayOfObject[13];
    TextInputLayout layoutEmailId = (TextInputLayout)arrayOfObject[8];
    ConstraintLayout mainLayout = (ConstraintLayout)arrayOfObject[5];
    TextInputLayout mobileNoLayout = (TextInputLayout)arrayOfObject[10];
    TextInputLayout nameLayout = (TextInputLayout)arrayOfObject[6];
    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)arrayOfObject[12];
    this.submitButton.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.fastlaneTermsCondition = (AppCompatTextView)arrayOfObject[2];
    this.fastlaneTermsCondition.setTag(null);
    this.agreeCheckBox.setTag(null);
    // Registers the header as a contained binding, so its changes reach onFieldChange as local
    // field 0.
    setContainedBinding(this.topHeader);
    setRootTag(paramView);
    // Both callbacks are final fields created before invalidateAll. The first executeBindings,
    // which attaches them under bit 0x4, therefore never sees them null.
    this.callback4 = new ClickCallback(this, 2);
    this.callback5 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FastlaneRegistrationFragment.SubmitClickHandler submitClickHandler = this.mFormModel;
    FastlaneClickListener fastlaneClickListener;
    // Mask 0x6 reacts to a model change or a full rebind but not to bit 0x1, so a change in the
    // header alone leaves the submit listener as it is.
    if ((l & 0x6L) != 0L && submitClickHandler != null) {
      fastlaneClickListener = this.mClickListener;
      if (fastlaneClickListener == null) {
        fastlaneClickListener = new FastlaneClickListener();
        this.mClickListener = fastlaneClickListener;
      } 
      fastlaneClickListener.value = submitClickHandler;
    } else {
      fastlaneClickListener = null;
    } 
    if ((l & 0x6L) != 0L)
      this.submitButton.setOnClickListener(fastlaneClickListener); 
    // The ClickCallback listeners read mFormModel only at click time. They are attached once on a
    // full rebind and need no update when the model changes.
    if ((l & 0x4L) != 0L) {
      this.fastlaneTermsCondition.setOnClickListener(this.callback4);
      this.agreeCheckBox.setOnClickListener(this.callback5);
    } 
    // Runs the header's pending bindings after this binding's own, on every pass whatever the
    // flags.
    executeBindingsOn(this.topHeader);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the header also counts, so anything that waits for bindings to settle waits
    // for both.
    if (this.topHeader.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    // A full invalidation also covers the included header, so its next pass rebinds everything
    // too.
    this.topHeader.invalidateAll();
    requestRebind();
  }
  
  // 1: hide the soft keyboard, 2: open the terms and conditions
  @Override
  public void onViewClicked(int paramInt, View paramView) {
    if (paramInt != 1) {
      if (paramInt == 2) {
        // Opening the terms screen needs the handler's fragment; with no handler set, the click
        // does nothing.
        FastlaneRegistrationFragment.SubmitClickHandler submitClickHandler = this.mFormModel;
        if (submitClickHandler != null) {
          TermsConditionFragment termsConditionFragment = new TermsConditionFragment();
          // Every click creates a fresh TermsConditionFragment and shows it in R.id.content_frame
          // through the fragment's showFragment.
          submitClickHandler.fragment.showFragment(termsConditionFragment, com.mitetix.R.id.content_frame, true, "", false);
        } 
      } 
    } else {
      FastlaneRegistrationFragment.SubmitClickHandler submitClickHandler = this.mFormModel;
      if (submitClickHandler != null) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = submitClickHandler.fragment.requireActivity();
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        inputMethodManager.hideSoftInputFromWindow((currentFocus != null) ? currentFocus.getWindowToken() : null, 0);
      } 
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Only variable id 4 is accepted; other ids return false.
    if (4 == paramInt) {
      bool = true;
      setFormModel((FastlaneRegistrationFragment.SubmitClickHandler)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setFormModel(@Nullable FastlaneRegistrationFragment.SubmitClickHandler paramSubmitClickHandler) {
    this.mFormModel = paramSubmitClickHandler;
    synchronized (this) {
      // Bit 0x2 marks the model change; requestRebind then schedules executeBindings to reattach
      // the submit listener.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is the included top_header binding; any other field id is ignored.
    switch (paramInt1) {
      default:
        return false;
      case 0:
        break;
    } 
    TopHeaderBinding topHeaderBinding = (TopHeaderBinding)paramObject;
    // Field id 0 stands for a change to any property of the header. It sets bit 0x1 and returns
    // true, so the change counts.
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner params) {
    super.setLifecycleOwner(params);
    // The header is given the same lifecycle owner, so it observes with the same lifecycle as this
    // binding.
    this.topHeader.setLifecycleOwner(params);
  }
  
  public static final class FastlaneClickListener implements View.OnClickListener {
    public FastlaneRegistrationFragment.SubmitClickHandler value;
    
    @Override
    public void onClick(View param1View) {
      Callback.onClick_enter(param1View);
      try {
        // Passes the clicked view through to onSubmit. executeBindings sets value before this
        // listener is attached.
        this.value.onSubmit(param1View);
        return;
      } finally {
        Callback.onClick_exit();
      } 
    }
  }
}
