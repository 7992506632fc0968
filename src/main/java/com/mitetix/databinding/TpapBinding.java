/*
 * Binds a row with two text views and an icon, found through tags alone since no id map is passed.
 * Setting variable id 3 marks bit 0x1 and invalidateAll marks 0x2. When either bit is set,
 * executeBindings clears both texts, colors the title black and makes the icon visible.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TpapBinding extends TextPairBinding2 {
    public final AppCompatImageView iconImage;
    /**
     * Starts with all bits set, so the row reports pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public TpapBinding(View view, DataBindingComponent component) {
        // Four slots: the root at 0, the icon at 2, and the two text views at 1 and 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private TpapBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[1]);
        titleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconImage = (AppCompatImageView) bindings[2];
        iconImage.setTag(null);
        valueTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final int titleTextAndroidGraphicsColorBlack;
        // Mask 0x3 covers both the variable bit and the full-invalidation bit. For example, after
        // setVariable(3, ...) the bits are 0x1, and 0x1 & 0x3 is nonzero, so the color is read and
        // the views are set.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x10L;
            }


            // Resolves the platform black color through the title view's resources.
            titleTextAndroidGraphicsColorBlack = getColorFromResource(this.titleTv, android.R.color.black);
        } else {
            // This zero is never applied, because the block below is skipped under the same
            // condition.
            titleTextAndroidGraphicsColorBlack = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set to null whatever the variable holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, (String) null);
            this.titleTv.setTextColor(titleTextAndroidGraphicsColorBlack);
            this.iconImage.setVisibility(View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, (String) null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 3 is taken; another id returns false and changes no bits. A value of another
        // type throws ClassCastException.
        if (3 == variableId) {
            final com.mitetix.tpap.model.BalanceEnquiryData model = (com.mitetix.tpap.model.BalanceEnquiryData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies with id 3, the same id that setVariable accepts.
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
