/*
 * Binds the add-money screen layout: it maps the layout's views and one included layout into the
 * AddMoneyBinding4 fields, attaches click listeners, and turns each click into navigation on the
 * hosting activity. Each clickable view gets an OnClickListener2 that carries a small integer id,
 * and every such listener calls back into onViewClicked, which switches on that id. A ClickHandler
 * passed to setAddMoneyModel supplies the AddMoneyActivity that each case acts on, and the same
 * handler is passed down to the included layoutAmount binding. Pending work is recorded as bits in
 * mDirtyFlags under the object lock, and executeBindings consumes those bits after requestRebind
 * schedules it.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.location.LocationManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.addmoney.LocationSettingsCallback;
import com.mitetix.base.BaseActivity;
import com.mitetix.contact.ContactUsFragment2;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.enums.ProductCategory;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.editprofile.EditProfilePagerFragment;
import com.mitetix.fragments.ScannerViewFragment;
import com.mitetix.generated.callback.OnClickListener2;
import com.mitetix.nearme.NearPumpsFragment;
import com.mitetix.notification.NotificationFragment;
import com.mitetix.viewstatement.StatementTransactionsFragment;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsApi;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Pair;

/**
 * Implementing the listener interface makes this instance the target of all eight callbacks
 * created in the constructor.
 */
public final class AddMoneyActivityBinding extends AddMoneyBinding4 implements OnClickListener2.Listener {
  /**
   * Describes the one include: the view in slot 0, the root, includes content_add_money_main, and
   * that layout's binding is placed in slot 9 of the 32-slot array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps plain view ids to slots 10 through 31, so mapBindings can find views that have an id but
   * no binding tag. Slots 0 to 9 come from tagged views and from the include.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final OnClickListener2 mCallback5;

  @Nullable
  public final OnClickListener2 mCallback8;

  @Nullable
  public final OnClickListener2 mCallback6;

  @Nullable
  public final OnClickListener2 mCallback7;

  @Nullable
  public final OnClickListener2 mCallback3;

  @Nullable
  public final OnClickListener2 mCallback4;

  @Nullable
  public final OnClickListener2 mCallback1;

  @Nullable
  public final OnClickListener2 mCallback2;

  /**
   * Bit 0x1 means the included layoutAmount reported a change, 0x2 means addMoneyModel was
   * replaced, and 0x4 means invalidateAll asked for a full rebind. The starting value of -1 sets
   * every bit, so hasPendingBindings is true from construction. The constructor's invalidateAll
   * then narrows the value to 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    // 32 is the total slot count and must equal the count passed to mapBindings in the public
    // constructor, so every index in sViewsWithIds must stay below it.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, 
            new String[] {"content_add_money_main"},
            new int[] {9},
            new int[] {R.layout.content_add_money_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clLayout, 10);
    sViewsWithIds.put(R.id.appBarLayout, 11);
    sViewsWithIds.put(R.id.relativeLayout, 12);
    sViewsWithIds.put(R.id.tvTitleAll, 13);
    sViewsWithIds.put(R.id.profile_icontwo, 14);
    sViewsWithIds.put(R.id.ivMicIcon, 15);
    sViewsWithIds.put(R.id.badgeLayout, 16);
    sViewsWithIds.put(R.id.notifyImageView, 17);
    sViewsWithIds.put(R.id.notificationCount, 18);
    sViewsWithIds.put(R.id.ivNav, 19);
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.content_frame_add_money, 21);
    sViewsWithIds.put(R.id.content_frame_add_money_inside, 22);
    sViewsWithIds.put(R.id.content_frame, 23);
    sViewsWithIds.put(R.id.constBottomNav, 24);
    sViewsWithIds.put(R.id.ivHome, 25);
    sViewsWithIds.put(R.id.ivNearYou, 26);
    sViewsWithIds.put(R.id.space3, 27);
    sViewsWithIds.put(R.id.ivTransaction, 28);
    sViewsWithIds.put(R.id.ivContact, 29);
    sViewsWithIds.put(R.id.content_frame_add_money_timer, 30);
    sViewsWithIds.put(R.id.ivHpLogo, 31);
  }

  /**
   * mapBindings walks the inflated view tree once and fills a 32-element array by slot index. The
   * private constructor then casts each slot to the field type it feeds.
   */
  public AddMoneyActivityBinding(@NonNull View root,
                                 @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private AddMoneyActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot numbers above. For example, slot 9 must hold the included
    // AddMoneyBinding2 and slot 20 the Toolbar, or a ClassCastException is thrown here.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[0], (CircleImageView) bindings[1]
        , (AddMoneyBinding2) bindings[9], (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[25]
        , (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[26]
        , (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[28]
        , (RelativeLayout) bindings[2], (AppCompatImageView) bindings[14]
        , (Toolbar) bindings[20], (AppCompatTextView) bindings[13]
        , (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[19]
        , (RelativeLayout) bindings[12]);
    // Clears the binding tags placed on these views by layout processing once they have been
    // mapped, which leaves each View tag free for other use.
    this.containerOne.setTag(null);
    this.containerTwo.setTag(null);
    this.containerThree.setTag(null);
    this.containerFour.setTag(null);
    this.containerFive.setTag(null);
    this.ivProfile.setTag(null);
    // Links the included binding to this one, so the child's rebind requests go through this
    // binding and run in the same pass as executeBindingsOn.
    this.setContainedBinding(this.layoutAmount);
    this.backButton.setTag(null);
    this.scanButton.setTag(null);
    this.notificationLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    this.setRootTag(root);
    // Field names do not match source ids: mCallback5 carries id 8, mCallback1 carries id 3, and
    // so on. Only the id selects the case in onViewClicked.
    mCallback5 = new OnClickListener2(this, 8);
    mCallback8 = new OnClickListener2(this, 6);
    mCallback6 = new OnClickListener2(this, 4);
    mCallback7 = new OnClickListener2(this, 2);
    mCallback3 = new OnClickListener2(this, 7);
    mCallback4 = new OnClickListener2(this, 5);
    mCallback1 = new OnClickListener2(this, 3);
    mCallback2 = new OnClickListener2(this, 1);
    // Click listeners are attached only when bit 0x4 is set, and only this call sets that bit.
    // Without it, setting a model alone (bit 0x2) would never wire any listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    layoutAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutAmount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setAddMoneyModel((AddMoneyActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAddMoneyModel(@Nullable AddMoneyActivity.ClickHandler addMoneyModel) {
    this.addMoneyModel = addMoneyModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutAmount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAddMoneyModel((AddMoneyBinding2) object, fieldId);
    }
    return false;
  }
  /**
   * Only property id 0 sets bit 0x1, and returning true tells the framework to schedule a rebind.
   * No block in executeBindings tests 0x1 by itself, so such a change only leads to the include's
   * own executeBindingsOn.
   */
  private boolean onChangeAddMoneyModel(AddMoneyBinding2 AddMoneyModel, int fieldId) {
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
    // The flags are copied and then cleared inside the lock. A change that arrives while bindings
    // are running sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the handler once into a local, so the push below uses one consistent value for the
    // whole pass.
    final AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
    if ((dirtyFlags & 0x4L) != 0) {
        // Routing: containerOne goes to 7 (contact), containerTwo to 4 (home), containerThree to 5
        // (near you), and containerFour to 6 (statement). ivProfile goes to 1, backButton to 3,
        // scanButton to 8 and notificationLayout to 2. containerFive gets no listener.
        this.containerOne.setOnClickListener(mCallback3);
        this.containerTwo.setOnClickListener(mCallback6);
        this.containerThree.setOnClickListener(mCallback4);
        this.containerFour.setOnClickListener(mCallback8);
        this.ivProfile.setOnClickListener(mCallback2);
        this.backButton.setOnClickListener(mCallback1);
        this.scanButton.setOnClickListener(mCallback5);
        this.notificationLayout.setOnClickListener(mCallback7);
    }
    // The mask 0x6 covers both a new handler (0x2) and a full rebind (0x4). Example: after
    // invalidateAll the flags are 0x4, so both this block and the listener block run.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutAmount.setAddMoneyModel(addMoneyModel);
    }
    // Runs the include's pending bindings after the handler has been pushed, so the child binds
    // with the current value.
    executeBindingsOn(layoutAmount);
  }

  @Override
  public final void onViewClicked(int sourceId , View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                // The profile editor, like notifications in case 2, goes into the outer
                // content_frame_add_money. The bottom-bar cases 5 to 8 use
                // content_frame_add_money_inside instead.
                BaseActivity.Companion.showFragment(addMoneyModel.activity, new EditProfilePagerFragment(), R.id.content_frame_add_money, "", false, true);
            }
            break;
        }
        case 2: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                BaseActivity.Companion.showFragment(addMoneyModel.activity, new NotificationFragment(), R.id.content_frame_add_money, "", false, true);
            }
            break;
        }
        case 3: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // Starts the home screen, then finishAffinity closes this activity and the
                // activities below it in the same task, so pressing back does not return here.
                activity.startActivity(new Intent(activity, HomePageActivity.class));
                activity.finishAffinity();
            }
            break;
        }
        case 4: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // Resets all four bottom-bar icons to their white drawables before the activity
                // leaves for the home screen.
                activity.getBinding().layoutAddMoney.ivHome.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_white));
                activity.getBinding().layoutAddMoney.ivNearYou.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.near_you_white));
                activity.getBinding().layoutAddMoney.ivContact.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_white));
                activity.getBinding().layoutAddMoney.ivTransaction.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
                activity.startActivity(new Intent(activity, HomePageActivity.class));
                activity.finishAffinity();
            }
            break;
        }
        case 5: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // Hides the amount entry so the near-you content has the inner frame. Only the
                // near-you icon gets a selected drawable, and home is shown as unselected.
                activity.getBinding().layoutAddMoney.layoutAmount.layoutAmountContainer.setVisibility(View.GONE);
                activity.getBinding().layoutAddMoney.ivNearYou.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.location_selected));
                activity.getBinding().layoutAddMoney.ivHome.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_unselected));
                activity.getBinding().layoutAddMoney.ivContact.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_white));
                activity.getBinding().layoutAddMoney.ivTransaction.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
                LocationManager locationManager = (LocationManager) activity.getSystemService("location");
                // When location is already on, the pump list opens at once, and the break leaves
                // the switch before the settings check runs. The bundle passes the host activity's
                // class name and marks the fragment as shown inside add-money.
                if (activity.getHomeViewModel().isLocationEnabled(locationManager)) {
                    NearPumpsFragment fragment = new NearPumpsFragment();
                    fragment.setArguments(BundleKt.bundleOf(
                            new Pair<>("INTENT_DATA_1", AddMoneyActivity.class.getName()),
                            new Pair<>("IS_VIEW_IN_ADD_MONEY", Boolean.TRUE)));
                    BaseActivity.Companion.showFragmentWithDefaults(activity, fragment, R.id.content_frame_add_money_inside, "");
                    break;
                }
                // Location is off: ask the user to enable it through the settings dialog
                if (activity.googleApiClient == null) {
                    // The client is built only once. If one already exists, it is reused for the
                    // settings check below.
                    GoogleApiClient client = new GoogleApiClient.Builder(activity).addApi(LocationServices.API)
                            .addConnectionCallbacks(activity).addOnConnectionFailedListener(activity).build();
                    // The new client is stored on the activity, which also serves as its
                    // connection callback and failure listener, so later taps find a client
                    // already there.
                    activity.googleApiClient = client;
                    if (client != null) {
                        client.connect();
                    }
                }
                    SettingsApi settingsApi = LocationServices.SettingsApi;
                    GoogleApiClient apiClient = activity.googleApiClient;
                    activity.getHomeViewModel();
                    // The location request comes from the home view model's settings builder. The
                    // check completes asynchronously, and its result goes to a
                    // LocationSettingsCallback built with this activity.
                    settingsApi.checkLocationSettings(apiClient, activity.getHomeViewModel().getCreateLocationSettingsBuilder().build())
                            .setResultCallback(new LocationSettingsCallback(activity));
            }
            break;
        }
        case 6: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // The icons are updated before the duplicate check below. A repeated tap therefore
                // still refreshes them while leaving the fragment stack unchanged.
                activity.getBinding().layoutAddMoney.layoutAmount.layoutAmountContainer.setVisibility(View.GONE);
                activity.getBinding().layoutAddMoney.ivNearYou.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.near_you_white));
                activity.getBinding().layoutAddMoney.ivTransaction.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_selected));
                activity.getBinding().layoutAddMoney.ivHome.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_unselected));
                activity.getBinding().layoutAddMoney.ivContact.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_white));
                // The statement screen is already on top
                if (activity.getSupportFragmentManager().getFragments().size() > 0 && activity.getSupportFragmentManager()
                        .getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1) instanceof StatementTransactionsFragment) {
                    break;
                }
                // Reached when the top fragment is not a statement or when no fragment exists.
                StatementTransactionsFragment fragment = new StatementTransactionsFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("IS_VIEW_IN_ADD_MONEY", Boolean.TRUE)));
                BaseActivity.Companion.showFragmentWithDefaults(activity, fragment, R.id.content_frame_add_money_inside, "");
            }
            break;
        }
        case 7: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // Only the contact icon gets a selected drawable. Unlike cases 5, 6 and 8, this
                // case leaves the amount container visible.
                activity.getBinding().layoutAddMoney.ivNearYou.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.near_you_white));
                activity.getBinding().layoutAddMoney.ivContact.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.contact_selected));
                activity.getBinding().layoutAddMoney.ivHome.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.home_unselected));
                activity.getBinding().layoutAddMoney.ivTransaction.setBackground(
                        ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.transaction_white));
                ContactUsFragment2 fragment = new ContactUsFragment2();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("IS_VIEW_IN_ADD_MONEY", Boolean.TRUE)));
                BaseActivity.Companion.showFragment(activity, fragment, R.id.content_frame_add_money_inside, "", false, true);
            }
            break;
        }
        case 8: {
            AddMoneyActivity.ClickHandler addMoneyModel = this.addMoneyModel;
            if (addMoneyModel != null) {
                AddMoneyActivity activity = addMoneyModel.activity;
                // Both the amount entry and the QR header are hidden, giving the scanner the whole
                // inner frame.
                activity.getBinding().layoutAddMoney.layoutAmount.layoutAmountContainer.setVisibility(View.GONE);
                activity.getBinding().layoutAddMoney.layoutQrHeader.setVisibility(View.GONE);
                // A fuel scan is never a lubes payment
                activity.getHomeViewModel().getRepository().prefs.preferences.edit()
                        .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply();
                // Each flag is written through its own edit and apply. apply updates the in-memory
                // preferences right away and writes them to disk in the background.
                activity.getHomeViewModel().getRepository().prefs.preferences.edit()
                        .putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply();
                ScannerViewFragment fragment = new ScannerViewFragment();
                // selectedCategory is a static field, so FUEL remains set after this click until
                // some other code assigns the field.
                AppConstants.selectedCategory = ProductCategory.FUEL;
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", Boolean.FALSE)));
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("IS_VIEW_IN_ADD_MONEY", Boolean.TRUE)));
                BaseActivity.Companion.showFragmentWithDefaults(activity, fragment, R.id.content_frame_add_money_inside, "");
            }
            break;
        }
        default:
            break;
    }
  }
}
