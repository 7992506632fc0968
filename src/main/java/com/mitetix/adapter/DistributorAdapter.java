/*
 * Shows a list of distributors as rows of dealer name with code, address, contact number and
 * pincode. onCreateViewHolder inflates the row layout and checks that each required child is
 * present before wrapping them in a DistributorItemBinding. If a child is missing it fails with
 * the name of the first one. onBindViewHolder fills the row from the distributor at that position,
 * putting "-" in place of empty text, and gives the clickable layout a listener that carries the
 * distributor.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.DistributorItemBinding;
import com.mitetix.hpGas.communication.BookingResultListener;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data;

import java.util.List;

public final class DistributorAdapter extends BaseRecyclerAdapter {

    /**
     * The list is kept by reference, not copied. getItemCount and binding read it directly, so any
     * change to it needs a matching notify call on the adapter.
     */
    public final List<Data> distributors;
    public BookingResultListener distributorListener;

    public DistributorAdapter(List<Data> distributors) {
        this.distributors = distributors;
    }

    @Override
    public int getItemCount() {
        return distributors.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_distributor_constraint, parent, false);
        // The inflated root must be a ConstraintLayout, and it is passed as both of the first two
        // binding arguments.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.tv_address;
        // The checks run in a fixed order and stop at the first null. missingId is moved forward
        // just before each one, so on failure it names that child. For example, if the address and
        // contact label are found but tvContactNumber is not, the message reports tvContactNumber.
        AppCompatTextView addressView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_address, view);
        if (addressView != null) {
            missingId = R.id.tvContactLabel;
            // The contact and pincode labels are only checked for presence; their views are not
            // kept in the binding.
            if (com.payu.socketverification.util.a_2.W(R.id.tvContactLabel, view) != null) {
                missingId = R.id.tvContactNumber;
                AppCompatTextView contactView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvContactNumber, view);
                if (contactView != null) {
                    missingId = R.id.tvDealername;
                    AppCompatTextView dealerNameView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvDealername, view);
                    if (dealerNameView != null) {
                        missingId = R.id.tvPincodeLabel;
                        if (com.payu.socketverification.util.a_2.W(R.id.tvPincodeLabel, view) != null) {
                            missingId = R.id.tvPincodeNumber;
                            AppCompatTextView pincodeView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvPincodeNumber, view);
                            if (pincodeView != null) {
                                DistributorItemBinding binding = new DistributorItemBinding(rootLayout, rootLayout,
                                        addressView, contactView, dealerNameView, pincodeView);
                                return new DistributorViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check found null; the exception message carries the full resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DistributorAdapter.DistributorViewHolder distributorViewHolder = (DistributorViewHolder) holder;
        Data distributor = distributors.get(position);

        DistributorItemBinding binding = distributorViewHolder.binding;

        // A dealer named A with code 12 shows as "A (12)".
        String distributorNameCode = distributor.getDealerName() + " (" + distributor.getDealerCode() + ")";
        binding.dealerNameView.setText(distributorNameCode);

        String dealerAddress = distributor.getDealerAddress();
        dealerAddress = dealerAddress.isEmpty() ? "-" : dealerAddress;
        binding.addressView.setText(dealerAddress);

        String dealerContact = distributor.getMobileNo();
        dealerContact = dealerContact.isEmpty() ? "-" : dealerContact;
        binding.contactView.setText(dealerContact);

        // String.valueOf turns the pincode into text; the "-" fallback applies only when that text
        // is empty.
        String dealerPincode = String.valueOf(distributor.getPincode());
        dealerPincode = dealerPincode.isEmpty() ? "-" : dealerPincode;
        binding.pincodeView.setText(dealerPincode);

        // The listener gets mode 0, this adapter and the row's distributor. It is rebuilt on every
        // bind, so a recycled row never keeps the previous distributor.
        binding.clickLayout.setOnClickListener(new MultiClickListener(0, this, distributor));
    }

    public final class DistributorViewHolder extends BaseViewHolder {

        public final DistributorItemBinding binding;

        public DistributorViewHolder(@NonNull DistributorItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
