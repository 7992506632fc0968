/*
 * Bottom sheet dialog fragment that inflates consumer_bottom_sheet_layout through data binding,
 * keeps the binding in a field, attaches a click handler to its image view and returns the layout
 * root as the sheet's content view.
 */
package com.mitetix.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.payment.ui.ViewClickHandler;

import com.mitetix.R;
import com.mitetix.databinding.ImageViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetOptionTwo extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public ImageViewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ImageViewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.consumer_bottom_sheet_layout, viewGroup, false);
        // Clicks on imageView go to a ViewClickHandler built with this sheet and the code 6.
        ViewClickHandler viewClickHandler = new ViewClickHandler(this, 6);
        // A null binding stays null through these checks, so it would throw NullPointerException
        // at setOnClickListener; no fallback binding exists.
        ImageViewBinding imageViewBinding = this.binding;
        ImageViewBinding imageViewBinding2 = null;
        if (imageViewBinding == null) {
            imageViewBinding = null;
        }
        imageViewBinding.imageView.setOnClickListener(viewClickHandler);
        ImageViewBinding imageViewBinding3 = this.binding;
        if (imageViewBinding3 != null) {
            imageViewBinding2 = imageViewBinding3;
        }
        return imageViewBinding2.getRoot();
    }
}
