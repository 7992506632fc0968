/*
 * Shows pending family-association invitations as rows with the member's name, mobile number, a
 * dated invitation message, and approve and reject buttons. Approve goes through
 * DispatchClickListener mode 0, which calls sendApproval and then drops the row; reject goes
 * through ItemClickListener2. sendApproval builds an UpdateRequest from the member's number, the
 * user's stored mobile number and the device's Android ID, enqueues it through ApiClient, and
 * observes the view model's updateData. The fragment supplies context, view-model scope and
 * lifecycle owner, so requireContext throws if the adapter is used after the fragment detaches.
 */
package com.mitetix.adapter;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.api.ApiClient;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.helper.AppUtils;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.Data;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.UpdateRequest;
import com.mitetix.sideMenu.ApproveRqstFragment;
import com.mitetix.viewModel.RegisterUserViewModel;
import com.mitetix.viewModel.UpdateRequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class PendingAssociationAdapter extends RecyclerView.Adapter {
   
    public final ApproveRqstFragment fragment;

    /**
     * This holds the caller's list itself, not a copy, and DispatchClickListener removes approved
     * entries from it directly.
     */
    public final List<Data> items;

    public PendingAssociationAdapter(ApproveRqstFragment fragment, ArrayList<Data> items) {
        this.fragment = fragment;

        this.items = items;
    }

    /**
     * status goes straight into the request; the approve path passes "Approve".
     */
    public final void sendApproval(long mobileNumber, String status) {
        final ApproveRqstFragment fragment = this.fragment;

        // The user's own mobile number is read from the "userdatapreferences" store and later
        // parsed with Long.parseLong, so a missing or non-numeric value throws before any request
        // is made.
        PreferenceStore store = new PreferenceStore(fragment.requireContext());

        String mobile = store.getPreference(
                "userdatapreferences",
                "user_mobile"
        );

        // ViewModelProvider scoped to the fragment returns the same RegisterUserViewModel on each
        // call while the fragment lives, so successive approvals share it.
        RegisterUserViewModel viewModel = new ViewModelProvider(fragment).get(RegisterUserViewModel.class);

        String appConstant = AppConstants.value;

        UpdateRequest request = new UpdateRequest(
                status,
                mobileNumber,
                Long.parseLong(mobile),
                "402",
                mobile,
                Settings.Secure.getString(fragment.requireContext().getContentResolver(), Settings.Secure.ANDROID_ID)
        );
        // A new MutableLiveData replaces any earlier one before the request is enqueued. The
        // observer added below therefore watches this call's instance, not the one left by a
        // previous approval.
        viewModel.updateData = new MutableLiveData<>();
        androidx.appcompat.app.b0.c = "0";
        androidx.appcompat.app.b0.b = "1";
        ApiClient.getService().updateRequest(request).enqueue(new UpdateRequestCallback(viewModel));
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed. The observer is built with this adapter and tag 1.
        viewModel.updateData.observe(fragment.getViewLifecycleOwner(), new com.zenrovex.indiasdk.TaggedObserver(this, 1));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both click listeners capture position at bind time; after a removal, the following rows
        // are rebound, which refreshes their positions.
        PendingAssociationAdapter.PendingRequestViewHolder viewHolder = (PendingAssociationAdapter.PendingRequestViewHolder) holder;
        String memberName = items.get(position).getMember_name();
        viewHolder.nameView.setText(memberName);
        String memberMobile = items.get(position).getMember_mobileno();
        viewHolder.mobileView.setText(memberMobile);
        // The stored date string is passed to AppUtils.convertDateFormat with two patterns, and
        // the result is appended to the fixed invitation text.
        String message = "has invited you for family association on ".concat(AppUtils.INSTANCE.convertDateFormat(
                items.get(position).getDate_Time(),
                "dd MMM yyyy hh:mm aa",
                "EEEE, MMM dd yyyy hh:mm aa"
        ));
        viewHolder.messageView.setText(message);
        viewHolder.approveButton.setOnClickListener(
                new DispatchClickListener(
                        this,
                        position,
                        0
                )
        );
        viewHolder.rejectButton.setOnClickListener(
                new ItemClickListener2(
                        this,
                        position,
                        1
                )
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the fragment's activity as context. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new PendingRequestViewHolder(LayoutInflater.from(this.fragment.requireActivity()).inflate(R.layout.list_approve_rqst, parent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class PendingRequestViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView nameView;

        public final TextView mobileView;

        public final TextView messageView;

        public final AppCompatButton approveButton;

        public final AppCompatButton rejectButton;

        /**
         * Looks up each row view once per holder, so binding only sets text and listeners.
         */
        public PendingRequestViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_ParentName);
            mobileView = view.findViewById(R.id.tv_Mob_No);
            messageView = view.findViewById(R.id.tv_MessageInfo);
            approveButton = view.findViewById(R.id.btn_Approve);
            rejectButton = view.findViewById(R.id.btn_Reject);
        }
    }
}
