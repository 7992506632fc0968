package app.payment;

import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.play.core.splitinstall.b0;

public class EmiOptionFragment extends app.payment.PaymentOptionFragment {
    /**
     * validate() and the card number watcher read getData().get(0). They rely on
     * CardSelectListener having assigned a matching option first.
     */
    public CCEmiOptionsList selectedOption = new CCEmiOptionsList();
    public CCEmiPlanDetails selectedPlan;
    public android.widget.Spinner bankSpinner;
    public android.widget.Spinner cardSpinner;
    public androidx.recyclerview.widget.RecyclerView planRecycler;
    public java.util.ArrayList<CCEmiPlanDetails> planDetailsList;
    /**
     * Number of card types for the selected bank. Index cardCount - 1 counts as "no card chosen".
     */
    public int cardCount = 0;
    public androidx.constraintlayout.widget.Group emiGroup;
    public CCCardType cardType;
    public android.widget.ImageView cardLogo, bankLogo;
    public com.google.android.material.textfield.TextInputLayout cardNumberLayout, expiryLayout, cvvLayout;
    /**
     * The limit counts dashes too, because the watcher measures the raw text.
     */
    public final int maxCardLength = 20;
    /**
     * validateCardNumber sets this: 4 for Amex, 3 for every other type. cvvWatcher and validate()
     * compare against it.
     */
    public int cvvLength = 3;
    public android.widget.EditText cardNumberEdit, cvvEdit, expiryEdit;
    public android.widget.CheckBox saveCardCheck, maestroCheck;

    @Override
    public final void onStateChanged(int state) {
        // state is an index into planDetailsList. A value outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        selectedPlan = planDetailsList.get(state);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(com.zenrovex.indiasdk.R.layout.cc_avenues_fragment_emi_option, container, false);
        emiGroup = view.findViewById(com.zenrovex.indiasdk.R.id.group);
        final androidx.constraintlayout.widget.ConstraintLayout bankLayout = view.findViewById(com.zenrovex.indiasdk.R.id.spinner);
        final androidx.constraintlayout.widget.ConstraintLayout cardLayout = view.findViewById(com.zenrovex.indiasdk.R.id.spinner2);
        bankSpinner = bankLayout.findViewById(com.zenrovex.indiasdk.R.id.cc_avenues_spinner);
        cardSpinner = cardLayout.findViewById(com.zenrovex.indiasdk.R.id.cc_avenues_spinner);
        planRecycler = view.findViewById(com.zenrovex.indiasdk.R.id.cc_avenues_recyclerview);

        final app.payment.ui.CountSpinnerAdapter bankAdapter = new app.payment.ui.CountSpinnerAdapter(getActivity());
        bankAdapter.addAll(getBankNames());
        bankSpinner.setAdapter(bankAdapter);
        // Pre-select only when there is at least one entry besides the last one.
        if (getBankNames().size() > 1)
            bankSpinner.setSelection(bankAdapter.getCount());
        final app.payment.ui.CountSpinnerAdapter cardAdapter = new app.payment.ui.CountSpinnerAdapter(getActivity());
        // No bank is chosen yet, so the card list is built for an empty bank name.
        cardAdapter.addAll(getCardTypes(""));
        cardSpinner.setAdapter(cardAdapter);

        planRecycler.setHasFixedSize(true);
        // vertical orientation
        planRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        // Created once. The listeners and resetForm clear and refill this same instance, which the
        // plan adapters share.
        planDetailsList = new java.util.ArrayList<>();
        final app
                .payment.ui.EmiPlanAdapter adapter = new app.payment.ui.EmiPlanAdapter(getActivity(), viewModel.orderDetails.amount, planDetailsList, this);
        planRecycler.setAdapter(adapter);

        // BankSelectListener is given cardAdapter so it refills the adapter the card spinner
        // already uses.
        bankSpinner.setOnItemSelectedListener(new BankSelectListener(this, cardAdapter));
        cardSpinner.setOnItemSelectedListener(new CardSelectListener(this));

        showPayDetail();
        cardLogo = view.findViewById(com.zenrovex.indiasdk.R.id.imgCardLogo);
        cardNumberLayout = view.findViewById(com.zenrovex.indiasdk.R.id.tilCardNumber);
        expiryLayout = view.findViewById(com.zenrovex.indiasdk.R.id.tilExpiryDate);
        cvvLayout = view.findViewById(com.zenrovex.indiasdk.R.id.tilCvv);
        cardNumberEdit = view.findViewById(com.zenrovex.indiasdk.R.id.edtCardNumber);
        cvvEdit = view.findViewById(com.zenrovex.indiasdk.R.id.edtCVV);
        expiryEdit = view.findViewById(com.zenrovex.indiasdk.R.id.edtDate);
        saveCardCheck = view.findViewById(com.zenrovex.indiasdk.R.id.cbSaveCard);
        maestroCheck = view.findViewById(com.zenrovex.indiasdk.R.id.cbMaestro);
        bankLogo = view.findViewById(com.zenrovex.indiasdk.R.id.imageView9);
        // The watchers are attached only after every field is found, because each one touches
        // other fields and layouts.
        cardNumberEdit.addTextChangedListener(cardNumberWatcher);
        expiryEdit.addTextChangedListener(expiryWatcher);
        cvvEdit.addTextChangedListener(cvvWatcher);
        cardNumberEdit.requestFocus();
        maestroCheck.setOnCheckedChangeListener(new MaestroToggleListener(this));
        return view;
    }


    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so these fields survive recreation.
        setRetainInstance(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /****************** Card Number Handling Code ******************/

    /**
     * TextWatcher for Card Number field
     **/
    public final android.text.TextWatcher cardNumberWatcher = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Editing s inside afterTextChanged runs this watcher again on the shortened text.
            if (s.length() > maxCardLength) {
                s.delete(maxCardLength, s.length());
            }
            // Dashes are stripped before checking. A valid number moves focus to expiry and
            // requests settings for the card.
            if (!validateCardNumber(s.toString().replace("-", ""))) {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Enter valid card number");
            } else {
                cardNumberLayout.setErrorEnabled(false);
                expiryEdit.requestFocus();
                final CCPayDataModel model = new CCPayDataModel();
                model.setCardNumber(cardNumberEdit.getText().toString().replace("-", ""));
                // cardType was just set by validateCardNumber in the check above.
                model.setCardName(cardType.getIssuerName());
                model.setCardType(selectedOption.getData().get(0).getEmiCardType());
                model.setPaymentOption("OPTEMI");

                requestPaymentSettings(model, null);
            }

        }
    };

    /**
     * Detects the card type, updates the card logo, CVV length and Maestro option,
     * then checks the number length and Luhn checksum.
     */
    public final boolean validateCardNumber(String cardNumber) {
        // Null or blank string is invalid
        if (cardNumber == null || cardNumber.equals(""))
            return false;

        // Determine card type (and thus length requirement)
        // based on leading digits
        cardLogo.setImageResource((cardType = CCCardType.detect(cardNumber)).getDrawable());
        // These side effects (logo, cvvLength, Maestro box) happen even when the method later
        // returns false.
        if (cardType.equals(CCCardType.AMEX))
            cvvLength = 4;
        else cvvLength = 3;
        if (cardType.equals(CCCardType.MAESTRO)) maestroCheck.setVisibility(android.view.View.VISIBLE);
        else maestroCheck.setVisibility(android.view.View.GONE);

        // If we do not recognise the card, just return false
        if (cardType == null || cardType.equals(CCCardType.UNKNOWN))
            return false;

        // Check matching number length for card type
        final java.util.regex.Matcher m = cardType.getLengthPattern().matcher(cardNumber);
        // find() accepts a match anywhere in the number unless the pattern itself is anchored.
        if (!m.find())
            return false;

        /*
         Luhn algorithm to validate an actual credit card number
         */
        boolean valid = false;
        int sum = 0;
        boolean alternate = false;

        // Work back through the card's numbers
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            // Convert digits to ints and double every second one
            int n = Integer.parseInt(cardNumber.substring(i, i + 1));
            // Example 79927398713: the undoubled digits sum to 42 and the doubled ones to 28,
            // giving 70, which passes.
            if (alternate) {
                n *= 2;
                // For 10..18 this equals n - 9. For example 8 doubled is 16, which becomes 7.
                if (n > 9)
                    n = (n % 10) + 1;
            }
            sum += n;

            // Flip alternate to double every other number
            alternate = !alternate;
        }

        //The card number passed the Luhn check if it is divisible by ten
        if (sum % 10 == 0)
            valid = true;

        return valid;
    }

    /****************** Expiry Handling Code ******************/

    /**
     * Textwatcher for Expiry , validates on filling
     **/
    public final android.text.TextWatcher expiryWatcher = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // A first digit of 2..9 can only be a month 02..09, so it is padded; for example "5"
            // becomes "05". "0" and "1" are left to start a two-digit month.
            if (s.length() == 1 && Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 10)
                s.replace(0, s.length(), String.format("%02d", Integer.parseInt(s.toString())));
            if (!b0.i(s))
                s.replace(0, s.length(), b0.f(b0.k(s)));

            if (!isValidExpiry(s.toString())) {
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid date");
            } else {
                expiryLayout.setErrorEnabled(false);
                cvvEdit.requestFocus();
            }
        }
    };

    public final boolean isValidExpiry(String expiryText) {
        // Only the exact "MM/yy" shape, five characters, can pass.
        if (expiryText.length() != 5)
            return false;

        boolean expired = false;
        try {
            final java.util.Calendar cal = java.util.Calendar.getInstance();
            final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/yy");
            // Non-lenient parsing rejects months such as 00 or 13 with ParseException.
            sdf.setLenient(false);
            // Two-digit years read as 2000..2099, so "08/27" means August 2027.
            cal.set(2000, 0, 1);
            sdf.set2DigitYearStart(cal.getTime());
            cal.setTime(sdf.parse(expiryText));
            // A card counts as valid through the end of its month. For example "02/28" moves to 1
            // March 2028.
            cal.set(java.util.Calendar.DAY_OF_MONTH, cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
            expired = cal.getTime().before(new java.util.Date());

        } catch (java.text.ParseException e) {
            return false;
        }
        return !expired;
    }

    public final void resetForm() {
        cardNumberEdit.getText().clear();
        cvvEdit.getText().clear();
        expiryEdit.getText().clear();
        // Clearing the text fires the watchers, which set errors on empty input, so the errors are
        // cleared only afterwards.
        cardNumberLayout.setErrorEnabled(false);
        cvvLayout.setErrorEnabled(false);
        expiryLayout.setErrorEnabled(false);
        cardNumberLayout.clearFocus();
        cvvLayout.clearFocus();
        expiryLayout.clearFocus();

        selectedOption = new CCEmiOptionsList();
        // Cleared in place so the adapters keep pointing at the same list.
        planDetailsList.clear();
        // null asks for payment settings with no card data.
        requestPaymentSettings(null, null);
    }

    public final android.text.TextWatcher cvvWatcher = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            if (s.length() > cvvLength) {
                s.delete(cvvLength, s.length());
            }
            if (s.length() != cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter cvv");
            } else cvvLayout.setErrorEnabled(false);

        }
    };


    @Override
    public final boolean validate(CCPayDataModel model) {
        String month = "";
        String year = "";
        boolean isNoError = true;
        final String cardNumberStr = cardNumberEdit.getText().toString();
        final String cardNumber = cardNumberStr.replace("-", "");
        // Every check below runs without returning early, so all invalid fields show their errors
        // at once.
        if (bankSpinner.getSelectedItemPosition() == getBankNames().size() - 1) {
            b0.h(bankSpinner, "Select Bank");
            isNoError = false;
        }
        if (cardSpinner.getSelectedItemPosition() == cardCount - 1) {
            b0.h(cardSpinner, "Select Card");
            isNoError = false;
        }
        if (!validateCardNumber(cardNumber)) {
            cardNumberLayout.setErrorEnabled(true);
            cardNumberLayout.setError("Enter valid card number");
            isNoError = false;
        }
        // Only numbers longer than 6 digits are checked. Their first six digits must exactly equal
        // one comma-separated entry, with no trimming. For example "411111,522222" admits
        // 4111111111111111. An empty list or "allcards" admits any card.
        if (cardNumber.length() > 6) {
            final String bin = cardNumber.substring(0, 6);
            final String emiBins = selectedOption.getData().get(0).getEmiBins() == null ? "" : selectedOption.getData().get(0).getEmiBins();
            boolean emiBinNotError = true;
            if (!emiBins.equals("") && !emiBins.equals("allcards")) {
                // the card's BIN must be one of the allowed BINs
                emiBinNotError = false;
                String[] BIN = emiBins.split(",");
                for (int i = 0; i < BIN.length; i++) {
                    if (BIN[i].equals(bin)) {
                        emiBinNotError = true;
                        break;
                    }
                }
            }
            if (!emiBinNotError) {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Card not allowed for the selected EMI option");
                isNoError = false;
            }
        }
        if (cardType != null) {
            // A network is refused only when its flag is exactly "N". Issuer names are compared as
            // exact strings.
            final boolean cardBinNotError = (!(selectedOption.getData().get(0).getEmiPlanVisa().equals("N") && cardType.getIssuerName().equals("Visa"))
                    && !(selectedOption.getData().get(0).getEmiPlanMastercard().equals("N") && cardType.getIssuerName().equals("MasterCard"))
                    && !(selectedOption.getData().get(0).getEmiPlanAmex().equals("N") && cardType.getIssuerName().equals("Amex"))
                    && !(selectedOption.getData().get(0).getEmiPlanJcb().equals("N") && cardType.getIssuerName().equals("JCB"))
                    && !(selectedOption.getData().get(0).getEmiPlanDiners().equals("N") && cardType.getIssuerName().equals("Diners")));
            if (!cardBinNotError) {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError(cardType.getIssuerName() + " Card not allowed for the selected EMI option");
                isNoError = false;
            }

        }
        if (selectedPlan == null) {
            android.widget.Toast.makeText(getActivity(), "Select EMI plan", android.widget.Toast.LENGTH_SHORT).show();
            isNoError = false;
        }
        // Expiry and CVV are required only when Maestro is not checked.
        if (!maestroCheck.isChecked()) {
            if (!isValidExpiry(expiryEdit.getText().toString())) {
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid expiry date");
                isNoError = false;
            }
            if (cvvEdit.getText().toString().length() != cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter valid CVV");
                isNoError = false;
            }
        }
        if (isNoError) {

            model.setCardNumber(cardNumberEdit.getText().toString().replace("-", ""));
            if (!maestroCheck.isChecked()) {
                // Safe to split here because isValidExpiry already required "MM/yy" on this path.
                final String[] dateArray = expiryEdit.getText().toString().split("/");
                month = dateArray[0];
                year = "20" + dateArray[1];
            }
            model.setExpiryMonth(month);
            // "08/27" gives month "08" and year "2027". With Maestro checked both stay "".
            model.setExpiryYear(year);
            model.setCvv(cvvEdit.getText().toString().trim());
            model.setCardName(cardType.getIssuerName());
            model.setCardType(selectedOption.getData().get(0).getEmiCardType());

            model.setIssuingBank(selectedOption.getData().get(0).getEmiPlanBank());
            model.setPaymentOption("OPTEMI");
            model.setEmiPlanId(selectedOption.getData().get(0).getEmiPlanId());
            // Only onStateChanged assigns selectedPlan, so a plan must have been picked before
            // this point.
            model.setEmiTenureId(selectedPlan.getTenureId());
            // Save-card is set only when checked. Otherwise the model keeps whatever it had.
            if (saveCardCheck.isChecked()) {
                model.setSaveCard("Y");
            }
        }
        return isNoError;
    }
}
