/*
 * Binds a payment layout to a LubesPaymentOptionsActivity.BindingActionHandler and wires two
 * clicks. The image view asks the activity to go back. The action button copies spinner selections
 * and the typed amount into the activity, then hands a validation result from the activity's view
 * model to a PayClickListener. The constructor maps the view tree into a 33-slot array with no
 * included layouts, casts slots into the parent's fields and calls invalidateAll. Dirty bit 1
 * marks a new handler and bit 2 a full invalidation. Only bit 2 attaches listeners, and the
 * handler is read when a click happens, so a handler set later still takes effect.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.mitetix.lubes.PayClickListener;
import com.mitetix.ui.viewmodels.HpLubesViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class PaymentOptionsBinding4 extends PaymentOptionsBinding3 implements ClickCallback.ClickListener2 {
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback mCallbackOne;
    public final ClickCallback mCallbackTwo;
    public long mDirtyFlags;

    public PaymentOptionsBinding4(View view, DataBindingComponent dataBindingComponent) {
        // Passes null for includes because this layout has none; the 33 slots hold the root at 0,
        // tagged views at 1 and 2, and id-mapped views at 3 to 32.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null, sViewsWithIds));
    }

    private PaymentOptionsBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[2], (AppCompatSpinner) bindings[16], (ConstraintLayout) bindings[14], (TextInputEditText) bindings[24], (TextInputEditText) bindings[9], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[7], (RecyclerView) bindings[30], (AppCompatSpinner) bindings[11], (AppCompatSpinner) bindings[18], (AppCompatSpinner) bindings[20], (AppCompatTextView) bindings[5]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        setRootTag(view);
        this.mCallbackOne = new ClickCallback(this, 1);
        this.mCallbackTwo = new ClickCallback(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots for id-bearing views; of these, 5, 7, 9, 11, 14, 16, 18, 20, 24 and 30 are the
        // ones cast into the parent's fields.
        sparseIntArray.put(R.id.appBarLayoutPaymentOption, 3);
        sViewsWithIds.put(R.id.relativeLayoutPaymentOption, 4);
        sViewsWithIds.put(R.id.tvTitleAll, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.layout_MerchantAndproduct, 7);
        sViewsWithIds.put(R.id.tl_OutlateName, 8);
        sViewsWithIds.put(R.id.et_Outlet_Name, 9);
        sViewsWithIds.put(R.id.tv_Product, 10);
        sViewsWithIds.put(R.id.product_DropDown, 11);
        sViewsWithIds.put(R.id.tl_ProductName, 12);
        sViewsWithIds.put(R.id.et_Product_Name, 13);
        sViewsWithIds.put(R.id.categoryProductAndSize, 14);
        sViewsWithIds.put(R.id.categoryHeading, 15);
        sViewsWithIds.put(R.id.categoryDropdown, 16);
        sViewsWithIds.put(R.id.productHeading, 17);
        sViewsWithIds.put(R.id.productDropdown, 18);
        sViewsWithIds.put(R.id.productSizeHeading, 19);
        sViewsWithIds.put(R.id.productSizeDropdown, 20);
        sViewsWithIds.put(R.id.categoryProductAndSizeLine, 21);
        sViewsWithIds.put(R.id.topAmountSpace, 22);
        sViewsWithIds.put(R.id.enterAmount_layout, 23);
        sViewsWithIds.put(R.id.et_Amount, 24);
        sViewsWithIds.put(R.id.amountLine, 25);
        sViewsWithIds.put(R.id.layout_promocodeHolder, 26);
        sViewsWithIds.put(R.id.promocode_InputLayout, 27);
        sViewsWithIds.put(R.id.et_PromoCode, 28);
        sViewsWithIds.put(R.id.apply_PromoCode, 29);
        sViewsWithIds.put(R.id.listOfPaymentModes, 30);
        sViewsWithIds.put(R.id.content_frame_payment_lubes, 31);
        sViewsWithIds.put(R.id.ivHpLogo, 32);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidation bit; there is no included
            // binding to invalidate alongside it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count, since it holds no child binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 4 is the handler; any other id returns false and is left to the caller.
        if (4 != i) {
            return false;
        }
        setPaymentOptions((LubesPaymentOptionsActivity.BindingActionHandler) obj);
        return true;
    }

    @Override
    public final void setPaymentOptions(LubesPaymentOptionsActivity.BindingActionHandler bindingActionHandler) {
        this.paymentOptions = bindingActionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets anything observing variable 4 on this binding react, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so changes made during this pass wait for
        // the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A handler change sets only bit 1, and that
        // is enough because the callbacks read this.paymentOptions at click time.
        if ((j & 2) != 0) {
            // The action button gets callback 2 and the image view callback 1, matching the
            // branches in onViewClicked.
            this.actionButton.setOnClickListener(this.mCallbackTwo);
            this.imageView.setOnClickListener(this.mCallbackOne);
        }
    }

    // Callback 1 goes back, callback 2 validates the selection before payment.
    @Override
    public final void onViewClicked(int i, View view) {
        // z stays true unless the handler is null; a null handler makes either click a no-op.
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                LubesPaymentOptionsActivity.BindingActionHandler bindingActionHandler = this.paymentOptions;
                if (bindingActionHandler == null) {
                    z = false;
                }
                if (z) {
                    LubesPaymentOptionsActivity lubesPaymentOptionsActivity = bindingActionHandler.activity;
                    // The fourth spinner's selection becomes the category and the second spinner's
                    // becomes the product name, each read through the activity's binding.
                    Object selectedItem = lubesPaymentOptionsActivity.getMBinding().fourthSpinner.getSelectedItem();
                    String str = "";
                    // getSelectedItem returns null when the spinner has no selection; substituting
                    // the empty string keeps toString from failing.
                    if (selectedItem == null) {
                        selectedItem = str;
                    }
                    lubesPaymentOptionsActivity.setCategory(selectedItem.toString());
                    Object selectedItem2 = lubesPaymentOptionsActivity.getMBinding().secondSpinner.getSelectedItem();
                    if (selectedItem2 == null) {
                        selectedItem2 = str;
                    }
                    lubesPaymentOptionsActivity.setProductName(selectedItem2.toString());
                    Object selectedItem3 = lubesPaymentOptionsActivity.getMBinding().thirdSpinner.getSelectedItem();
                    if (selectedItem3 == null) {
                        selectedItem3 = str;
                    }
                    // The third spinner's selection is converted but not kept, and the size stored
                    // on the activity is the fixed value "1".
                    selectedItem3.toString();
                    lubesPaymentOptionsActivity.setSize("1");
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // throwing; for a typed amount of 250 the value is "250".
                    String valueOf = String.valueOf(lubesPaymentOptionsActivity.getMBinding().firstInput.getText());
                    HpLubesViewModel hpLubesViewModel = lubesPaymentOptionsActivity.getHpLubesViewModel();
                    // Values are read back from the activity, and each null is replaced, so none
                    // of the five arguments to getValidationMessage is null.
                    String category = lubesPaymentOptionsActivity.getCategory();
                    if (category == null) {
                        category = str;
                    }
                    String productName = lubesPaymentOptionsActivity.getProductName();
                    if (productName == null) {
                        productName = str;
                    }
                    // str becomes the size or "", and sizeOrDefault the size or "1"; if getSize
                    // returned null, they would be "" and "1".
                    String size = lubesPaymentOptionsActivity.getSize();
                    if (size != null) {
                        str = size;
                    }
                    String sizeOrDefault = size;
                    if (sizeOrDefault == null) {
                        sizeOrDefault = "1";
                    }
                    // Passes the activity, the validation result and a PayClickListener holding
                    // the activity, the handler and the entered amount to observe; what follows
                    // validation is decided in that listener.
                    ObserverExtensionsKt.observe(lubesPaymentOptionsActivity, hpLubesViewModel.getValidationMessage(category, productName, str, sizeOrDefault, valueOf), new PayClickListener(lubesPaymentOptionsActivity, bindingActionHandler, valueOf));
                }
            }
        } else {
            // Back click: with a handler set, calls its activity's onBackPressed; with no handler,
            // nothing happens.
            LubesPaymentOptionsActivity.BindingActionHandler bindingActionHandler = this.paymentOptions;
            if (bindingActionHandler == null) {
                z = false;
            }
            if (z) {
                bindingActionHandler.activity.onBackPressed();
            }
        }
    }
}
