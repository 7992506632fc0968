/*
 * Bottom sheet whose data-bound layout gets a BottomSheetItem model referring back to the sheet.
 * openFeedbackScreen dismisses the sheet and opens a WebViewFeedbackFragment in the FAQ and
 * feedback container, passing two strings as arguments and the stored positionListener as its
 * callback. onViewCreated clears the parent view's tint and background so only the inflated
 * layout's own background is visible.
 */
package com.mitetix.bottomsheetdialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;

import com.mitetix.R;
import com.mitetix.base.BaseBottomSheet;
import com.mitetix.constants.PositionListener;
import com.mitetix.contact.feedback.WebViewFeedbackFragment;
import com.mitetix.databinding.BottomSheetBinding2;

import kotlin.Pair;

public final class FeedbackBottomSheet extends BaseBottomSheet {
    public BottomSheetBinding2 binding;
    public PositionListener positionListener;

    /**
     * Model handed to the binding; getSheet gives the bound layout access to the enclosing sheet
     * instance.
     */
    public final class BottomSheetItem {
        public BottomSheetItem() {
        }

        public FeedbackBottomSheet getSheet() {
            return FeedbackBottomSheet.this;
        }
    }

    public final void openFeedbackScreen(String str, String str2) {
        // The sheet is dismissed before the new fragment is opened through
        // BaseDialogFragment.openFragment with this sheet, the container id, a null tag and the
        // value 12.
        dismiss();
        WebViewFeedbackFragment webViewFeedbackFragment = new WebViewFeedbackFragment();
        PositionListener positionListener2 = this.positionListener;
        // A null positionListener is passed on as null; nothing here requires it to have been set.
        if (positionListener2 == null) {
            positionListener2 = null;
        }
        webViewFeedbackFragment.viewCallback = positionListener2;
        // The two strings become arguments under INTENT_DATA_1 and INTENT_DATA_2, in the order
        // they are passed in.
        webViewFeedbackFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", str), new Pair<>("INTENT_DATA_2", str2)));
        com.mitetix.base.BaseDialogFragment.openFragment(this, webViewFeedbackFragment, R.id.fragmentContainerFaqFeedback, (String) null, 12);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        BottomSheetBinding2 bottomSheetBinding2 = (BottomSheetBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.feedback_bottom_sheet, viewGroup, false);
        this.binding = bottomSheetBinding2;
        bottomSheetBinding2.setModel(new BottomSheetItem());
        if (bottomSheetBinding2 == null) {
            bottomSheetBinding2 = null;
        }
        return bottomSheetBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The view's parent must exist when onViewCreated runs; a null parent would throw
        // NullPointerException on the cast result.
        View view2 = (View) view.getParent();
        view2.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        view2.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        view2.setBackgroundColor(Color.TRANSPARENT);
    }
}
