/*
 * Lists facilities in a RecyclerView as an icon plus a name. onCreateViewHolder inflates
 * list_facility_view and requires its facilityIcon and tVFacilities children. It packs them with
 * the root into a BindingTuple held by FacilityViewHolder. onBindViewHolder writes the facility's
 * name into the tuple's secondary view and has Glide, tied to the stored Activity, load the
 * facility URL into its items view.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.BindingTuple;
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.FacilityData;

import java.util.List;

import unnamed.ViewInflater;

public final class FacilityAdapter extends BaseRecyclerAdapter {

    public final Activity activity;
    public final List<FacilityData> facilities;

    public FacilityAdapter(Activity activity, List<FacilityData> facilities) {
        this.activity = activity;
        this.facilities = facilities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_facility_view, parent, false);
        // Tracks the first required child view that is missing from the layout
        int missingId = R.id.facilityIcon;
        // facilityIcon is checked first, then tVFacilities; missingId is set to each ID just
        // before its check, so the exception below names the first one absent.
        AppCompatImageView facilityIcon = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.facilityIcon, view);
        if (facilityIcon != null) {
            missingId = R.id.tVFacilities;
            AppCompatTextView facilityName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVFacilities,
                    view);
            if (facilityName != null) {
                // The root is cast to LinearLayoutCompat; the casts in onBindViewHolder assume the
                // secondary slot holds a text view and the items slot an image view.
                BindingTuple binding = new BindingTuple((LinearLayoutCompat) view, facilityIcon, facilityName);
                return new FacilityViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacilityViewHolder facilityViewHolder = (FacilityViewHolder) holder;
        FacilityData facility = facilities.get(position);

        if (facilities.isEmpty()) {
            ((AppCompatTextView) facilityViewHolder.binding.secondary).setText("");
            ((AppCompatImageView) facilityViewHolder.binding.items).setImageDrawable(null);
        } else {
            ((AppCompatTextView) facilityViewHolder.binding.secondary).setText(facility.getName());
            // Glide is scoped to the Activity, so the request follows that Activity's lifecycle;
            // loading into the same ImageView on rebind replaces any earlier request for it.
            Glide.with(activity)
                    .load(facility.getUrl())
                    .into((AppCompatImageView) facilityViewHolder.binding.items);
        }
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    public final class FacilityViewHolder extends BaseViewHolder {

        public final BindingTuple binding;

        public FacilityViewHolder(@NonNull BindingTuple binding) {
            // The tuple's primary slot, the inflated root, becomes the itemView that RecyclerView
            // recycles.
            super((LinearLayoutCompat) binding.primary);
            this.binding = binding;
        }
    }
}
