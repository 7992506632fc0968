package com.mitetix.databinding;

import android.view.View;

// View binding for R.layout.item_add_bank_account (one bank of the add-bank list), filled by AddBankAdapter.
public final class AddBankItemBinding {
    public final View root;
    public final View bankImage;
    public final View bankName;
    public final View itemLayout;

    public AddBankItemBinding(View root, View bankImage, View bankName, View itemLayout) {
        this.root = root;
        this.bankImage = bankImage;
        this.bankName = bankName;
        this.itemLayout = itemLayout;
    }
}
