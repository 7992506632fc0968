/*
 * Shows a list of pumps as card rows, filling each from the record at its position. Binding sets
 * the trimmed name, address, details and price, then either hides the facility list or fills a
 * nested list with a FacilityAdapter. The map icon gets a MapLaunchClickListener, which calls
 * PumpViewHolder.openInMaps. That method launches Google Maps navigation through the adapter's
 * activity, or passes a not-installed message to b0.y. The activity given to the constructor is
 * shared by binding and map launching.
 */
package com.mitetix.nearme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.FacilityAdapter;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.NearPumpsItemBinding;
import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData;
import com.google.android.play.core.splitinstall.b0;

import java.util.List;

public final class PumpsAdapter extends BaseRecyclerAdapter {
    /**
     * Used for the white color, the nested layout manager and FacilityAdapter, and to start the
     * Maps activity.
     */
    public final Activity activity;
    /**
     * Kept as passed in; item count and binding read it directly.
     */
    public final List<PumpsResponseData> pumps;

    public PumpsAdapter(FragmentActivity activity, List<PumpsResponseData> pumps) {
        this.activity = activity;
        this.pumps = pumps;
    }

    @Override
    public int getItemCount() {
        return this.pumps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored in the holder for string lookups and the package check.
        NearPumpsItemBinding inflate = NearPumpsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PumpViewHolder(inflate, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false); // Prevent RecyclerView from recycling ViewHolders
        PumpViewHolder viewHolder = (PumpViewHolder) holder;
        // position must be below pumps.size(), as reported by getItemCount.
        PumpsResponseData item = this.pumps.get(position);
        NearPumpsItemBinding itemBinding = viewHolder.binding;
        ((AppCompatTextView) itemBinding.pumpName).setText(kotlin.text.StringsKt.trim(item.getMerchant_Name()).toString());
        ((AppCompatTextView) itemBinding.address).setText(item.getMerchant_Address());
        ((AppCompatTextView) itemBinding.merchantDetails).setText(item.getMerchant_Detail());
        ((AppCompatTextView) itemBinding.turbojetPrice).setText(viewHolder.context.getString(R.string.dynamic_ms_price, item.getPrice() != null ? item.getPrice() : ""));

        // Empty facility list: the label text is cleared, its background is set to white and the
        // nested list is hidden; getFacility() must not return null, since isEmpty is called on
        // it.
        if (!(!item.getFacility().isEmpty())) {
            AppCompatTextView facilityAvailableLabel = (AppCompatTextView) itemBinding.facilityAvailableLabel;
            facilityAvailableLabel.setText("");
            facilityAvailableLabel.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            RecyclerView facilitiesList = (RecyclerView) itemBinding.facilitiesList;
            facilitiesList.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerView = (RecyclerView) itemBinding.facilitiesList;
            recyclerView.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            recyclerView.setNestedScrollingEnabled(false);
            // A fresh layout manager and FacilityAdapter are made on every bind, built from this
            // record's facilities.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(new FacilityAdapter(this.activity, item.getFacility()));
        }
        // The listener captures this holder, record and adapter, so a tap opens Maps for this
        // row's record.
        itemBinding.mapIcon.setOnClickListener(new MapLaunchClickListener(viewHolder, item, this));
    }

    public static final class PumpViewHolder extends BaseViewHolder {
        public final NearPumpsItemBinding binding;
        public final Context context;
        public PumpViewHolder(NearPumpsItemBinding binding, Context context) {
            // The binding's root must be a CardView for this cast to succeed.
            super((CardView) binding.rootView);
            this.binding = binding;
            this.context = context;
        }
        // Utility method to open location in Google Maps
        public static final void openInMaps(PumpViewHolder holder, PumpsResponseData data, PumpsAdapter adapter) {
            boolean isGMapsInstalled;
            {
                PackageManager pm = holder.context.getPackageManager();
                try {
                    // NameNotFoundException from getPackageInfo is the only sign that Maps is
                    // missing.
                    pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
                    isGMapsInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isGMapsInstalled = false;
                }
            }
            if (!isGMapsInstalled) {
                b0.y(holder.context, holder.context.getString(R.string.google_map_not_installed));
            } else {
                StringBuilder destination = new StringBuilder();
                // For latitude 19.07 and longitude 72.87 the query string ends in
                // daddr=19.07,72.87.
                destination.append("https://maps.google.com/maps?daddr=").append(data.getMerchant_Latitude()).append(",").append(data.getMerchant_Longtitude());
                Intent navigation = new Intent("android.intent.action.VIEW", Uri.parse(destination.toString()));
                navigation.setPackage("com.google.android.apps.maps");
                // Started from the adapter's activity, an Activity context, so no new-task flag is
                // needed.
                adapter.activity.startActivity(navigation);
            }
        }
    }

}
