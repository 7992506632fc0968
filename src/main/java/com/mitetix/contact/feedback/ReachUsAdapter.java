/*
 * Shows a list of contact options, each an icon with a label, and reports taps through an
 * ItemClickListener. Each item is a pair of resource ids, a drawable and a string. Binding sets
 * the drawable as the image background, resolves the string through the context kept in each
 * holder, and makes the whole row clickable. The listener receives the position the row was bound
 * at.
 */
package com.mitetix.contact.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.contact.communication.ItemClickListener;
import com.mitetix.databinding.ConstraintImageTextBindingBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ReachUsAdapter extends BaseRecyclerAdapter {
    // Each item pairs an icon resource with a string resource
    public final List<Pair<Integer, Integer>> items;
    public final ItemClickListener listener;

    public ReachUsAdapter(ArrayList items,
                          ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ConstraintImageTextBindingBase binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_faq_feedback_reach_us,
                        parent,
                        false
                );
        // The parent's context is kept with the holder so binding can resolve string ids.
        return new ReachUsViewHolder(binding, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReachUsViewHolder viewHolder = (ReachUsViewHolder) holder;

        // The first id is used as a drawable resource, so an invalid id throws
        // Resources.NotFoundException.
        viewHolder.binding.imageView.setBackgroundResource(items.get(position).getFirst());

        int stringId = items.get(position).getSecond();
        String text = viewHolder.context.getString(stringId);
        viewHolder.binding.textView.setText(text);
        // The lambda captures the position from this bind; for example, the third row reports 2.
        viewHolder.binding.rootLayout.setOnClickListener(v ->
                listener.onItemClick(position)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ReachUsViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ConstraintImageTextBindingBase binding;
        /**
         * Context of the RecyclerView parent, used only to look up label strings.
         */
        public final Context context;

        public ReachUsViewHolder(ConstraintImageTextBindingBase binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }
}
