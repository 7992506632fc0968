/*
 * One Observer class serves six LiveData streams of CheckoutActivity; index chooses how each value
 * is cast and applied. Index 0 shows an error, reports it to the checkout listener and closes the
 * screen. Index 1 shows a result message. Index 2 fills the bottom sheet for a food-card option
 * and wires its pay button. Index 3 opens the sheet for a chosen payment option, and 4 updates
 * card details. Any other index sets the header text. Branches read and write shared activity
 * fields such as bottomSheetView, payButton and savedCardBottomSheet, so index 2 must run before 4
 * can find its layout.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SodexoCardOption;
import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.Drawables;
import com.payu.ui.ResourceIds;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.models.CardDetailsModel;
import com.payu.ui.model.models.PaymentResultModel;
import com.payu.ui.model.utils.CardSchemeSwitchMap;
import com.payu.ui.model.utils.CheckoutUiUtils;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.regex.Pattern;

public final class CheckoutDataObserver implements Observer {

    public final CheckoutActivity activity;
    public final int index;

    /**
     * Values are cast without checks, so index must match the stream's value type or onChanged
     * throws ClassCastException; every index above 4 falls to the header-text branch.
     */
    public CheckoutDataObserver(CheckoutActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch(index) {
            case 0:
                // The error value is used without a null check. The listener is told before
                // finish(), so it runs while the activity is still alive.
                ErrorResponse errorResponse = (ErrorResponse) value;
                CustomBrowserUtils.showToast(this.activity.getApplicationContext(), errorResponse.getErrorMessage());
                PayUCheckoutProListener checkoutProListener = SdkUiInitializer.INSTANCE.getCheckoutProListener();
                if (checkoutProListener != null) {
                    checkoutProListener.onError(errorResponse);
                }
                this.activity.finish();
                return;
            case 1:
                PaymentResultModel paymentResultModel = (PaymentResultModel) value;
                if (paymentResultModel != null) {
                    Integer num = paymentResultModel.color;
                    // color may be null and is passed on as is.
                    CheckoutUiUtils.showMessage(paymentResultModel.message, num, this.activity);
                }
                return;
            case 2:
                SodexoCardOption sodexoCardOption = (SodexoCardOption) value;
                if (sodexoCardOption != null) {
                    // All views come from the activity's bottomSheetView. If it is null, the text
                    // setup is skipped, but the image request still runs, and payButton,
                    // savedCardBottomSheet and transparentView are all set to null.
                    View savedCardBottomSheetView = this.activity.bottomSheetView;
                    if (savedCardBottomSheetView != null) {
                        TextView tvBankName = (TextView) savedCardBottomSheetView.findViewById(ResourceIds.tvBankName);
                        if (tvBankName != null) {
                            CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
                            PaymentOption selectedOption;
                            // The bank name comes from the view model's selected payment option,
                            // not from the food card; it is null when either the view model or the
                            // option is missing.
                            tvBankName.setText((checkoutViewModel == null || (selectedOption = checkoutViewModel.selectedPaymentOption) == null) ? null : selectedOption.getBankName());
                        }
                    }
                    if (savedCardBottomSheetView != null) {
                        TextView tvPaymentOption = (TextView) savedCardBottomSheetView.findViewById(ResourceIds.tvPaymentOption);
                        if (tvPaymentOption != null) {
                            // A fixed label, not a string resource.
                            tvPaymentOption.setText("FOOD CARD");
                        }
                    }
                    if (savedCardBottomSheetView != null) {
                        TextView tvPaymentOptionDetail = (TextView) savedCardBottomSheetView.findViewById(ResourceIds.tvPaymentOptionDetail);
                        if (tvPaymentOptionDetail != null) {
                            String cardNumber = sodexoCardOption.getCardNumber();
                            CardBinInfo cardBinInfo = sodexoCardOption.getCardBinInfo();
                            CardScheme cardScheme = cardBinInfo != null ? cardBinInfo.getCardScheme() : null;
                            // With no bin info or scheme, the number is shown exactly as received.
                            if (cardScheme != null) {
                                // The switch table maps the scheme's ordinal to a case number.
                                // Only case 1 uses 4-6-rest grouping, e.g. "123456789012345"
                                // becomes "1234 567890 12345". That grouping needs at least 10
                                // characters.
                                switch (CardSchemeSwitchMap.$SwitchMap$com$payu$base$models$CardScheme$$$$$[cardScheme.ordinal()]) {
                                    case 1:
                                        // Grouped as 4-6-rest digits
                                        cardNumber = new StringBuilder()
                                                .append(cardNumber != null ? cardNumber.substring(0, 4) : null)
                                                .append(' ')
                                                .append(cardNumber != null ? cardNumber.substring(4, 10) : null)
                                                .append(' ')
                                                .append(cardNumber != null ? cardNumber.substring(10) : null)
                                                .toString();
                                        break;
                                    default:
                                        // Adds a space after each full group of four characters
                                        // that is not at the end. So "1234567890123456" becomes
                                        // "1234 5678 9012 3456", and the lookahead prevents a
                                        // trailing space.
                                        cardNumber = cardNumber != null ? Pattern.compile("....(?!$)").matcher(cardNumber).replaceAll("$0 ") : null;
                                        break;
                                }
                            }
                            tvPaymentOptionDetail.setText(cardNumber);
                        }
                    }
                    if (savedCardBottomSheetView != null) {
                        TextView tvAmount = (TextView) savedCardBottomSheetView.findViewById(ResourceIds.tvAmount);
                        if (tvAmount != null) {
                            tvAmount.setText(sodexoCardOption.getBalance());
                        }
                    }
                    ImageParam imageParam = new ImageParam(sodexoCardOption, true, Drawables.payu_credit_debit_cards, null, 8, null);
                    SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
                    BaseApiLayer apiLayer = sdkUiInitializer.getApiLayer();
                    // The logo request goes through the API layer and is skipped when no layer is
                    // registered.
                    if (apiLayer != null) {
                        apiLayer.getImageForPaymentOption(imageParam, new androidx.core.content.d_2(savedCardBottomSheetView, 4));
                    }
                    CheckoutActivity checkoutActivity = this.activity;
                    // Both views are looked up again on each food-card value, so the fields point
                    // at the current sheet. Case 4 later passes savedCardBottomSheet to
                    // updateCardDetails.
                    checkoutActivity.payButton = savedCardBottomSheetView != null ? (Button) savedCardBottomSheetView.findViewById(ResourceIds.btnPay) : null;
                    CheckoutActivity checkoutActivity2 = this.activity;
                    checkoutActivity2.savedCardBottomSheet = savedCardBottomSheetView != null ? (RelativeLayout) savedCardBottomSheetView.findViewById(ResourceIds.rlSavedCardBottomSheet) : null;
                    Button btnPay = this.activity.payButton;
                    if (btnPay != null) {
                        // A view keeps one OnClickListener, so this replaces any listener from an
                        // earlier value with one bound to the current card.
                        btnPay.setOnClickListener(new SodexoPayClickListener(this.activity, sodexoCardOption));
                    }
                    CheckoutActivity checkoutActivity3 = this.activity;
                    checkoutActivity3.transparentView = savedCardBottomSheetView != null ? savedCardBottomSheetView.findViewById(ResourceIds.transparentView) : null;
                    View view = this.activity.transparentView;
                    if (view != null) {
                        // The activity itself handles clicks on the transparent overlay.
                        view.setOnClickListener(this.activity);
                    }
                    // Clears any saved card chosen earlier once the food-card sheet has been set
                    // up.
                    this.activity.selectedSavedCard = null;
                }
                return;
            case 3:
                PaymentOption paymentOption = (PaymentOption) value;
                if (paymentOption != null) {
                    CheckoutActivity checkoutActivity4 = this.activity;
                    // The option is stored on the activity before the sheet is shown, so the
                    // stored field and the argument agree.
                    checkoutActivity4.selectedPaymentOption = paymentOption;
                    checkoutActivity4.showPaymentOptionBottomSheet(paymentOption, checkoutActivity4.bottomSheetView);
                }
                return;
            case 4:
                CardDetailsModel cardDetailsModel = (CardDetailsModel) value;
                if (cardDetailsModel != null) {
                    CheckoutActivity checkoutActivity5 = this.activity;
                    // savedCardBottomSheet is set only by the food-card branch and is null until
                    // that branch has run.
                    CheckoutUiUtils.updateCardDetails(checkoutActivity5, checkoutActivity5.bottomSheetDialog, checkoutActivity5.savedCardBottomSheet, cardDetailsModel);
                }
                return;
            default:
                String str = (String) value;
                TextView textView = this.activity.headerTextView;
                if (textView != null) {
                    // Any string, including null, is applied to the header only when the header
                    // view exists.
                    textView.setText(str);
                }
        }
    }
}
