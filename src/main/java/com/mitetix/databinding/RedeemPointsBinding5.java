/*
 * Binds the redeem points form and routes clicks on the submit button to the current ClickHandler.
 * One ClickCallback, with id 1, is attached to the button when executeBindings sees bit 2, and
 * only invalidateAll sets that bit. setHandler just stores the handler and sets bit 1, because
 * onViewClicked reads the handler at click time. There are no included layouts or observed fields,
 * so onFieldChange always returns false and hasPendingBindings depends only on the flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler;
import com.mitetix.generated.callback.ClickCallback;

public final class RedeemPointsBinding5 extends LoyaltyRequestBinding2 implements ClickCallback.ClickListener2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The single callback for the submit button; its id is 1.
     */
    public final ClickCallback clickCallback;
    public long mDirtyFlags;

    static {
        // Maps the id-only views to slots 2 to 11; slot 0 is the root and slot 1 the submit
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_DisplayPoints, 2);
        sViewsWithIds.put(R.id.tv_Display_Payback_Point, 3);
        sViewsWithIds.put(R.id.tv_Display_Amount, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guidelineOne, 6);
        sViewsWithIds.put(R.id.tv_Point_to_redeem, 7);
        sViewsWithIds.put(R.id.et_RedeemPoint, 8);
        sViewsWithIds.put(R.id.tv_Point_equivalent, 9);
        sViewsWithIds.put(R.id.et_PointAmount, 10);
        sViewsWithIds.put(R.id.content_frame_redeem_points, 11);
    }

    public RedeemPointsBinding5(@NonNull View view, @NonNull DataBindingComponent component) {
        // Twelve slots and no included layouts, so null is passed in place of the includes.
        this(view, component, ViewDataBinding.mapBindings(
                component, view, 12, null, sViewsWithIds));
    }

    private RedeemPointsBinding5(View view, DataBindingComponent component, Object[] objects) {
        // Slot 1 is the submit button, 10 and 8 the amount and points fields, and 4 and 3 the two
        // display texts.
        super(component, view, (AppCompatButton) objects[1], (AppCompatEditText) objects[10], (AppCompatEditText) objects[8], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3]);
        // The -1 lasts only until invalidateAll at the end of the constructor sets the flags to 2.
        mDirtyFlags = -1L;
        submitButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);

        // Created before invalidateAll, so the first pass has a callback to attach.
        clickCallback = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * The id is not checked, because only one callback exists; a click does nothing while no
     * handler is set.
     */
    @Override
    public final void onViewClicked(int id, View view) {
        ClickHandler handler = clickHandler;
        boolean handlerNonNull = handler != null;
        if (handlerNonNull) {
            handler.handleClick();
        }
    }

    /**
     * Bit 1 triggers no view work in executeBindings; it only makes hasPendingBindings return true
     * until the next pass clears it.
     */
    @Override
    public final void setHandler(@Nullable ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Attaches only on a full invalidation, because the same callback serves whichever handler
        // is current.
        if ((dirtyFlags & 2L) != 0L) {
            AppCompatButton button = submitButton;
            button.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning 2 replaces any pending bit 1, which leaves nothing lost, since bit 1 drives no
        // view work.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and the value must be a ClickHandler or the cast throws; any
        // other id returns false.
        if (4 == variableId) {
            setHandler((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
