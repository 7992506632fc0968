package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.fasTag.FastagBottomSheetFragment;

/**
 * Binding of fasttag_bottom_sheet_dialog: the message naming the usable FASTag bank, two bank radio
 * buttons and the confirm button, which calls the bound click listener.
 */
public final class FasttagBottomSheetDialogBindingImpl extends FasTagBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public FasttagBottomSheetDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FasttagBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener is read when the button is clicked, so it may be bound after inflation.
        confirmButton.setOnClickListener(v -> {
            FastagBottomSheetFragment.FastagClickListener listener = mViewModel;
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FastagBottomSheetFragment.FastagClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id DataBinderMapperImpl gives the listener variable.
        if (4 == variableId) {
            setViewModel((FastagBottomSheetFragment.FastagClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data: the click listener reads mViewModel when it runs.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_FastagMessage, 1);
        sViewsWithIds.put(R.id.rb_IciciFastag, 2);
        sViewsWithIds.put(R.id.rb_IdfcFastag, 3);
        sViewsWithIds.put(R.id.btn_FastagConfirm, 4);
    }
}
