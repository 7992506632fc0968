/*
 * Binds the home drawer layout: a DrawerLayout holding an included app bar, plus a navigation view
 * whose header is another included layout. A single location-permission handler is the only
 * variable. When it is set, or when everything is invalidated, executeBindings hands it to both
 * included bindings, which then bind themselves. mDirtyFlags collects changes under the object's
 * lock. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach both includes.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.dashboard.HomePageActivity;
import com.google.android.material.navigation.NavigationView;

public final class HomeDrawerBindingImpl extends HomePageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndices;

    static {
        // There are seven slots: 0 DrawerLayout, 1 LinearLayout, 2 the app_bar_main include, 3 the
        // nav_header_main include, 4 NavigationView, 5 spacer_to_bottom and 6 RecyclerView. The
        // include entries place slot 3 under slot 1 and slot 2 under slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"nav_header_main"},
                new int[]{3}, new int[]{R.layout.nav_header_main});
        includedLayouts.setIncludes(0, new String[]{"app_bar_main"},
                new int[]{2}, new int[]{R.layout.app_bar_main});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.nav_view, 4);
        viewIdIndices.put(R.id.spacer_to_bottom, 5);
        viewIdIndices.put(R.id.rvNavigation, 6);
    }

    /**
     * Bits 0x1 and 0x2 record whole-object changes on local fields 0 and 1, 0x4 is a new handler
     * and 0x8 is a full refresh. Starting at -1 keeps everything pending until the constructor
     * sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public HomeDrawerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndices));
    }

    private HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, and each one must match the view or binding built for that
        // slot.
        super(bindingComponent, root, (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (HomePageBinding3) bindings[2], (ProfileHeaderBinding) bindings[3],
                (NavigationView) bindings[4], (RecyclerView) bindings[6]);
        this.drawerLayout.setTag(null);
        // Both includes are registered as bindings contained in this one.
        setContainedBinding(this.appBar);
        setContainedBinding(this.navHeader);
        ((LinearLayout) bindings[1]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment works here because executeBindings' 0xc mask accepts 0x8 alone as
            // a reason to pass the handler on.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the handler. Any other id returns false.
        if (4 == variableId) {
            setLocationHandler((HomePageActivity.LocationPermissionChecker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationHandler(@Nullable HomePageActivity.LocationPermissionChecker DrawerModel) {
        this.mLocationHandler = DrawerModel;
        synchronized (this) {
            // Bit 0x4 alone is enough for the next pass to push the handler into both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is handled inline, and field 1 is routed to onChangeAppBarInclude.
                // In both cases only BR._all counts as a change.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeAppBarInclude(fieldId);
            }
        }
        return false;
    }

    public boolean onChangeAppBarInclude(int fieldId) {
        // Any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once after the snapshot, and the same value goes to both includes.
        HomePageActivity.LocationPermissionChecker drawerModel = mLocationHandler;

        // 0xc is 0x4 | 0x8, so the model is passed down after setLocationHandler or invalidateAll.
        // Bits 0x1 or 0x2 on their own do not pass it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBar.setHomeData(drawerModel);
            this.navHeader.setProfile(drawerModel);
        }
        // Both includes are bound on every pass, after they receive the handler, so they bind with
        // its current value.
        executeBindingsOn(appBar);
        executeBindingsOn(navHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both includes so that their observers use the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }
}
