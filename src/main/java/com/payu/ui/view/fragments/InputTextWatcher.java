/*
 * Revalidates the wallet input on each edit of PaymentWalletFragment's field and writes the
 * outcome to its CardViewModel. Each change first resets the error, hint, clear-error and
 * VPA-supported flags. It then sets isValid according to the view model's paymentType. Mapped case
 * 1 accepts any non-blank text, and when SI params exist it also shows a supported message in a
 * fixed color. Case 2 requires ten digits starting with 6 to 9. Only afterTextChanged does any
 * work.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.Colors;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.Strings;
import com.payu.ui.viewmodel.CardViewModel;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class InputTextWatcher implements TextWatcher {
    public final PaymentWalletFragment fragment;

    public InputTextWatcher(PaymentWalletFragment paymentWalletFragment) {
        this.fragment = paymentWalletFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        CardViewModel cardViewModel = this.fragment.viewModel;
        if (cardViewModel != null) {
            String text = String.valueOf(editable);
            cardViewModel.errorVisible.setValue(Boolean.FALSE);
            cardViewModel.hintVisible.setValue(Boolean.TRUE);
            // These resets run before the payment type check, so even with no paymentType a shown
            // error is cleared on each edit.
            cardViewModel.clearError.setValue(Boolean.FALSE);
            cardViewModel.vpaSupportedVisible.setValue(Boolean.FALSE);
            PaymentType paymentType = cardViewModel.paymentType;
            // Without a payment type, isValid keeps its previous value.
            if (paymentType == null) {
                return;
            }
            MutableLiveData<Boolean> isValid = cardViewModel.isValid;
            // The ordinal is mapped through a lookup array, and results other than 1 and 2 return
            // with isValid untouched.
            switch (com.payu.ui.viewmodel.p.$SwitchMap$com$payu$base$models$PaymentType$$[paymentType.ordinal()]) {
                case 1:
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    PayUSIParams payUSIParams = null;
                    PayUPaymentParams payUPaymentParams = apiLayer != null ? apiLayer.getPayUPaymentParams() : null;
                    if (payUPaymentParams != null) {
                        payUSIParams = payUPaymentParams.getPayUSIParams();
                    }
                    // With SI params, the supported text is shown whether or not the input is
                    // valid.
                    if (payUSIParams != null) {
                        // Validity uses the trimmed length, so "  " is invalid and " ab " is
                        // valid.
                        boolean z = StringsKt.trim((CharSequence) text).toString().length() > 0;
                        isValid.setValue(Boolean.valueOf(z));
                        cardViewModel.supportedText.setValue(cardViewModel.context.getString(Strings.payu_vpa_supported_text));
                        cardViewModel.vpaSupportedVisible.setValue(Boolean.TRUE);
                        cardViewModel.supportedTextColor.setValue(Integer.valueOf(Colors.payu_color_0065ff));
                        return;
                    }
                    isValid.setValue(Boolean.valueOf(StringsKt.trim((CharSequence) text).toString().length() > 0));
                    return;
                case 2:
                    // matches() needs the whole string: "9876543210" passes, "5876543210" fails on
                    // the first digit, and "987654321" fails on length. The trailing ? only makes
                    // {9} lazy and does not make the digits optional.
                    isValid.setValue(Boolean.valueOf(Pattern.compile("[6789][0-9]{9}?").matcher(text).matches()));
                    return;
                default:
                    return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
