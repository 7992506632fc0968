package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.mitetix.R;
import com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener;

/**
 * Binding of fragment_change_mpin_constraint: the views by id, the included layouts by their root tags; the variables are stored and mark the binding dirty.
 */
public class FragmentChangeMpinConstraintBindingImpl extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"top_header"}, new int[] {6}, new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionView, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.oldMpinInput, 3);
        sViewsWithIds.put(R.id.newMpinInput, 4);
        sViewsWithIds.put(R.id.confirmMpinInput, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentChangeMpinConstraintBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangeMpinConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (TopHeaderBinding) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.mitetix.BR.viewModel == variableId) {
            setViewModel((ChangeMpinSubmitListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeMpinSubmitListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        actionView.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onSubmit();
            }
        });
        executeBindingsOn(topHeader);
    }
}
