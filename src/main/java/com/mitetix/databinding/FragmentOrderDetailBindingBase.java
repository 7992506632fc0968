/*
 * Declares the abstract data binding of the order details layout as final references to its
 * buttons, remark input, images, button rows, quantity controls, progress bar and text fields,
 * plus one bindable handler field. A concrete subclass passes the views to the protected
 * constructor and implements setViewModel. bind asks the data binding library to build the binding
 * for a view that is already inflated and casts the result to this type. The handler is read back
 * through getViewModel, while the views stay fixed for the life of the binding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.lubes.LubesOrderDetailsFragment;

/**
 * Base of the order details binding (layout fragment_order_details): the views of the layout in the
 * order FragmentOrderDetailBinding passes them, and the bindable click handler of the fragment.
 */
public abstract class FragmentOrderDetailBindingBase extends ViewDataBinding {
    /**
     * The seven buttons, like every view field here, are final and set once by the constructor, so
     * the binding never swaps a view after it is created.
     */
    public final AppCompatButton addNoteButton;
    public final AppCompatButton refreshButton;
    public final AppCompatButton retryButton;
    public final AppCompatButton dialSecondaryButton;
    public final AppCompatButton dialButton;
    public final AppCompatButton progressToggleButton;
    public final AppCompatButton replaceButton;
    /**
     * This is the only editable text view among the references this binding holds.
     */
    public final AppCompatEditText remarkInput;
    public final AppCompatImageView imageButton;
    public final AppCompatImageView ivCancel;
    public final AppCompatImageView frontImageView;
    public final AppCompatImageView backImageView;
    public final AppCompatImageView ivToggleDown;
    public final AppCompatImageView ivToggleUp;
    /**
     * These are four ConstraintLayout groups. The binding only holds them, so showing or hiding a
     * row falls to the code that uses these fields.
     */
    public final ConstraintLayout layoutDoubleButton;
    public final ConstraintLayout layoutReplaceProduct;
    public final ConstraintLayout layoutSingleButton;
    public final ConstraintLayout layoutTripleButton;
    /**
     * minus and plus are text views, not buttons, and this class sets no listener on them.
     */
    public final AppCompatTextView minus;
    public final AppCompatTextView plus;
    /**
     * A ContentLoadingProgressBar delays its show and hide calls slightly, so that short loads do
     * not make it flicker.
     */
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView tvTotalAmount;
    public final AppCompatTextView tvCustomerDetails;
    public final AppCompatTextView tvLatestStatus;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView tvDistributorAddress;
    public final AppCompatTextView tvDistributorContact;
    public final AppCompatTextView tvDistributorEmail;
    public final AppCompatTextView tvDistributorGst;
    public final AppCompatTextView tvDistributorName;
    public final AppCompatTextView tvNetAmount;
    public final AppCompatTextView tvOrderDate;
    public final AppCompatTextView tvOrderStatus;
    public final AppCompatTextView tvOrderId;
    public final AppCompatTextView tvPaymentMode;
    public final AppCompatTextView tvPaymentStatus;
    public final AppCompatTextView tvProductName;
    public final AppCompatTextView tvTransactionDate;
    public final AppCompatTextView tvTransactionId;
    public final AppCompatTextView tvQuantity;
    /**
     * This is the last of the 41 view fields, and the constructor takes them in the same order as
     * they are declared here.
     */
    public final AppCompatTextView tvCharCount;
    @Bindable
    public LubesOrderDetailsFragment.ActionHandler mViewModel;

    /**
     * Many parameters share a type, so passing two views in swapped order still compiles but binds
     * each field to the wrong view. The argument order must match this list exactly.
     */
    protected FragmentOrderDetailBindingBase(Object _bindingComponent, View _root,
            AppCompatButton addNoteButton,
            AppCompatButton refreshButton,
            AppCompatButton retryButton,
            AppCompatButton dialSecondaryButton,
            AppCompatButton dialButton,
            AppCompatButton progressToggleButton,
            AppCompatButton replaceButton,
            AppCompatEditText remarkInput,
            AppCompatImageView imageButton,
            AppCompatImageView ivCancel,
            AppCompatImageView frontImageView,
            AppCompatImageView backImageView,
            AppCompatImageView ivToggleDown,
            AppCompatImageView ivToggleUp,
            ConstraintLayout layoutDoubleButton,
            ConstraintLayout layoutReplaceProduct,
            ConstraintLayout layoutSingleButton,
            ConstraintLayout layoutTripleButton,
            AppCompatTextView minus,
            AppCompatTextView plus,
            ContentLoadingProgressBar progressBar,
            AppCompatTextView tvTotalAmount,
            AppCompatTextView tvCustomerDetails,
            AppCompatTextView tvLatestStatus,
            AppCompatTextView tvDiscount,
            AppCompatTextView tvDistributorAddress,
            AppCompatTextView tvDistributorContact,
            AppCompatTextView tvDistributorEmail,
            AppCompatTextView tvDistributorGst,
            AppCompatTextView tvDistributorName,
            AppCompatTextView tvNetAmount,
            AppCompatTextView tvOrderDate,
            AppCompatTextView tvOrderStatus,
            AppCompatTextView tvOrderId,
            AppCompatTextView tvPaymentMode,
            AppCompatTextView tvPaymentStatus,
            AppCompatTextView tvProductName,
            AppCompatTextView tvTransactionDate,
            AppCompatTextView tvTransactionId,
            AppCompatTextView tvQuantity,
            AppCompatTextView tvCharCount) {
        // The 0 tells the base class that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.addNoteButton = addNoteButton;
        this.refreshButton = refreshButton;
        this.retryButton = retryButton;
        this.dialSecondaryButton = dialSecondaryButton;
        this.dialButton = dialButton;
        this.progressToggleButton = progressToggleButton;
        this.replaceButton = replaceButton;
        this.remarkInput = remarkInput;
        this.imageButton = imageButton;
        this.ivCancel = ivCancel;
        this.frontImageView = frontImageView;
        this.backImageView = backImageView;
        this.ivToggleDown = ivToggleDown;
        this.ivToggleUp = ivToggleUp;
        this.layoutDoubleButton = layoutDoubleButton;
        this.layoutReplaceProduct = layoutReplaceProduct;
        this.layoutSingleButton = layoutSingleButton;
        this.layoutTripleButton = layoutTripleButton;
        this.minus = minus;
        this.plus = plus;
        this.progressBar = progressBar;
        this.tvTotalAmount = tvTotalAmount;
        this.tvCustomerDetails = tvCustomerDetails;
        this.tvLatestStatus = tvLatestStatus;
        this.tvDiscount = tvDiscount;
        this.tvDistributorAddress = tvDistributorAddress;
        this.tvDistributorContact = tvDistributorContact;
        this.tvDistributorEmail = tvDistributorEmail;
        this.tvDistributorGst = tvDistributorGst;
        this.tvDistributorName = tvDistributorName;
        this.tvNetAmount = tvNetAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderId = tvOrderId;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvProductName = tvProductName;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionId = tvTransactionId;
        this.tvQuantity = tvQuantity;
        this.tvCharCount = tvCharCount;
    }

    /**
     * This is left abstract, so storing the handler and any rebind that follows are done by the
     * concrete subclass. Null is allowed, as the annotation states.
     */
    public abstract void setViewModel(@Nullable LubesOrderDetailsFragment.ActionHandler viewModel);

    @Nullable
    public LubesOrderDetailsFragment.ActionHandler getViewModel() {
        // Returns whatever the field holds, which is null until a handler has been stored.
        return mViewModel;
    }

    public static FragmentOrderDetailBindingBase bind(View view) {
        // This works only for a view inflated from fragment_order_details, because the cast relies
        // on the library returning this type for that layout id.
        return (FragmentOrderDetailBindingBase) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
    }
}
