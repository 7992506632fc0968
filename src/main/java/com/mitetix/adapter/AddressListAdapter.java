/*
 * Shows saved addresses as rows, filling each row from the Data item at the same index. The row
 * and its radio button are wired to click listeners that receive this adapter and the row index.
 * The list is the caller's own object, not a copy, and the item count follows its size.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data;
import com.mitetix.tpap.callback.PositionCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Index i of the adapter maps to index i of this list.
     */
    public final List<Data> addresses;
    /**
     * Position callback supplied at construction. onBindViewHolder does not call it directly.
     */
    public final PositionCallback addressCallback;

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns AddressViewHolder.
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        String name = this.addresses.get(i).getName();
        TextView textView = addressViewHolder.titleText;
        textView.setText(name);
        String house_no = this.addresses.get(i).getHouse_no();
        TextView textView2 = addressViewHolder.homeText;
        textView2.setText(house_no);
        String landmark = this.addresses.get(i).getLandmark();
        TextView textView3 = addressViewHolder.addressText;
        textView3.setText(landmark);
        // City and state are joined by two spaces, with the pin code on its own line. For example,
        // city Pune, state MH and pin 411001 give "Pune  MH" above "411001". A null part appears
        // as the text null, which is how StringBuilder appends a null String.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.addresses.get(i).getCity());
        stringBuilder.append("  ");
        stringBuilder.append(this.addresses.get(i).getState());
        stringBuilder.append("\n");
        stringBuilder.append(this.addresses.get(i).getPinCode());
        String stringBuilder2 = stringBuilder.toString();
        TextView textView4 = addressViewHolder.sectorText;
        textView4.setText(stringBuilder2);
        Button button;
        // The first address cannot be edited or deleted
        if (i == 0) {
            button = addressViewHolder.editButton;
            button.setVisibility(View.GONE);
            button = addressViewHolder.deleteButton;
            button.setVisibility(View.GONE);
        } else {
            button = addressViewHolder.editButton;
            button.setVisibility(View.VISIBLE);
            button = addressViewHolder.deleteButton;
            button.setVisibility(View.VISIBLE);
        }
        ConstraintLayout constraintLayout = addressViewHolder.mainView;
        // The row listener gets the holder, the index, code 1 and this adapter. The radio button's
        // listener gets the adapter, the index and code 2. Both are rebuilt on each bind, so the
        // index matches the row now shown.
        constraintLayout.setOnClickListener(new ItemClickListener(addressViewHolder, i, 1, this));
        RadioButton radioButton = addressViewHolder.radioSelect;
        radioButton.setOnClickListener(new DispatchClickListener(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes false as the attach flag, since RecyclerView adds the row view itself.
        return new AddressViewHolder(ViewInflater.inflate(viewGroup, R.layout.fragment_myaddress_next, viewGroup, false));
    }

    public AddressListAdapter(ArrayList list, PositionCallback positionCallback) {
        this.addresses = list;
        this.addressCallback = positionCallback;
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder. Field initialisers run after super(view), so
         * itemView is already set.
         */
        public final TextView titleText = (TextView) itemView.findViewById(R.id.tv_Title);
        public final TextView homeText = (TextView) itemView.findViewById(R.id.hometxt);
        public final TextView addressText = (TextView) itemView.findViewById(R.id.addresstxt);
        public final TextView sectorText = (TextView) itemView.findViewById(R.id.sectortxt);
        public final RadioButton radioSelect = (RadioButton) itemView.findViewById(R.id.radioSelect);
        public final Button editButton = (Button) itemView.findViewById(R.id.btnEdit);
        public final Button deleteButton = (Button) itemView.findViewById(R.id.btnDelete);
        public final ConstraintLayout mainView = (ConstraintLayout) itemView.findViewById(R.id.mainView);

        public AddressViewHolder(View view) {
            super(view);
        }
    }
}
