/*
 * Turns a toggle of a payment method switch into one ValidateStatus and passes the list holding it
 * to onValidateStatusLoaded on the adapter's constants. The status carries the user info pair, the
 * row position, the method id at that position and 1 if checked or 0 if not.
 */
package com.mitetix.paymentmethods;

import android.widget.CompoundButton;

import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ItemType;
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus;

import java.util.ArrayList;

public final class PaymentMethodCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    public final ArrayList<ValidateStatus> statusList;
    public final kotlin.Pair userInfo;
    public final int position;
    public final PaymentMethodAdapter fragment;

    public PaymentMethodCheckListener(ArrayList<ValidateStatus> statusList, kotlin.Pair userInfo,
                                      int position, PaymentMethodAdapter fragment) {
        this.statusList = statusList;
        this.userInfo = userInfo;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Cleared first, so the list reports only this toggle.
        statusList.clear();
        statusList.add(new ValidateStatus(userInfo, position, isChecked ? 1 : 0,
                fragment.getPaymentMethods().get(position).getMethod_id(),"",
                "","",ItemType.ADD_MONEY_ITEM.getValue(),
                "",""));

        fragment.getConstants().onValidateStatusLoaded(statusList);
    }
}
