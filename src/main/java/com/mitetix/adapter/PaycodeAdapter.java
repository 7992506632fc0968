/*
 * Lists the user's active paycodes, showing each one's code, amount, product, dates and a QR
 * image, with share and cancel actions on every row. onBindViewHolder encodes the paycode as a QR
 * bitmap and saves it through MediaStore. It keeps the resulting Uri, the bitmap and the share
 * text in adapter-wide fields that every bind overwrites. share_Paycode then sends the stored Uri
 * along with text rebuilt for its own row. Cancel goes through ItemClickListener3 to
 * confirmDeletePaycode, which opens a confirmation dialog. When the list is empty, getItemCount
 * swaps the screen for PaycodeNotAvailableFragment.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fragments.payBypayCode.ActivePaycodeFragment;
import com.mitetix.fragments.payBypayCode.PaycodeConfirmClickListener;
import com.mitetix.fragments.payBypayCode.PaycodeDialogClickListener;
import com.mitetix.fragments.payBypayCode.PaycodeNotAvailableFragment;
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PaycodeAdapter
        extends RecyclerView.Adapter<PaycodeAdapter.PaycodeViewHolder> {

    public final Activity activity;
    public final List<Data> paycodes;
    public final ActivePaycodeFragment fragment;
    /**
     * Each onBindViewHolder sets this to the saved QR image of the row it binds, so it holds the
     * row bound most recently, and share_Paycode reads it.
     */
    public Uri imageUri;
    /**
     * Most recently encoded QR bitmap, which is the image saved into MediaStore during the same
     * bind.
     */
    public Bitmap qrBitmap;
    /**
     * onBindViewHolder reads this as the MediaStore description before assigning the new message.
     * The saved image therefore carries the text of the row bound just before, or null on the
     * first bind.
     */
    public String shareText;

    /**
     * The raw ArrayList is stored as List<Data> with no check, so every element must be a Data or
     * a later get throws ClassCastException.
     */
    public PaycodeAdapter(FragmentActivity activity, ArrayList paycodes, ActivePaycodeFragment fragment) {
        this.activity = activity;
        this.paycodes = paycodes;
        this.fragment = fragment;
    }

    /**
     * Builds an ACTION_SEND intent with the stored image Uri as the stream and a message for row
     * pos, then shows a chooser. The amount is appended as a raw double, so 500.0 reads "worth ₹
     * 500.0" rather than the "500.00" shown in the list.
     */
    public static final void share_Paycode(PaycodeAdapter adapter, int pos) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.SUBJECT", "text/plain");
        intent.putExtra("android.intent.extra.STREAM", adapter.imageUri);
        String productName = adapter.paycodes.get(pos).getProduct_name();
        double paycodeAmount = adapter.paycodes.get(pos).getPaycode_amount();
        String paycode = adapter.paycodes.get(pos).getPaycode();
        String expiryDate = adapter.paycodes.get(pos).getExperitaon_date();
        StringBuilder shareText = new StringBuilder().append("Your Paycode for ").append(productName).append(" purchase worth ₹ ").append(paycodeAmount).append(" is ").append(paycode).append(". This Paycode is vailid till ").append(expiryDate).append(".");

        intent.putExtra("android.intent.extra.TEXT", shareText.toString());
        // Lets the app picked in the chooser read the image behind the stream Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "share paycode");
        adapter.activity.startActivity(chooser);
    }

    /**
     * Reads the paycode and amount before building the dialog so the yes listener holds this row's
     * values. requireActivity throws IllegalStateException if the fragment is no longer attached.
     */
    public static final void confirmDeletePaycode(PaycodeAdapter adapter, int position) {
        String paycode = adapter.paycodes.get(position).getPaycode();
        double paycodeAmount = adapter.paycodes.get(position).getPaycode_amount();
        NoOpDialogHandler dialogHandler = NoOpDialogHandler.INSTANCE;
        ActivePaycodeFragment fragment = adapter.fragment;
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.setContentView(R.layout.layout_confirm_custom_dialog_with_no_yes);
        // Not cancelable, so back presses and taps outside the dialog do not close it.
        dialog.setCancelable(false);
        // Transparent window background, so only the custom layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView yesButton = dialog.findViewById(R.id.yes_Layout);
        TextView noButton = dialog.findViewById(R.id.no_Layout);
        ((TextView) dialog.findViewById(R.id.tv_Confirm_delete_paycode))
                .setText(fragment.getString(R.string.cnfrm_delete_paycode_msg));
        // Both the yes and no listeners receive the same dialog and the same NoOpDialogHandler
        // instance.
        yesButton.setOnClickListener(new PaycodeConfirmClickListener(fragment, paycode, paycodeAmount, dialogHandler, dialog));
        noButton.setOnClickListener(new PaycodeDialogClickListener(dialog, dialogHandler));
        dialog.show();
    }

    @Override
    public PaycodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.activity).inflate(R.layout.list_all_active_paycode_cons, parent, false);
        return new PaycodeViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // This is a side effect inside a count query. Every call that sees an empty list commits
        // another replacement of content_frame and adds another back stack entry.
        int size = this.paycodes.size();
        if (size == 0) {
            Fragment noShopFragment = new PaycodeNotAvailableFragment();
            FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, noShopFragment, PaycodeNotAvailableFragment.class.getSimpleName());
            // A back press pops this entry and returns to the content that was shown before the
            // replacement.
            transaction.addToBackStack(null);
            transaction.commit();
        }

        return size;
    }

    @Override
    public void onBindViewHolder(PaycodeViewHolder holder, int position) {
        PaycodeViewHolder viewHolder = holder;
        // DecimalFormat without a locale uses the device default, so the separator can differ from
        // a dot. On a dot locale, 500 shows as "₹ 500.00".
        DecimalFormat df = new DecimalFormat("0.00");
        String paycodeText = this.paycodes.get(position).getPaycode();
        viewHolder.getPaycode().setText(paycodeText);
        String tv_amount = "₹ " + df.format(this.paycodes.get(position).getPaycode_amount());
        viewHolder.getAmount().setText(tv_amount);
        tv_amount = this.paycodes.get(position).getProduct_name();
        viewHolder.getProductName().setText(tv_amount);
        tv_amount = this.paycodes.get(position).getGeneration_date();
        viewHolder.getGenerationDate().setText(tv_amount);
        tv_amount = this.paycodes.get(position).getExperitaon_date();
        viewHolder.getExpiryDate().setText(tv_amount);
        String text = this.paycodes.get(position).getPaycode();

        try {
            // Encodes the paycode text as a 200 by 200 pixel QR code.
            Bitmap bitmap = new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 200, 200);
            qrBitmap = bitmap;
            viewHolder.getQrImageView().setImageBitmap(bitmap);
            // insertImage writes the bitmap to the shared image store under an IMG_ title stamped
            // with the current time, so every bind adds another stored image.
            this.imageUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), this.qrBitmap,
                    "IMG_" + System.currentTimeMillis(), shareText));
        } catch (Exception e) {
            // A failure while encoding or saving is only logged; the rest of the row is still
            // bound and its listeners are attached.
            Timber.Forest.e(e);
        }

        tv_amount = this.paycodes.get(position).getProduct_name();
        double paycodeAmount = this.paycodes.get(position).getPaycode_amount();
        String paycode = this.paycodes.get(position).getPaycode();
        // Same message that share_Paycode builds, with the amount appended as a raw double.
        tv_amount = "Your Paycode for " + tv_amount
                + " purchase worth ₹ " + paycodeAmount
                + " is " + paycode
                + ". This Paycode is vailid till "
                + this.paycodes.get(position).getExperitaon_date() + ".";
        this.shareText = tv_amount;
        ItemClickListener2 listener = new ItemClickListener2(this, position, 0);
        viewHolder.getSharePaycode().setOnClickListener(listener);
        // Action 0 makes ItemClickListener3 call confirmDeletePaycode for this position.
        ItemClickListener3 listener3 = new ItemClickListener3(this, position, 0);
        viewHolder.getCancel().setOnClickListener(listener3);
    }

    /**
     * Inner class holding the row views, which are looked up once when the holder is created.
     */
    public final class PaycodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView paycode;
        public final TextView amount;
        public final TextView productName;
        public final TextView generationDate;
        public final TextView expiryDate;
        public final ImageView qrImageView;
        public final androidx.appcompat.widget.AppCompatButton sharePaycode;
        public final androidx.appcompat.widget.AppCompatButton cancel;

        public final TextView getPaycode() {
            return this.paycode;
        }

        public final TextView getAmount() {
            return this.amount;
        }

        public final TextView getProductName() {
            return this.productName;
        }

        public final TextView getGenerationDate() {
            return this.generationDate;
        }

        public final TextView getExpiryDate() {
            return this.expiryDate;
        }

        public final ImageView getQrImageView() {
            return this.qrImageView;
        }

        public final AppCompatButton getSharePaycode() {
            return this.sharePaycode;
        }

        public final AppCompatButton getCancel() {
            return this.cancel;
        }

        /**
         * Each id must exist in list_all_active_paycode_cons; otherwise that field is null and
         * binding that view throws NullPointerException.
         */
        public PaycodeViewHolder(View itemView) {
            super(itemView);
            this.paycode = itemView.findViewById(R.id.tv_Paycode);
            this.amount = itemView.findViewById(R.id.tv_Amount);
            this.productName = itemView.findViewById(R.id.tv_ProductName);
            this.generationDate = itemView.findViewById(R.id.tv_paycode_Generation_Date);
            this.expiryDate = itemView.findViewById(R.id.tv_paycode_Expiry_Date);
            this.qrImageView = itemView.findViewById(R.id.iv_ShowQR);
            this.sharePaycode = itemView.findViewById(R.id.btn_SharePaycode);
            this.cancel = itemView.findViewById(R.id.btnCancel);
        }
    }
}
