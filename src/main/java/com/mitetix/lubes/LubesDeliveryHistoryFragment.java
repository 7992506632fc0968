/*
 * Shows a lubes order's status history in a vertical list. The history arrives as a serialized
 * list of StatusInfo under "ORDERHISTORY". The fragment also sets the host activity's title view
 * to the order-history string.
 */
package com.mitetix.lubes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitetix.R;
import com.mitetix.adapter.LubesDeliveryHistoryAdapter;
import com.mitetix.databinding.RecyclerBinding3;
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.StatusInfo;

import java.util.ArrayList;

public final class LubesDeliveryHistoryFragment extends androidx.fragment.app.Fragment {
    public RecyclerBinding3 binding;
    public ArrayList<StatusInfo> orders = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_histry_two, container, false);
        // Arguments with that key are required: a missing bundle or value makes the isEmpty check
        // below throw. An empty list leaves the RecyclerView without a layout manager or adapter.
        orders = (ArrayList<StatusInfo>) getArguments().getSerializable("ORDERHISTORY");
        if (!orders.isEmpty()) {
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            LubesDeliveryHistoryAdapter adapter = new LubesDeliveryHistoryAdapter(requireActivity(), orders);
            binding.recyclerView.setAdapter(adapter);
        }
        // View.findViewById matches the view itself first, so the second lookup returns the same
        // title TextView from the host activity's layout.
        TextView textView = (TextView) ((TextView) requireActivity().findViewById(R.id.tvTitleAll))
                .findViewById(R.id.tvTitleAll);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(getString(R.string.title_order_histry));
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
