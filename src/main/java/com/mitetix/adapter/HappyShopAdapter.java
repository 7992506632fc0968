/*
 * Lists shop locations in a RecyclerView, with a landmark name, a two-part address and a shop-now
 * button per row. The location list starts empty and is a public field that callers replace.
 * HappyShopViewHolder looks up its three views once by ID. onBindViewHolder fills them and gives
 * the button a DispatchClickListener holding this adapter and the row position.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.constants.PositionListener;
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.Location;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public final class HappyShopAdapter extends RecyclerView.Adapter<HappyShopAdapter.HappyShopViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until a caller assigns a new list and
     * notifies the adapter.
     */
    public List<Location> locations;
    public final Activity activity;
    public final PositionListener constantsHolder;

    public HappyShopAdapter(FragmentActivity activity, PositionListener positionListener) {
        this.activity = activity;
        this.constantsHolder = positionListener;
        this.locations = new ArrayList<>();
    }

    @NonNull
    @Override
    public HappyShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.list_happy_shop, parent, false);
        return new HappyShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HappyShopViewHolder holder, int position) {
        Location location = locations.get(position);

        holder.landmark.setText(location.getName());
        // getAddress() is dereferenced twice, so every Location needs a non-null address; the two
        // address lines are joined with a single space.
        holder.address.setText(StringUtils.concat(location.getAddress().getAddress1(), " ", location.getAddress().getAddress2()));

        // A new listener with this adapter, the bind-time position and the code 1 replaces the
        // button's old one on every bind.
        holder.shopNowButton.setOnClickListener(new DispatchClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public final class HappyShopViewHolder extends RecyclerView.ViewHolder {
        public final TextView landmark;
        public final TextView address;
        public final AppCompatButton shopNowButton;


        public HappyShopViewHolder(@NonNull View itemView) {
            super(itemView);
            landmark = itemView.findViewById(R.id.tv_Landmark);
            address = itemView.findViewById(R.id.tv_Address);
            shopNowButton = itemView.findViewById(R.id.btn_ShopNow);


        }
    }
}
