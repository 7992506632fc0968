/*
 * Routes clicks from several list screens through one View.OnClickListener class. Each case casts
 * target and data, then calls a callback or static helper belonging to the cast adapter or holder,
 * inside a Callback enter/exit pair. Callers choose the case through the type passed to the
 * constructor, and none of the three fields changes after construction.
 */
package com.mitetix.adapter;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.mitetix.dashboard.BannerAdapter;
import com.mitetix.dashboard.model.BannerImages;
import com.mitetix.hpGas.adapters.OrderHistoryAdapter;
import com.mitetix.hpGas.communication.BookingResultListener;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData;
import com.mitetix.modelLiveData.regiserUser.model.nearYouLPGDistributor.DistributorResponseData;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data;
import com.mitetix.nearme.DistributorAdapter.DistributorViewHolder;
import com.mitetix.tpap.viewupi.ViewUpiAdapter;
import com.mitetix.tpap.viewupi.ViewUpiAdapter.ViewUpiViewHolder;
import com.dynatrace.android.callback.Callback;

import kotlin.jvm.functions.Function2;

/**
 * A single click listener class for several screens. type picks the action (0 to 4; any other
 * type does nothing), and target and data are cast to the types that action expects. A pair that does not match its type throws
 * ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        // In every case the casts run before Callback.onClick_ENTER, so a mismatched pair throws
        // before any enter is recorded. The finally block makes onClick_EXIT run even when the
        // action itself throws.
        switch (type) {
            case 0: {
                DistributorAdapter adapter = (DistributorAdapter) target;
                Data distributor = (Data) data;
                Callback.onClick_ENTER(view);
                try {
                    BookingResultListener listener = adapter.distributorListener;
                    // With no distributorListener set, the click does nothing beyond the enter and
                    // exit calls. The pincode is passed on as text through String.valueOf.
                    if (listener != null) {
                        listener.onPaymentResult(distributor.getDealerName(), distributor.getDealerAddress(),
                                distributor.getDealerCode(), distributor.getMobileNo(),
                                String.valueOf(distributor.getPincode()));
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 1: {
                BannerAdapter adapter = (BannerAdapter) target;
                BannerImages banner = (BannerImages) data;
                Callback.onClick_ENTER(view);
                try {
                    Function2 onBannerClick = adapter.listener;
                    // Missing values are replaced rather than passed on: a null redirect URL
                    // becomes an empty string and a null image id becomes 0. For example, a banner
                    // with no URL and image id 7 leads to invoke with an empty string and 7.
                    if (onBannerClick != null) {
                        String redirectURL = banner.getRedirectURL();
                        String url = redirectURL == null ? "" : redirectURL;
                        Integer imageId = banner.getImageId();
                        onBannerClick.invoke(url, imageId != null ? imageId.intValue() : 0);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 2: {
                // Unlike the other cases, target here is the data record and data is the adapter,
                // so callers must pass them in that order.
                RefillHistoryData refill = (RefillHistoryData) target;
                OrderHistoryAdapter adapter = (OrderHistoryAdapter) data;
                Callback.onClick_ENTER(view);
                try {
                    OrderHistoryAdapter.RefillViewHolder.openSubsidyDetails(refill, adapter);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 3: {
                DistributorViewHolder holder = (DistributorViewHolder) target;
                DistributorResponseData distributor = (DistributorResponseData) data;
                Callback.onClick_ENTER(view);
                try {
                    // The holder and the distributor are both handed to a static helper on
                    // DistributorViewHolder, instead of to a method on the holder instance.
                    DistributorViewHolder.openInMaps(holder, distributor);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 4: {
                ViewUpiAdapter adapter = (ViewUpiAdapter) target;
                ViewUpiViewHolder holder = (ViewUpiViewHolder) data;
                Callback.onClick_ENTER(view);
                try {
                    // The URI comes from the adapter, while the image view comes from the clicked
                    // holder's binding. Each row therefore passes its own view together with the
                    // adapter's single URI.
                    Uri imageUri = adapter.qrUri;
                    AppCompatImageView imageView = holder.binding.qrImageView;
                    // onQrClick is called without a null check, so it must be set before any
                    // image can be clicked.
                    adapter.onQrClick.invoke(imageUri, imageView);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }

    public MultiClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

}
