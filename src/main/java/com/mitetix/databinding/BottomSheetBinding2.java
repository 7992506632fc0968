/*
 * Abstract data-binding base for a layout with one bindable variable, a bottom-sheet item;
 * subclasses implement setModel, and the base is told of zero locally observed fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.bottomsheetdialog.FeedbackBottomSheet;

public abstract class BottomSheetBinding2 extends ViewDataBinding {

    @Bindable
    public FeedbackBottomSheet.BottomSheetItem model;

    public BottomSheetBinding2(Object bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    public abstract void setModel(@Nullable FeedbackBottomSheet.BottomSheetItem model);
}
