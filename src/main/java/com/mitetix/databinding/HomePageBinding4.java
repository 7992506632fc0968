/*
 * Concrete data binding for the home page layout: it maps the inflated views, including an
 * included content_main binding, wires seven click callbacks to header and toolbar views, and
 * routes each click to a LocationPermissionChecker held as homeData. Setting homeData or
 * invalidating raises bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the object lock, attaches listeners on a full pass, pushes homeData into
 * the included binding, then runs that binding's own pending work. Clicks arrive through
 * _internalCallbackOnClick with the callback's id and do nothing while homeData is null.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mitetix.base.BaseActivity;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.editprofile.EditProfilePagerFragment;
import com.mitetix.notification.NotificationFragment;

public final class HomePageBinding4 extends HomePageBinding3 implements com.mitetix.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 binding slots: indexes 0 to 8 hold the views cleared of tags in the constructor, 9
        // the included binding, and 10 to 18 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view at index 1 contains an include of content_main whose binding is stored at index
        // 9, which the constructor passes on as bottomNavigation.
        sIncludes.setIncludes(1, 
            new String[] {"content_main"},
            new int[] {9},
            new int[] {com.mitetix.R.layout.content_main});
        // Views that carry an id but no binding expression, keyed by resource id and mapped to
        // their slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.mitetix.R.id.relativeLayout, 11);
        sViewsWithIds.put(com.mitetix.R.id.tvTitleAll, 12);
        sViewsWithIds.put(com.mitetix.R.id.badgeLayout, 13);
        sViewsWithIds.put(com.mitetix.R.id.notifyImageView, 14);
        sViewsWithIds.put(com.mitetix.R.id.notificationCount, 15);
        sViewsWithIds.put(com.mitetix.R.id.toolbar, 16);
        sViewsWithIds.put(com.mitetix.R.id.ivHpLogo, 17);
        sViewsWithIds.put(com.mitetix.R.id.logoUpi, 18);
    }
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final com.mitetix.generated.callback.OnClickListener mCallback1;

    public HomePageBinding4(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills a 19-entry array from the include and
        // id tables; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomePageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.mitetix.databinding.HomeMenuBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The tags used to locate these views during mapBindings are cleared once the views are
        // captured.
        this.coordinatorLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomNavigation);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.homeButton.setTag(null);
        this.navButton.setTag(null);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.mitetix.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.mitetix.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.mitetix.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.mitetix.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.mitetix.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.mitetix.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.mitetix.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass: the all-ones initializer of mDirtyFlags runs after super()
        // returns and is replaced here by 0x4; bits 0x1, 0x2 and 0x4 then track the included
        // binding, homeData and a full pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4 instead of OR-ing; this suffices because 0x4 also passes the
     * 0x6 test in executeBindings, so a full pass both attaches listeners and pushes homeData, and
     * the included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding does, so a
     * caller checking this binding sees both.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is homeData, the same id given to notifyPropertyChanged; any other id returns
     * false and is ignored, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHomeData((com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then passes null to setHomeViewState, and every click that
     * needs homeData does nothing.
     */
    @Override
    public final void setHomeData(@androidx.annotation.Nullable com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker HomeData) {
        this.mHomeData = HomeData;
        synchronized(this) {
            // Bit 0x2 marks homeData as changed, so the next pass pushes it to the included
            // binding without reattaching the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one handled; any other id returns false, which tells the caller no
     * rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((com.mitetix.databinding.HomeMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileHeader(com.mitetix.databinding.HomeMenuBinding ProfileHeader, int fieldId) {
        // Field id 0 stands for a change to all properties; it sets bit 0x1, which neither branch
        // of executeBindings tests, so such a change leads only to executeBindingsOn for the
        // included binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a bit set by a setter while this pass runs lands
            // in the cleared field and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;

        // Bit 0x4 comes only from invalidateAll, so listeners are attached on a full pass:
        // profileImage opens the profile pager, contentLayout the notifications, shareButton
        // shares the app, navButton toggles the drawer, homeButton and closeButton both call
        // onVoiceSearchClick, and backButton gets a callback that runs no code.
        if ((dirtyFlags & 0x4L) != 0) {
            this.profileImage.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback4);
            this.homeButton.setOnClickListener(mCallback1);
            this.navButton.setOnClickListener(mCallback6);
            this.contentLayout.setOnClickListener(mCallback5);
            this.backButton.setOnClickListener(mCallback3);
        }
        // Mask 0x6 covers a homeData change (0x2) or a full pass (0x4); for example, flags 0x2
        // after setHomeData skip the block above and run only this one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomNavigation.setHomeViewState(homeData);
        }
        // Runs the included binding's pending work after its homeData has been set, on every pass
        // regardless of the flags.
        executeBindingsOn(bottomNavigation);
    }

    /**
     * sourceId is the id each callback was built with in the constructor, 1 to 7; an id outside
     * that range matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    homeData.onVoiceSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    homeData.getActivity().addFragment(new EditProfilePagerFragment(), com.mitetix.R.id.content_frame, null, false);
                }
                break;
            }
            // The callback is attached to backButton, but a click on it runs no code here.
            case 3: {
                // No action is bound to this view.
                break;
            }
            case 4: {
                // localize variables for thread safety
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    homeData.onVoiceSearchClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    homeData.getActivity().addFragment(new NotificationFragment(), com.mitetix.R.id.content_frame, null, false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    HomePageActivity activity = homeData.getActivity();
                    // Opens the drawer unless the start drawer is already open; otherwise closes the start drawer.
                    if (!activity.binding.drawerLayout.isDrawerOpen(8388611)) {
                        // 8388611 is the value of Gravity.START.
                        activity.binding.drawerLayout.openDrawer(8388611);
                        // The break skips the close call below, so one click either opens or
                        // closes, never both.
                        break;
                    }
                    activity.binding.drawerLayout.closeDrawer(8388611, true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // homeData
                com.mitetix.dashboard.HomePageActivity.LocationPermissionChecker homeData = mHomeData;
                // homeData != null
                boolean homeDataJavaLangObjectNull = false;

                homeDataJavaLangObjectNull = (homeData) != (null);
                if (homeDataJavaLangObjectNull) {
                    homeData.getActivity().shareApp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavigation
        flag 1 (0x2L): homeData
        flag 2 (0x4L): null
    flag mapping end*/
}
