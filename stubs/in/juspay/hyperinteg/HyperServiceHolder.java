// Stand-in for Juspay HyperSDK's in.juspay.hyperinteg.HyperServiceHolder, which holds the HyperServices
// of an activity. Plain stand-in of a payment SDK (see HyperServices: payments end as not paid).
package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.juspay.services.HyperServices;

import org.json.JSONObject;

public class HyperServiceHolder {
    private final HyperServices services;

    public HyperServiceHolder(FragmentActivity activity) {
        this.services = new HyperServices(activity);
    }

    public void setCallback(HyperPaymentsCallbackAdapter callback) {
        services.setCallback(callback);
    }

    public void initiate(JSONObject payload) {
        services.initiate(payload);
    }

    public void process(JSONObject payload) {
        services.process(payload);
    }

    public boolean onBackPressed() {
        return services.onBackPressed();
    }
}
