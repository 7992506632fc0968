/*
 * Binds a card list item whose root is a CardView, mapping that root into slot 0 and nine
 * id-bearing child views into slots 1 to 9. It binds no expressions and observes no fields, so its
 * rebind cycle tracks a single dirty bit that invalidateAll sets in the constructor and
 * executeBindings clears.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class CardItemBinding extends AbstractCardItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; the static block
     * at the end fills it once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    public CardItemBinding(View v, DataBindingComponent dataBindingComponent) {
        // Ten slots: the root at 0 plus the nine ids in sViewsWithIds; there are no included
        // layouts, hence the null.
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 10, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // Zero local fields, which matches onFieldChange reporting no change for any slot.
        super(dataBindingComponent, v, 0);
        // Each cast fixes the view type the layout must have at that slot; a layout whose types
        // differ fails here with ClassCastException.
        AppCompatTextView appCompatTextViewAddresstxt = (AppCompatTextView) objects[4];
        AppCompatButton appCompatButtonBtnDelete = (AppCompatButton) objects[8];
        AppCompatButton appCompatButtonBtnEdit = (AppCompatButton) objects[9];
        Guideline guideline = (Guideline) objects[7];
        AppCompatTextView appCompatTextViewhometxt = (AppCompatTextView) objects[3];
        ConstraintLayout constraintLayoutmainView = (ConstraintLayout) objects[1];
        AppCompatRadioButton appCompatRadioButtonradioSelect = (AppCompatRadioButton) objects[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objects[5];
        AppCompatTextView appCompatTextViewtvTitle = (AppCompatTextView) objects[2];
        CardView cardView = (CardView) objects[0];

        // Clears the tag mapBindings used to find the root; setRootTag then links this binding to
        // the root view so it can be looked up from that view.
        cardView.setTag(null);
        setRootTag(v);

        invalidateAll();
    }
    /**
     * Overwritten by invalidateAll before the constructor returns, because field initialisers run
     * right after the super call.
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
        // Nothing is bound, so the pass only resets the flag and hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.tv_Title, 2);
        sViewsWithIds.put(R.id.hometxt, 3);
        sViewsWithIds.put(R.id.addresstxt, 4);
        sViewsWithIds.put(R.id.sectortxt, 5);
        sViewsWithIds.put(R.id.radioSelect, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
    }
}
