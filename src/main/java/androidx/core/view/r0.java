package androidx.core.view;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.mitetix.activities.OTPVerificationActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * R8-merged activity-result callback (not a class of androidx.core), told apart by kind:
 * 1 = OTPVerificationActivity's SMS user-consent result: the code of the shared message is put into
 * the OTP field; 17 = PaymentViewModel's error consumer of the India SDK's first requests: the
 * progress dialog closes and the app's callback hears the error; 3 = HpGasDashboardFragment's eKYC
 * result (KycActivity's answer), handed to HpGasDashboardFragment.onEkycResult.
 */
public final class r0 implements ActivityResultCallback<ActivityResult>, io.reactivex.functions.Consumer<Throwable> {
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    public final Object target;
    public final int kind;

    public r0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 3) {
            ((com.mitetix.hpGas.HpGasDashboardFragment) target).onEkycResult(result);
            return;
        }
        if (kind != 1) {
            throw new IllegalStateException("result kind " + kind + " is not written");
        }
        OTPVerificationActivity activity = (OTPVerificationActivity) target;
        Intent data = result.getData();
        // Declined consent or no message: the user types the code.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) {
            activity.binding.otpInput.setText(matcher.group(1));
        }
    }

    @Override
    public void accept(Throwable error) {
        payment.viewmodel.PaymentViewModel viewModel = (payment.viewmodel.PaymentViewModel) target;
        if (viewModel.progressDialog != null && viewModel.progressDialog.getShowsDialog()) {
            viewModel.progressDialog.dismissAllowingStateLoss();
        }
        // A failed check of the order leaves its reason in errorMessage before it throws.
        String message = viewModel.errorMessage != null ? viewModel.errorMessage : error.getMessage();
        viewModel.errorListener.onError(message);
    }
}
