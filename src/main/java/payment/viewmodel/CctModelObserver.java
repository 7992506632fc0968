/*
 * Delivers one charge-breakdown result into the summary view model's cctModel LiveData, and posts
 * an empty CCCTCModel on error so observers always receive a model.
 */
package payment.viewmodel;

import com.zenrovex.indiasdk.model.CCCTCModel;

public final class CctModelObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaymentSummaryViewModel viewModel;

    public CctModelObserver(PaymentSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // LiveData.setValue must run on the main thread, so this observer needs main-thread
        // delivery.
        CCCTCModel cctModelSample = new CCCTCModel();
        this.viewModel.cctModel.setValue(cctModelSample);
    }

    @Override
    public void onSuccess(Object o) {
        CCCTCModel cctModel = (CCCTCModel) o;
        this.viewModel.cctModel.setValue(cctModel);
    }
}
