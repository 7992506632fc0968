/*
 * Base binding for the bank-linking layout. It holds the RecyclerView and button captured at
 * inflation, plus a bindable LinkBankBindingHandler that a subclass stores through setLinkBank and
 * that getLinkBank reads back.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.tpap.linkbank.LinkBankAccountFragment;

public abstract class LinkBankBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView bankList;
    public final AppCompatButton linkButton;

    @Bindable
    protected LinkBankAccountFragment.LinkBankBindingHandler mLinkBank;

    public LinkBankBinding(Object _bindingComponent, View _root, RecyclerView bankList, AppCompatButton linkButton) {
        // The 0 tells the library this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.bankList = bankList;
        this.linkButton = linkButton;
    }

    public abstract void setLinkBank(LinkBankAccountFragment.LinkBankBindingHandler linkBankBindingHandler);

    public LinkBankAccountFragment.LinkBankBindingHandler getLinkBank() {
        return mLinkBank;
    }

    public static LinkBankBinding bind(View view) {
        // The view must come from the fragment_link_bank_account layout, since the result is cast to this type.
        return (LinkBankBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_link_bank_account);
    }
}
