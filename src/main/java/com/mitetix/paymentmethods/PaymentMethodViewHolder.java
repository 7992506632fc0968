/*
 * Holds the views of one payment method row, looked up once by id when the holder is created so
 * binding need not search the layout again: the method name, card icon, enable switch and bottom
 * divider.
 */
package com.mitetix.paymentmethods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public final TextView payMethodName;
    public final ImageView cardIcon;
    public final SwitchMaterial enabledSwitch;
    public final View bottomDivider;

    public PaymentMethodViewHolder(@NonNull View itemView) {
        super(itemView);
        payMethodName = itemView.findViewById(R.id.tvPayMethod);
        cardIcon = itemView.findViewById(R.id.iv_CardIcons);
        enabledSwitch = itemView.findViewById(R.id.switchEnabled);
        bottomDivider = itemView.findViewById(R.id.viewBottom);
    }

}
