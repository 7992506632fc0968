/*
 * Binds a dashboard screen that includes a top_header layout above a content frame and a bottom
 * bar of four icon-and-label tabs. mapBindings builds a 21-slot array. Slot 1 holds the included
 * header's own binding rather than a view. This binding forwards rebinds, pending checks,
 * invalidation and the lifecycle owner to that included binding. Its own dirty flags use 0x1 for a
 * change reported by the header and 0x2 as the full-invalidate bit.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;

public final class LubesDashboardBinding extends BottomNavigationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 21 matches the slot count given to mapBindings. setIncludes says the layout in
        // slot 0 holds one include, top_header, whose binding fills slot 1.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0
                , new String[]{"top_header"}
                , new int[]{1}
                , new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 20 come from this table, and slot 1 is taken by the include, so the table
        // starts at 2.
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivMoreOption, 4);
        sViewsWithIds.put(R.id.ivHpLogo, 5);
        sViewsWithIds.put(R.id.icLubesIcon, 6);
        sViewsWithIds.put(R.id.content_Frame_lubes_dashboard, 7);
        sViewsWithIds.put(R.id.clBottomView, 8);
        sViewsWithIds.put(R.id.llHome, 9);
        sViewsWithIds.put(R.id.home_icon, 10);
        sViewsWithIds.put(R.id.tvHome, 11);
        sViewsWithIds.put(R.id.llMemberShip, 12);
        sViewsWithIds.put(R.id.membership_icon, 13);
        sViewsWithIds.put(R.id.tvMemberShip, 14);
        sViewsWithIds.put(R.id.llTransaction, 15);
        sViewsWithIds.put(R.id.transaction_icon, 16);
        sViewsWithIds.put(R.id.tvTrasnaction, 17);
        sViewsWithIds.put(R.id.ll_contact, 18);
        sViewsWithIds.put(R.id.contact_icon, 19);
        sViewsWithIds.put(R.id.tvContact, 20);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public LubesDashboardBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private LubesDashboardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Parameters follow the parent's order, not slot order. For example, the contact icon in
        // slot 19 is the first view argument, and the header binding from slot 1 is the eleventh.
        super(component, view,
                (ImageView) bindings[19],
                (ImageView) bindings[10],
                (ImageView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[15],
                (ImageView) bindings[13],
                (TopHeaderBinding) bindings[1],
                (ImageView) bindings[16],
                (TextView) bindings[20],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[17]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // This binding becomes the header binding's container, so the header's rebind requests are
        // routed through this one.
        setContainedBinding(this.includedContent);
        setRootTag(view);
        // This runs last so the include is already set. invalidateAll dereferences includedContent
        // and would fail if the include were still null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. Changes from any other id are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedContent((TopHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedContent(TopHeaderBinding IncludedContent, int fieldId) {
        switch (fieldId) {
            // BR._all arrives when the header reports that everything changed. Bit 0x1 is set, and
            // true tells the caller a rebind is needed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header is rebound. A header change that arrives during
            // executeBindingsOn then sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the header still has work, even if this binding's own
        // flags are zero.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here. The header gets its own invalidateAll instead of this
            // binding setting 0x1 for it.
            mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header is a separate binding, so it needs the same owner to observe LiveData under
        // the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }
}
