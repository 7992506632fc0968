/*
 * Fragment that inflates the transaction details layout through data binding, makes the activity's
 * title view visible with the details title, and listens for clicks on its two panels. A click on
 * the concernRaise_Layout view swaps RaiseConcernFragment into content_frame.
 */
package com.mitetix.fastlane;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.TwoPanelBinding;

/**
 * Shows the details of a fastlane transaction and opens the raise concern screen.
 */
public final class TransactionDetailsFragment extends BaseFragment implements View.OnClickListener
{
    // two panel layout
    public TwoPanelBinding binding;

    @Override
    public void onClick(View view) {
        // Only a view with id concernRaise_Layout opens the concern screen; clicks on any other
        // view do nothing.
        int id = view.getId();
        if (id == R.id.concernRaise_Layout) {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Adding to the back stack lets the back button bring this fragment back instead of
            // leaving it replaced.
            fragmentTransaction.addToBackStack(null);
            Fragment fragment = new RaiseConcernFragment();
            // Replace removes the fragments content_frame currently holds, this one included,
            // before adding RaiseConcernFragment.
            fragmentTransaction.replace(R.id.content_frame,
                    fragment,
                    null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fastlane_transaction_details, viewGroup, false);
        binding.bottomPanel.setOnClickListener(this);
        binding.topPanel.setOnClickListener(this);

        // The title view belongs to the host activity, not to this fragment's layout.
        TextView textView = requireActivity().findViewById(R.id.tvTitleAll).findViewById(R.id.tvTitleAll);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText(getString(R.string.title_txn_details));

        return binding.getRoot();
    }

    public TransactionDetailsFragment() {
        super(R.layout.fragment_fastlane_transaction_details);
    }
}
