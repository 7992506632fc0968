/*
 * Binds merchants found for slot booking into cards in a RecyclerView. onCreateViewHolder inflates
 * layout_book_slot_merchant and builds a MerchantBookSlotBinding by looking up each required
 * child. onBindViewHolder fills that binding from the item at the position, toggles a nested
 * facilities list and attaches click listeners. The book-slot icon reports the item to
 * MerchantClickCallback through ActionClickListener kind 0. MerchantViewHolder keeps the card's
 * context and the facility label's original look, so recycled rows can restore it.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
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
import com.mitetix.adapter.DispatchingClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.MerchantBookSlotBinding;
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.MerchantLists;
import com.google.android.play.core.splitinstall.b0;

import java.util.Collection;
import java.util.List;

import unnamed.StringUtils;
import unnamed.ViewInflater;

public final class MerchantListAdapter extends BaseRecyclerAdapter {
    public final Activity activity;
    /**
     * Receives the merchant whose book-slot icon was tapped, by way of ActionClickListener.
     */
    public final MerchantClickCallback callback;
    /**
     * The constructor stores the caller's list itself. getItemCount and binding read it live, so
     * changes to it need a notify call on the adapter.
     */
    public final List<MerchantLists> merchants;

    public interface MerchantClickCallback {
        void onMerchantSelected(MerchantLists merchantLists);
    }

    public MerchantListAdapter(FragmentActivity activity, List<MerchantLists> list, MerchantClickCallback callback) {
        this.activity = activity;
        this.merchants = list;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MerchantViewHolder merchantViewHolder = (MerchantViewHolder) viewHolder;
        MerchantLists merchantLists = this.merchants.get(i);
        MerchantBookSlotBinding binding = merchantViewHolder.binding;
        // A null item leaves the texts from the holder's previous binding in place. pumpName
        // receives the fuel pump address, tvAddress the merchant name and tvMerchantName the fuel
        // price.
        if (merchantLists != null) {
            binding.pumpName.setText(merchantLists.getFuelPumpAddress());
            binding.tvAddress.setText(merchantLists.getMerchantName());
            binding.tvMerchantName.setText(merchantLists.getFuelPrice());
        }
        Collection facilities;
        boolean hasFacilities;
        // Facilities count as present only for a non-null item with a non-null, non-empty
        // collection.
        if (merchantLists != null && (facilities = merchantLists.getFacilities()) != null && !facilities.isEmpty()) {
            hasFacilities = true;
        } else {
            hasFacilities = false;
        }
        if (hasFacilities) {
            // Restores the label text and background the layout had when the holder was created,
            // because the else branch blanks them on rows that may be recycled.
            binding.tvFacilityAvailableLabel.setText(merchantViewHolder.labelText);
            binding.tvFacilityAvailableLabel.setBackground(merchantViewHolder.labelBackground);
            binding.rvFacilities.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = binding.rvFacilities;
            // Each bind creates a new layout manager and FacilitiesAdapter. Nested scrolling is
            // off, so the inner list does not scroll separately inside the outer one.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(new FacilitiesAdapter(merchantLists.getFacilities()));
        } else {
            // With no facilities, the label is empty on a white background and the nested list is
            // removed from the layout with GONE.
            binding.tvFacilityAvailableLabel.setText("");
            int color = this.activity.getResources().getColor(R.color.white);
            binding.tvFacilityAvailableLabel.setBackground(new ColorDrawable(color));
            binding.rvFacilities.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so a recycled card reports its current item; that
        // item may be null here.
        binding.Locationicon.setOnClickListener(new DispatchingClickListener(1, merchantViewHolder, merchantLists));
        // In onClick, kind 0 casts this adapter and the item back and calls
        // callback.onMerchantSelected.
        ActionClickListener actionClickListener = new ActionClickListener(this, i, merchantLists, 0);
        binding.imgBookSlot.setOnClickListener(actionClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.layout_book_slot_merchant, viewGroup, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view. For example, a null rvFacilities reports the
        // rvFacilities resource name.
        int missingId = R.id.Locationicon;
        AppCompatImageView locationIcon = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.Locationicon, view);
        if (locationIcon != null) {
            // The layout root must be a CardView; it becomes the binding's root.
            CardView cardView = (CardView) view;
            missingId = R.id.imgBookSlot;
            AppCompatImageView imgBookSlot = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.imgBookSlot, view);
            if (imgBookSlot != null) {
                missingId = R.id.pumpName;
                AppCompatTextView pumpName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.pumpName, view);
                if (pumpName != null) {
                    missingId = R.id.rvFacilities;
                    RecyclerView rvFacilities = (RecyclerView) com.payu.socketverification.util.a_2.W(R.id.rvFacilities, view);
                    if (rvFacilities != null) {
                        missingId = R.id.tvAddress;
                        AppCompatTextView tvAddress = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvAddress, view);
                        if (tvAddress != null) {
                            missingId = R.id.tvFacilityAvailableLabel;
                            AppCompatTextView tvFacilityAvailableLabel = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvFacilityAvailableLabel, view);
                            if (tvFacilityAvailableLabel != null) {
                                missingId = R.id.tvMerchantDetails;
                                // tvMerchantDetails must exist in the layout, but it is not kept
                                // in the binding.
                                if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvMerchantDetails, view) != null) {
                                    missingId = R.id.tvMerchantName;
                                    AppCompatTextView tvMerchantName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvMerchantName, view);
                                    if (tvMerchantName != null) {
                                        MerchantBookSlotBinding binding = new MerchantBookSlotBinding(cardView, locationIcon,
                                                imgBookSlot, pumpName, rvFacilities, tvAddress, tvFacilityAvailableLabel, tvMerchantName);
                                        return new MerchantViewHolder(binding, viewGroup.getContext());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // Counts the list as it is now; a null entry still counts as a row.
        return this.merchants.size();
    }

    public final class MerchantViewHolder extends BaseViewHolder {
        public static final int $stable = 0;

        public final MerchantBookSlotBinding binding;
        public final Context context;
        /**
         * Text and background captured from the newly inflated label in the constructor;
         * onBindViewHolder uses them to restore the label.
         */
        private final CharSequence labelText;
        private final Drawable labelBackground;

        public MerchantViewHolder(MerchantBookSlotBinding merchantBookSlotBinding, Context context) {
            super(merchantBookSlotBinding.getRoot());
            this.binding = merchantBookSlotBinding;
            this.context = context;
            this.labelText = merchantBookSlotBinding.tvFacilityAvailableLabel.getText();
            this.labelBackground = merchantBookSlotBinding.tvFacilityAvailableLabel.getBackground();
        }

        // Opens Google Maps directions to the merchant, or shows a message when Maps is not installed
        public static final void onBindViewHolder$lambda$1$lambda$0(MerchantViewHolder merchantViewHolder, MerchantLists merchantLists) {
            // z is true only if getPackageInfo finds the maps package. Its NameNotFoundException
            // sets z to false, and the method then returns after the b0.y call without starting
            // anything.
            boolean z;
            String latitude;
            Context context = merchantViewHolder.context;
            try {
                PackageManager packageManager = context.getPackageManager();
                z = true;
                packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException unused) {
                z = false;
            }
            if (!z) {
                b0.y(context, context.getString(R.string.google_map_not_installed));
                return;
            }
            // A null item or latitude becomes an empty string. The longitude is passed as is,
            // possibly null, to StringUtils.concat.
            if (merchantLists == null || (latitude = merchantLists.getLatitude()) == null) {
                latitude = "";
            }
            // Builds a daddr query of latitude, a comma and longitude; latitude 12.9 and longitude
            // 77.6 give daddr=12.9,77.6.
            String url = StringUtils.concat("https://maps.google.com/maps?daddr=", latitude, ",", merchantLists != null ? merchantLists.getLongitude() : null);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // setPackage limits the VIEW intent to the maps app checked above, so no other handler
            // or chooser is used.
            intent.setPackage("com.google.android.apps.maps");
            // The activity is started from the holder's context, which comes from the parent view
            // group in onCreateViewHolder.
            context.startActivity(intent);
        }
    }
}
