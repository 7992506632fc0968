/*
 * Registration screen: it inflates its data-binding layout, installs a BindingListener as the
 * binding's model and preselects the first radio button; the start and resume callbacks only log.
 */
package com.mitetix.login;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.databinding.RegisterUserBindingBase;

public final class RegisterNewUserActivity extends BaseActivity {

    public RegisterUserBindingBase binding;

    public RegisterNewUserActivity() { super(R.layout.activity_register_new_user); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so the API 26 call below is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            androidx.appcompat.widget.Api26Calls.y(getWindow().getDecorView());
        }

        binding = RegisterUserBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((AppCompatTextView) findViewById(R.id.newUserTitleView)).setText(null);

        // A fresh BindingListener is created here, tied to this activity instance.
        binding.setModel(new BindingListener());

        // Select the first option by default
        binding.firstRadioButton.setChecked(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        timber.log.Timber.d("RegisterNewUserActivity onStart called");
    }


    @Override
    public final void onResume() {
        super.onResume();
        timber.log.Timber.d("onResume: called");
    }

    /**
     * Non-static, so each instance is bound to the activity that created it.
     */
    public final class BindingListener {
        // START: the outer activity, for the binding's click callbacks
        public RegisterNewUserActivity getActivity() {
            return RegisterNewUserActivity.this;
        }
    }
}
