/*
 * Binds a FAQ row layout, handing its root ConstraintLayout, the layout_Faqs_Answers container,
 * two text views and the plus and minus icons to the base class from the slots that mapBindings
 * fills. There are no expressions or observed fields, so a rebind only clears the single dirty bit
 * that invalidateAll sets.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class FaqItemBinding extends ImageTextRowBinding {
    public static final SparseIntArray sViewsWithIds;

    public FaqItemBinding(View v, DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0, which is passed up as contentLayout, and the six ids below at
        // 1 to 6.
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 7, null, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // Base-class order is layout_Faqs_Answers (slot 3), the root (0), minus (6), plus (5),
        // serviceAnswerTextView (4) and serviceTextView (2); the casts throw ClassCastException if
        // the layout changes those types.
        super(dataBindingComponent, v, (LinearLayoutCompat) objects[3], (ConstraintLayout) objects[0], (AppCompatImageView) objects[6], (AppCompatImageView) objects[5], (AppCompatTextView) objects[4], (AppCompatTextView) objects[2]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objects[1];

        // contentLayout is the root here, so this clears the tag mapBindings used to find the
        // root, before setRootTag links the binding to it.
        this.contentLayout.setTag(null);
        setRootTag(v);

        invalidateAll();
    }
    /**
     * Replaced by invalidateAll before construction ends.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to apply, so only the pending flag is cleared, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewLL, 1);
        sViewsWithIds.put(R.id.serviceTextView, 2);
        sViewsWithIds.put(R.id.layout_Faqs_Answers, 3);
        sViewsWithIds.put(R.id.serviceAnswerTextView, 4);
        sViewsWithIds.put(R.id.plus, 5);
        sViewsWithIds.put(R.id.minus, 6);
    }
}
