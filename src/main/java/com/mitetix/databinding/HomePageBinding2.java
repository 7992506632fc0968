/*
 * Binds a bottom-navigation layout to a HomePageActivity helper. The constructor maps the inflated
 * views into a 17-slot array and passes them to HomeMenuBinding. The first binding pass attaches
 * four click listeners, one each to the home, near-you, contact and scanner views. Each listener
 * carries a source id that leads back into _internalCallbackOnClick. That method does nothing
 * while homeViewState is null; otherwise it restyles the activity's nav icons and adds a fragment
 * into content_frame. mDirtyFlags is guarded by synchronized(this): 0x2 marks a full invalidation
 * and is the only bit executeBindings acts on, while 0x1 records a new homeViewState.
 */
package com.mitetix.databinding;

import android.location.LocationManager;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.contact.ContactUsFragment2;
import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.dashboard.NoOpAction;
import com.mitetix.fragments.ScannerViewFragment;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.enums.ProductCategory;
import com.mitetix.generated.callback.OnClickListener;
import com.mitetix.nearme.NearPumpsFragment;

import kotlin.Pair;

/**
 * Implements OnClickListener.Listener so every generated OnClickListener below reports clicks
 * here, tagged with its source id.
 */
public final class HomePageBinding2 extends HomeMenuBinding implements OnClickListener.Listener {

  /**
   * Maps each view id to its binding index.
   */
  public static final SparseIntArray sViewsWithIds;

  // views
  public final OnClickListener mCallback8;

  /**
   * Source id 2, attached to nearYouLayout.
   */
  public final OnClickListener mCallback9;

  /**
   * Source id 4, attached to scannerIcon; the ids do not follow field order, since mCallback10
   * carries 4 and mCallback11 carries 3.
   */
  public final OnClickListener mCallback10;

  /**
   * Source id 3, attached to contactLayout.
   */
  public final OnClickListener mCallback11;

  // variables
  public long mDirtyFlags;

  static {
    // Slots 5 through 16 go to views found by id; slots 0 to 4 hold the five views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 5);
    sViewsWithIds.put(R.id.constBottomNav, 6);
    sViewsWithIds.put(R.id.ivHome, 7);
    sViewsWithIds.put(R.id.appCompatTextView3, 8);
    sViewsWithIds.put(R.id.ivNearYou, 9);
    sViewsWithIds.put(R.id.appCompatTextView2, 10);
    sViewsWithIds.put(R.id.space3, 11);
    sViewsWithIds.put(R.id.constTransaction, 12);
    sViewsWithIds.put(R.id.ivTransaction, 13);
    sViewsWithIds.put(R.id.appCompatTextView4, 14);
    sViewsWithIds.put(R.id.ivContact, 15);
    sViewsWithIds.put(R.id.upiFooterLogo, 16);
  }

  /**
   * Constructs a new instance of the given binding interface.
   *
   * @param view    The view that is the root of the inflated layout
   * @param bindingComponent  The dependency injection component
   */
  public HomePageBinding2(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // The 17 is the slot count, so indices 0 to 16 are valid and a new view needs a larger count;
    // null means the layout has no included layouts.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
  }

  private HomePageBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each slot's cast must match the view type in the layout, or a ClassCastException is thrown;
    // for example, slot 7 is ivHome from sViewsWithIds.
    super(bindingComponent, view, (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1],
        (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[12], (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[13]);
    // All bits set, but only until invalidateAll at the end of the constructor overwrites them
    // with 0x2.
    mDirtyFlags = -1;
    // Clears the tags these five views carried in the inflated layout, after mapBindings has used
    // them to fill their slots.
    this.contactLayout.setTag(null);
    this.homeLayout.setTag(null);
    this.nearYouLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.scannerIcon.setTag(null);

    // Links the root view to this binding instance.
    setRootTag(view);

    // The second argument is the source id that selects the case in _internalCallbackOnClick: 1
    // home, 2 near you, 3 contact, 4 scanner.
    mCallback8 = new OnClickListener(this, 1);
    mCallback9 = new OnClickListener(this, 2);
    mCallback10 = new OnClickListener(this, 4);
    mCallback11 = new OnClickListener(this, 3);
    // Sets 0x2 and schedules the first pass, which is what attaches the four listeners.
    invalidateAll();
  }

  /**
   * Invalidates all binding  variables.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never reads 0x1.
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  /**
   * Returns a boolean value indicating if there are pending bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        // Any set bit, including the lone 0x1 left by setHomeViewState, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Updates all binding  variables.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 6 is accepted; any other id returns false and changes nothing, and a
      // value of the wrong type throws ClassCastException at the cast.
      if (6 == variableId) {
            setHomeViewState((com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker) variable);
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
  public final void setHomeViewState(@Nullable com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker variable) {
      // Written outside the lock; the click handler reads this field at click time, so the next
      // click sees the new value without waiting for a rebind.
      this.homeViewState = variable;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      // Uses property id 6, the same id setVariable accepts.
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so flags set while this pass runs are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only after a full invalidation; a new homeViewState needs no rebind
    // because the listeners look it up on each click.
    if ((dirtyFlags & 0x2L) != 0) {
        this.contactLayout.setOnClickListener(mCallback11);
        this.homeLayout.setOnClickListener(mCallback8);
        this.nearYouLayout.setOnClickListener(mCallback9);
        this.scannerIcon.setOnClickListener(mCallback10);
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked, so there is never a change to report.
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Listener callback implementations
    switch(sourceId) {
      // Home: unlike near you, this case leaves activity.homeSelected as it is, and it is the only
      // case that passes true as addFragment's fourth argument.
      case 1: {
        // homeViewState != null
        final boolean homeViewStateJavaLangObjectNull = (homeViewState) != (null);
        // homeViewState
        if (homeViewStateJavaLangObjectNull) {
          // Home tab: highlight home and show the dashboard
          HomePageActivity activity = homeViewState.getActivity();
          // Home resets all four icons to their white drawables, while the contact and near-you
          // cases give home the home_unselected drawable.
          activity.binding.appBar.bottomNavigation.ivHome
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_white));
          activity.binding.appBar.bottomNavigation.ivNearYou
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.near_you_white));
          activity.binding.appBar.bottomNavigation.ivContact
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_white));
          activity.binding.appBar.bottomNavigation.ivTransaction
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
          activity.addFragment(new HomeDashboardFragment(), R.id.content_frame, null, true);
        }
        break;
      }
      // Near you: the icons are switched before the location check, so they show near you as
      // selected even when no fragment is added.
      case 2: {
        // homeViewState != null
        final boolean homeViewStateJavaLangObjectNull = (homeViewState) != (null);
        // homeViewState
        if (homeViewStateJavaLangObjectNull) {
          // Near-you tab: needs location services turned on
          HomePageActivity activity = homeViewState.getActivity();
          // Cleared whether or not location turns out to be enabled.
          activity.homeSelected = false;
          activity.binding.appBar.bottomNavigation.ivNearYou
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.location_selected));
          activity.binding.appBar.bottomNavigation.ivHome
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_unselected));
          activity.binding.appBar.bottomNavigation.ivContact
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_white));
          activity.binding.appBar.bottomNavigation.ivTransaction
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
          // "location" is the value of Context.LOCATION_SERVICE; the cast assumes that service is
          // a LocationManager.
          LocationManager systemService = (LocationManager) activity.getSystemService("location");
          // When location is off, no fragment is added and a dialog is shown instead, with
          // NoOpAction.INSTANCE as its action.
          if (activity.getHomeViewModel().isLocationEnabled(systemService)) {
            activity.addFragment(new NearPumpsFragment(), R.id.content_frame, null, false);
          } else {
            activity.showEnableLocationDialog(NoOpAction.INSTANCE);
          }
        }
        break;
      }
      // Contact: highlights contact_selected and resets the other three icons before adding
      // ContactUsFragment2.
      case 3: {
        // homeViewState != null
        final boolean homeViewStateJavaLangObjectNull = (homeViewState) != (null);
        // homeViewState
        if (homeViewStateJavaLangObjectNull) {
          // Contact tab
          HomePageActivity activity = homeViewState.getActivity();
          activity.binding.appBar.bottomNavigation.ivNearYou
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.near_you_white));
          activity.binding.appBar.bottomNavigation.ivContact
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_selected));
          activity.binding.appBar.bottomNavigation.ivHome
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_unselected));
          activity.binding.appBar.bottomNavigation.ivTransaction
              .setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
          activity.addFragment(new ContactUsFragment2(), R.id.content_frame, null, false);
        }
        break;
      }
      // Scanner: this is the only case that leaves the nav icons unchanged.
      case 4:
      {
        final boolean homeViewStateJavaLangObjectNull = (homeViewState) != (null);

        if (homeViewStateJavaLangObjectNull) {
          // Scanner: start a fuel payment, clearing any lubes payment state
          HomePageActivity activity = homeViewState.getActivity();
          // Two separate editor commits, each written with apply; both flags end up false before
          // the fragment is created.
          activity.getHomeViewModel().getRepository().prefs.getSharedPreferences().edit()
              .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply();
          activity.getHomeViewModel().getRepository().prefs.getSharedPreferences().edit()
              .putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply();
          ScannerViewFragment fragment = new ScannerViewFragment();
          // A static field, so the FUEL choice stays visible to any later code that reads
          // AppConstants.selectedCategory.
          AppConstants.selectedCategory = ProductCategory.FUEL;
          Pair[] pairs = new Pair[1];
          // The fragment receives exactly one argument, INTENT_DATA_1 set to false, packed by
          // bundleOf.
          pairs[0] = new Pair<>("INTENT_DATA_1", Boolean.FALSE);
          fragment.setArguments(BundleKt.bundleOf(pairs));
          // Uses the same content_frame container as the other cases, passing false as the fourth
          // argument.
          activity.addFragment(fragment, R.id.content_frame, null, false);
        }
        break;
      }
    }
  }

}
