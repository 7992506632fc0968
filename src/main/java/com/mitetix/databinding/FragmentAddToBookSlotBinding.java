package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.fragments.bookslot.BookSlotFragment;

/**
 * Binding of fragment_add_to_book_slot, the slot booking form: vehicle search and list, customer
 * details, date and time, fuel type and the six amount tiles. The tiles, the time field and the
 * submit button call the bound amountHandler.
 */
public final class FragmentAddToBookSlotBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds.put(R.id.et_VehicleNo, 2);
        sViewsWithIds.put(R.id.rv_VehicleList, 3);
        sViewsWithIds.put(R.id.etv_CustomerName, 4);
        sViewsWithIds.put(R.id.etv_CustomerLoginNumber, 5);
        sViewsWithIds.put(R.id.etv_CustomerMobile, 6);
        sViewsWithIds.put(R.id.etv_IntentData1, 7);
        sViewsWithIds.put(R.id.etv_Date, 8);
        sViewsWithIds.put(R.id.etv_Time, 9);
        sViewsWithIds.put(R.id.layout_Fuel, 10);
        sViewsWithIds.put(R.id.spinner_FuelType, 11);
        sViewsWithIds.put(R.id.rg_Selection, 12);
        sViewsWithIds.put(R.id.radioGroup, 34);
        sViewsWithIds.put(R.id.tv_SaveAmount, 13);
        sViewsWithIds.put(R.id.et_Amount, 14);
        sViewsWithIds.put(R.id.layout_Amount100, 15);
        sViewsWithIds.put(R.id.iv_Amount100, 16);
        sViewsWithIds.put(R.id.tv_Price100, 17);
        sViewsWithIds.put(R.id.layout_Amount200, 18);
        sViewsWithIds.put(R.id.iv_Amount200, 19);
        sViewsWithIds.put(R.id.tv_Price200, 20);
        sViewsWithIds.put(R.id.layout_Amount500, 21);
        sViewsWithIds.put(R.id.iv_Amount500, 22);
        sViewsWithIds.put(R.id.tv_Price500, 23);
        sViewsWithIds.put(R.id.layout_Amount1000, 24);
        sViewsWithIds.put(R.id.iv_Amount1000, 25);
        sViewsWithIds.put(R.id.tv_Price1000, 26);
        sViewsWithIds.put(R.id.layout_Amount2000, 27);
        sViewsWithIds.put(R.id.iv_Amount2000, 28);
        sViewsWithIds.put(R.id.tv_Price2000, 29);
        sViewsWithIds.put(R.id.layout_Amount5000, 30);
        sViewsWithIds.put(R.id.iv_Amount5000, 31);
        sViewsWithIds.put(R.id.tv_Price5000, 32);
        sViewsWithIds.put(R.id.btn_BookSlot, 33);
    }

    public final com.mitetix.databinding.TopHeaderBinding layoutToolbar;
    public final android.widget.EditText vehicleno;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final com.google.android.material.textfield.TextInputEditText etvCustomerName;
    public final com.google.android.material.textfield.TextInputEditText etvCustomerLoginNumber;
    public final com.google.android.material.textfield.TextInputEditText etvCustomerMobile;
    public final com.google.android.material.textfield.TextInputEditText etvIntentData1;
    public final com.google.android.material.textfield.TextInputEditText etvDate;
    public final com.google.android.material.textfield.TextInputEditText etvTime;
    public final android.widget.LinearLayout fuel;
    public final androidx.appcompat.widget.AppCompatSpinner fuelTypeSpinner;
    public final android.widget.RadioGroup rgSelection;
    public final android.widget.RadioGroup radioGroup;
    public final androidx.appcompat.widget.AppCompatTextView saveAmount;
    public final androidx.appcompat.widget.AppCompatEditText etAmount;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount100;
    public final androidx.appcompat.widget.AppCompatImageView amount100;
    public final androidx.appcompat.widget.AppCompatTextView prices100;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount200;
    public final androidx.appcompat.widget.AppCompatImageView amount200;
    public final androidx.appcompat.widget.AppCompatTextView prices200;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount500;
    public final androidx.appcompat.widget.AppCompatImageView amount500;
    public final androidx.appcompat.widget.AppCompatTextView prices500;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount1000;
    public final androidx.appcompat.widget.AppCompatImageView amount1000;
    public final androidx.appcompat.widget.AppCompatTextView prices1000;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount2000;
    public final androidx.appcompat.widget.AppCompatImageView amount2000;
    public final androidx.appcompat.widget.AppCompatTextView prices2000;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAmount5000;
    public final androidx.appcompat.widget.AppCompatImageView amount5000;
    public final androidx.appcompat.widget.AppCompatTextView prices5000;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public BookSlotFragment.PaymentAmountHandler amountHandler;

    public FragmentAddToBookSlotBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentAddToBookSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.layoutToolbar = (com.mitetix.databinding.TopHeaderBinding) bindings[1];
        this.vehicleno = (android.widget.EditText) bindings[2];
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.etvCustomerName = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.etvCustomerLoginNumber = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.etvCustomerMobile = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.etvIntentData1 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.etvDate = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.etvTime = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.fuel = (android.widget.LinearLayout) bindings[10];
        this.fuelTypeSpinner = (androidx.appcompat.widget.AppCompatSpinner) bindings[11];
        this.rgSelection = (android.widget.RadioGroup) bindings[12];
        this.radioGroup = (android.widget.RadioGroup) bindings[34];
        this.saveAmount = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.etAmount = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.layoutAmount100 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.amount100 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.prices100 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.layoutAmount200 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.amount200 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.prices200 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.layoutAmount500 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.amount500 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.prices500 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.layoutAmount1000 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.amount1000 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.prices1000 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.layoutAmount2000 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.amount2000 = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.prices2000 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.layoutAmount5000 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.amount5000 = (androidx.appcompat.widget.AppCompatImageView) bindings[31];
        this.prices5000 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[33];
        setContainedBinding(layoutToolbar);
        root.setTag(null);
        setRootTag(root);
    }

    /** The tiles, the time field and the submit button read the handler when clicked, so it may be set at any time. */
    public void setAmountHandler(BookSlotFragment.PaymentAmountHandler amountHandler) {
        this.amountHandler = amountHandler;
        pendingBindings = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        pendingBindings = true;
        requestRebind();
    }

    /** Set until executeBindings runs: ViewDataBinding executes a rebind only while this says so. */
    private boolean pendingBindings = true;

    @Override
    public boolean hasPendingBindings() {
        return pendingBindings;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        pendingBindings = false;
        layoutAmount100.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount100(v); });
        layoutAmount200.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount200(v); });
        layoutAmount500.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount500(v); });
        layoutAmount1000.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount1000(v); });
        layoutAmount2000.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount2000(v); });
        layoutAmount5000.setOnClickListener(v -> { if (amountHandler != null) amountHandler.selectAmount5000(v); });
        etvTime.setOnClickListener(v -> { if (amountHandler != null) amountHandler.pickBookingTime(); });
        submitButton.setOnClickListener(v -> { if (amountHandler != null) amountHandler.submitBooking(); });
        executeBindingsOn(layoutToolbar);
    }

    public static FragmentAddToBookSlotBinding bind(View view) {
        return (FragmentAddToBookSlotBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_to_book_slot);
    }
}
