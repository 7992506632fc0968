/*
 * RecyclerView adapter that lists fuel outlets. Each row shows merchant name, address, a formatted
 * price and, when present, a nested list of facilities. onCreateViewHolder inflates the row, looks
 * up each child view and builds a CalendarDayStyles binding over them. onBindViewHolder fills that
 * binding from the outlet at the position. It wires the map icon to ActionClickListener type 0,
 * which ends in openInGoogleMaps, and the card to AdapterClickListener with type 3.
 */
package com.mitetix.instafuel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.AdapterClickListener;
import com.mitetix.adapter.FacilityAdapter;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CalendarDayStyles;
import com.mitetix.instafuel.model.ResponseData;
import com.mitetix.instafuel.preset.PresetNameListener;
import com.google.android.play.core.splitinstall.b0;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ViewInflater;

public final class OutletAdapter extends BaseRecyclerAdapter {

    public PresetNameListener presetManager;

    public final Activity activity;

    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the reference is stored as
     * given, so the adapter shows whatever the caller's list holds.
     */
    public final List<ResponseData> outlets;

    public OutletAdapter(FragmentActivity activity, List outlets) {
        this.activity = activity;
        this.outlets = outlets;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_instafuel_preset_outlet, parent, false);
        // id is updated before each lookup, so when one lookup returns null the exception below
        // names that view's resource.
        int id = R.id.coordinateMapIcon;
        AppCompatImageView coordinateMapIcon = (AppCompatImageView) com.payu.socketverification.util.a_2
                .W(R.id.coordinateMapIcon, view);
        if (coordinateMapIcon != null) {
            CardView cardView = (CardView) view;
            id = R.id.pumpName;
            AppCompatTextView pumpName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.pumpName,
                    view);
            if (pumpName != null) {
                id = R.id.rvFacilities;
                RecyclerView rvFacilities = (RecyclerView) com.payu.socketverification.util.a_2.W(R.id.rvFacilities,
                        view);
                if (rvFacilities != null) {
                    id = R.id.tvAddress;
                    AppCompatTextView tvAddress = (AppCompatTextView) com.payu.socketverification.util.a_2
                            .W(R.id.tvAddress, view);
                    if (tvAddress != null) {
                        id = R.id.tvFacilityAvailableLabel;
                        AppCompatTextView tvFacilityAvailableLabel = (AppCompatTextView) com.payu.socketverification.util.a_2
                                .W(R.id.tvFacilityAvailableLabel, view);
                        if (tvFacilityAvailableLabel != null) {
                            id = R.id.tvMerchantDetails;
                            AppCompatTextView tvMerchantDetails = (AppCompatTextView) com.payu.socketverification.util.a_2
                                    .W(R.id.tvMerchantDetails, view);
                            if (tvMerchantDetails != null) {
                                CalendarDayStyles binding = new CalendarDayStyles(cardView, coordinateMapIcon, cardView,
                                        pumpName, rvFacilities, tvAddress, tvFacilityAvailableLabel, tvMerchantDetails);
                                return new OutletViewHolder(binding, parent.getContext());
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup yielded null; for example, if the pump name view is absent,
        // id is R.id.pumpName and the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutletViewHolder holder2 = (OutletViewHolder) holder;
        ResponseData outlet = this.outlets.get(position);
        CalendarDayStyles binding = holder2.binding;
        ((AppCompatTextView) binding.yearStyle).setText(outlet.getMerchant_Name());
        ((AppCompatTextView) binding.yearSelectedStyle).setText(outlet.getMerchant_Address());
        // A null price is shown as an empty string inside the dynamic_ms_price format rather than
        // as the text null.
        String price = outlet.getPrice();
        ((AppCompatTextView) binding.dayInvalidStyle).setText(holder2.context
                .getString(R.string.dynamic_ms_price, new Object[] { price == null ? "" : price }));
        // getFacility must return a non-null list. A non-empty one gets a fresh vertical list and
        // adapter on every bind, with nested scrolling off so the outer list handles scrolling.
        if (!outlet.getFacility().isEmpty()) {
            RecyclerView facilities = (RecyclerView) binding.rangeFillPaint;
            facilities.setVisibility(View.VISIBLE);
            facilities.setNestedScrollingEnabled(false);
            facilities.setLayoutManager(new LinearLayoutManager(this.activity));
            facilities.setAdapter(new FacilityAdapter(this.activity, outlet.getFacility()));
            ((AppCompatTextView) binding.yearTodayStyle).setText(holder2.facilityLabelText);
            ((AppCompatTextView) binding.yearTodayStyle).setBackground(holder2.facilityLabelBackground);
            // Marks this holder non-recyclable, so it is not reused for another position; the
            // label text and background set above are the values captured from the freshly
            // inflated layout.
            holder2.setIsRecyclable(false);
        } else {
            ((AppCompatTextView) binding.yearTodayStyle).setText("");
            ((AppCompatTextView) binding.yearTodayStyle)
                    .setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            ((RecyclerView) binding.rangeFillPaint).setVisibility(View.GONE);
        }
        ((AppCompatImageView) binding.dayTodayStyle).setOnClickListener(
                new ActionClickListener(holder2, outlet, 0, this));
        ((CardView) binding.daySelectedStyle).setOnClickListener(new AdapterClickListener(this, outlet, 3));
    }

    @Override
    public final int getItemCount() {
        return this.outlets.size();
    }

    /**
     * Keeps the row binding and parent context. The facility label's original text and background
     * are read once here, before any bind changes them, so onBindViewHolder can restore them.
     */
    public final class OutletViewHolder extends BaseViewHolder {
        public final CalendarDayStyles binding;
        public final Context context;
        private final CharSequence facilityLabelText;
        private final Drawable facilityLabelBackground;

        public OutletViewHolder(CalendarDayStyles binding, Context context) {
            super((CardView) binding.dayStyle);
            this.binding = binding;
            this.context = context;
            this.facilityLabelText = ((AppCompatTextView) binding.yearTodayStyle).getText();
            this.facilityLabelBackground = ((AppCompatTextView) binding.yearTodayStyle).getBackground();
        }

        /* Opens driving directions to the outlet in Google Maps, if it is installed. */
        public static final void openInGoogleMaps(OutletViewHolder holder, ResponseData outlet, OutletAdapter adapter) {
            Context context = holder.context;
            boolean mapsInstalled;
            // Looking up the Maps package throws NameNotFoundException when it is absent; the flag
            // is set to true before the call, so it stays true only if the call returns.
            try {
                PackageManager packageManager = context.getPackageManager();
                mapsInstalled = true;
                packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                mapsInstalled = false;
            }
            if (!mapsInstalled) {
                // With Maps missing, the google_map_not_installed message goes to b0.y and no
                // activity is started.
                b0.y(context, context.getString(R.string.google_map_not_installed));
                return;
            }
            String uri = StringUtils.concat("https://maps.google.com/maps?daddr=", outlet.getMerchant_Latitude(), ",",
                    outlet.getMerchant_Longtitude());
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            // Setting the package sends the VIEW intent only to Google Maps rather than to any app
            // that handles the URL; it is started from the adapter's activity.
            intent.setPackage("com.google.android.apps.maps");
            adapter.activity.startActivity(intent);
        }
    }
}
