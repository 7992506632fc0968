/*
 * Bottom sheet that shows a list of products: onCreateView inflates the layout, lets a touch
 * outside cancel the dialog, configures a vertical RecyclerView with nested scrolling off and an
 * AppuProductAdapter over the products field, plays a bottom-up layout animation and binds a
 * BottomSheetItem. Injection is handled by HiltBottomSheet when the sheet attaches. The adapter is
 * built from whatever products holds at view creation, so the list must be filled before the sheet
 * is shown.
 */
package com.mitetix.bottomsheetdialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.AppuProductAdapter;
import com.mitetix.databinding.BottomSheetBinding3;
import com.mitetix.interfaces.AppuProductsListener;
import com.mitetix.model.apu.AppuProducts;
import com.mitetix.utility.DialogHelpersKt;

import java.util.ArrayList;

/**
 * Sheet that lists products and reports taps through ProductsCallback.
 */
public final class ProductsBottomSheet extends HiltBottomSheet {
    public BottomSheetBinding3 binding;
    public AppuProductsListener listener;
    public ArrayList<AppuProducts> products = new ArrayList<>();
    public AppuProducts selectedProduct;

    /**
     * Model handed to the binding so the layout can reach this sheet through getSheet.
     */
    public final class BottomSheetItem {
        public BottomSheetItem() {
        }

        public ProductsBottomSheet getSheet() {
            return ProductsBottomSheet.this;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (BottomSheetBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_appu_bottom_sheet, viewGroup, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the sheet cancels it; when getDialog returns null this step is
            // skipped.
            dialog.setCanceledOnTouchOutside(true);
        }
        BottomSheetBinding3 bottomSheetBinding3 = this.binding;
        BottomSheetBinding3 bottomSheetBinding32 = null;
        if (bottomSheetBinding3 == null) {
            bottomSheetBinding3 = null;
        }
        RecyclerView recyclerView = bottomSheetBinding3.listView;
        // The result is discarded; the call only makes the method throw IllegalStateException
        // early when the fragment has no context.
        requireContext();
        // 1 is LinearLayoutManager.VERTICAL and false means items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        BottomSheetBinding3 bottomSheetBinding33 = this.binding;
        if (bottomSheetBinding33 == null) {
            bottomSheetBinding33 = null;
        }
        // With nested scrolling disabled the list does not dispatch nested scroll events to the
        // sheet's scrolling parent.
        bottomSheetBinding33.listView.setNestedScrollingEnabled(false);
        ArrayList<AppuProducts> arrayList = this.products;
        // The callback is built with this sheet, tying item events to this instance.
        ProductsCallback itemListener = new ProductsCallback(this);
        AppuProductAdapter appuProductAdapter = new AppuProductAdapter(arrayList, itemListener);
        BottomSheetBinding3 bottomSheetBinding34 = this.binding;
        if (bottomSheetBinding34 == null) {
            bottomSheetBinding34 = null;
        }
        bottomSheetBinding34.listView.setAdapter(appuProductAdapter);
        BottomSheetBinding3 bottomSheetBinding35 = this.binding;
        if (bottomSheetBinding35 == null) {
            bottomSheetBinding35 = null;
        }
        RecyclerView recyclerView2 = bottomSheetBinding35.listView;
        // The animation is started only after the adapter is set, so it runs over the items just
        // bound.
        DialogHelpersKt.runLayoutAnimation(recyclerView2, R.anim.layout_animation_from_bottom);
        BottomSheetItem bottomSheetItem = new BottomSheetItem();
        BottomSheetBinding3 bottomSheetBinding36 = this.binding;
        if (bottomSheetBinding36 != null) {
            bottomSheetBinding32 = bottomSheetBinding36;
        }
        // The model is bound after the list is configured, giving the layout access to the sheet
        // through getSheet.
        bottomSheetBinding32.setSheetItem(bottomSheetItem);
        BottomSheetBinding3 bottomSheetBinding37 = this.binding;
        if (bottomSheetBinding37 == null) {
            bottomSheetBinding37 = null;
        }
        return bottomSheetBinding37.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Clears the parent container's tint and background so the sheet shows only its layout's
        // own background; the view must have a parent at this point.
        View view2 = (View) view.getParent();
        view2.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        view2.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        view2.setBackgroundColor(Color.TRANSPARENT);
    }
}
