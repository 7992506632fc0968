/*
 * Shows a list of distributor records as RecyclerView rows built from the list_near_distributor
 * layout. onCreateViewHolder looks up each required child view in a fixed order, wraps the ones it
 * keeps in a DistributorItemBinding, and hands that binding to a DistributorViewHolder along with
 * the parent's context; if any lookup returns null it throws instead. onBindViewHolder fills the
 * name, trimmed address and price from the record at the position and attaches a fresh
 * MultiClickListener to the map icon. DistributorViewHolder.openInMaps starts Google Maps
 * navigation to the record's coordinates, or passes a not-installed message to b0.y when Maps is
 * absent.
 */
package com.mitetix.nearme;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.MultiClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.DistributorItemBinding;
import com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.DistributorResponseData;
import com.google.android.play.core.splitinstall.b0;

import java.util.List;

import unnamed.ViewInflater;

public final class DistributorAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference as passed in, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    public final List<DistributorResponseData> distributors;

    public DistributorAdapter(List<DistributorResponseData> distributors) {
        this.distributors = distributors;
    }

    @Override
    public int getItemCount() {
        return this.distributors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_near_distributor, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.coordinateMapIcon;
        // Each lookup runs only after the previous one succeeded, and missingId is advanced just
        // before it, so on failure missingId names the first absent view.
        AppCompatImageView mapIcon = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.coordinateMapIcon, view);
        if (mapIcon != null) {
            missingId = R.id.distributorName;
            AppCompatTextView distributorName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.distributorName, view);
            if (distributorName != null) {
                missingId = R.id.priceLayout;
                LinearLayoutCompat priceLayout = (LinearLayoutCompat) com.payu.socketverification.util.a_2.W(R.id.priceLayout, view);
                if (priceLayout != null) {
                    missingId = R.id.tVFacilities;
                    // These four views are only checked for presence; none of them is passed to
                    // the binding.
                    if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVFacilities, view) != null) {
                        missingId = R.id.tVHSD_price;
                        if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVHSD_price, view) != null) {
                            missingId = R.id.tVMSprice;
                            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVMSprice, view) != null) {
                                missingId = R.id.tVPower_Price;
                                if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVPower_Price, view) != null) {
                                    missingId = R.id.tVTurbojet_price;
                                    AppCompatTextView turbojetPrice = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVTurbojet_price, view);
                                    if (turbojetPrice != null) {
                                        missingId = R.id.tvAddress;
                                        AppCompatTextView address = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvAddress, view);
                                        if (address != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one or this throws
                                            // ClassCastException.
                                            DistributorItemBinding binding = new DistributorItemBinding((ConstraintLayout) view, mapIcon, distributorName, priceLayout, turbojetPrice, address);
                                            return new DistributorViewHolder(binding, parent.getContext());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if only tvAddress is absent,
        // every earlier check passes, missingId is R.id.tvAddress and the message ends with that
        // view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and must be below distributors.size(), which
        // getItemCount reports.
        DistributorResponseData data = this.distributors.get(position);
        DistributorItemBinding binding = ((DistributorViewHolder) holder).binding;
        binding.distributorName.setText(data.getMerchant_Name());
        binding.address.setText(kotlin.text.StringsKt.trim(data.getMerchant_Address()).toString());
        // Set visible on every bind so the price row always shows.
        binding.priceLayout.setVisibility(View.VISIBLE);
        // A null price becomes an empty string, so the formatted text shows nothing there rather
        // than the word null.
        binding.turbojetPrice.setText(((DistributorViewHolder) holder).context.getString(R.string.dynamic_ms_price, data.getPrice() != null ? data.getPrice() : ""));
        // A new listener carrying this holder and record replaces the icon's previous one on every
        // bind, so a reused row never keeps the earlier record's listener.
        MultiClickListener onClick = new MultiClickListener(3, (DistributorViewHolder) holder, data);
        AppCompatImageView appCompatImageView = binding.mapIcon;
        appCompatImageView.setOnClickListener(onClick);
    }

    public static final class DistributorViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final DistributorItemBinding binding;
        /**
         * The parent's context at creation, used for string lookups, the package check and
         * starting the Maps activity.
         */
        public final Context context;

        public static final void openInMaps(DistributorViewHolder holder, DistributorResponseData data) {
            PackageManager pm = holder.context.getPackageManager();
            boolean isGMapsInstalled;
            try {
                // getPackageInfo throws NameNotFoundException when the Maps package is absent;
                // that exception is the only install test used.
                pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
                isGMapsInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isGMapsInstalled = false;
            }
            if (!isGMapsInstalled) {
                b0.y(holder.context, holder.context.getString(R.string.google_map_not_installed));
                return;
            }
            StringBuilder destination = new StringBuilder();
            // For latitude 19.07 and longitude 72.87 the query string ends in daddr=19.07,72.87,
            // the destination.
            destination.append("https://maps.google.com/maps?daddr=").append(data.getMerchant_Latitude()).append(",").append(data.getMerchant_Longtitude());
            Intent navigation = new Intent("android.intent.action.VIEW", Uri.parse(destination.toString()));
            // Binding the intent to the Maps package makes it open there directly instead of
            // offering another handler.
            navigation.setPackage("com.google.android.apps.maps");
            holder.context.startActivity(navigation);
        }

        public DistributorViewHolder(DistributorItemBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }
}
