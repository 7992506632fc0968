// Stand-in for Paytm easypay's easypay.appinvoke.entity.PreferenceList: the saved assist configs (a).
// Plain stand-in of a payment SDK.
package easypay.appinvoke.entity;

import java.util.ArrayList;

public final class PreferenceList {
    private ArrayList<AssistDetailsResponse> configs = new ArrayList<>();

    public ArrayList<AssistDetailsResponse> a() {
        return configs;
    }
}
