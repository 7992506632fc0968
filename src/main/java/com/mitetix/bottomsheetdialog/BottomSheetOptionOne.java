/*
 * Bottom sheet dialog fragment that inflates bottom_sheet_layout through data binding, keeps the
 * binding in a field, attaches a ClickDispatcher2 to the icon view and returns the layout root as
 * the sheet's content view.
 */
package com.mitetix.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.payment.ui.ClickDispatcher2;

import com.mitetix.R;
import com.mitetix.databinding.ImageOnlyBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetOptionOne extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public ImageOnlyBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ImageOnlyBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_layout, viewGroup, false);
        // Its only interaction is a click on iconView, which is forwarded to ClickDispatcher2
        // together with this sheet and the code 4.
        ClickDispatcher2 clickDispatcher = new ClickDispatcher2(this, 4);
        // These checks only ever keep a null as null and never substitute another binding, so a
        // null binding would throw NullPointerException at setOnClickListener.
        ImageOnlyBinding imageOnlyBinding = this.binding;
        ImageOnlyBinding imageOnlyBinding2 = null;
        if (imageOnlyBinding == null) {
            imageOnlyBinding = null;
        }
        imageOnlyBinding.iconView.setOnClickListener(clickDispatcher);
        // The field is read again for the return value, so the root returned is that of the same
        // binding the listener was attached to.
        ImageOnlyBinding imageOnlyBinding3 = this.binding;
        if (imageOnlyBinding3 != null) {
            imageOnlyBinding2 = imageOnlyBinding3;
        }
        return imageOnlyBinding2.getRoot();
    }
}
