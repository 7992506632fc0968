package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.mitetix.R;
import com.mitetix.hpGas.LpgBookingFragment;

/**
 * FragmentBookACylinderConstraintNewBindingImpl for fragment_book_a_cylinder_constraint_new.xml: finds the views by id and binds the included layouts; it has no bound expressions.
 */
public final class FragmentBookACylinderConstraintNewBindingImpl extends HpGasFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
                new String[] {"top_header"},
                new int[] {27},
                new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.cashRadio, 2);
        sViewsWithIds.put(R.id.cardRadio, 3);
        sViewsWithIds.put(R.id.amountLayout, 4);
        sViewsWithIds.put(R.id.amountInput, 5);
        sViewsWithIds.put(R.id.noteInput, 6);
        sViewsWithIds.put(R.id.referenceInput, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.labelText, 10);
        sViewsWithIds.put(R.id.firstLayout, 11);
        sViewsWithIds.put(R.id.secondLayout, 12);
        sViewsWithIds.put(R.id.thirdLayout, 13);
        sViewsWithIds.put(R.id.fourthLayout, 14);
        sViewsWithIds.put(R.id.fifthLayout, 15);
        sViewsWithIds.put(R.id.sixthLayout, 16);
        sViewsWithIds.put(R.id.firstIcon, 17);
        sViewsWithIds.put(R.id.secondIcon, 18);
        sViewsWithIds.put(R.id.thirdIcon, 19);
        sViewsWithIds.put(R.id.firstGroup, 20);
        sViewsWithIds.put(R.id.secondGroup, 21);
        sViewsWithIds.put(R.id.radiobtnConsumerNo, 22);
        sViewsWithIds.put(R.id.radiobtnLpgId, 23);
        sViewsWithIds.put(R.id.radiobtnMobNo, 24);
        sViewsWithIds.put(R.id.firstCaption, 25);
        sViewsWithIds.put(R.id.secondCaption, 26);
        sViewsWithIds.put(R.id.footerText, 28);
    }

    private long mDirtyFlags = -1L;

    public FragmentBookACylinderConstraintNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentBookACylinderConstraintNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3], (ConstraintLayout) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (RadioGroup) bindings[20], (RadioGroup) bindings[21], (AppCompatRadioButton) bindings[22], (AppCompatRadioButton) bindings[23], (AppCompatRadioButton) bindings[24], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (TopHeaderBinding) bindings[27], (AppCompatTextView) bindings[28]);
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.handler);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        handler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LpgBookingFragment.DefaultSelectionHandler viewModel) {
        this.viewModel = viewModel;
    }

    /** The variables are set through their setters; no variable id is known here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        handler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(handler);
    }
}
