/*
 * Observer whose host is cast according to kind: kinds 0 to 3 treat it as a NetBankingFragment and
 * any other kind as a BankListFragment, so a kind that does not match the fragment it was built
 * with throws ClassCastException. The NetBankingFragment kinds toggle the list container, focus
 * the search hint, hide the header while the value is true and add a search icon to the hint,
 * while the last kind shows a title.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class VisibilityObserver implements Observer {
    public final int kind;
    public final Fragment host;

    public VisibilityObserver(Fragment hostFragment, int i) {
        this.kind = i;
        this.host = hostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Fragment hostFragment = this.host;
        switch (i) {
            case 0:
                // Kind 0: the list container is visible on true and gone on false.
                if (((Boolean) obj).booleanValue()) {
                    View view = ((NetBankingFragment) hostFragment).listContainer;
                    if (view != null) {
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                View view2 = ((NetBankingFragment) hostFragment).listContainer;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            case 1:
                // Kind 1: only true acts, moving focus to the search hint, and false leaves focus
                // where it is.
                if (((Boolean) obj).booleanValue()) {
                    View searchHintView = ((NetBankingFragment) hostFragment).searchHintText;
                    if (searchHintView != null) {
                        searchHintView.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 2: {
                View headerLayout;
                // Kind 2 is inverted: true hides the header and false shows it.
                if (((Boolean) obj).booleanValue()) {
                    headerLayout = ((NetBankingFragment) hostFragment).headerLayout;
                    if (headerLayout != null) {
                        headerLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                headerLayout = ((NetBankingFragment) hostFragment).headerLayout;
                if (headerLayout != null) {
                    headerLayout.setVisibility(0);
                    return;
                }
                return;
            }
            case 3:
                // Kind 3: only true acts, putting the search drawable on the left of the hint text
                // and never removing it on false.
                if (((Boolean) obj).booleanValue()) {
                    NetBankingFragment netBankingFragment = (NetBankingFragment) hostFragment;
                    TextView textView = netBankingFragment.searchHintText;
                    if (textView != null) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0);
                        // getDimension returns pixels as a float, and the int cast truncates it.
                        // getActivity() must be non-null here.
                        textView.setCompoundDrawablePadding((int) netBankingFragment.getActivity().getResources().getDimension(R.dimen.payu_dimen_8dp));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default: the title is made visible and given its text together, and a null
                // string is passed to setText unchanged.
                String str = (String) obj;
                BankListFragment bankListFragment = (BankListFragment) hostFragment;
                TextView textView2 = bankListFragment.titleText;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                    bankListFragment.titleText.setText(str);
                    return;
                }
                return;
        }
    }
}
