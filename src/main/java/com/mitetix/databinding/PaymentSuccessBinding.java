/*
 * Binds a payment-success screen to a Bundle of extras. setVariable stores the Bundle under
 * variable id 7 and marks flag 0x1, while invalidateAll marks flag 0x2. Either flag leads
 * executeBindings to read string keys from the Bundle, put localized labels in front of five of
 * them and write seven strings into the base class's TextViews. mDirtyFlags is the only shared
 * state: every method reads or changes it under the object lock. The constructor casts binding
 * slots 1 to 7 into those text views.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.R;

public final class PaymentSuccessBinding extends PaymentSuccessBaseBinding  {

    /**
     * Maps layout view ids to indexes in the bindings array. Indexes 8 to 15 listed here are never
     * cast in the constructor; only slots 0 to 7 are.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraints1, 8);
        sViewsWithIds.put(R.id.successImg, 9);
        sViewsWithIds.put(R.id.dateAndTime, 10);
        sViewsWithIds.put(R.id.paymentDetailsLabel, 11);
        sViewsWithIds.put(R.id.successImg1, 12);
        sViewsWithIds.put(R.id.successImg2, 13);
        sViewsWithIds.put(R.id.successImg3, 14);
        sViewsWithIds.put(R.id.dateAndTimeInfoLabel, 15);
    }

    public PaymentSuccessBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 16 slots: the highest index in sViewsWithIds, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
        this.amountText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moneyDeductedText.setTag(null);
        this.nameText.setTag(null);
        this.orderIdText.setTag(null);
        this.paymentBankRrnText.setTag(null);
        this.paymentConfirmationText.setTag(null);
        this.payerText.setTag(null);
        setRootTag(root);
        // Queues the first pass. invalidateAll sets flag 0x2, which passes the 0x3 test in
        // executeBindings just as a new Bundle would.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone still satisfies the 0x3
                // mask, so a full rebind follows anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id of the extras variable
            if (7 == variableId) {
                // A non-Bundle object passed for id 7 throws ClassCastException here. A null
                // Bundle is accepted; each labelled line then ends in the text "null", because
                // Java concatenates null that way.
                this.mExtras = (android.os.Bundle) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
            }
            else {
                // Any other id leaves the state untouched and reports false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVariable that lands during
            // this pass then sets a fresh flag and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOrderIdJavaLangStringAll = null;
        java.lang.String bankRRNJavaLangStri = null;
        java.lang.String txtCanAmtJavaLangS = null;
        java.lang.String javaLangStringOrderIdTxtMs0 = null;
        java.lang.String orderIdTxtMsgJavaLangStringEmpty = null;
        java.lang.String javaLangStringEmptyCcSendTomsgMultiResourceIdPaymentConfirmationSentTo = null;
        java.lang.String AmountText = null;
        java.lang.String nameText = null;
        java.lang.String javaLangStringTrue = null;
        java.lang.String ccSendTomsgText = null;
        java.lang.String javaLangStringOrderId = null;
        // Read once into a local so that one pass works from a single Bundle, even if mExtras is
        // replaced meanwhile.
        android.os.Bundle extras = mExtras;

        // The mask 0x3 covers both the extras flag and the invalidate-all flag.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Bundle every key stays null, but the label lines below still run.
                if (extras != null) {
                    // read extras.getString("payeeName")
                    nameText = extras.getString("payeeName");
                    // read extras.getString("bankRRN")
                    bankRRNJavaLangStri = extras.getString("bankRRN");
                    // read extras.getString("PayerVPA")
                    txtCanAmtJavaLangS = extras.getString("PayerVPA");
                    // read extras.getString("orderId")
                    javaLangStringOrderId = extras.getString("orderId");
                    // read extras.getString("amount")
                    AmountText = extras.getString("amount");
                    // read extras.getString("payerName")
                    ccSendTomsgText = extras.getString("payerName");
                }

                // read @string/bank_refrence_number + " " + bankRRN
                bankRRNJavaLangStri = paymentBankRrnText.getResources().getString(R.string.bank_refrence_number) + " " + bankRRNJavaLangStri;
                // read @string/money_deducted_from + " " + PayerVPA
                txtCanAmtJavaLangS = moneyDeductedText.getResources().getString(R.string.money_deducted_from) + " " + txtCanAmtJavaLangS;
                // read @string/payment_confirmation_sent_to + " " + payeeName
                javaLangStringEmptyCcSendTomsgMultiResourceIdPaymentConfirmationSentTo = paymentConfirmationText.getResources().getString(R.string.payment_confirmation_sent_to) + " " + nameText;
                // read @string/payment_statred_by + " " + payerName
                orderIdTxtMsgJavaLangStringEmpty = payerText.getResources().getString(R.string.payment_statred_by) + " " + ccSendTomsgText;
                // read join(" ", orderId)
                javaLangStringOrderIdTxtMs0 = unnamed.StringUtils.concat(" ", javaLangStringOrderId);
                // Only the payee name is guarded. For payeeName "abc" the name view shows "ABC",
                // using the default locale. A null name leaves that string null.
                if(nameText != null) {
                    // read payeeName.toUpperCase()
                    javaLangStringTrue = nameText.toUpperCase();
                }
                // read @string/order_id_with_colon + orderId
                javaLangStringOrderIdJavaLangStringAll = orderIdText.getResources().getString(R.string.order_id_with_colon).concat(javaLangStringOrderIdTxtMs0);
        }
        // Uses the same mask as the compute block, so every computed string is pushed to its view
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, AmountText);
            TextViewBindingAdapter.setText(this.moneyDeductedText, txtCanAmtJavaLangS);
            // The upper-cased payee name goes to nameText. The labelled payee name goes to
            // paymentConfirmationText.
            TextViewBindingAdapter.setText(this.nameText, javaLangStringTrue);
            TextViewBindingAdapter.setText(this.orderIdText, javaLangStringOrderIdJavaLangStringAll);
            TextViewBindingAdapter.setText(this.paymentBankRrnText, bankRRNJavaLangStri);
            TextViewBindingAdapter.setText(this.paymentConfirmationText, javaLangStringEmptyCcSendTomsgMultiResourceIdPaymentConfirmationSentTo);
            // payerText receives the payerName line, and moneyDeductedText above receives the
            // PayerVPA line.
            TextViewBindingAdapter.setText(this.payerText, orderIdTxtMsgJavaLangStringEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extras
        flag 1 (0x2L): null
    flag mapping end*/
}
