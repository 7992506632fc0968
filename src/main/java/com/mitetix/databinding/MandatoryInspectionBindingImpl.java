/*
 * Binds a two-tab inspection screen with an included top header, sending clicks on two layouts to
 * one handler that switches the owner fragment's pager. Each layout gets a ClickCallback that
 * carries a fixed id, 1 or 2; onViewClicked branches on that id and reads the current model at
 * click time. Because of this, setModel only stores the model and sets bit 2, while the listeners
 * are attached only when bit 4, set by invalidateAll, is present. The header is observed as local
 * field 0 and is rebound on every pass.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.suvidha.MandatoryInspectionFragment;

public final class MandatoryInspectionBindingImpl extends MandatoryInspectionBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Both callbacks are built once in the constructor, with ids 2 and 1, and onViewClicked tells
     * them apart by that id.
     */
    public final ClickCallback secondClickCallback;
    public final ClickCallback firstClickCallback;

    static {
        // Twelve slots: 0 is the root, 1 and 2 the clickable layouts, 3 the included header and 4
        // to 11 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{"top_header"},
                new int[]{3}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerSuraKsHaProfile, 4);
        sViewsWithIds.put(R.id.llSuraKasHaProfile, 5);
        sViewsWithIds.put(R.id.newConnection, 6);
        sViewsWithIds.put(R.id.customerView, 7);
        sViewsWithIds.put(R.id.guidelineOne, 8);
        sViewsWithIds.put(R.id.checkStatus, 9);
        sViewsWithIds.put(R.id.lpgView, 10);
        sViewsWithIds.put(R.id.content_frame_lpg_profile, 11);
    }

    public MandatoryInspectionBindingImpl(@NonNull View view,
            @NonNull DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(
                component, view, 12, sIncludes, sViewsWithIds));
    }

    private MandatoryInspectionBindingImpl(View view, DataBindingComponent component,
            Object[] objects) {
        // Slots 7, 10, 9 and 6 are id-mapped views, 1 and 2 the clickable layouts, 4 the pager and
        // 3 the header; this superclass takes the component as its last argument.
        super(view, (View) objects[7], (View) objects[10], (AppCompatTextView) objects[9],
                (AppCompatTextView) objects[6], (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[2], (ViewPager) objects[4], (TopHeaderBinding) objects[3], component);
        // The -1 lasts only until invalidateAll at the end of the constructor sets the flags to 4.
        mDirtyFlags = -1L;
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setContainedBinding(topHeader);
        setRootTag(view);

        // The callbacks are created before invalidateAll, so they exist when the first pass
        // attaches them.
        secondClickCallback = new ClickCallback(this, 2);
        firstClickCallback = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Id 1 selects page 0 and id 2 selects page 1; each branch swaps which divider is visible and
     * sets a header text based on isFreeGasStoveService. Any other id is ignored, and so is a
     * click while the model is null.
     */
    @Override
    public final void onViewClicked(int id, View view) {
        if (id != 1) {
            if (id == 2) {
                MandatoryInspectionFragment.MandatoryInspectionCallback callback = mModel;
                if (callback != null) {
                    MandatoryInspectionFragment owner = callback.owner;

                    owner.binding.topDivider.setVisibility(View.GONE);
                    owner.binding.bottomDivider.setVisibility(View.VISIBLE);
                    // Passing true makes the pager animate the move to the page.
                    owner.binding.viewPager.setCurrentItem(1, true);

                    owner.binding.titleText.setText(owner.isFreeGasStoveService ? "Service Status" : "Check Status");
                }
            }
        } else {
            MandatoryInspectionFragment.MandatoryInspectionCallback callback1 = mModel;
            if (callback1 != null) {
                MandatoryInspectionFragment owner1 = callback1.owner;

                owner1.binding.topDivider.setVisibility(View.VISIBLE);
                owner1.binding.bottomDivider.setVisibility(View.GONE);
                owner1.binding.viewPager.setCurrentItem(0, true);

                // Unlike the id 2 branch, this one writes subtitleText, and its non-service text
                // comes from a string resource.
                owner1.binding.subtitleText.setText(owner1.isFreeGasStoveService ? "Service Request" : owner1.getString(R.string.inspection_request));
            }
        }
    }

    /**
     * The click callbacks read mModel when clicked, so a new model takes effect for clicks even
     * though the listeners are not reattached.
     */
    @Override
    public final void setModel(@Nullable MandatoryInspectionFragment.MandatoryInspectionCallback model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so bits set during the pass are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 4 reattaches the callbacks; bits 1 and 2 skip this, since the same two
        // callbacks serve any model.
        if ((dirtyFlags & 4L) != 0L) {
            firstLayout.setOnClickListener(firstClickCallback);
            secondLayout.setOnClickListener(secondClickCallback);
        }

        // The header is rebound on every pass, whichever bits were set.
        executeBindingsOn(topHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns 4, which drops any other pending bits, and invalidates the header so that both
        // rebind in the next pass.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        topHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        // Only local field 0, the header, is observed.
        if (index != 0) {
            return false;
        }
        return onFieldChangeAppBinding((TopHeaderBinding) object, localFieldId);
    }

    private boolean onFieldChangeAppBinding(TopHeaderBinding header, int localFieldId) {
        // Only a whole-object header change sets bit 1 and returns true.
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted, cast to the inspection callback; any other id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((MandatoryInspectionFragment.MandatoryInspectionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
