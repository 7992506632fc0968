/*
 * Binds a form with a submit button and a tappable date text to a SubmitHandler taken from
 * SurakshaHouseReplacementFragment. setData stores the handler and marks bit 0x1, and
 * invalidateAll marks bit 0x2. On either bit, executeBindings wraps the handler in two cached
 * OnClickListener objects and attaches them. A tap on the button calls submit on the handler, and
 * a tap on the date text opens a month/year picker over the handler's fragment, with a
 * DatePickerListener attached to receive the choice.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.fasTag.DatePickerListener;
import com.mitetix.suvidha.SurakshaHouseReplacementFragment;
import com.mitetix.ui.customviews.MonthYearPickerDialogFragment;

public final class PmuPriceBindingImpl extends PortReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 3 to 12 are found by id. Indices 0 to 2 are the root FrameLayout, errorText and
        // button, which are found by binding tags, making thirteen slots.
        sViewsWithIds.put(R.id.tvConsumerID, 3);
        sViewsWithIds.put(R.id.tvMobileLevel, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.etPhoneNumber, 6);
        sViewsWithIds.put(R.id.etEmailID, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.rb1_5meter, 9);
        sViewsWithIds.put(R.id.rb1_2meter, 10);
        sViewsWithIds.put(R.id.llPmuPriceType, 11);
        sViewsWithIds.put(R.id.tvSuraKsHaPrice, 12);
    }
    /**
     * Both listeners stay null until the first bind with a non-null handler.
     */
    @Nullable
    public PmuPriceBindingImpl.ValidityDateClickListener dateClickListener;
    @Nullable
    public PmuPriceBindingImpl.SubmitClickListener submitClickListener;
    public long mDirtyFlags = -1L;

    public PmuPriceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PmuPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings go in the base constructor's order, not by index: etEmailID at 7 precedes
        // etPhoneNumber at 6, and rb1_2meter at 10 precedes rb1_5meter at 9.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.RadioGroup) bindings[8]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.button.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.mitetix.suvidha.SurakshaHouseReplacementFragment.SubmitHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable com.mitetix.suvidha.SurakshaHouseReplacementFragment.SubmitHandler Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.suvidha.SurakshaHouseReplacementFragment.SubmitHandler data = this.mData;
        PmuPriceBindingImpl.ValidityDateClickListener dataValidityDateListener = null;
        PmuPriceBindingImpl.SubmitClickListener dataSubmitListener = null;

        // The 0x3 mask covers both a new handler and a full invalidation. For example, setData(h)
        // sets 0x1, so both listeners get value h; after setData(null) the locals stay null and
        // the block below clears both click listeners.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // listener instances are cached and only get the new handler
            dataValidityDateListener = this.dateClickListener;
            if (dataValidityDateListener == null) {
                dataValidityDateListener = new ValidityDateClickListener();
                this.dateClickListener = dataValidityDateListener;
            }
            dataValidityDateListener.value = data;
            dataSubmitListener = this.submitClickListener;
            if (dataSubmitListener == null) {
                dataSubmitListener = new SubmitClickListener();
                this.submitClickListener = dataSubmitListener;
            }
            dataSubmitListener.value = data;
        }
        // Runs even when data is null, so passing null detaches the earlier handler's listeners
        // rather than leaving them active.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(dataSubmitListener);
            this.errorText.setOnClickListener(dataValidityDateListener);
        }
    }

    public static final class SubmitClickListener implements android.view.View.OnClickListener{
        public com.mitetix.suvidha.SurakshaHouseReplacementFragment.SubmitHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            // value is already set when this listener is attached, because executeBindings
            // attaches it only when data is non-null.
            this.value.submit();
        }
    }
    public static final class ValidityDateClickListener implements android.view.View.OnClickListener{
        public com.mitetix.suvidha.SurakshaHouseReplacementFragment.SubmitHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            // opens the month/year picker for the validity date
            SurakshaHouseReplacementFragment fragment = this.value.getFragment();
            MonthYearPickerDialogFragment dialog = new MonthYearPickerDialogFragment("Select Validity date", 0, 5);
            // The picker reports the chosen date back through this listener, which is built on the
            // same fragment.
            dialog.dateSetListener = new DatePickerListener(fragment, 5);
            // requireActivity throws IllegalStateException when the handler's fragment is not
            // attached to an activity, so a tap after the fragment detaches fails here.
            dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
        }
    }
}
