/*
 * Holds the typed views of an add-money layout plus one bindable click-handler variable, as an
 * abstract data-binding base. The constructor receives each view already located by the caller and
 * stores it in a final field, so the views stay fixed for the binding's life. The handler is
 * supplied later through the abstract setter, which a concrete subclass must implement.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.addmoney.AddMoneyActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddMoneyBinding2 extends ViewDataBinding {

    public final AppCompatButton payButton;

    public final ConstraintLayout layoutPaymentOptions;

    public final ConstraintLayout layoutAmountContainer;

    public final TextInputEditText etAmount;

    public final RecyclerView rvPaymentModes;

    public final AppCompatCheckBox cbAccept;

    /**
     * Typed as the binding of the included header layout rather than as a view, so callers reach
     * the header's own views through this object.
     */
    public final TopHeaderBinding topHeaderAddMoney;

    public final AppCompatTextView tvAmount;

    public final AppCompatTextView tvFastTagInfo;

    public final AppCompatTextView tvHpPayNoCharges;

    // the payment info text, wallet balance, back button and voucher row the add-money screen reads
    public final AppCompatTextView tvPaymentInfo;

    public final AppCompatTextView tvBalance;

    public final AppCompatImageView ivBack;

    public final ConstraintLayout voucherContainer;

    public final AppCompatTextView tvVoucherTitle;

    /**
     * Marked bindable so the data-binding processor assigns it a property id that change
     * notifications can report; it stays null until the setter stores a handler.
     */
    @Bindable
    public AddMoneyActivity.ClickHandler mAddMoneyModel;

    public AddMoneyBinding2(Object _bindingComponent, View _root, AppCompatButton payButton, ConstraintLayout layoutPaymentOptions, ConstraintLayout layoutAmountContainer, TextInputEditText etAmount, RecyclerView rvPaymentModes, AppCompatCheckBox cbAccept, TopHeaderBinding topHeaderAddMoney, AppCompatTextView tvAmount, AppCompatTextView tvFastTagInfo, AppCompatTextView tvHpPayNoCharges, AppCompatTextView tvPaymentInfo, AppCompatTextView tvBalance, AppCompatImageView ivBack, ConstraintLayout voucherContainer, AppCompatTextView tvVoucherTitle) {
        // The 1 tells the base class how many local fields it watches for changes, which sizes its
        // internal listener table.
        super(_bindingComponent, _root, 1);
        this.payButton = payButton;
        this.layoutPaymentOptions = layoutPaymentOptions;
        this.layoutAmountContainer = layoutAmountContainer;
        this.etAmount = etAmount;
        this.rvPaymentModes = rvPaymentModes;
        this.cbAccept = cbAccept;
        this.topHeaderAddMoney = topHeaderAddMoney;
        this.tvAmount = tvAmount;
        this.tvFastTagInfo = tvFastTagInfo;
        this.tvHpPayNoCharges = tvHpPayNoCharges;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvBalance = tvBalance;
        this.ivBack = ivBack;
        this.voucherContainer = voucherContainer;
        this.tvVoucherTitle = tvVoucherTitle;
    }


    /**
     * A subclass must implement this; the annotation allows null, which clears the handler.
     */
    public abstract void setAddMoneyModel(@Nullable AddMoneyActivity.ClickHandler ViewModel);


}
