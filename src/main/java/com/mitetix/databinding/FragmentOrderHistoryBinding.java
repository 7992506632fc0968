/*
 * Binds the two tab panels of the order history screen to a BookingHistoryFragment.HistoryHandler.
 * When a handler is set, executeBindings attaches a FirstTabClickListener and a
 * SecondTabClickListener that share that handler. Each click moves the fragment's pager to its tab
 * and swaps the dark and light colours of the two labels. setVariable and setHpGasModel store the
 * handler and set a dirty bit, invalidateAll sets the full-rebind bit, and executeBindings takes
 * both under the object lock. The listener objects are created once and reused; only their value
 * is replaced.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.hpGas.BookingHistoryFragment;
import com.dynatrace.android.callback.Callback;

public final class FragmentOrderHistoryBinding extends HpGasPagerBinding2 {
  public static final SparseIntArray sViewsWithIds;
  
  public FirstTabClickListener mFirstTabListener;
  
  public SecondTabClickListener mSecondTabListener;
  
  /**
   * Dirty bits: 0x1 means the handler changed and 0x2 a full rebind. invalidateAll in the
   * constructor replaces the -1 starting value with 2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.viewPagerOrderHistry, 3);
    sViewsWithIds.put(R.id.newConnection, 4);
    sViewsWithIds.put(R.id.customerView, 5);
    sViewsWithIds.put(R.id.guidelineOne, 6);
    sViewsWithIds.put(R.id.checkStatus, 7);
    sViewsWithIds.put(R.id.lpgView, 8);
  }
  
  public FragmentOrderHistoryBinding(@NonNull View paramView, @NonNull DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, null, sViewsWithIds));
  }
  
  private FragmentOrderHistoryBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Slot 7 is the check status text, 5 and 8 the customer and LPG views, 1 and 2 the first and
    // second tab panels, 4 the new connection text and 3 the ViewPager.
    super(paramDataBindingComponent, paramView, (AppCompatTextView)arrayOfObject[7], (View)arrayOfObject[5], (ConstraintLayout)arrayOfObject[1], (ConstraintLayout)arrayOfObject[2], (View)arrayOfObject[8], (AppCompatTextView)arrayOfObject[4], (ViewPager)arrayOfObject[3]);
    Guideline guidelineOne = (Guideline)arrayOfObject[6];
    // The two panels and the root (slot 0) are the bound views; they are found through their tags
    // rather than through sViewsWithIds.
    this.firstPanel.setTag(null);
    this.secondPanel.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BookingHistoryFragment.HistoryHandler historyHandler = this.mHpGasModel;
    FirstTabClickListener firstTabClickListener;
    SecondTabClickListener secondTabClickListener;
    // For example, flags 0x1 with handler h give both listeners value h, while flags 0x2 with no
    // handler leave both null.
    if ((l & 0x3L) != 0L && historyHandler != null) {
      firstTabClickListener = this.mFirstTabListener;
      if (firstTabClickListener == null) {
        firstTabClickListener = new FirstTabClickListener();
        this.mFirstTabListener = firstTabClickListener;
      } 
      firstTabClickListener.value = historyHandler;
      secondTabClickListener = this.mSecondTabListener;
      if (secondTabClickListener == null) {
        secondTabClickListener = new SecondTabClickListener();
        this.mSecondTabListener = secondTabClickListener;
      } 
      secondTabClickListener.value = historyHandler;
    } else {
      firstTabClickListener = null;
      secondTabClickListener = null;
    } 
    // Both panels are updated together, so either both tabs respond to clicks or neither does.
    if ((l & 0x3L) != 0L) {
      this.firstPanel.setOnClickListener(firstTabClickListener);
      this.secondPanel.setOnClickListener(secondTabClickListener);
    } 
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
    // Schedules executeBindings, which with bit 0x2 set rebinds both panels.
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Only variable id 4 is accepted; other ids return false.
    if (4 == paramInt) {
      bool = true;
      setHpGasModel((BookingHistoryFragment.HistoryHandler)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setHpGasModel(@Nullable BookingHistoryFragment.HistoryHandler paramHistoryHandler) {
    this.mHpGasModel = paramHistoryHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Announces that variable 4 changed, then schedules the rebind that attaches the tab
    // listeners.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are watched, so no change notification ever marks this binding dirty.
    return false;
  }
  
  public static final class FirstTabClickListener implements View.OnClickListener {
    public BookingHistoryFragment.HistoryHandler value;
    
    @Override
    public void onClick(View param1View) {
      Callback.onClick_enter(param1View);
      try {
        // The pager, titleText and valueText belong to the fragment's own binding, returned by
        // getBinding, not to this one.
        BookingHistoryFragment bookingHistoryFragment = this.value.fragment;
        // Moves to tab 0 with smooth scrolling. titleText becomes the dark colour and valueText
        // the light one, marking the first tab as selected.
        bookingHistoryFragment.getBinding().pager.setCurrentItem(0, true);
        // requireContext throws IllegalStateException if the fragment is detached; the finally
        // block still calls onClick_exit.
        bookingHistoryFragment.getBinding().titleText.setTextColor(ContextCompat.getColor(bookingHistoryFragment.requireContext(), R.color.dark_text));
        bookingHistoryFragment.getBinding().valueText.setTextColor(ContextCompat.getColor(bookingHistoryFragment.requireContext(), R.color.light_colored_text));
        return;
      } finally {
        Callback.onClick_exit();
      } 
    }
  }
  
  public static final class SecondTabClickListener implements View.OnClickListener {
    public BookingHistoryFragment.HistoryHandler value;
    
    @Override
    public void onClick(View param1View) {
      Callback.onClick_enter(param1View);
      try {
        BookingHistoryFragment bookingHistoryFragment = this.value.fragment;
        // Mirrors the first tab: item 1, with valueText dark and titleText light.
        bookingHistoryFragment.getBinding().pager.setCurrentItem(1, true);
        bookingHistoryFragment.getBinding().valueText.setTextColor(ContextCompat.getColor(bookingHistoryFragment.requireContext(), R.color.dark_text));
        bookingHistoryFragment.getBinding().titleText.setTextColor(ContextCompat.getColor(bookingHistoryFragment.requireContext(), R.color.light_colored_text));
        return;
      } finally {
        Callback.onClick_exit();
      } 
    }
  }
}
