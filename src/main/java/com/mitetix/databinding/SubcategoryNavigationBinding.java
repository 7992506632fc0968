/*
 * Passes six mapped views of a subcategory card to the base binding: two image views, the
 * container layout, a recycler view, a text view and an underline view. No data variables are
 * bound. After mapping, the constructor clears the container's tag, registers the binding on the
 * root and calls invalidateAll. A later executeBindings clears that flag without updating any
 * view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class SubcategoryNavigationBinding extends CardListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pageName_ContainerLayout, 1);
        viewIds.put(R.id.ivImage, 2);
        viewIds.put(R.id.dropdownImage, 3);
        viewIds.put(R.id.tvName, 4);
        viewIds.put(R.id.viewUnderLine, 5);
        viewIds.put(R.id.rvSubcatNavigation, 6);
    }

    public long dirtyFlags = -1;

    public SubcategoryNavigationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are seven slots, slot 0 plus the six ids mapped in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SubcategoryNavigationBinding.viewIds));
    }

    // Views are mapped once and handed to the base binding.
    private SubcategoryNavigationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from argument order: slot 3 goes first, and slot 1 has an id in
        // viewIds but is never passed.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[4],
                (View) bindings[5]
        );
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and the value is ignored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
