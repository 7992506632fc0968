/*
 * Binding for a dealer details layout that binds no expressions and keeps no view fields of its
 * own: the constructor maps fourteen slots, casts the thirteen id-mapped views to their expected
 * types, clears the root tag and marks itself dirty. Its only state is a dirty-flag long that
 * invalidateAll sets to 1, executeBindings clears and hasPendingBindings tests; there are no
 * variables and no observed fields.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class DealerDetailsBinding extends BaseViewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Non-zero from construction, so work counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public DealerDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: 0 is the root ConstraintLayout and 1 to 13 come from viewIdMap; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private DealerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root go to the base class, so none of the mapped views are
        // stored.
        super(bindingComponent, root);
        // the mapped views have no fields but their view types are still checked
        ConstraintLayout constraint = (ConstraintLayout) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        CardView detailsLayout = (CardView) bindings[2];
        ConstraintLayout hideDistributorLayout = (ConstraintLayout) bindings[10];
        ConstraintLayout otherDistributorsLayout = (ConstraintLayout) bindings[12];
        TextView oilCompanyName = (TextView) bindings[6];
        RatingBar ratingBar = (RatingBar) bindings[7];
        RecyclerView destinationDistributorList = (RecyclerView) bindings[13];
        ConstraintLayout showDistributorLayout = (ConstraintLayout) bindings[8];
        TextView dealerCode = (TextView) bindings[5];
        TextView dealerName = (TextView) bindings[4];
        TextView distributor = (TextView) bindings[9];
        TextView distributorShow = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind, which here only clears them.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraint, 1);
        viewIdMap.put(R.id.details_Layout, 2);
        viewIdMap.put(R.id.constraintLayout, 3);
        viewIdMap.put(R.id.tv_DealerName, 4);
        viewIdMap.put(R.id.tv_DealerCode, 5);
        viewIdMap.put(R.id.oil_CompanyName, 6);
        viewIdMap.put(R.id.ratingBar, 7);
        viewIdMap.put(R.id.show_distributorLayout, 8);
        viewIdMap.put(R.id.tv_Distributor, 9);
        viewIdMap.put(R.id.hide_distributorLayout, 10);
        viewIdMap.put(R.id.tv_Distributorshow, 11);
        viewIdMap.put(R.id.layout_DisplayOtherDistributors, 12);
        viewIdMap.put(R.id.rv_DestinationDistributor, 13);
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * A single dirty bit is enough because nothing in this layout is bound.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so every change is reported as not handled.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
