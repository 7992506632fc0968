// Stand-in for PayU Custom Browser's callback class (com.payu.custombrowser.PayuCustomBrowserCallback):
// only the back-press dismissal the app forwards.
package com.payu.custombrowser;

public abstract class PayuCustomBrowserCallback {
    public void onBackDismiss() {
    }
}
