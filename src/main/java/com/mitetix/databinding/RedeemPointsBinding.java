/*
 * Binds the points-redemption screen, which holds an included top header and a submit button whose
 * clicks go to a ClickHandler. mapBindings fills sixteen slots: slot 0 is the scroll root, slot 1
 * is the layout holding the header include in slot 3, slot 2 is the button, and slots 4 to 15 come
 * from view ids. In dirtyFlags, 1 marks a header change, 2 a new click handler and 8 an
 * invalidateAll; only bit 8 makes executeBindings attach the button listener. The handler is read
 * when a click happens, so replacing it needs no reattachment.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.fragments.PaybackRedemptionFragment;
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler;
import com.mitetix.generated.callback.ClickCallback;

/**
 * Clicks on the redeem button come back through onViewClicked with callback id 1.
 */
public final class RedeemPointsBinding extends LoyaltyRequestBinding implements ClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public final ClickCallback onClickCallback;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // Inside slot 1, the top_header include goes to slot 3, which the constructor casts to
        // TopHeaderBinding.
        includedLayouts.setIncludes(1, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout12, 4);
        viewIdMap.put(R.id.tvTextMenu, 5);
        viewIdMap.put(R.id.layout_DisplayPoints, 6);
        viewIdMap.put(R.id.tv_Display_Payback_Point, 7);
        viewIdMap.put(R.id.tv_Display_Amount, 8);
        viewIdMap.put(R.id.guideline, 9);
        viewIdMap.put(R.id.guidelineOne, 10);
        viewIdMap.put(R.id.tv_Point_to_redeem, 11);
        viewIdMap.put(R.id.et_RedeemPoint, 12);
        viewIdMap.put(R.id.tv_Point_equivalent, 13);
        viewIdMap.put(R.id.et_PointAmount, 14);
        viewIdMap.put(R.id.content_frame_redeem_points, 15);
    }

    public RedeemPointsBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 16, sIncludes, viewIdMap));
    }

    private RedeemPointsBinding(DataBindingComponent component, View view, Object[] object) {
        super(component, view,  (AppCompatButton) object[2],  (AppCompatEditText) object[14],  (EditText) object[12], (TopHeaderBinding) object[3], (AppCompatTextView) object[8], (AppCompatTextView) object[7],  (AppCompatTextView) object[5]);
        this.dirtyFlags = -1;
        // Slots 0 to 2 are not in viewIdMap, so mapBindings locates them by their binding tags;
        // those tags are cleared here once mapped.
        this.btnSubmit.setTag(null);
        ((NestedScrollView) object[0]).setTag(null);
        ((ConstraintLayout) object[1]).setTag(null);
        setContainedBinding(this.includeForm);
        setRootTag(view);
        // Assigned before invalidateAll, so the listener exists before any rebind reads it; id 1
        // is the value onViewClicked receives.
        this.onClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After the constructor the flags are 8, so the first pass attaches the listener. A later
        // setClickHandler leaves only bit 2, so this step is skipped.
        if ((j & 8) != 0) {
            this.btnSubmit.setOnClickListener(this.onClickCallback);
        }
        executeBindingsOn(this.includeForm);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The header is invalidated too, so one call marks the whole tree for a rebind.
        this.includeForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to signal it was not consumed. A value of the wrong type for
        // id 10 or 4 throws ClassCastException.
        if (10 == variableId) {
            setClickHandler((ClickHandler) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            // Variable 4 is only type-checked, never stored.
            PaybackRedemptionFragment.PaybackBindingHandler handler = (PaybackRedemptionFragment.PaybackBindingHandler) variable;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Field 0 is the header include. Only its property id 0 counts, setting bit 1 so
                // that hasPendingBindings reports work.
                return onChangeTopHeader((TopHeaderBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeTopHeader(TopHeaderBinding topHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 10 is the same id that setVariable routes here, so observers of that property learn of
        // the new handler.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int i, View view) {
        ClickHandler clickHandler = this.clickHandler;
        // The handler is copied to a local first, so the null check and the call use the same
        // reference even if setClickHandler runs in between. With no handler, a click does
        // nothing.
        boolean z = clickHandler != null;
        if (z) {
            clickHandler.handleClick();
        }
    }
}
