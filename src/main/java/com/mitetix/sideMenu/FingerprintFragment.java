/*
 * Biometric-login setting screen built around one toggle switch. onStart copies the stored
 * fingerprint flag into the switch. A toggle first checks that biometrics are available and, if
 * they are not, resets the switch to off. Turning the switch on shows a BiometricPrompt whose
 * callback feeds ToggleSwitchResultHandler, BiometricErrorHandler and ToggleSwitchAction. Turning
 * it off stores false in the session, resyncs the switch and calls updateLoginInfo, which launches
 * FingerprintUpdateLoginDeviceInfo in a coroutine and observes its LiveData with
 * BiometricLoginResultHandler.
 */
package com.mitetix.sideMenu;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.dashboard.model.UpdateLoginInfoResponse;
import com.mitetix.databinding.SideMenuSwitchBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.net.Result;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.FingerprintUpdateLoginDeviceInfo;
import com.mitetix.ui.viewmodels.FingerprintViewModel;

import java.util.concurrent.Executor;

public final class FingerprintFragment extends FingerPrintHiltFragment {

    public SideMenuSwitchBinding binding;

    public FingerprintViewModel viewModel;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after onViewCreated has set binding, so the switch shows the stored
        // flag each time the screen returns.
        binding.toggleSwitch.setChecked(getViewModel().isFingerprintEnabled());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        binding = SideMenuSwitchBinding.bind(v);
        bindViews();

        FingerprintToggleListener listener = new FingerprintToggleListener();
        binding.setSideMenuModel(listener);

        binding.headerInclude.title.setText(getString(R.string.biometric_login));

        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        setProfileVisibility(View.GONE);
        loadProfileIcon();

        setNotificationBadgeDefault(this, View.GONE, 2);
    }

    public static final void updateLoginInfo(FingerprintFragment fragment, boolean isEnabled) {
        FingerprintViewModel vm = fragment.getViewModel();

        // A new LiveData for each call, so each observer below sees only the result of its own
        // update.
        MutableLiveData<Result<Response<UpdateLoginInfoResponse>>> loginInfoLiveData = new MutableLiveData<>();

        // Runs the login info update in the view model's scope and posts the result to the live data
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FingerprintUpdateLoginDeviceInfo(loginInfoLiveData, vm, isEnabled, null));

        // Along with the result, the handler receives isEnabled, the value that was sent.
        ObserverExtensionsKt.observeInOwner(fragment, loginInfoLiveData, new BiometricLoginResultHandler(fragment, isEnabled));
    }

    public final FingerprintViewModel getViewModel() {
        FingerprintViewModel viewModel = this.viewModel;
        return viewModel;
    }

    public final class FingerprintToggleListener {

        /** The fragment, for the data-binding class that reaches it from this listener. */
        public final FingerprintFragment fragment = FingerprintFragment.this;

        public final void onFingerprintToggled(boolean isChecked) {

            // This check comes before the direction is looked at, so turning the switch off also
            // needs biometrics to be available; otherwise the switch is forced back to off.
            if (!getBiometricHelper().isBiometricAvailable()) {

                binding.toggleSwitch.setChecked(false);

                com.google.android.play.core.splitinstall.b0.y(requireContext(), "Register at least one fingerprint in Settings");
            } else {

                if (isChecked) {
                    com.mikhaellopez.biometric.BiometricSupport biometricHelper = getBiometricHelper();

                    // isChecked is true in this branch, so the subtitle always reads "Touch your
                    // fingerprint to enable the biometric login".
                    String message = "Touch your fingerprint to " + (isChecked ? "enable" : "disable") + " the biometric login";
                    BiometricErrorHandler errorHandler = new BiometricErrorHandler(FingerprintFragment.this);
                    ToggleSwitchAction authAction = new ToggleSwitchAction(FingerprintFragment.this);
                    ToggleSwitchResultHandler resultHandler = new ToggleSwitchResultHandler(FingerprintFragment.this);

                    androidx.biometric.BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new androidx.biometric.BiometricPrompt.PromptInfo.Builder();

                    promptInfoBuilder.setTitle("Fleet Wallet");
                    // PromptInfo.Builder.build throws when neither a negative button nor device
                    // credentials are set, so this text is required.
                    promptInfoBuilder.setNegativeButtonText("Cancel");
                    promptInfoBuilder.setSubtitle(message);
                    promptInfoBuilder.setDescription("");
                    // No extra confirm tap is asked for after a passive biometric such as a face
                    // match.
                    promptInfoBuilder.setConfirmationRequired(false);

                    androidx.biometric.BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();

                    com.mikhaellopez.biometric.BiometricAuthCallback resultCallback = new com.mikhaellopez.biometric.BiometricAuthCallback(
                            resultHandler,
                            errorHandler,
                            authAction
                    );

                    // The prompt is built above but shown only when biometricHelper.isBiometricAvailable() is true at
                    // this point.
                    if (biometricHelper.isBiometricAvailable()) {
                        // The main-thread executor makes the callbacks run on the UI thread, where
                        // they may touch the switch.
                        Executor executor = ContextCompat.getMainExecutor(requireContext());
                        androidx.fragment.app.Fragment fragment = FingerprintFragment.this;

                        new androidx.biometric.BiometricPrompt(fragment, executor, resultCallback).authenticate(promptInfo);
                    }
                } else {

                    FingerprintViewModel viewModel = getViewModel();
                    // Copies isChecked into the stored flag, so the result does not depend on
                    // what was stored before.
                    boolean newValue = isChecked;
                    viewModel.session.setEnableFingerprint(newValue);

                    // Reads the flag back from the view model, so the switch shows what was
                    // actually stored.
                    binding.toggleSwitch.setChecked(
                            getViewModel().isFingerprintEnabled()
                    );

                    // Sends the stored state, not isChecked, to the update.
                    updateLoginInfo(FingerprintFragment.this, getViewModel().isFingerprintEnabled());
                }
            }
        }
    }
}
