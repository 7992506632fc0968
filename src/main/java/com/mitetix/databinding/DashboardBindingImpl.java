/*
 * Binds the dashboard layout's views to a click handler from the home dashboard fragment, and
 * routes six button clicks to fragment actions. The constructor maps the inflated view tree into
 * an array and passes the typed views to the parent. It then creates one ClickCallback per button,
 * each with its own id, and marks everything dirty. Once requestRebind leads to executeBindings,
 * the callbacks are attached while the 0x2 flag is set, and each click comes back through
 * onViewClicked keyed by that id. Every method here reads and changes mDirtyFlags under the
 * instance lock.
 */
package com.mitetix.databinding;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.R;
import com.mitetix.activities.HPPayApplication;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.base.BaseFragment;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.Constants;
import com.mitetix.credentials.UpiCredentials;
import com.mitetix.dashboard.DialogDismisser;
import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.dashboard.MyHomeFragment;
import com.mitetix.dashboard.MyHpFragment;
import com.mitetix.dashboard.MyVehicleFragment;
import com.mitetix.fragments.RedemptionsFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.TpapFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.customview.TypeWriter;
import unnamed.PreferenceUtils;

public final class DashboardBindingImpl extends DashboardBinding implements ClickCallback.ClickListener {

    /**
     * Maps the layout ids of views with no binding expression to their slots in the bindings
     * array. Slot 0 is the root and slots 1 to 6 hold the tagged views, so these entries start at
     * 7. The array size of 42 passed to mapBindings covers slots 0 to 41.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    
    static {
        VIEW_ID_MAP.put(R.id.progressBar, 7);
        VIEW_ID_MAP.put(R.id.scrollView, 8);
        VIEW_ID_MAP.put(R.id.sharedBuiltVersion, 9);
        VIEW_ID_MAP.put(R.id.dashboardUserName, 10);
        VIEW_ID_MAP.put(R.id.layout_BalanceContainer, 11);
        VIEW_ID_MAP.put(R.id.tv_Usable_Amnt, 12);
        VIEW_ID_MAP.put(R.id.icon_rupees2, 13);
        VIEW_ID_MAP.put(R.id.show_Usable_Amnt, 14);
        VIEW_ID_MAP.put(R.id.tv_HpBalance, 15);
        VIEW_ID_MAP.put(R.id.hpPayAmount, 16);
        VIEW_ID_MAP.put(R.id.icon_rupees, 17);
        VIEW_ID_MAP.put(R.id.tv_Amnt, 18);
        VIEW_ID_MAP.put(R.id.view4, 19);
        VIEW_ID_MAP.put(R.id.view5, 20);
        VIEW_ID_MAP.put(R.id.guidelineOne, 21);
        VIEW_ID_MAP.put(R.id.guidelineTwo, 22);
        VIEW_ID_MAP.put(R.id.icon_UPI, 23);
        VIEW_ID_MAP.put(R.id.layout_ExpenceTracker, 24);
        VIEW_ID_MAP.put(R.id.icon_ExpenseTracker, 25);
        VIEW_ID_MAP.put(R.id.tv_ExpenseTracker, 26);
        VIEW_ID_MAP.put(R.id.btn_ViewStatement, 27);
        VIEW_ID_MAP.put(R.id.tv_Amnt_PaybackPoint, 28);
        VIEW_ID_MAP.put(R.id.tv_PaybackPoint, 29);
        VIEW_ID_MAP.put(R.id.layout_MarqueeTextDisplay, 30);
        VIEW_ID_MAP.put(R.id.tv_Marquee, 31);
        VIEW_ID_MAP.put(R.id.layout_PayContainer, 32);
        VIEW_ID_MAP.put(R.id.tv_PAY, 33);
        VIEW_ID_MAP.put(R.id.rv_PAY, 34);
        VIEW_ID_MAP.put(R.id.layout_BuyContainer, 35);
        VIEW_ID_MAP.put(R.id.tv_BUY, 36);
        VIEW_ID_MAP.put(R.id.rvBUY, 37);
        VIEW_ID_MAP.put(R.id.layout_MyHome, 38);
        VIEW_ID_MAP.put(R.id.tv_MyHome, 39);
        VIEW_ID_MAP.put(R.id.rvMyHome, 40);
        VIEW_ID_MAP.put(R.id.imageSlider, 41);
    }
    /**
     * Each callback carries the source id that onViewClicked switches on. The ids run from 1 to 6
     * and are paired with buttons in executeBindings; for example, mCallback13 has id 1 and goes
     * on addMoneyButton, so the field number is not the id.
     */
    @Nullable
    public final ClickCallback mCallback17;
    @Nullable
    public final ClickCallback mCallback14;
    @Nullable
    public final ClickCallback mCallback18;
    @Nullable
    public final ClickCallback mCallback15;
    @Nullable
    public final ClickCallback mCallback16;
    @Nullable
    public final ClickCallback mCallback13;

    /**
     * mapBindings fills a 42-slot array from the root's view tree using VIEW_ID_MAP, with no
     * included layouts. The private constructor then casts each slot.
     */
    public DashboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, VIEW_ID_MAP));
    }
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers matching VIEW_ID_MAP and the layout tags. A view of
        // another type in a slot throws ClassCastException here.
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (ViewPager2) bindings[41]
            , (ConstraintLayout) bindings[30]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[34]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[14]
            , (TypeWriter) bindings[18]
            , (TypeWriter) bindings[28]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the tags through which mapBindings located the tagged views.
        this.addMoneyButton.setTag(null);
        this.upiButton.setTag(null);
        this.redemptionsButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 5);
        mCallback14 = new ClickCallback(this, 2);
        mCallback18 = new ClickCallback(this, 6);
        mCallback15 = new ClickCallback(this, 3);
        mCallback16 = new ClickCallback(this, 4);
        mCallback13 = new ClickCallback(this, 1);
        // Sets the initial dirty state so that the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener-setup flag. Assigning it instead of OR-ing drops a pending
                // 0x1, and executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts. Any other id returns false so the caller
        // knows nothing was set. A value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setDashboardItem((HomeDashboardFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDashboardItem(@Nullable HomeDashboardFragment.ClickHandler DashboardItem) {
        // Setting 0x1 marks the handler as changed, but executeBindings acts only on 0x2. A new
        // handler reaches clicks because onViewClicked reads mDashboardItem at click time, not
        // through a rebind.
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change made during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listeners. A handler change alone (0x1)
        // makes this pass do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addMoneyButton.setOnClickListener(mCallback13);
            this.upiButton.setOnClickListener(mCallback14);
            this.redemptionsButton.setOnClickListener(mCallback15);
            this.firstButton.setOnClickListener(mCallback16);
            this.secondButton.setOnClickListener(mCallback17);
            this.thirdButton.setOnClickListener(mCallback18);
        }
    }
    // callback impls

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Each case reads mDashboardItem at click time, does nothing when it is null, and reaches
        // the fragment through homeDashboardFragment.
        switch(sourceId) {
            case 1: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.getClass();

                    final int position = HomeDashboardFragment.ZERO_INDEX;

                    final HomeDashboardFragment fragment = dashboardItem.homeDashboardFragment;

                    // Writes two flags to the repository preferences before opening
                    // AddMoneyActivity. The first write uses apply, which saves to disk in the
                    // background.
                    fragment.getHomeViewModel().getRepository().prefs.preferences.edit()
                            .putBoolean("ISADDMONEY_DASHBOARD", true).apply();
                    PreferenceUtils.putBoolean(fragment.getHomeViewModel().getRepository().prefs.preferences,
                            "IS_CCAVENUE_OPEN_FORSALE", false);
                    final String tag = Constants.TAG;
                    // The Intent needs an attached activity as its context. When the fragment is
                    // detached, the flags are still written but no screen opens.
                    if (fragment.getActivity() != null) {
                        fragment.startActivity(new Intent(fragment.getActivity(), AddMoneyActivity.class));
                    }
                }
                break;
            }
            // Switches the first section between the full MyHpFragment screen and the grid, based
            // on viewAllMyHPFlag read from secure preferences, which defaults to true when absent.
            case 4: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.getClass();

                    final int position = HomeDashboardFragment.ZERO_INDEX;

                    final HomeDashboardFragment fragment = dashboardItem.homeDashboardFragment;

                    if (fragment.getHomeViewModel().getRepository().securePrefs.preferences
                            .getBoolean("viewAllMyHPFlag", true)) {
                        dashboardItem.homeDashboardFragment.showFragment(new MyHpFragment(), R.id.content_frame, true, "", false);
                        fragment.getHomeViewModel().setViewAllMyHPFlag(false);
                        fragment.getHomeViewModel().setViewAllMyVehicleFlag(true);
                        fragment.getHomeViewModel().setViewAllMyHomeFlag(true);
                        // The return skips the grid branch. Because the flag defaults to true, the
                        // first click with no stored flag opens the full screen.
                        return;
                    }
                    // Takes the grid path: rebuilds the service grid, relabels firstButton and
                    // sets the view model's HP flag back to true, clearing the other two.
                    fragment.setupServiceGrid();
                    fragment.binding.firstButton.setText("View All");
                    fragment.getHomeViewModel().setViewAllMyHPFlag(true);
                    fragment.getHomeViewModel().setViewAllMyVehicleFlag(false);
                    fragment.getHomeViewModel().setViewAllMyHomeFlag(false);
                }
                break;
            }
            // Same switch for the second section: viewAllMyVehicleFlag, defaulting to true,
            // chooses between MyVehicleFragment and the bottom grid.
            case 5: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.getClass();

                    final int position = HomeDashboardFragment.ZERO_INDEX;

                    final HomeDashboardFragment fragment = dashboardItem.homeDashboardFragment;

                    if (fragment.getHomeViewModel().getRepository().securePrefs.preferences
                            .getBoolean("viewAllMyVehicleFlag", true)) {
                        dashboardItem.homeDashboardFragment.showFragment(new MyVehicleFragment(), R.id.content_frame, true, "", false);
                        fragment.getHomeViewModel().setViewAllMyVehicleFlag(false);
                        fragment.getHomeViewModel().setViewAllMyHPFlag(true);
                        fragment.getHomeViewModel().setViewAllMyHomeFlag(true);
                        return;
                    }
                    // On the grid path, the vehicle flag returns to true and the other two are set
                    // to false before secondButton is relabelled.
                    fragment.setupBottomGrid();
                    fragment.getHomeViewModel().setViewAllMyVehicleFlag(true);
                    fragment.getHomeViewModel().setViewAllMyHPFlag(false);
                    fragment.getHomeViewModel().setViewAllMyHomeFlag(false);
                    fragment.binding.secondButton.setText("View All");
                }
                break;
            }
            // Same switch for the third section: viewAllMyHomeFlag chooses between MyHomeFragment
            // and the top grid. Opening the full screen sets the other two flags to true.
            case 6: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.getClass();

                    final int position = HomeDashboardFragment.ZERO_INDEX;

                    final HomeDashboardFragment fragment = dashboardItem.homeDashboardFragment;

                    if (fragment.getHomeViewModel().getRepository().securePrefs.preferences
                            .getBoolean("viewAllMyHomeFlag", true)) {
                        dashboardItem.homeDashboardFragment.showFragment(new MyHomeFragment(), R.id.content_frame, true, "", false);
                        fragment.getHomeViewModel().setViewAllMyHPFlag(true);
                        fragment.getHomeViewModel().setViewAllMyVehicleFlag(true);
                        fragment.getHomeViewModel().setViewAllMyHomeFlag(false);
                        return;
                    }
                    // On the grid path, only the home flag is set to true, and thirdButton is
                    // relabelled after the flags are set.
                    fragment.setupTopGrid();
                    fragment.getHomeViewModel().setViewAllMyHPFlag(false);
                    fragment.getHomeViewModel().setViewAllMyVehicleFlag(false);
                    fragment.getHomeViewModel().setViewAllMyHomeFlag(true);
                    fragment.binding.thirdButton.setText("View All");
                }
                break;
            }
            // Opens UPI through a series of checks, any of which can end the click: registration,
            // the device binding limit, the permissions, and then either the wallet screen or the
            // registration dialog.
            case 2: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.getClass();

                    final int zeroIndex = HomeDashboardFragment.ZERO_INDEX;
                    final HomeDashboardFragment fragment = dashboardItem.homeDashboardFragment;

                    // Without UPI registration, an error dialog is shown and nothing else runs.
                    if (!fragment.getHomeViewModel().isupiRegistered()) {
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.thanks_for_reaching_out_upi);
                        DialogHelpersKt.showErrorDialog(activity, message);
                        return;
                    }

                    // check device binding count before opening UPI registration
                    Context context = fragment.getActivity();
                    int maxBindingCount = 3;
                    Context appContext;
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    } else {
                        appContext = null;
                    }
                    // The count falls back to "0" when the application object, its credentials or
                    // the stored count is missing. With no data, the limit check below passes.
                    HPPayApplication hPPayApplication = appContext instanceof HPPayApplication ? (HPPayApplication) appContext : null;
                    UpiCredentials credentials;
                    String deviceBindingCount;
                    if (hPPayApplication == null || (credentials = hPPayApplication.getUpiCredentials()) == null
                            || (deviceBindingCount = credentials.getDeviceBindingCount()) == null) {
                        deviceBindingCount = "0";
                    }
                    // The count is a string, and a non-numeric value makes parseInt throw
                    // NumberFormatException. With a limit of 3, a stored "3" or higher shows the
                    // limit dialog and stops the click, while "2" continues.
                    if (Integer.parseInt(deviceBindingCount) >= maxBindingCount) {
                        FragmentActivity activity2 = fragment.getActivity();
                        // The limit dialog is shown only while the fragment is attached. The click
                        // stops either way.
                        if (activity2 != null) {
                            DialogHelpersKt.showErrorDialogWithCallback(activity2,
                                    fragment.getString(R.string.device_binding_limit_reached), DialogDismisser.INSTANCE);
                        }
                        return;
                    }

                    // ask for the SMS and phone permissions while any of them is not granted
                    if (!fragment.getUngrantedPermissions(java.util.Arrays.asList(new String[]{
                            Manifest.permission.READ_SMS,
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS
                    })).isEmpty()) {
                        // Requests the permissions when any of the five is missing. This click
                        // then stops.
                        fragment.requestSmsPermissions();
                        return;
                    }

                    AppConstants.Companion.getClass();
                    // Clears the shared static isTpapGovt flag before either UPI screen opens.
                    AppConstants.isTpapGovt = false;
                    // A registered wallet goes straight to TpapFragment, which is tagged with its
                    // class name. Otherwise the registration dialog is shown.
                    if (fragment.getHomeViewModel().iseWalletRegistered()) {
                        fragment.showFragment(new TpapFragment(), R.id.content_frame, true,
                                TpapFragment.class.getName(), false);
                        return;
                    }
                    if (fragment.getHomeViewModel().isupiRegistered()) {
                        fragment.showUpiRegistrationDialog();
                    }
                }
                break;
            }
            // Opens RedemptionsFragment in the content frame. The only check is that the handler
            // is not null.
            case 3: {
                HomeDashboardFragment.ClickHandler dashboardItem = mDashboardItem;
                boolean dashboardItemJavaLangObjectNull = false;

                dashboardItemJavaLangObjectNull = (dashboardItem) != (null);
                if (dashboardItemJavaLangObjectNull) {
                    dashboardItem.homeDashboardFragment.showFragment(new RedemptionsFragment(), R.id.content_frame, true, "", false);
                }
                break;
            }

        default: {
            break;
        }
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
