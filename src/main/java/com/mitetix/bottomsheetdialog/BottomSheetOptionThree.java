/*
 * Bottom sheet dialog fragment that inflates lpg_id_bottom_sheet_layout through data binding,
 * keeps the binding in a field, attaches a ClickDispatcher to the title view and returns the
 * layout root as the sheet's content view.
 */
package com.mitetix.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.payment.ui.ClickDispatcher;

import com.mitetix.R;
import com.mitetix.databinding.TitleTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetOptionThree extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public TitleTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (TitleTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.lpg_id_bottom_sheet_layout, viewGroup, false);
        // Its only interaction is a click on titleView, which is forwarded to ClickDispatcher
        // together with this sheet and the code 6.
        ClickDispatcher clickDispatcher2 = new ClickDispatcher(this, 6);
        // The null checks here leave a null binding null rather than replacing it, so a missing
        // binding would throw NullPointerException when the listener is set.
        TitleTextBinding titleTextBinding = this.binding;
        TitleTextBinding titleTextBinding2 = null;
        if (titleTextBinding == null) {
            titleTextBinding = null;
        }
        titleTextBinding.titleView.setOnClickListener(clickDispatcher2);
        // The field is read again for the return value, so the returned root belongs to the
        // binding whose titleView received the listener.
        TitleTextBinding titleTextBinding3 = this.binding;
        if (titleTextBinding3 != null) {
            titleTextBinding2 = titleTextBinding3;
        }
        return titleTextBinding2.getRoot();
    }
}
