/*
 * Binds the my-vehicles list layout, which includes a top_header layout, to a
 * MyVehiclesFragment.ClickHandler. The top panel gets a reusable OpenSearchClickListener that
 * opens an AddVehiclesFragment through the handler's fragment. setFastlaneModel, onFieldChange
 * (for the header) and invalidateAll set dirty bits. executeBindings takes the bits under the
 * object lock, updates the panel listener when needed and then flushes the header. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.AddVehiclesFragment;
import com.mitetix.fastlane.MyVehiclesFragment;
import com.dynatrace.android.callback.Callback;

public final class MyVehicleListBinding extends FastlaneListBinding {
  /**
   * One include inside the root layout (slot 0): top_header, bound into slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Ids for slots 3 through 14. Slot 1, the top panel, is a bound view and is not listed.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public OpenSearchClickListener mClickListener;
  
  /**
   * Dirty bits: 0x1 means the header changed, 0x2 the handler changed, and 0x4 a full rebind.
   */
  public long mDirtyFlags = -1L;
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    sIncludes = includedLayouts;
    int[] arrayOfInt = new int[1];
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "top_header";
    arrayOfInt[0] = 2;
    includedLayouts.setIncludes(0, arrayOfString, arrayOfInt, new int[] { R.layout.top_header });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.emptyImage, 4);
    sViewsWithIds.put(R.id.emptyText, 5);
    sViewsWithIds.put(R.id.refreshButton, 6);
    sViewsWithIds.put(R.id.container_VehicleList, 7);
    sViewsWithIds.put(R.id.layout_Search_Vehicles, 8);
    sViewsWithIds.put(R.id.iv_SearchImg, 9);
    sViewsWithIds.put(R.id.etSearch, 10);
    sViewsWithIds.put(R.id.rv_My_VehicleList, 11);
    sViewsWithIds.put(R.id.iv_Add_icon, 12);
    sViewsWithIds.put(R.id.tv_My_address, 13);
    sViewsWithIds.put(R.id.content_frame_my_vehicle, 14);
  }
  
  public MyVehicleListBinding(@NonNull View paramView, @NonNull DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, sIncludes, sViewsWithIds));
  }
  
  private MyVehicleListBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Slot 1 is the top panel, 7 the list container, 4 and 5 the empty-state image and text, 6 the
    // SwipeRefreshLayout, 11 the RecyclerView and 2 the header binding.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)arrayOfObject[1], (ConstraintLayout)arrayOfObject[7], (AppCompatImageView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[5], (SwipeRefreshLayout)arrayOfObject[6], (RecyclerView)arrayOfObject[11], (TopHeaderBinding)arrayOfObject[2]);
    FragmentContainerView fragmentContainerView = (FragmentContainerView)arrayOfObject[14];
    AppCompatEditText searchInput = (AppCompatEditText)arrayOfObject[10];
    AppCompatImageView plusIcon = (AppCompatImageView)arrayOfObject[12];
    AppCompatImageView searchVehicleIcon = (AppCompatImageView)arrayOfObject[9];
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[8];
    ProgressBar progressBar = (ProgressBar)arrayOfObject[3];
    AppCompatTextView addressText = (AppCompatTextView)arrayOfObject[13];
    this.topPanel.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // Registers the header as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.headerInclude);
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
    MyVehiclesFragment.ClickHandler clickHandler = this.mFastlaneModel;
    OpenSearchClickListener openSearchClickListener;
    // Mask 0x6 skips changes that come only from the header. For example, flags 0x1 leave the
    // panel listener untouched, while flags 0x2 with handler h give the kept listener value h.
    if ((l & 0x6L) != 0L && clickHandler != null) {
      openSearchClickListener = this.mClickListener;
      if (openSearchClickListener == null) {
        openSearchClickListener = new OpenSearchClickListener();
        this.mClickListener = openSearchClickListener;
      } 
      openSearchClickListener.value = clickHandler;
    } else {
      openSearchClickListener = null;
    } 
    // With no handler the listener is null, so any earlier listener on the panel is removed.
    if ((l & 0x6L) != 0L)
      this.topPanel.setOnClickListener(openSearchClickListener); 
    // Runs after this binding's own work on every pass, whatever the flags.
    executeBindingsOn(this.headerInclude);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the header also keeps this binding reported as pending.
    if (this.headerInclude.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    // A full invalidation also reaches the header, so both bindings rebind everything on their
    // next pass.
    this.headerInclude.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
        break;
    } 
    TopHeaderBinding topHeaderBinding = (TopHeaderBinding)paramObject;
    // Field id 0 means any property of the header changed. It sets bit 0x1 and reports the change.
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
    // The header gets the same lifecycle owner, so both bindings observe with one lifecycle.
    this.headerInclude.setLifecycleOwner(params);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Only variable id 4 is accepted; other ids return false.
    if (4 == paramInt) {
      bool = true;
      setFastlaneModel((MyVehiclesFragment.ClickHandler)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setFastlaneModel(@Nullable MyVehiclesFragment.ClickHandler paramClickHandler) {
    this.mFastlaneModel = paramClickHandler;
    synchronized (this) {
      // Sets bit 0x2, then announces variable 4 and schedules the rebind that updates the panel
      // listener.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  public static final class OpenSearchClickListener implements View.OnClickListener {
    public MyVehiclesFragment.ClickHandler value;
    
    @Override
    public void onClick(View param1View) {
      Callback.onClick_enter(param1View);
      try {
        // Every click creates a new AddVehiclesFragment and shows it in R.id.content_frame.
        // executeBindings sets value before this listener is attached.
        this.value.fragment.showFragment(new AddVehiclesFragment(), R.id.content_frame, true, "", false);
        return;
      } finally {
        Callback.onClick_exit();
      } 
    }
  }
}
