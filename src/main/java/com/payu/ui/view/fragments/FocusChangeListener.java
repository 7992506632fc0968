/*
 * Checks the net banking search field when it loses focus and reports the result to the fragment's
 * SearchViewModel. Text present sets hasText to true. An empty field raises showError,
 * showNoResults and showEmpty, with errorCode -2. Gaining focus, or a missing view model, does
 * nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.payu.ui.viewmodel.SearchViewModel;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final NetBankingFragment fragment;

    public FocusChangeListener(NetBankingFragment netBankingFragment) {
        this.fragment = netBankingFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        NetBankingFragment netBankingFragment = this.fragment;
        SearchViewModel searchViewModel = netBankingFragment.bankViewModel;
        if (searchViewModel != null) {
            EditText editText = netBankingFragment.searchEditText;
            // String.valueOf of a null field gives "null", length 4, so a missing EditText takes
            // the has-text path.
            if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                searchViewModel.hasText.setValue(Boolean.TRUE);
                return;
            }
            MutableLiveData<Boolean> showError = searchViewModel.showError;
            Boolean bool = Boolean.TRUE;
            showError.setValue(bool);
            // The error flag is set before the code and the empty-state flags, so observers see
            // showError first.
            searchViewModel.errorCode.setValue(-2);
            searchViewModel.showNoResults.setValue(bool);
            searchViewModel.showEmpty.setValue(bool);
        }
    }
}
