/*
 * Connects a consumer-details form layout to a
 * MandatoryInspectionRequestFragment.SubmitClickHandler, so that tapping the submit button calls
 * the handler's onSubmitClicked. The constructor has mapBindings fill an eight-slot view array,
 * hands the views to SuvidhaFormBinding and marks everything dirty. setVariable or setSuvidhaModel
 * stores the handler and raises a dirty bit. executeBindings then takes the bits under the object
 * lock and attaches, replaces or clears the button's listener. A single ConsumerClickListener is
 * kept and reused across rebinds, and only its value changes.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.suvidha.MandatoryInspectionRequestFragment;
import com.dynatrace.android.callback.Callback;

public final class ConsumerDetailsBinding2 extends SuvidhaFormBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the root
   * FrameLayout and the submit button, are not listed here; they are found through their binding
   * tags.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public ConsumerClickListener mClickListener;
  
  /**
   * Dirty bits: 0x1 means the handler changed and 0x2 means everything must be rebound.
   * invalidateAll in the constructor replaces the -1 starting value with 2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.tvConsumerID, 2);
    sViewsWithIds.put(R.id.tvMobileLevel, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.etPhoneNumber, 5);
    sViewsWithIds.put(R.id.etEmailID, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
  }
  
  public ConsumerDetailsBinding2(@NonNull View paramView, @NonNull DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private ConsumerDetailsBinding2(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Slot numbers follow the layout: 1 is the submit button, 6 and 5 the email and phone inputs,
    // and 2, 4 and 7 the consumer ID, name and price texts.
    super(paramDataBindingComponent, paramView, (AppCompatButton)arrayOfObject[1], (AppCompatEditText)arrayOfObject[6], (AppCompatEditText)arrayOfObject[5], (AppCompatTextView)arrayOfObject[2], (AppCompatTextView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[7]);
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[3];
    // Clears the tags that mapBindings used to find these views, now that the references are held
    // in fields.
    this.submitButton.setTag(null);
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Sets bit 0x2 and schedules the first executeBindings, which attaches no listener while no
    // handler is set.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are read and zeroed together under the lock, so a setter running meanwhile sets
      // its bit for the next pass instead of losing it.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MandatoryInspectionRequestFragment.SubmitClickHandler submitClickHandler = this.mSuvidhaModel;
    ConsumerClickListener consumerClickListener;
    // For example, after setSuvidhaModel(h) the flags are 1, and 1 & 3 is non-zero, so the kept
    // listener gets value h. With a null handler the listener stays null.
    if ((l & 0x3L) != 0L && submitClickHandler != null) {
      consumerClickListener = this.mClickListener;
      if (consumerClickListener == null) {
        consumerClickListener = new ConsumerClickListener();
        this.mClickListener = consumerClickListener;
      } 
      consumerClickListener.value = submitClickHandler;
    } else {
      consumerClickListener = null;
    } 
    // Passing null here removes any earlier listener, so clearing the handler also stops the
    // button from responding.
    if ((l & 0x3L) != 0L)
      this.submitButton.setOnClickListener(consumerClickListener); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Variable id 4 is the only one this binding accepts. Any other id returns false, so the
    // caller can tell the variable was not applied.
    if (4 == paramInt) {
      bool = true;
      setSuvidhaModel((MandatoryInspectionRequestFragment.SubmitClickHandler)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setSuvidhaModel(@Nullable MandatoryInspectionRequestFragment.SubmitClickHandler paramSubmitClickHandler) {
    this.mSuvidhaModel = paramSubmitClickHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Tells observers that variable 4 changed; requestRebind then schedules executeBindings to act
    // on bit 0x1.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields or included bindings are watched, so no change notification ever marks
    // this binding dirty.
    return false;
  }
  
  public static final class ConsumerClickListener implements View.OnClickListener {
    public MandatoryInspectionRequestFragment.SubmitClickHandler value;
    
    @Override
    public void onClick(View param1View) {
      // Callback.onClick_enter and onClick_exit bracket the handler call. The finally block makes
      // the exit hook run even when onSubmitClicked throws.
      Callback.onClick_enter(param1View);
      try {
        this.value.onSubmitClicked();
        return;
      } finally {
        Callback.onClick_exit();
      } 
    }
  }
}
