/*
 * Turns each gateway-settings response into a map from gateway URL to setting value and publishes
 * it on the summary view model's gatewaySettings LiveData. It publishes null when a status-0
 * response has no settings, and also for status 1 or 2.
 */
package payment.viewmodel;

import com.zenrovex.indiasdk.model.CCGatewaySettings;

import java.util.ArrayList;
import java.util.HashMap;

public final class GatewaySettingsObserver extends io.reactivex.observers.DisposableObserver {
    public final PaymentSummaryViewModel viewModel;

    public GatewaySettingsObserver(PaymentSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        CCGatewaySettings obj = (CCGatewaySettings) o;
        // Statuses other than 0, 1 and 2 leave the published value unchanged.
        switch (obj.getStatus()) {
            case 0:
                if (null == obj.getGatewaySetting()
                        || obj.getGatewaySetting().size() <= 0) {
                    this.viewModel.gatewaySettings.setValue(null);
                } else {
                    HashMap settingsMap = new HashMap<>();
                    ArrayList<CCGatewaySettings.GatewaySetting> gatewaySetting =
                            obj.getGatewaySetting();
                    for (int i = 0; i < gatewaySetting.size(); i++) {
                        // A gateway URL that appears twice keeps the later value, because
                        // HashMap.put overwrites; entries (A,x) then (A,y) give {A=y}.
                        settingsMap.put(gatewaySetting.get(i).getGtwUrl(), gatewaySetting.get(i).getValue());
                    }
                    this.viewModel.gatewaySettings.setValue(settingsMap);
                }
                break;
            case 1:
            case 2:
                this.viewModel.gatewaySettings.setValue(null);
        }
    }

    /**
     * Errors are ignored, so gatewaySettings keeps whatever it last held.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
