/*
 * Holds one facility row's root and its single text view, both passed in through the public
 * constructor; nothing here inflates or finds views.
 */
package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of list_facilities_book_slot.xml: one facility of an outlet (FacilitiesAdapter). */
public final class ListFacilitiesBookSlotBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView tVFacilities;

    /**
     * Stores both arguments without null or containment checks.
     */
    public ListFacilitiesBookSlotBinding(LinearLayoutCompat rootView, AppCompatTextView tVFacilities) {
        this.rootView = rootView;
        this.tVFacilities = tVFacilities;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
