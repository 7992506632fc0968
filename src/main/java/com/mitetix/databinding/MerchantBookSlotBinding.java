/*
 * Builds and wraps one outlet card: inflate creates the card, optionally attaches it, and calls
 * bind, which casts the root to CardView and finds seven children by id. The constructor is
 * public, so code may also assemble an instance from views it found itself, and nothing checks
 * those arguments.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of layout_book_slot_merchant.xml: one outlet in the slot-booking merchant search (name, address, facilities, map and book icons). */
public final class MerchantBookSlotBinding implements ViewBinding {
    private final androidx.cardview.widget.CardView rootView;
    public final androidx.appcompat.widget.AppCompatImageView Locationicon;
    public final androidx.appcompat.widget.AppCompatImageView imgBookSlot;
    public final androidx.appcompat.widget.AppCompatTextView pumpName;
    /**
     * Only looked up here; bind attaches no adapter or layout manager to it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvFacilities;
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    public final androidx.appcompat.widget.AppCompatTextView tvFacilityAvailableLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvMerchantName;

    public MerchantBookSlotBinding(androidx.cardview.widget.CardView rootView, androidx.appcompat.widget.AppCompatImageView Locationicon, androidx.appcompat.widget.AppCompatImageView imgBookSlot, androidx.appcompat.widget.AppCompatTextView pumpName, androidx.recyclerview.widget.RecyclerView rvFacilities, androidx.appcompat.widget.AppCompatTextView tvAddress, androidx.appcompat.widget.AppCompatTextView tvFacilityAvailableLabel, androidx.appcompat.widget.AppCompatTextView tvMerchantName) {
        this.rootView = rootView;
        this.Locationicon = Locationicon;
        this.imgBookSlot = imgBookSlot;
        this.pumpName = pumpName;
        this.rvFacilities = rvFacilities;
        this.tvAddress = tvAddress;
        this.tvFacilityAvailableLabel = tvFacilityAvailableLabel;
        this.tvMerchantName = tvMerchantName;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    public static MerchantBookSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the card itself for bind, while a given parent still sets
        // its layout params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_book_slot_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MerchantBookSlotBinding inflate(LayoutInflater inflater) {
        // With no parent, the card's root layout_ attributes are not turned into layout params
        // until it is added to a view group.
        return inflate(inflater, null, false);
    }

    public static MerchantBookSlotBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a CardView. Any id absent from the
        // card leaves its field null, Locationicon included.
        return new MerchantBookSlotBinding((androidx.cardview.widget.CardView) rootView, rootView.findViewById(R.id.Locationicon), rootView.findViewById(R.id.imgBookSlot), rootView.findViewById(R.id.pumpName), rootView.findViewById(R.id.rvFacilities), rootView.findViewById(R.id.tvAddress), rootView.findViewById(R.id.tvFacilityAvailableLabel), rootView.findViewById(R.id.tvMerchantName));
    }
}
