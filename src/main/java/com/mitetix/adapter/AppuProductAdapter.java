/*
 * Shows a single-choice list of products, each row a name and a radio button. Selection lives on
 * each AppuProducts item through isSelected and setSelected, while selectedProduct remembers the
 * current pick so the click handler built with mode 0 can clear it, redraw the list and report the
 * new pick through onProductSelected.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.ProductsCallback;
import com.mitetix.model.apu.AppuProducts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class AppuProductAdapter extends RecyclerView.Adapter {
    public final List<AppuProducts> products;
    public final Function1<AppuProducts, Unit> onProductSelected;
    /**
     * Null until the first radio click; written by AdapterClickListener, not by this class.
     */
    public AppuProducts selectedProduct;

    public AppuProductAdapter(ArrayList<AppuProducts> list, ProductsCallback productsCallback) {
        products = list;
        this.onProductSelected = productsCallback;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_appu_product, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // id is set to each resource before its lookup, so if a view is missing the exception
        // below names the one that failed.
        int id = R.id.productName;
        AppCompatTextView productName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.productName, view);
        if (productName != null) {
            id = R.id.radioButton;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) com.payu.socketverification.util.a_2.W(R.id.radioButton, view);
            if (radioButton != null) {
                com.datatheorem.android.trustkit.reporting.a_2 binding =
                        new com.datatheorem.android.trustkit.reporting.a_2(root, root, productName, radioButton, 1);
                return new AppuProductViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppuProductViewHolder viewHolder = (AppuProductViewHolder) holder;
        final AppuProducts product = products.get(position);
        ((AppCompatTextView) viewHolder.binding.d).setText(product.getItemName());
        AppCompatRadioButton radioButton = (AppCompatRadioButton) viewHolder.binding.e;
        // Checked state is set from the model on every bind, because recycled rows would otherwise
        // keep the previous item's check mark.
        radioButton.setChecked(product.isSelected());

        // Only link radio button click
        radioButton.setOnClickListener(new AdapterClickListener(this, product, 0));
    }

    public final class AppuProductViewHolder extends RecyclerView.ViewHolder {
        public final com.datatheorem.android.trustkit.reporting.a_2 binding;

        public AppuProductViewHolder(com.datatheorem.android.trustkit.reporting.a_2 binding) {
            // The layout root is used as the row's item view.
            super((ConstraintLayout) binding.b);
            this.binding = binding;
        }
    }
}
