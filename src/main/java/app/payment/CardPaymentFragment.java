/*
 * Collects and checks a new card's number, expiry and CVV as the user types, and fills a
 * CCPayDataModel when the form is submitted through validate. Three TextWatchers run the per-field
 * checks. The card number watcher calls isCardNumberValid, whose side effects (detected type,
 * icon, CVV length, Maestro checkbox visibility) later steer the CVV watcher and validate, so the
 * number has to be checked before the CVV length means anything. A valid number triggers
 * requestPaymentSettings, and onGatewaySelected reports back through isValid, which can fail
 * validate even when every field passes. onCreateView wires the views and watchers and uses the
 * merchant vault setting to decide whether and how the save-card option appears.
 */
package app.payment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.splitinstall.b0;

import app.payment.validate.StringBuilderAppender;
import unnamed.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

public class CardPaymentFragment extends PaymentOptionFragment {
    public EditText cardNumberInput, cvvInput, expiryInput;
    public AppCompatCheckBox saveCardCheckBox, maestroCheckBox;
    public TextView saveCardNote;
    public TextInputLayout cardNumberLayout, cvvLayout, expiryLayout;
    /**
     * Set on every isCardNumberValid call. The number watcher reads its issuer name only after a
     * passing check, and a passing check always leaves a known type here.
     */
    public CCCardType selectedCardType;

    public Group cardGroup;

    /**
     * Caps the raw field text, dashes included, at 20 characters; the checksum then runs on the
     * text with the dashes removed.
     */
    public final int maxCardNumberLength = 20;
    /**
     * Expected CVV length: 4 for AMEX and 3 for every other detected type, recomputed on each card
     * number check. The CVV watcher and validate both compare against it.
     */
    public int cvvLength = 3;
    /**
     * Cleared by onGatewaySelected for any index other than 0. While it is false, validate fails
     * even when every field passes.
     */
    public boolean isValid = true;

    public final TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting the excess edits the same Editable, so this watcher runs again on the
            // trimmed text before this pass continues.
            if (s.length() > maxCardNumberLength) {
                s.delete(maxCardNumberLength, s.length());
            }
            String cardNumber = s.toString().replace("-", "");

            // An emptied field requests settings with no data model. The check below still shows
            // the error, because an empty number never passes.
            if (s.length() <= 0) {
                requestPaymentSettings(null, null);
            }

            if (!isCardNumberValid(cardNumber)) {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Enter valid card number");
            } else {
                cardNumberLayout.setErrorEnabled(false);
                // Focus moves to the expiry field only after the full number passes, which is why
                // this is done in the valid branch.
                expiryInput.requestFocus();
                CCPayDataModel dataModel = new CCPayDataModel();
                dataModel.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));
                // Pay option type and card type always come from the first entry of
                // payOptionDetails; only the card name follows the detected type.
                dataModel.setPaymentOption(viewModel.payOptionDetails.get(0).getPayOptType());
                dataModel.setCardName(selectedCardType.getIssuerName());
                dataModel.setCardType(viewModel.payOptionDetails.get(0).getCardType());
                requestPaymentSettings(dataModel, null);
            }
        }
    };

    public final TextWatcher expiryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // A lone digit from 2 to 9 cannot begin a two-digit month, so it is padded at
                // once: typing 5 becomes 05. The replace runs this watcher again on the padded
                // text. A 0 or 1 is left as typed so the user can enter a second digit.
                if (editable.length() == 1 && (Integer.parseInt(editable.toString()) > 1 && Integer.parseInt(editable.toString()) < 10)) {
                    editable.replace(0, editable.length(), String.format("%02d", Integer.parseInt(editable.toString())));
                }
                if (!b0.i(editable))
                    editable.replace(0, editable.length(), b0.f(b0.k(editable)));
                String expiry = editable.toString();
                if (!isExpiryValid(expiry)) {
                    expiryLayout.setErrorEnabled(true);
                    expiryLayout.setError("Enter valid date");
                } else {
                    expiryLayout.setErrorEnabled(false);
                    cvvInput.requestFocus();
                }
            } catch (Exception ex) {
                // Any exception ends up here and is shown as the ordinary date error. For example,
                // a lone / makes parseInt throw NumberFormatException.
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid date");
            }
        }
    };

    public final TextWatcher cvvWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cuts anything past the current CVV length. After a switch from an AMEX number to
            // another type, a 4-digit CVV is cut to 3 the next time this field changes.
            if (s.length() > cvvLength) {
                s.delete(cvvLength, s.length());
            }
            if (s.length() != cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter CVV");
            } else {
                cvvLayout.setErrorEnabled(false);
            }

        }
    };
    /**
     * Accepts only exact MM/yy text for the current month or a later one. Non-lenient parsing
     * rejects months such as 00 or 13. The two-digit year window starts in 2000, so 30 reads as
     * 2030. The parsed date is moved to the last millisecond of that month's last day, so a card
     * stays valid through its whole expiry month and fails only once that month is over.
     */
    public final boolean isExpiryValid(String expiry) {
        if (expiry.length()!=5){
            return false;
        }
        try {
            Calendar date = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yy");
            simpleDateFormat.setLenient(false);

            date.set(2000, 0, 1);
            simpleDateFormat.set2DigitYearStart(date.getTime());

            date.setTime(simpleDateFormat.parse(expiry));
            // getActualMaximum accounts for month length and leap years, so February of a leap
            // year ends on the 29th.
            date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            date.set(Calendar.HOUR_OF_DAY, 23);
            date.set(Calendar.MINUTE, 59);
            date.set(Calendar.SECOND, 59);
            date.set(Calendar.MILLISECOND, 999);
           return !date.getTime().before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Detects the card type and, as side effects, updates the icon, cvvLength and the Maestro
     * checkbox visibility before it decides validity. For that reason it must run on the number
     * before any CVV check. It returns true only when the type is known, the type's length pattern
     * finds a match, and the digits pass the Luhn mod-10 checksum.
     */
    public final boolean isCardNumberValid(String cardNumber) {
        if (cardNumber == null || cardNumber.equals("")) return false;
        selectedCardType = CCCardType.detect(cardNumber);
        setCardIcon(selectedCardType.getDrawable());
        if (selectedCardType.equals(CCCardType.AMEX)) cvvLength = 4;
        else cvvLength = 3;
        if (selectedCardType.equals(CCCardType.MAESTRO))
            maestroCheckBox.setVisibility(View.VISIBLE);
        else maestroCheckBox.setVisibility(View.GONE);
        // An UNKNOWN type, or a number the type's length pattern does not match, skips the
        // checksum and falls through to false.
        if (selectedCardType != null && !selectedCardType.equals(CCCardType.UNKNOWN)) {
            Matcher matcher = selectedCardType.getLengthPattern().matcher(cardNumber);
            if (matcher.find()) {
                // Every second digit from the right is doubled, and a doubled value above 9 adds
                // its digit sum. For 59: the 9 adds 9, then 5 doubled is 10, which adds 1 plus 0,
                // giving a total of 10. That divides by 10, so the check passes.
                int checksum = 0; // running checksum total
                int j = 1; // toggle between 1 and 2

                // Process each digit one by one starting from the last
                for (int i = cardNumber.length() - 1; i >= 0; i--) {
                    int calc = Integer.parseInt(cardNumber.substring(i, i + 1)) * j;

                    // If the result is in two digits add 1 to the checksum total
                    if (calc > 9) {
                        checksum = checksum + 1;
                        calc = calc % 10;
                    }

                    // Add the units element to the checksum total
                    checksum = checksum + calc;

                    // Switch the value of j
                    if (j == 1) {
                        j = 2;
                    } else {
                        j = 1;
                    }
                }

                //Check if it is divisible by 10 or not.
                return checksum % 10 == 0;

            }

        }
        return false;
    }

    /**
     * Index 0 counts as acceptance: isValid is set and the card number error is cleared. Any other
     * index shows the message as the card number error and blocks validate through isValid until a
     * later call passes 0.
     */
    @Override
    public final void onGatewaySelected(int index, String message) {
        if (index == 0) {
            isValid = true;
            cardNumberLayout.setErrorEnabled(false);
        } else {
            isValid = false;
            cardNumberLayout.setErrorEnabled(true);
            cardNumberLayout.setError(message);
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set first.
     * They are 80% of the intrinsic size, with casts truncating: 50 by 30 becomes 40 by 24. The
     * icon is placed in the right-hand slot of the card number field.
     */
    public final void setCardIcon(int iconId) {
        Drawable drawable = getResources().getDrawable(iconId);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, (int) (width * 0.8), (int) (height * 0.8));
        cardNumberInput.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Re-checks every field on submit instead of relying on the watchers, because cvvLength and
     * the error flags can lag behind edits. A checked Maestro box skips the expiry and CVV checks.
     * Every failing field gets its error before the method returns, and the model is written only
     * when everything passes.
     */
    @Override
    public final boolean validate(CCPayDataModel dataModel) {
        boolean isResult = true;

        if (!isCardNumberValid(cardNumberInput.getText().toString().replace("-", ""))) {
            cardNumberLayout.setErrorEnabled(true);
            cardNumberLayout.setError("Enter valid card number");
            isResult = false;
        }
        if (!maestroCheckBox.isChecked()) {
            if (!isExpiryValid(expiryInput.getText().toString())) {
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid expiry date");
                isResult = false;
            }

            if (cvvInput.getText().toString().length() != cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter valid CVV");
                isResult = false;
            }
        }

        if (!isValid) {
            isResult = false;
        }
        if (isResult) {
            dataModel.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));
            String month = "";
            String year;
            // The expiry text has already passed isExpiryValid, so splitting on / yields exactly
            // two parts: 07/29 gives month 07 and year 2029. With the Maestro box checked, both
            // values stay empty.
            if (!maestroCheckBox.isChecked()) {
                String date_year = expiryInput.getText().toString();
                String[] splitVal = date_year.split("/");
                month = splitVal[0];
                year = "20" + splitVal[1];
            } else {
                year = "";
            }
            dataModel.setExpiryMonth(month);
            dataModel.setExpiryYear(year);
            // The CVV is sent trimmed, and it is sent even when the Maestro box skipped its check.
            dataModel.setCvv(cvvInput.getText().toString().trim());
            // Only a checked box writes the value; an unchecked box leaves the model's save-card
            // value untouched.
            if (saveCardCheckBox.isChecked()) {
                dataModel.setSaveCard("Y");
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so isValid, cvvLength and
        // selectedCardType persist while onCreateView rebuilds the views and reattaches the
        // watchers.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_other_card, container, false);
        ImageView cardLogo = view.findViewById(R.id.imgCardLogo);
        cardNumberLayout = view.findViewById(R.id.tilCardNumber);
        expiryLayout = view.findViewById(R.id.tilExpiryDate);
        cvvLayout = view.findViewById(R.id.tilCvv);

        cardNumberInput = view.findViewById(R.id.edtCardNumber);
        cvvInput = view.findViewById(R.id.edtCVV);
        expiryInput = view.findViewById(R.id.edtDate);

        saveCardCheckBox = view.findViewById(R.id.cbSaveCard);
        saveCardNote = view.findViewById(R.id.cbSaveCardNote);
        maestroCheckBox = view.findViewById(R.id.cbMaestro);

        ImageView visa = view.findViewById(R.id.imageView9);
        cardGroup = view.findViewById(R.id.group);

        setCardIcon(R.drawable.cc_avenues_unknown);

        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        expiryInput.addTextChangedListener(expiryWatcher);
        cvvInput.addTextChangedListener(cvvWatcher);
        cardNumberInput.requestFocus();

        // Vault setting Y offers an optional save-card box. For SI with saveCardFlag N, the box
        // shows recurring-payment consent text and is pre-checked and made unclickable, so
        // validate always sets save-card to Y. Every other case hides both the box and its note.
        if (viewModel.merchantSettings != null && viewModel.merchantSettings.getSettingVault().equals("Y")) {
            saveCardCheckBox.setVisibility(View.VISIBLE);
            saveCardNote.setVisibility(View.VISIBLE);
        }
       else if (viewModel.merchantSettings != null && viewModel.merchantSettings.getSettingVault().equals("SI")) {
            if (getCallback().saveCardFlag.equals("N")) {
                String Text = "I save my card with CCAvenue for";

                // A recurring type other than FIXED or ONDEMAND keeps the short opening sentence
                // as the label.
                if (getCallback().recurringType.equals("FIXED")) {
                    String type = "";
                    // An unrecognised periodUnit leaves the frequency word empty, so the text
                    // reads "to be charged as a payment to".
                    if (getCallback().periodUnit.equals("days"))
                        type = " daily";
                    else if (getCallback().periodUnit.equals("month"))
                        type = " monthly";
                    else if (getCallback().periodUnit.equals("year"))
                        type = " yearly";
                    // The text is built from the amount, frequency, merchant order URL and cycle
                    // count. With amount 500, unit month and 12 cycles, it reads "...INR 500 to be
                    // charged monthly as a payment to" followed by the URL and "for 12 cycles.",
                    // with the amount in bold.
                    StringBuilder builder = new StringBuilder("I save my card with CCAvenue for a recurring payment of <b> INR ");
                    StringBuilderAppender.appendAll(builder, getCallback().amount, "</b> to be charged", type, " as a payment to ");
                    Text = StringUtils.appendToString(builder.append(viewModel.merchantSettings.getOrderUrl()).append(" for "), getCallback().cycles, " cycles.");
                } else if (getCallback().recurringType.equals("ONDEMAND")) {
                    Text = "I save my card with CCAvenue for an on-demand recurring payment to be charged to " +
                            viewModel.merchantSettings.getOrderUrl() + " as per standing instructions.";
                }

                String text = StringUtils.concat(Text, "<br/>(<b>Note:</b> We do not save or store your CVV/CVC number.)");
                // Html.fromHtml turns the b and br tags into bold text and a line break on the
                // checkbox label.
                saveCardCheckBox.setText(Html.fromHtml(text));
                saveCardCheckBox.setVisibility(View.VISIBLE);
                saveCardNote.setVisibility(View.VISIBLE);
                saveCardCheckBox.setChecked(true);
                saveCardCheckBox.setClickable(false);
            } else {
                saveCardCheckBox.setVisibility(View.GONE);
                saveCardNote.setVisibility(View.GONE);
            }
        } else {
            saveCardCheckBox.setVisibility(View.GONE);
            saveCardNote.setVisibility(View.GONE);
        }


        maestroCheckBox.setOnCheckedChangeListener(new CheckedVisibilityListener(this));

        showPayDetail();
        return view;
    }
}
