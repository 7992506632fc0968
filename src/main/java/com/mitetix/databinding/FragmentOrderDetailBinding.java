/*
 * Connects the order-detail screen's views to a LubesOrderDetailsFragment.ActionHandler so that
 * button and image taps run handler or fragment actions. The constructor pulls 53 views out of the
 * layout through viewIdToIndex, passes them to the base class and then schedules a first bind.
 * setViewModel stores the handler and marks a bit in dirtyFlags. executeBindings then consumes
 * those bits, points one reusable listener object per action at the current handler and attaches
 * the listeners to their views. dirtyFlags is guarded by synchronizing on the binding, while view
 * work happens outside the lock.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.lubes.LubesOrderDetailsFragment;

/**
 * Binds only click listeners; no text or visibility is bound from the handler here, and field
 * changes inside the handler are not observed.
 */
public final class FragmentOrderDetailBinding extends FragmentOrderDetailBindingBase {
    /**
     * Listener instances are cached in these fields across rebinds. Each is created the first time
     * a non-null handler is bound and then only has its value retargeted.
     */
    public DisableEditClickListener disableEditListener;
    public AddNoteClickListener addNoteListener;
    public ImageClickListener imageListener;
    public ReplaceClickListener replaceListener;
    public RefreshClickListener refreshListener;
    public DialClickListener dialListener;
    public DialSecondaryClickListener dialSecondaryListener;
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;
    public RetryClickListener retryListener;
    public EnableEditClickListener enableEditListener;
    public ClaimClickListener claimListener;
    public ProgressToggleClickListener progressToggleListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound. The -1L
     * start value sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps layout view ids to slots 14–52 of the array built by mapBindings. The slots below 14
     * are not listed here, so the library fills them by other means.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slot numbers must match the indices the private constructor reads. Changing one side
        // alone casts the wrong view or reads a null slot.
        viewIdToIndex.put(R.id.guideline, 14);
        viewIdToIndex.put(R.id.guidelineTwo, 15);
        viewIdToIndex.put(R.id.show_Delivery_address, 16);
        viewIdToIndex.put(R.id.show_DistributorName, 17);
        viewIdToIndex.put(R.id.show_DistributorAddress, 18);
        viewIdToIndex.put(R.id.show_DistributorContactNo, 19);
        viewIdToIndex.put(R.id.show_DistributorEmail, 20);
        viewIdToIndex.put(R.id.show_DistributorGSTNo, 21);
        viewIdToIndex.put(R.id.show_TransactionDate, 22);
        viewIdToIndex.put(R.id.show_TransactionId, 23);
        viewIdToIndex.put(R.id.tv_Purchase, 24);
        viewIdToIndex.put(R.id.show_OrderDate, 25);
        viewIdToIndex.put(R.id.show_Ordernumber, 26);
        viewIdToIndex.put(R.id.show_ProductName, 27);
        viewIdToIndex.put(R.id.layout_Plus_Minus, 28);
        viewIdToIndex.put(R.id.text_NumberOfItems, 29);
        viewIdToIndex.put(R.id.show_Amunt, 30);
        viewIdToIndex.put(R.id.show_DiscountAmunt, 31);
        viewIdToIndex.put(R.id.show_NetAmnt, 32);
        viewIdToIndex.put(R.id.show_Payback_Points, 33);
        viewIdToIndex.put(R.id.show_PaymentMode, 34);
        viewIdToIndex.put(R.id.show_PaymentStatus, 35);
        viewIdToIndex.put(R.id.show_OrderStatus, 36);
        viewIdToIndex.put(R.id.show_DeliveryStatus, 37);
        viewIdToIndex.put(R.id.layout_ReplaceProduct, 38);
        viewIdToIndex.put(R.id.progressBar, 39);
        viewIdToIndex.put(R.id.guidelineFour, 40);
        viewIdToIndex.put(R.id.tv_UploadImg, 41);
        viewIdToIndex.put(R.id.iv_First, 42);
        viewIdToIndex.put(R.id.iv_Second, 43);
        viewIdToIndex.put(R.id.layout_AddNote, 44);
        viewIdToIndex.put(R.id.tv_DescriptionCounter, 45);
        viewIdToIndex.put(R.id.et_Note_description, 46);
        viewIdToIndex.put(R.id.layout_TripleButton, 47);
        viewIdToIndex.put(R.id.text_replacement_Policy, 48);
        viewIdToIndex.put(R.id.guidelineThree, 49);
        viewIdToIndex.put(R.id.layout_DoubleButton, 50);
        viewIdToIndex.put(R.id.text_replacement_Policy_double, 51);
        viewIdToIndex.put(R.id.layout_SingleButton, 52);
    }

    /**
     * Entry point for inflating the binding over an existing view tree.
     */
    public FragmentOrderDetailBinding(View rootView, DataBindingComponent bindingComponent) {
        // 53 is the array size, one more than the highest slot (52) in viewIdToIndex. A new slot
        // above 52 needs a larger size, or indexing will go out of bounds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 53, null, viewIdToIndex));
    }

    /**
     * Each element of orderDetailsItems is cast to the type the base constructor expects for that
     * position. A layout change that alters a view's class will fail here with a
     * ClassCastException.
     */
    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] orderDetailsItems) {
        // The argument order follows the base class's parameter list, not slot order. For example,
        // slot 13 is passed first and slot 46 (the note EditText) eighth.
        super(bindingComponent, rootView,
                (AppCompatButton) orderDetailsItems[13],
                (AppCompatButton) orderDetailsItems[11],
                (AppCompatButton) orderDetailsItems[8],
                (AppCompatButton) orderDetailsItems[12],
                (AppCompatButton) orderDetailsItems[9],
                (AppCompatButton) orderDetailsItems[10],
                (AppCompatButton) orderDetailsItems[7],
                (AppCompatEditText) orderDetailsItems[46],
                (AppCompatImageView) orderDetailsItems[4],
                (AppCompatImageView) orderDetailsItems[6],
                (AppCompatImageView) orderDetailsItems[42],
                (AppCompatImageView) orderDetailsItems[43],
                (AppCompatImageView) orderDetailsItems[3],
                (AppCompatImageView) orderDetailsItems[5],
                (ConstraintLayout) orderDetailsItems[50],
                (ConstraintLayout) orderDetailsItems[38],
                (ConstraintLayout) orderDetailsItems[52],
                (ConstraintLayout) orderDetailsItems[47],
                (AppCompatTextView) orderDetailsItems[1],
                (AppCompatTextView) orderDetailsItems[2],
                (ContentLoadingProgressBar) orderDetailsItems[39],
                (AppCompatTextView) orderDetailsItems[30],
                (AppCompatTextView) orderDetailsItems[16],
                (AppCompatTextView) orderDetailsItems[37],
                (AppCompatTextView) orderDetailsItems[31],
                (AppCompatTextView) orderDetailsItems[18],
                (AppCompatTextView) orderDetailsItems[19],
                (AppCompatTextView) orderDetailsItems[20],
                (AppCompatTextView) orderDetailsItems[21],
                (AppCompatTextView) orderDetailsItems[17],
                (AppCompatTextView) orderDetailsItems[32],
                (AppCompatTextView) orderDetailsItems[25],
                (AppCompatTextView) orderDetailsItems[36],
                (AppCompatTextView) orderDetailsItems[26],
                (AppCompatTextView) orderDetailsItems[34],
                (AppCompatTextView) orderDetailsItems[35],
                (AppCompatTextView) orderDetailsItems[27],
                (AppCompatTextView) orderDetailsItems[22],
                (AppCompatTextView) orderDetailsItems[23],
                (AppCompatTextView) orderDetailsItems[29],
                (AppCompatTextView) orderDetailsItems[45]);
        // Tags on the views that take listeners, the root included, are reset to null once the
        // views have been collected into the array.
        this.addNoteButton.setTag(null);
        this.refreshButton.setTag(null);
        this.retryButton.setTag(null);
        this.dialSecondaryButton.setTag(null);
        this.dialButton.setTag(null);
        this.progressToggleButton.setTag(null);
        this.replaceButton.setTag(null);
        this.imageButton.setTag(null);
        this.ivCancel.setTag(null);
        this.ivToggleDown.setTag(null);
        this.ivToggleUp.setTag(null);
        ((ConstraintLayout) orderDetailsItems[0]).setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        // Marks the root view as owned by this binding so it can be found again from the view.
        setRootTag(rootView);
        // Runs last, so the first bind happens only after every view field is assigned.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 rather than OR-ing, because the full-rebind bit already
     * covers all of them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the all-bits start value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and returns false for any other id, so callers can tell the
     * variable was not consumed.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the binding variable id of the view model
        if (4 == variableId) {
            // Passing an object of another type with id 4 throws ClassCastException here.
            setViewModel((LubesOrderDetailsFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and, on the next bind, leaves every bound view without a click listener.
     */
    @Override
    public final void setViewModel(LubesOrderDetailsFragment.ActionHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. For example, right after construction
            // 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returning false tells the framework that no observed field change requires a rebind, since
     * this binding observes none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the dirty bits, then attaches listeners, or clears them if no handler is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel that arrives during the
        // view work below therefore sets new bits and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is read once into a local so that every listener in this pass targets the
        // same instance.
        LubesOrderDetailsFragment.ActionHandler viewModel = mViewModel;
        // Each local holds the listener of its declared type, whatever its name. They start null
        // so that a pass with no handler attaches null listeners.
        com.mitetix.databinding.FragmentOrderDetailBinding.DisableEditClickListener viewModelDisableEditAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.AddNoteClickListener viewModelOpenPaymentOptionsAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.ImageClickListener viewModelClearFrontImageAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.ReplaceClickListener viewModelSubmitReplacementAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.RefreshClickListener viewModelRefreshOrdersAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.DialClickListener viewModelDialWhatsAppOneAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.DialSecondaryClickListener viewModelDialWhatsAppTwoAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.CancelClickListener viewModelPickFromCameraAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.ConfirmClickListener viewModelPickFromGalleryAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.RetryClickListener viewModelRetryOrdersAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.EnableEditClickListener viewModelEnableEditAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.ClaimClickListener viewModelPickImageAndroidViewViewOnClickListener = null;
        com.mitetix.databinding.FragmentOrderDetailBinding.ProgressToggleClickListener viewModelToggleProgressAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the view-model bit and the full-rebind bit. For example, a
        // snapshot of 0x2 (invalidateAll alone) still enters, because 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler, the cached listener fields keep whatever handler they last
                // held, but none of them is attached below.
                if (viewModel != null) {
                    // listeners are created once and then reused with the current view model
                    viewModelDisableEditAndroidViewViewOnClickListener = disableEditListener;
                    if (viewModelDisableEditAndroidViewViewOnClickListener == null) {
                        viewModelDisableEditAndroidViewViewOnClickListener = new DisableEditClickListener();
                        disableEditListener = viewModelDisableEditAndroidViewViewOnClickListener;
                    }
                    // Retargeting the shared instance means views already holding this listener
                    // call the new handler even before setOnClickListener runs again.
                    viewModelDisableEditAndroidViewViewOnClickListener.value = viewModel;
                    viewModelOpenPaymentOptionsAndroidViewViewOnClickListener = addNoteListener;
                    if (viewModelOpenPaymentOptionsAndroidViewViewOnClickListener == null) {
                        viewModelOpenPaymentOptionsAndroidViewViewOnClickListener = new AddNoteClickListener();
                        addNoteListener = viewModelOpenPaymentOptionsAndroidViewViewOnClickListener;
                    }
                    viewModelOpenPaymentOptionsAndroidViewViewOnClickListener.value = viewModel;
                    viewModelClearFrontImageAndroidViewViewOnClickListener = imageListener;
                    if (viewModelClearFrontImageAndroidViewViewOnClickListener == null) {
                        viewModelClearFrontImageAndroidViewViewOnClickListener = new ImageClickListener();
                        imageListener = viewModelClearFrontImageAndroidViewViewOnClickListener;
                    }
                    viewModelClearFrontImageAndroidViewViewOnClickListener.value = viewModel;
                    viewModelSubmitReplacementAndroidViewViewOnClickListener = replaceListener;
                    if (viewModelSubmitReplacementAndroidViewViewOnClickListener == null) {
                        viewModelSubmitReplacementAndroidViewViewOnClickListener = new ReplaceClickListener();
                        replaceListener = viewModelSubmitReplacementAndroidViewViewOnClickListener;
                    }
                    viewModelSubmitReplacementAndroidViewViewOnClickListener.value = viewModel;
                    viewModelRefreshOrdersAndroidViewViewOnClickListener = refreshListener;
                    if (viewModelRefreshOrdersAndroidViewViewOnClickListener == null) {
                        viewModelRefreshOrdersAndroidViewViewOnClickListener = new RefreshClickListener();
                        refreshListener = viewModelRefreshOrdersAndroidViewViewOnClickListener;
                    }
                    viewModelRefreshOrdersAndroidViewViewOnClickListener.value = viewModel;
                    viewModelDialWhatsAppOneAndroidViewViewOnClickListener = dialListener;
                    if (viewModelDialWhatsAppOneAndroidViewViewOnClickListener == null) {
                        viewModelDialWhatsAppOneAndroidViewViewOnClickListener = new DialClickListener();
                        dialListener = viewModelDialWhatsAppOneAndroidViewViewOnClickListener;
                    }
                    viewModelDialWhatsAppOneAndroidViewViewOnClickListener.value = viewModel;
                    viewModelDialWhatsAppTwoAndroidViewViewOnClickListener = dialSecondaryListener;
                    if (viewModelDialWhatsAppTwoAndroidViewViewOnClickListener == null) {
                        viewModelDialWhatsAppTwoAndroidViewViewOnClickListener = new DialSecondaryClickListener();
                        dialSecondaryListener = viewModelDialWhatsAppTwoAndroidViewViewOnClickListener;
                    }
                    viewModelDialWhatsAppTwoAndroidViewViewOnClickListener.value = viewModel;
                    viewModelPickFromCameraAndroidViewViewOnClickListener = cancelListener;
                    if (viewModelPickFromCameraAndroidViewViewOnClickListener == null) {
                        viewModelPickFromCameraAndroidViewViewOnClickListener = new CancelClickListener();
                        cancelListener = viewModelPickFromCameraAndroidViewViewOnClickListener;
                    }
                    viewModelPickFromCameraAndroidViewViewOnClickListener.value = viewModel;
                    viewModelPickFromGalleryAndroidViewViewOnClickListener = confirmListener;
                    if (viewModelPickFromGalleryAndroidViewViewOnClickListener == null) {
                        viewModelPickFromGalleryAndroidViewViewOnClickListener = new ConfirmClickListener();
                        confirmListener = viewModelPickFromGalleryAndroidViewViewOnClickListener;
                    }
                    viewModelPickFromGalleryAndroidViewViewOnClickListener.value = viewModel;
                    viewModelRetryOrdersAndroidViewViewOnClickListener = retryListener;
                    if (viewModelRetryOrdersAndroidViewViewOnClickListener == null) {
                        viewModelRetryOrdersAndroidViewViewOnClickListener = new RetryClickListener();
                        retryListener = viewModelRetryOrdersAndroidViewViewOnClickListener;
                    }
                    viewModelRetryOrdersAndroidViewViewOnClickListener.value = viewModel;
                    viewModelEnableEditAndroidViewViewOnClickListener = enableEditListener;
                    if (viewModelEnableEditAndroidViewViewOnClickListener == null) {
                        viewModelEnableEditAndroidViewViewOnClickListener = new EnableEditClickListener();
                        enableEditListener = viewModelEnableEditAndroidViewViewOnClickListener;
                    }
                    viewModelEnableEditAndroidViewViewOnClickListener.value = viewModel;
                    viewModelPickImageAndroidViewViewOnClickListener = claimListener;
                    if (viewModelPickImageAndroidViewViewOnClickListener == null) {
                        viewModelPickImageAndroidViewViewOnClickListener = new ClaimClickListener();
                        claimListener = viewModelPickImageAndroidViewViewOnClickListener;
                    }
                    viewModelPickImageAndroidViewViewOnClickListener.value = viewModel;
                    viewModelToggleProgressAndroidViewViewOnClickListener = progressToggleListener;
                    if (viewModelToggleProgressAndroidViewViewOnClickListener == null) {
                        viewModelToggleProgressAndroidViewViewOnClickListener = new ProgressToggleClickListener();
                        progressToggleListener = viewModelToggleProgressAndroidViewViewOnClickListener;
                    }
                    viewModelToggleProgressAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        // Uses the same test as the block above, so views are touched only in passes where the
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // View-to-listener pairing is decided here and not by the names. For example,
            // addNoteButton gets AddNoteClickListener, which runs openPaymentOptions.
            this.addNoteButton.setOnClickListener(viewModelOpenPaymentOptionsAndroidViewViewOnClickListener);
            this.refreshButton.setOnClickListener(viewModelRefreshOrdersAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(viewModelRetryOrdersAndroidViewViewOnClickListener);
            this.dialSecondaryButton.setOnClickListener(viewModelDialWhatsAppTwoAndroidViewViewOnClickListener);
            this.dialButton.setOnClickListener(viewModelDialWhatsAppOneAndroidViewViewOnClickListener);
            this.progressToggleButton.setOnClickListener(viewModelToggleProgressAndroidViewViewOnClickListener);
            this.replaceButton.setOnClickListener(viewModelSubmitReplacementAndroidViewViewOnClickListener);
            this.imageButton.setOnClickListener(viewModelClearFrontImageAndroidViewViewOnClickListener);
            // ivCancel is given CancelClickListener, which calls clearBackImage. ivToggleDown and
            // ivToggleUp get the listeners that choose the front and back images.
            this.ivCancel.setOnClickListener(viewModelPickFromCameraAndroidViewViewOnClickListener);
            this.ivToggleDown.setOnClickListener(viewModelPickFromGalleryAndroidViewViewOnClickListener);
            this.ivToggleUp.setOnClickListener(viewModelPickImageAndroidViewViewOnClickListener);
            // minus and plus share one fragment method, adjustQuantity, and differ only in the
            // boolean passed.
            this.minus.setOnClickListener(viewModelDisableEditAndroidViewViewOnClickListener);
            this.plus.setOnClickListener(viewModelEnableEditAndroidViewViewOnClickListener);
        }
    }

    /**
     * Switches the visible button area: it hides layoutTripleButton and shows
     * layoutReplaceProduct. No handler action method is called.
     */
    public static final class ProgressToggleClickListener implements View.OnClickListener {
        /**
         * Set during executeBindings. A click is delivered only after a non-null handler has been
         * bound, because this listener is attached only then.
         */
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            // The Callback ENTER call before the body and EXIT in finally bracket every click, so
            // EXIT runs even if the action throws.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            // Reaches the enclosing fragment through the handler's getFragment instead of calling a
            // handler method.
            LubesOrderDetailsFragment fragment = this.value.getFragment();
            // Reads the fragment's binding twice; the fragment's getBinding must return a bound
            // instance at click time.
            fragment.getBinding().layoutTripleButton.setVisibility(View.GONE);
        fragment.getBinding().layoutReplaceProduct.setVisibility(View.VISIBLE);
    }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Despite the name, the click opens payment options through the handler.
     */
    public static final class AddNoteClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.openPaymentOptions();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Clears the front image through the handler.
     */
    public static final class ImageClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.clearFrontImage();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Starts the replacement submission through the handler. It is attached to replaceButton.
     */
    public static final class ReplaceClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.submitReplacement();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Clears the back image through the handler.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.clearBackImage();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Opens the front-image chooser through the handler.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.chooseFrontImage();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Decreases the quantity: it calls adjustQuantity(false) on the fragment reached through the
     * handler.
     */
    public static final class DisableEditClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            // getFragment must return a non-null fragment, or the click throws
            // NullPointerException inside the monitoring bracket.
            this.value.getFragment().adjustQuantity(false);
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Increases the quantity: it calls adjustQuantity(true). It is attached to the plus view.
     */
    public static final class EnableEditClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.getFragment().adjustQuantity(true);
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Re-fetches the product price for the fragment's current productId. Its body is identical to
     * DialSecondaryClickListener.
     */
    public static final class DialClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            LubesOrderDetailsFragment fragment = this.value.getFragment();
            // productId is read at click time, so a later change to the fragment's product is
            // picked up without a rebind.
            fragment.fetchProductPrice(fragment.productId);
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Same action as DialClickListener, wired to dialSecondaryButton instead of dialButton.
     */
    public static final class DialSecondaryClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            LubesOrderDetailsFragment fragment = this.value.getFragment();
            fragment.fetchProductPrice(fragment.productId);
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Opens order history through the fragment. RetryClickListener runs the same call from
     * retryButton.
     */
    public static final class RefreshClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.getFragment().openOrderHistory();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Same action as RefreshClickListener, kept as a separate type and cached field.
     */
    public static final class RetryClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.getFragment().openOrderHistory();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
    /**
     * Opens the back-image chooser through the handler. It is attached to ivToggleUp.
     */
    public static final class ClaimClickListener implements View.OnClickListener {
        public LubesOrderDetailsFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);try{
            this.value.chooseBackImage();
        }finally{com.dynatrace.android.callback.Callback.onClick_EXIT();}}
    }
}
