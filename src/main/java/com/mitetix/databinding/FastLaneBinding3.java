package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Binding of fragment_add_vehicles_constraint, the add-vehicle form: the vehicle number with its
 * submit button, then the looked-up vehicle's details. Submit calls the bound handler.
 */
public class FastLaneBinding3 extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds.put(R.id.et_VehicleNumber, 2);
        sViewsWithIds.put(R.id.btn_Submit, 3);
        sViewsWithIds.put(R.id.layout_VehicleDetails, 4);
        sViewsWithIds.put(R.id.tv_OwnerName, 5);
        sViewsWithIds.put(R.id.tv_RegistrationDate, 6);
        sViewsWithIds.put(R.id.tv_FuelType, 7);
        sViewsWithIds.put(R.id.tv_MakerManufacturer, 8);
        sViewsWithIds.put(R.id.tv_ModelMakerClass, 9);
        sViewsWithIds.put(R.id.tv_InsuranceUpto, 10);
    }

    public final TopHeaderBinding includedLayout;
    public final com.google.android.material.textfield.TextInputEditText editVehicleNumber;
    public final androidx.appcompat.widget.AppCompatButton buttonSubmit;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVehicleDetails;
    public final androidx.appcompat.widget.AppCompatTextView textOwnerName;
    public final androidx.appcompat.widget.AppCompatTextView textRegistrationDate;
    public final androidx.appcompat.widget.AppCompatTextView textFuelType;
    public final androidx.appcompat.widget.AppCompatTextView textMakerManufacturer;
    public final androidx.appcompat.widget.AppCompatTextView textModelMakerClass;
    public final androidx.appcompat.widget.AppCompatTextView textInsuranceUpto;

    @Nullable
    public com.mitetix.fastlane.AddVehiclesFragment.SubmitClickHandler mViewModel;

    public FastLaneBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FastLaneBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includedLayout = (TopHeaderBinding) bindings[1];
        this.editVehicleNumber = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.buttonSubmit = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.layoutVehicleDetails = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.textOwnerName = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textRegistrationDate = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textFuelType = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.textMakerManufacturer = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.textModelMakerClass = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textInsuranceUpto = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        setContainedBinding(this.includedLayout);
        // The listeners read the bound variable when clicked, so it may be set at any time.
        this.buttonSubmit.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSubmitClicked(v); });
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable com.mitetix.fastlane.AddVehiclesFragment.SubmitClickHandler viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.mitetix.fastlane.AddVehiclesFragment.SubmitClickHandler getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return includedLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(includedLayout);
    }

    public static FastLaneBinding3 bind(View view) {
        return (FastLaneBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_vehicles_constraint);
    }

    public static FastLaneBinding3 inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_vehicles_constraint, root, attachToRoot);
    }
}
