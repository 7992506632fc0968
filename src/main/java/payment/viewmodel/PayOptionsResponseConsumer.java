/*
 * Ends the payment request chain. It dismisses the loading dialog, then, for a status-0 response,
 * packs the order, transaction, merchant settings and payment options into a Bundle. That Bundle
 * is shown in a PayOptionsSheet dialog or in PayOptionsActivity, depending on the
 * PaymentViewModel's paymentOptionType. A status-2 response becomes an exception.
 */
package payment.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenrovex.indiasdk.OrderDetails;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.model.CCRootObject;

import io.reactivex.functions.Consumer;

public final class PayOptionsResponseConsumer implements Consumer<CCRootObject> {
    public final PaymentViewModel viewModel;
    public final OrderDetails orderDetails;
    public final Class activityClass;

    public PayOptionsResponseConsumer(PaymentViewModel viewModel, OrderDetails orderDetails) {
        this.viewModel = viewModel;
        this.orderDetails = orderDetails;
        this.activityClass = PayOptionsActivity.class;
    }

    @Override
    public void accept(CCRootObject ccRootObject) throws Exception {
        // The dialog is dismissed before any status branch, so success, ignored and failing
        // responses all clear it; dismissAllowingStateLoss does not throw when the activity state
        // is already saved.
        if (this.viewModel.progressDialog != null && this.viewModel.progressDialog.getShowsDialog()) {
            this.viewModel.progressDialog.dismissAllowingStateLoss();
        }

        switch (ccRootObject.getStatus()) {
            case 0:
                ccRootObject.setPayOptionsModel(this.orderDetails);

                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetails", this.orderDetails);
                bundle.putParcelable("trans_detail", ccRootObject.getTransModel());
                bundle.putParcelable("merchantSetting", ccRootObject.getMerchantSettings());
                bundle.putParcelableArrayList("paymentOption", ccRootObject.getPayOptionsModel());

                // A specific code such as OPTUPI opens PayOptionsSheet; "ALL" or null (an unknown
                // paymentOption key) starts PayOptionsActivity instead.
                if (this.viewModel.paymentOptionType != null && !this.viewModel.paymentOptionType.equals("ALL")) {
                    PayOptionsSheet payOptionsSheet = new PayOptionsSheet();
                    payOptionsSheet.setArguments(bundle);
                    // The view model's context must be a FragmentActivity, or this cast throws.
                    payOptionsSheet.show(((FragmentActivity) this.viewModel.context).getSupportFragmentManager(),
                            "payoptionsdialog");
                } else {
                    Intent intent = new Intent(this.viewModel.context, this.activityClass);
                    intent.putExtras(bundle);
                    this.viewModel.context.startActivity(intent);
                }
                break;
            case 1:
                break;
            case 2:
                // RxJava's LambdaObserver catches an exception thrown from its onNext consumer,
                // disposes the stream and passes the exception to the error consumer set up in
                // PaymentViewModel.
                throw new Exception(ccRootObject.getDescription());
        }
    }
}
