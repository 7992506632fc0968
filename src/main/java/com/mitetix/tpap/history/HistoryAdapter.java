/*
 * Shows complaint records in a RecyclerView, one UpiComplaintDetailsListModel per row.
 * onCreateViewHolder inflates the row through data binding into a HistoryViewHolder.
 * onBindViewHolder fills four text fields from the record and sets a click listener on the action
 * button, bound to that position and record.
 */
package com.mitetix.tpap.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.ItemClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ButtonCardBinding;
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintDetailsListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryAdapter extends BaseRecyclerAdapter {

    public final ArrayList<UpiComplaintDetailsListModel> complaints;
    public Function2<? super Integer, ? super UpiComplaintDetailsListModel, Unit> onItemClick;

    public HistoryAdapter(ArrayList<UpiComplaintDetailsListModel> complaints) {
        this.complaints = complaints;
    }

    @Override
    public int getItemCount() {
        return this.complaints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        UpiComplaintDetailsListModel current = this.complaints.get(position);
        ButtonCardBinding binding = holder.binding;
        final String formattedDate;
        binding.secondText.setText(current.getPayeeva());
        Long rawTimestamp = current.getRegisteredDate();
        // The timestamp is read as epoch milliseconds and formatted in the default locale and time
        // zone; for example, 0 gives "1970-01-01 00:00:00" when the zone is UTC.
        if(rawTimestamp != null){
            Date date = new Date(rawTimestamp);
            formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(date);
        } else {
            // A missing date leaves formattedDate null, so firstText shows as empty.
            formattedDate = null;
        }
        binding.firstText.setText(formattedDate);
        binding.thirdText.setText(current.getComplaintRefNo());
        binding.fourthText.setText(current.getTxnType());
        // The listener keeps the position and record as of this bind.
        binding.actionButton.setOnClickListener(new ItemClickListener(this, position, current,5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingMarker = ButtonCardBinding.ZERO;
        // The view is not attached to the parent because RecyclerView adds item views itself. The
        // layout's binding must be a ButtonCardBinding for the cast below.
        final ViewDataBinding rawBinding = ViewDataBinding.inflateInternal(inflater, R.layout.list_upi_complaint_list, parent, false, DataBindingUtil.getDefaultComponent());
        parent.getContext();
        return new HistoryViewHolder((ButtonCardBinding)rawBinding);
    }

    public final class HistoryViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ButtonCardBinding binding;

        public HistoryViewHolder(ButtonCardBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
