/*
 * Shows saved lubricant cart items with name, size, unit price, quantity and a total equal to
 * price times quantity, and forwards plus, minus and buy-now taps to the ApiService callback.
 * Quantity changes live only in the row's TextViews. incrementQuantity and decrementQuantity
 * rewrite the quantity and total text, keeping quantity between 1 and 5. onPlusClicked,
 * onMinusClicked and onBuyNowClicked then read that text back instead of reading the Data model.
 * onBindViewHolder resets every row from the model and attaches new listeners for the bound
 * position.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.constants.ApiService;
import com.mitetix.lubes.LubesCartFragment;
import com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class LubesCartAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. getItemCount and every click handler index into it by the bound position, and
     * nothing here adds, removes or edits entries.
     */
    public final List<Data> items;
    /**
     * Declared as ApiService but filled from a LubesCartFragment, so the fragment must be
     * assignable to ApiService. The plus, minus and buy-now handlers call into it.
     */
    public final ApiService callback;

    public LubesCartAdapter(List<Data> items, LubesCartFragment callback) {
        this.items = items;
        this.callback = callback;
    }

    /**
     * Works only on the displayed text, so all three views must hold parseable numbers or parsing
     * throws NumberFormatException. Example: unit price "120.00", total "240.00" and quantity "2"
     * become quantity "3" and total "360.0"; at quantity 5 nothing changes. The total is written
     * with String.valueOf(float), so it drops the two-decimal format set at bind and can show
     * float rounding.
     */
    public static void incrementQuantity(LubesCartViewHolder holder, int position) {
        float unitPrice = Float.parseFloat(holder.getUnitPriceView().getText().toString());
        float total = Float.parseFloat(holder.getTotalAmountView().getText().toString());
        int unit = Integer.parseInt(holder.getUnitTextView().getText().toString());
        if (unit < 5) {
            holder.getUnitTextView().setText(String.valueOf(unit + 1));
            holder.getTotalAmountView().setText(String.valueOf(total + unitPrice));
        }
    }

    /**
     * Mirrors incrementQuantity with a floor of 1. Example: at unit price "120.00", quantity "3"
     * and total "360.0" become "2" and "240.0", while quantity "1" stays unchanged.
     */
    public static void decrementQuantity(LubesCartViewHolder holder, int position) {
        float unitPrice = Float.parseFloat(holder.getUnitPriceView().getText().toString());
        float total = Float.parseFloat(holder.getTotalAmountView().getText().toString());
        int unit = Integer.parseInt(holder.getUnitTextView().getText().toString());
        if (unit > 1) {
            holder.getUnitTextView().setText(String.valueOf(unit - 1));
            holder.getTotalAmountView().setText(String.valueOf(total - unitPrice));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_all_lubes_cart_items, parent, false);
        return new LubesCartViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LubesCartViewHolder viewHolder = (LubesCartViewHolder)holder;
        // Locale.US makes the decimal separator a dot, so the unit price written here can be read
        // back by Float.parseFloat in the quantity helpers.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        viewHolder.getProductNameView().setText(this.items.get(position).getProduct_Name());
        viewHolder.getSizeView().setText(this.items.get(position).getSize());
        viewHolder.getUnitPriceView().setText(df.format(this.items.get(position).getPrice()));
        // The model holds quantity as a String; it is shown as it is here and parsed as a double
        // for the total below.
        viewHolder.getUnitTextView().setText(this.items.get(position).getQuantity());

        // Example: price 150.0 and quantity "2" give 300.0, which is shown as "300.00".
        double showTotalAmnt = this.items.get(position).getPrice() * Double.parseDouble(this.items.get(position).getQuantity());
        viewHolder.getTotalAmountView().setText(df.format(showTotalAmnt));
        // Each bind replaces the listeners, so a recycled holder's buttons act on this bind's
        // position. The numeric argument passed to each listener travels with it as an action
        // code.
        viewHolder.getPlusButton().setOnClickListener(new ItemClickListener(this, position, 0, viewHolder));
        viewHolder.getMinusButton().setOnClickListener(new DistrictClickListener(position, 1, this, viewHolder));
        viewHolder.getDeleteButton().setOnClickListener(new ItemClickListener2(this, position, 2));
        viewHolder.getBuyNowButton().setOnClickListener(new BuyNowClickListener(position, 0, this, viewHolder));
    }

    /**
     * Sends the on-screen quantity and computes the amount from that same quantity, since plus
     * and minus do not update the model.
     */
    public static final void onBuyNowClicked(int position, LubesCartViewHolder viewHolder, LubesCartAdapter adapter) {
        // Example: price 150.0 with "3" on screen sends unit price "150.0" and amount "450.0",
        // both produced by String.valueOf(double).
        adapter.callback.submitVehicleDetails(
                adapter.items.get(position).getProduct_Name(),
                adapter.items.get(position).getMerchant_Id().toString(),
                adapter.items.get(position).getProduct_Name(),
                adapter.items.get(position).getSize(),
                String.valueOf(adapter.items.get(position).getPrice()),
                viewHolder.getUnitTextView().getText().toString(),
                String.valueOf(
                        adapter.items.get(position).getPrice()
                                * Double.parseDouble(viewHolder.getUnitTextView().getText().toString())
                )
        );
    }
    public static final void onMinusClicked(int position, LubesCartViewHolder viewHolder, LubesCartAdapter adapter) {
        // Decrementing first means the request carries the new quantity. At quantity 1 the text
        // doesn't change, so "1" is sent again.
        decrementQuantity(viewHolder, position);
        // The unit price is sent as the displayed "0.00" text set at bind, together with product
        // id, size and cart id from the model. RetryResultHandler gets the adapter, holder and
        // position to handle the reply.
        adapter.callback.requestPaymentStatus(
                viewHolder.getUnitTextView().getText().toString(),
                String.valueOf(adapter.items.get(position).getProduct_Id()),
                adapter.items.get(position).getSize(),
                String.valueOf(adapter.items.get(position).getCart_Id()),
                viewHolder.getUnitPriceView().getText().toString(),
                new RetryResultHandler(adapter, viewHolder, position)
        );
    }
    public static final void onPlusClicked(int position, LubesCartViewHolder viewHolder, LubesCartAdapter adapter) {
        // Same order as onMinusClicked: increment first, then send. At the cap of 5 the request
        // repeats quantity "5".
        incrementQuantity(viewHolder, position);
        adapter.callback.requestUpiPayment(
                viewHolder.getUnitTextView().getText().toString(),
                String.valueOf(adapter.items.get(position).getProduct_Id()),
                adapter.items.get(position).getSize(),
                String.valueOf(adapter.items.get(position).getCart_Id()),
                viewHolder.getUnitPriceView().getText().toString(),
                new ActionResultHandler(adapter, viewHolder, position)
        );
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter instance that
     * created it.
     */
    public final class LubesCartViewHolder extends RecyclerView.ViewHolder {
        public final TextView productNameView;
        public final TextView sizeView;
        public final TextView unitPriceView;
        public final TextView unitTextView;
        public final TextView minusButton;
        public final TextView plusButton;
        public final TextView totalAmountView;
        public final AppCompatButton buyNowButton;
        public final AppCompatButton deleteButton;

        public final TextView getProductNameView() {
            return this.productNameView;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        public final TextView getUnitPriceView() {
            return this.unitPriceView;
        }

        public final TextView getUnitTextView() {
            return this.unitTextView;
        }

        public final TextView getMinusButton() {
            return this.minusButton;
        }

        public final TextView getPlusButton() {
            return this.plusButton;
        }

        public final TextView getTotalAmountView() {
            return this.totalAmountView;
        }

        public final AppCompatButton getBuyNowButton() {
            return this.buyNowButton;
        }

        public final AppCompatButton getDeleteButton() {
            return this.deleteButton;
        }

        /**
         * Looks up every child view once, at creation. Each id must exist in
         * list_all_lubes_cart_items; otherwise that field is null and later calls on that view
         * throw NullPointerException.
         */
        public LubesCartViewHolder(View itemView) {
            super(itemView);
            productNameView = itemView.findViewById(R.id.show_ProductName);
            sizeView = itemView.findViewById(R.id.show_Size);
            unitPriceView = itemView.findViewById(R.id.show_UnitPrice);
            unitTextView = itemView.findViewById(R.id.show_UnitText);
            minusButton = itemView.findViewById(R.id.minus);
            plusButton = itemView.findViewById(R.id.plus);
            totalAmountView = itemView.findViewById(R.id.show_TotalAmnt);
            buyNowButton = itemView.findViewById(R.id.btn_BuyNow);
            deleteButton = itemView.findViewById(R.id.btn_Delete);
        }
    }
}
