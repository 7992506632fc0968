/*
 * Defines an abstract binding for a bottom sheet with a list, an action button and a title, plus a
 * bindable click listener that subclasses store through setBottomSheet and getBottomSheet reads
 * back.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.bottomsheetdialog.SelectBankAccountBottomSheet;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public BottomSheetBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, AppCompatButton actionButton, AppCompatTextView titleText) {
        // Passes 0 as the observable local field count, unlike the bindings in these files that
        // hold an included layout and pass 1.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
    
    @Bindable
    public SelectBankAccountBottomSheet.ClickListener mBottomSheet;
    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public abstract void setBottomSheet(SelectBankAccountBottomSheet.ClickListener bottomSheet);

    /**
     * Returns whatever the subclass setter stored, or null if setBottomSheet has not been called.
     */
    public SelectBankAccountBottomSheet.ClickListener getBottomSheet() {
        return mBottomSheet;
    }
}
