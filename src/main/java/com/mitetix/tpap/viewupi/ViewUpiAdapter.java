package com.mitetix.tpap.viewupi;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.adapter.MultiClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemTpapUpiDetailsBinding;
import com.mitetix.tpap.model.GetUpiProviderData;
import com.mitetix.tpap.viewupi.communication.TransferCallback;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;
import app.payment.ui.ClickDispatcher3;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ViewUpiAdapter extends BaseRecyclerAdapter {
    public final ViewUpiModel upiModel;
    public final String payeeName;
    public final String customerId;
    public final kotlin.jvm.functions.Function2<? super Uri, ? super View, Unit> onQrClick;
    public final kotlin.jvm.functions.Function1<? super Uri, Unit> onQrAction;
    /**
     * Read at call time by ViewUpiCallbackForwarder, so it may be set after rows are bound.
     */
    public TransferCallback callback;
    /**
     * Passed to the provider lookup on every bind; nothing in this class fills it in.
     */
    public ArrayList<GetUpiProviderData> providerDataList;
    /**
     * Adapter-wide, so each bind that finds a match overwrites these: they describe the most
     * recently bound matched card, not a given position.
     */
    public Bitmap qrBitmap;
    public Uri qrUri;

    public final class ViewUpiViewHolder extends BaseViewHolder {
        public final ItemTpapUpiDetailsBinding binding;
        public final Context context;
        /**
         * Filled in on each bind and handed to the nested adapter.
         */
        public String accountNumber;
        public String accountType;
        public String providerName;
        public String holderName;
        public int iconRes;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public ViewUpiViewHolder(ItemTpapUpiDetailsBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.accountNumber = "";
            this.accountType = "";
            this.providerName = "";
            this.holderName = "";
        }

    }

    public ViewUpiAdapter(ViewUpiModel upiModel, String payeeName, String customerId, kotlin.jvm.functions.Function2<? super Uri, ? super View, Unit> onQrClick, kotlin.jvm.functions.Function1<? super Uri, Unit> onQrAction) {
        this.upiModel = upiModel;
        this.payeeName = payeeName;
        this.customerId = customerId;
        this.onQrClick = onQrClick;
        this.onQrAction = onQrAction;
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            super.onBindViewHolder(holder, position);
            ViewUpiViewHolder viewHolder = (ViewUpiViewHolder) holder;
            // Position indexes listOfAllUpis, the same list getItemCount sizes, so rows and
            // entries stay in step.
            Accounts upi = this.upiModel.getListOfAllUpis().get(position);

            // Stays an empty Accounts when no linked account matches, and is still passed to the
            // nested adapter.
            Accounts accounts = new Accounts();
            Iterator<Accounts> iterator = this.upiModel.getAccount().iterator();
            Context context = viewHolder.context;
            ItemTpapUpiDetailsBinding binding = viewHolder.binding;
            // Holders are recycled, so every account-specific view and value starts hidden or
            // blank and only a match below turns it back on.
            binding.qrImageView.setVisibility(View.GONE);
            binding.accountTypeView.setVisibility(View.GONE);
            binding.accountSection.setVisibility(View.GONE);
            binding.accountNumberView.setVisibility(View.GONE);
            binding.holderNameView.setVisibility(View.GONE);
            viewHolder.accountNumber = "";
            viewHolder.accountType = "";
            viewHolder.holderName = "";

            String providerName = "";
            String pairedValue = "";
            // Only the first linked account whose reference matches this UPI id is shown
            while (iterator.hasNext()) {
                Accounts accToCheck = iterator.next();
                // Reference numbers are compared ignoring case; any account that differs is
                // skipped.
                if (!kotlin.text.StringsKt.equals(upi.account, accToCheck.accRefNumber, true)) {
                    continue;
                }

                // These views are hidden at the start of every bind and shown here only for a
                // matched account.
                binding.qrImageView.setVisibility(View.VISIBLE);
                binding.accountTypeView.setVisibility(View.VISIBLE);
                binding.accountSection.setVisibility(View.VISIBLE);
                AppCompatTextView accNumber = binding.accountNumberView;
                accNumber.setVisibility(View.VISIBLE);
                binding.holderNameView.setVisibility(View.VISIBLE);
                String upiId = upi.va;
                String accountId = accToCheck.account;

                // Null names and ids become empty strings so the link never contains the text
                // null.
                String payee = this.payeeName == null ? "" : this.payeeName;
                String custId = this.customerId == null ? "" : this.customerId;

                this.qrBitmap = new com.journeyapps.barcodescanner.BarcodeEncoder().encodeBitmap("upi://pay?pa=" + upiId + "&pn=" + payee
                        + "&mc=0000&mode=02&purpose=00&orgid=&cust=" + custId + "&cu=INR&am=",
                        com.google.zxing.BarcodeFormat.QR_CODE, 250, 250);

                // Only the exact lower-case text @icici is removed, then an underscore, the
                // account and the current time in milliseconds follow: va asha@icici, account 1234
                // and time 5000 give asha_12345000.
                String fileName1 = kotlin.text.StringsKt.replace(upiId, "@icici", "", false) + "_" + accountId + System.currentTimeMillis();

                if (this.qrBitmap != null) {
                    try {
                        binding.qrImageView.setImageBitmap(this.qrBitmap);
                        // From Android 10 (API 29) a MediaStore row is inserted and the bitmap
                        // written into it as a quality-100 JPEG; older versions call insertImage,
                        // which returns the stored image's Uri as a string.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues imageDetails = new ContentValues();
                            imageDetails.put("title", fileName1);
                            imageDetails.put("description", "From QR Code");
                            imageDetails.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails);
                            // A null Uri means the insert failed; the bitmap is then not written
                            // and qrUri keeps its previous value.
                            if (uri != null) {
                                this.qrUri = uri;
                                try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                                    this.qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                }
                            }
                        } else {
                            ContentResolver contentResolver = context.getContentResolver();
                            this.qrUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, this.qrBitmap, fileName1, upiId));
                        }
                    } catch (Exception ex) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        // A Timber tag applies only to the next log call, so it is set right
                        // before logging.
                        logger.tag("ViewUpiAdapter");
                        logger.e(ex);
                    }
                }

                viewHolder.accountNumber = accToCheck.account;
                viewHolder.holderName = accToCheck.name;
                accNumber.setText("Account: " + viewHolder.accountNumber);
                kotlin.Pair result = com.payu.socketverification.util.a_2.c0(upi.account, upi.va, this.providerDataList);
                // The first value of the returned pair is used as the provider name and the second
                // as pairedValue for the nested adapter.
                providerName = (String) result.getFirst();
                pairedValue = (String) result.getSecond();
                viewHolder.accountType = accToCheck.accountType;
                // Keeps the matched account for the nested adapter; break ends the search at this
                // first match.
                accounts = accToCheck;
                break;
            }

            String bankName = "";
            // The default icon is loaded first so a card with no matching provider still shows an
            // icon and never keeps a recycled one.
            viewHolder.iconRes = R.drawable.ic_bank_default;
            Glide.with(context).load(viewHolder.iconRes).into(binding.bankIcon);
            for (Providers provider : this.upiModel.getListOfAllProviders()) {
                if (!kotlin.text.StringsKt.equals(provider.accountProvider, providerName, true)) {
                    continue;
                }
                // Looks up a drawable by name, e.g. ic_bank_608001 for iin 608001; getIdentifier
                // returns 0 when none exists, which falls back to the default icon.
                int id = context.getResources().getIdentifier("ic_bank_" + provider.iin, "drawable", context.getPackageName());
                viewHolder.iconRes = id != 0 ? id : R.drawable.ic_bank_default;
                Glide.with(context).load(viewHolder.iconRes).into(binding.bankIcon);
                bankName = provider.accountProvider;
                break;
            }

            // Credit card entries keep their own label, other accounts show the bank's name
            if (!StringsKt.contains(providerName, "Credit Card", true)) {
                // A name such as Gold Credit Card is kept as is, while any other name is replaced
                // by the matched bank name, which stays empty when no provider matched.
                providerName = bankName;
            }

            binding.bankNameText.setText(providerName);
            viewHolder.providerName = providerName;
            // The share listener gets this card's holder as well as the adapter; the download
            // listener gets only the adapter.
            MultiClickListener shareClickListener = new MultiClickListener(4, this, viewHolder);
            binding.shareButton.setOnClickListener(shareClickListener);
            ClickDispatcher3 downloadClickListener = new ClickDispatcher3(this, 20);

            binding.downloadButton.setOnClickListener(downloadClickListener);
            // Each bind builds a new layout manager and nested adapter, replacing whatever a
            // recycled holder had.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            // Built from the holder values set above, which are empty strings when no account
            // matched.
            PaymentUpiAdapter adapter = new PaymentUpiAdapter(upi, accounts, viewHolder.accountNumber, viewHolder.accountType, viewHolder.iconRes, viewHolder.providerName, viewHolder.holderName, this.upiModel.getListOfAllUpis().size(), pairedValue);
            // True only when all four views were turned on, which happens only in the match
            // branch; otherwise the nested title is hidden.
            adapter.visible = binding.qrImageView.getVisibility() == View.VISIBLE && binding.accountTypeView.getVisibility() == View.VISIBLE && binding.accountSection.getVisibility() == View.VISIBLE && binding.accountNumberView.getVisibility() == View.VISIBLE;
            adapter.callback = new ViewUpiCallbackForwarder(this);
            recyclerView.setAdapter(adapter);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the bind with the original exception rather than
            // a wrapped one.
            throw sneakyThrow(thrown);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTpapUpiDetailsBinding binding = (ItemTpapUpiDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_tpap_upi_details, parent, false, DataBindingUtil.getDefaultComponent());
        return (RecyclerView.ViewHolder) (new ViewUpiAdapter.ViewUpiViewHolder(binding, parent.getContext()));
    }

    public int getItemCount() {
        // One card per UPI id; the account and provider lists do not change the count.
        return this.upiModel.getListOfAllUpis().size();
    }

    // Rethrows checked exceptions from the QR encoder without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
