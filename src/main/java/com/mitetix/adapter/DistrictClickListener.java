/*
 * Handles clicks for two kinds of rows, chosen by mode. Mode 0 casts the adapter and item to a
 * DistrictAdapter and its district; any other value casts them to a LubesCartAdapter and one of
 * its view holders. Passing types that don't match the mode makes onClick throw
 * ClassCastException.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.hpGas.communication.ErrorListener;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data;

public final class DistrictClickListener implements View.OnClickListener {

    public final int position;
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final int mode;

    public DistrictClickListener(int position, int mode, RecyclerView.Adapter adapter, Object item) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                DistrictAdapter districtAdapter = (DistrictAdapter) adapter;
                Data district = (Data) item;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    ErrorListener districtListener = districtAdapter.districtListener;
                    // With no listener set, the click does nothing beyond the p and q calls, which
                    // the finally keeps paired.
                    if (districtListener != null) {
                        String districtName = district.getDistrictName();
                        String dcmsDistrictCode = district.getDCMSDistrictCode();
                        String lgdDistrictCode = district.getLGDDistrictCode();
                        districtListener.onError(
                                position,
                                districtName,
                                dcmsDistrictCode,
                                lgdDistrictCode != null ? lgdDistrictCode : ""

                        );
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
            default:
                LubesCartAdapter cartAdapter = (LubesCartAdapter) adapter;
                LubesCartAdapter.LubesCartViewHolder holder1 = (LubesCartAdapter.LubesCartViewHolder) item;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    // In this mode the stored item is the cart row's holder, not a data object.
                    LubesCartAdapter.onMinusClicked(position, holder1, cartAdapter);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                break;
        }
    }
}
