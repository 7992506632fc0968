/*
 * Lists DataFilterMain categories, each row showing a description and, when positive, a filter
 * count, and tracks one selected row by position. Tapping a row's description stores its position
 * in selectedPosition, passes that item's filter ID to the PageSelectListener, and redraws all
 * rows so only the selected one carries the hover background. Row views are inflated by hand and
 * their child views looked up by ID, and creation fails at once if the layout lacks one.
 */
package com.mitetix.viewstatement.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.viewstatement.interfaces.PageSelectListener;
import com.mitetix.viewstatement.model.DataFilterMain;

import java.util.ArrayList;

import unnamed.ViewInflater;

public final class FilterMainAdapter extends BaseRecyclerAdapter {

    /**
     * Starts at 0, so the first row is highlighted before any tap; it holds an adapter position,
     * not a filter ID.
     */
    public int selectedPosition = 0;
    public PageSelectListener listener;
    public final ArrayList<DataFilterMain> items;

    public final class FilterMainViewHolder extends BaseViewHolder {
        public final com.datatheorem.android.trustkit.reporting.a_2 binding;
        /**
         * Kept so bind can resolve color resources for the row background.
         */
        public final Context context;

        public FilterMainViewHolder(com.datatheorem.android.trustkit.reporting.a_2 binding, Context context) {
            // Field b holds the root ConstraintLayout for every binding kind
            super((ConstraintLayout) binding.b);
            this.binding = binding;
            this.context = context;

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_menu_options, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId moves forward only after each lookup succeeds, so it names the first view not
        // found: if filterCount is found but filterTextView is not, it names filterTextView.
        int missingId = R.id.filterCount;
        AppCompatTextView filterCount = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.filterCount, view);
        if (filterCount != null) {
            missingId = R.id.filterTextView;
            AppCompatTextView filterTextView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.filterTextView, view);
            if (filterTextView != null) {
                com.datatheorem.android.trustkit.reporting.a_2 listMenuOptionsBinding = new com.datatheorem.android.trustkit.reporting.a_2(layout, layout, filterCount, filterTextView, 2);
                return new FilterMainViewHolder(listMenuOptionsBinding, parent.getContext());
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A row cannot be bound without both views, so creation stops here with the missing view's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FilterMainAdapter(ArrayList<DataFilterMain> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterMainViewHolder viewHolder = (FilterMainViewHolder) holder;
        DataFilterMain item = items.get(position);

        ((AppCompatTextView) viewHolder.binding.e).setText(item.getDescription());

        // A count of zero or less hides the badge with GONE, so it takes no space; the else branch
        // also clears a count a recycled row showed before.
        if (item.getFilterCount() > 0) {
            ((AppCompatTextView) viewHolder.binding.d).setVisibility(View.VISIBLE);
            ((AppCompatTextView) viewHolder.binding.d).setText(String.valueOf(item.getFilterCount()));
        } else {
            ((AppCompatTextView) viewHolder.binding.d).setVisibility(View.GONE);
        }

        if (item.getFilterID() == 1) {
            ((AppCompatTextView) viewHolder.binding.e).setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.hover));
        }

        ((AppCompatTextView) viewHolder.binding.e).setOnClickListener(view -> {
            // selectedPosition is set before the full rebind, so every row redraws against the
            // newly picked filter.
            selectedPosition = position;
            listener.onPageSelected(item.getFilterID());
            // A full refresh rather than single item updates, since both the old and the new
            // selected row must change background.
            notifyDataSetChanged();
        });

        // Runs after any earlier color set on this view in this bind, so this choice decides the
        // final background of every row.
        if (selectedPosition == position)
            ((AppCompatTextView) viewHolder.binding.e).setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.hover));
        else
            ((AppCompatTextView) viewHolder.binding.e).setBackgroundColor(ContextCompat.getColor(viewHolder.context, R.color.light_colored_text));

    }
}
