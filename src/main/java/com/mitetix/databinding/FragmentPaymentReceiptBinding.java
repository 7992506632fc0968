/*
 * Binds the payment receipt screen by mapping the inflated views into the base binding, attaching
 * three click callbacks and sending each click to the fragment in the bound BindingCallback.
 * Source id 1 shows a loading dialog, reveals the share icon and total text, then posts further
 * work. Id 2 offers an image or PDF download, and both 1 and 2 first require storage permission.
 * Id 3 checks the star rating and description, collects per-scale feedback into a JSON array and
 * submits it for the transaction id in the fragment arguments. A new callback marks dirty bit 1,
 * while bit 2, set by invalidateAll, attaches the listeners.
 */
package com.mitetix.databinding;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.ButtonClickListener;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.paymentreceipt.PaymentReceiptFragment;
import com.mitetix.paymentreceipt.ReasonDialogObserver;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.viewstatement.txndetails.FeedbackAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FragmentPaymentReceiptBinding extends ReceiptDetailBinding implements ClickCallback.ClickListener2 {

    /**
     * Maps the plain id views to slots 4 to 22. Slots 0 to 3 are the root and the three tagged
     * views, 23 in all, with no included layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mDownloadCallback;
    public final ClickCallback mSubmitCallback;
    public final ClickCallback mLoadCallback;

    static {
        sViewsWithIds.put(R.id.transactionHeaderConstraint, 4);
        sViewsWithIds.put(R.id.tvTransactionHistoryLabel, 5);
        sViewsWithIds.put(R.id.viewDividerOne, 6);
        sViewsWithIds.put(R.id.tvTransactionReceipt, 7);
        sViewsWithIds.put(R.id.mainCardView, 8);
        sViewsWithIds.put(R.id.hpLogoImageView, 9);
        sViewsWithIds.put(R.id.paymentReceiptHeading, 10);
        sViewsWithIds.put(R.id.transactionReceipt, 11);
        sViewsWithIds.put(R.id.receiptRecyclerView, 12);
        sViewsWithIds.put(R.id.ratingGroup, 13);
        sViewsWithIds.put(R.id.tvRateYourTransactionExperienceHeader, 14);
        sViewsWithIds.put(R.id.tvFeedbackTakenOrNot, 15);
        sViewsWithIds.put(R.id.tvYouRatedHeader, 16);
        sViewsWithIds.put(R.id.transactionRatingFeedback, 17);
        sViewsWithIds.put(R.id.transactionRating, 18);
        sViewsWithIds.put(R.id.tvTransactionMsg, 19);
        sViewsWithIds.put(R.id.ratingRecyclerView, 20);
        sViewsWithIds.put(R.id.et_description, 21);
        sViewsWithIds.put(R.id.content_frame_home_txn_details, 22);
    }

    public FragmentPaymentReceiptBinding(View view, DataBindingComponent bindingComponent) {
        // Passes null for includes because this layout contains no nested binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private FragmentPaymentReceiptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[21],
                (AppCompatImageView) bindings[9], (CardView) bindings[8], (AppCompatTextView) bindings[10],
                (LinearLayoutCompat) bindings[13], (RecyclerView) bindings[20], (RecyclerView) bindings[12],
                (AppCompatImageView) bindings[1], (AppCompatButton) bindings[3], (AppCompatRatingBar) bindings[18],
                (AppCompatRatingBar) bindings[17], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[7]);
        // Clears the binding tags that mapBindings used to find these views.
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.logoImageView.setTag(null);
        this.payButton.setTag(null);
        setRootTag(view);
        // Source ids must match the cases in onViewClicked. Id 2 is attached to backIcon, 1 to
        // logoImageView and 3 to payButton.
        this.mDownloadCallback = new ClickCallback(this, 2);
        this.mSubmitCallback = new ClickCallback(this, 3);
        this.mLoadCallback = new ClickCallback(this, 1);
        // Sets bit 2 and requests a rebind, so the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // JSONObject.put declares the checked JSONException. The catch passes any throwable on
        // unchanged through sneakyThrow.
        try {
            switch (sourceId) {
                case 1:
                    // Every case does nothing while no callback is bound.
                    PaymentReceiptFragment.BindingCallback loadCallback = this.receiptCallback;
                    if (loadCallback != null) {
                        PaymentReceiptFragment fragment = loadCallback.fragment;
                        // Without storage permission the click only requests it, and nothing else
                        // runs for this click.
                        if (PaymentReceiptFragment.checkStoragePermissions(fragment)) {
                            fragment.showLoadingDialog();
                            // 0 is View.VISIBLE. Both views are made visible before the posted
                            // task runs.
                            fragment.binding.shareIcon.setVisibility(0);
                            fragment.binding.totalText.setVisibility(0);
                            // Posting to the main looper runs the task in a later message rather
                            // than inside this click handler.
                            new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(fragment, 15));
                            return;
                        }
                        PaymentReceiptFragment.requestStoragePermissions(fragment);
                        return;
                    }
                    return;
                case 2:
                    PaymentReceiptFragment.BindingCallback downloadCallback = this.receiptCallback;
                    if (downloadCallback != null) {
                        PaymentReceiptFragment paymentReceiptFragment = downloadCallback.fragment;
                        if (PaymentReceiptFragment.checkStoragePermissions(paymentReceiptFragment)) {
                            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = null;
                            // The dialog reports the tapped position in this array: 0 for the
                            // image option and 1 for the PDF option.
                            CharSequence[] downloadOptions = {"Download as Image", "Download as PDF"};
                            FragmentActivity activity = paymentReceiptFragment.getActivity();
                            // With no attached activity the builder stays null, and no dialog is
                            // shown.
                            if (activity != null) {
                                dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            }
                            if (dialogBuilder != null) {
                                dialogBuilder.setTitle("Download Receipt");
                            }
                            if (dialogBuilder != null) {
                                ButtonClickListener buttonClickListener = new ButtonClickListener(downloadCallback, 3);
                                                                                                dialogBuilder.setItems(downloadOptions, buttonClickListener);
                            }
                            if (dialogBuilder != null) {
                                dialogBuilder.create().show();
                                return;
                            }
                            return;
                        }
                        PaymentReceiptFragment.requestStoragePermissions(paymentReceiptFragment);
                        return;
                    }
                    return;
                case 3:
                    PaymentReceiptFragment.BindingCallback submitCallback = this.receiptCallback;
                    if (submitCallback != null) {
                        PaymentReceiptFragment receiptFragment = submitCallback.fragment;
                        // This value is the rating sent below as starPointValue. A value of 0
                        // means no star was chosen and stops the submit with an error dialog.
                        int rating = receiptFragment.getItemCount();
                        if (rating == 0) {
                            // Uses requireActivity here, so this path expects an attached
                            // activity, unlike the description check below.
                            DialogHelpersKt.showErrorDialog(receiptFragment.requireActivity(), receiptFragment.getString(R.string.please_rate_the_transaction));
                            return;
                        }
                        // Ratings of 3 or less require a non-blank description after trimming. For
                        // example, 2 stars with only spaces typed fails, while 4 stars skip this
                        // check entirely.
                        if (rating <= 3) {
                            ReceiptDetailBinding receiptBinding = receiptFragment.binding;
                            String description = kotlin.text.StringsKt.trim(String.valueOf(receiptBinding.searchInput.getText())).toString();
                            if (description == null) {
                                description = "";
                            }
                            if (description.length() == 0) {
                                FragmentActivity receiptActivity = receiptFragment.getActivity();
                                // The error shows only when an activity is attached, but the
                                // submit stops either way.
                                if (receiptActivity != null) {
                                    DialogHelpersKt.showErrorDialog(receiptActivity, receiptFragment.getString(R.string.description_is_required));
                                }
                                return;
                            }
                        }
                        // Builds one JSON object per feedback scale in the adapter. With rating 4
                        // and two scales, the array holds two objects, each with starPointValue 4.
                        JSONArray feedbackArray = new JSONArray();
                        FeedbackAdapter feedbackAdapter = receiptFragment.detailsAdapter;
                        int feedbackCount = feedbackAdapter.scales.size();
                        // The size is read once before the loop, and each pass fetches the scale
                        // at that index from the adapter again.
                        for (int index = 0; index < feedbackCount; index++) {
                            FeedbackAdapter currentAdapter = receiptFragment.detailsAdapter;
                            int feedbackDescriptionId = currentAdapter.scales.get(index).getFeedbackDescriptionId();
                            JSONObject feedbackObject = new JSONObject();
                            feedbackObject.put("feedback_Id", feedbackDescriptionId);
                            feedbackObject.put("starPointValue", receiptFragment.getItemCount());
                            feedbackObject.put("isText", receiptFragment.getFeedbackEnabled());
                            // clickStatus is true when this scale's description id is among the
                            // selected codes.
                            feedbackObject.put("clickStatus", receiptFragment.getSelectedCodes().contains(Integer.valueOf(feedbackDescriptionId)));
                            ReceiptDetailBinding currentBinding = receiptFragment.binding;
                            // The untrimmed input text is sent with every object, unlike the
                            // trimmed copy checked above.
                            String feedbackText = String.valueOf(currentBinding.searchInput.getText());
                            if (feedbackText.length() == 0) {
                                feedbackText = "";
                            }
                            feedbackObject.put("text", feedbackText);
                            feedbackArray.put(feedbackObject);
                        }
                        receiptFragment.showLoadingDialog();
                        BaseBundle arguments = receiptFragment.getArguments();
                        // A missing TRANSACTION_ID key gives "-". Missing arguments give null,
                        // which is then sent as an empty string.
                        String transactionId = arguments != null ? arguments.getString("TRANSACTION_ID", "-") : null;
                        // The submit result is observed in the fragment's lifecycle and handled by
                        // ReasonDialogObserver.
                        ObserverExtensionsKt.observeInOwner(receiptFragment, receiptFragment.getHomeViewModel().submitFeedback(transactionId == null ? "" : transactionId, feedbackArray), new ReasonDialogObserver(receiptFragment));
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.mitetix.databinding.ReceiptDetailBinding
    public final void setReceipt(PaymentReceiptFragment.BindingCallback callback) {
        // Bit 1 records the new callback. Listeners are attached only when bit 2 is set, so this
        // rebind does not reattach them.
        this.receiptCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the only variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock keeps any change made in the meantime
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll. The views keep the same callbacks whichever
        // BindingCallback is bound, because each click reads receiptCallback at the moment it
        // happens.
        if ((dirtyFlags & 2) != 0) {
            this.backIcon.setOnClickListener(this.mDownloadCallback);
            this.logoImageView.setOnClickListener(this.mLoadCallback);
            this.payButton.setOnClickListener(this.mSubmitCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's own flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        setReceipt((PaymentReceiptFragment.BindingCallback) variable);
        return true;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
