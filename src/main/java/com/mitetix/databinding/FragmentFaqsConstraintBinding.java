package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

/**
 * Binding of fragment_faqs_constraint, the lubes loyalty FAQ screen: the search field, the list,
 * the empty state and the progress bar. The layout binds no variables.
 */
public final class FragmentFaqsConstraintBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_SearchFaq, 1);
        sViewsWithIds.put(R.id.rv_FaqList, 2);
        sViewsWithIds.put(R.id.layout_NoFaq, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public final AppCompatEditText searchInput;
    public final RecyclerView vehicleList;
    public final ConstraintLayout emptyLayout;
    public final ContentLoadingProgressBar progressBar;

    public FragmentFaqsConstraintBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentFaqsConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchInput = (AppCompatEditText) bindings[1];
        this.vehicleList = (RecyclerView) bindings[2];
        this.emptyLayout = (ConstraintLayout) bindings[3];
        this.progressBar = (ContentLoadingProgressBar) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }

    public static FragmentFaqsConstraintBinding bind(View view) {
        return (FragmentFaqsConstraintBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_faqs_constraint);
    }
}
