/*
 * Abstract activity base that registers a LubesPaymentContextListener from either constructor and
 * calls the component's refresh() the first time inject() runs.
 */
package com.mitetix.lubes;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_LubesPaymentOptionsActivity extends BaseActivity {
    public boolean injected8 = false;

    public Hilt_LubesPaymentOptionsActivity(int contentLayoutId) {
        super(R.layout.activity_payment_options_lubes);
        addOnContextAvailableListener(new LubesPaymentContextListener(this));
    }

    @Override
    public final void inject() {
        if (this.injected8) {
            return;
        }
        this.injected8 = true;
        ((RefreshCallback) generatedComponent()).refresh();
    }

    public Hilt_LubesPaymentOptionsActivity() {
        addOnContextAvailableListener(new LubesPaymentContextListener(this));
    }
}
