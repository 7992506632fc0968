package com.mitetix.faq;

import android.view.View;

import com.mitetix.paymentoptions.PaymentGatewayAdapter;
import com.mitetix.paymentreceipt.upi.UpiComplaintAdapter;
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintMobileAppDataModel;

import kotlin.Triple;

/**
 * Row click of the single-choice lists: selects the tapped row, redraws the list so only that
 * row's radio button stays checked, and reports the choice (a payment gateway's position and id,
 * or a UPI complaint reason).
 */
public final class FaqClickListener implements View.OnClickListener {
    private final Object adapter;
    private final Object item;
    private final int position;

    /** A payment gateway row of PaymentGatewayAdapter. */
    public FaqClickListener(int position, PaymentGatewayAdapter adapter, PaymentGatewayAdapter.PaymentGatewayViewHolder holder,
                            Triple<Integer, String, Integer> item) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /** A complaint reason row of UpiComplaintAdapter. */
    public FaqClickListener(UpiComplaintAdapter.ComplaintViewHolder holder, UpiComplaintAdapter adapter,
                            UpiComplaintMobileAppDataModel item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (adapter instanceof PaymentGatewayAdapter) {
            PaymentGatewayAdapter gateways = (PaymentGatewayAdapter) adapter;
            gateways.selectedPosition = position;
            gateways.notifyDataSetChanged();
            if (gateways.listener != null) {
                gateways.listener.onPaymentGatewayClickListener(position, ((Triple<Integer, String, Integer>) item).getFirst());
            }
        } else {
            UpiComplaintAdapter complaints = (UpiComplaintAdapter) adapter;
            complaints.selectedPosition = position;
            complaints.notifyDataSetChanged();
            if (complaints.onComplaintSelected != null) {
                complaints.onComplaintSelected.invoke((UpiComplaintMobileAppDataModel) item);
            }
        }
    }
}
