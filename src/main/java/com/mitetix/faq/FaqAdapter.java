/*
 * Binds each FAQ entry from the list given at construction into a data-bound row, with
 * expandedPosition shared by every row. Each bind sets the row's visibility from that field and
 * attaches fresh listeners. Expanding a row writes the field and calls notifyDataSetChanged, so
 * all rows rebind and any row that was open closes.
 */
package com.mitetix.faq;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.ItemClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The FAQ list (item_faq_feedback_two rows): each row shows a question (subtitleText); at most one
 * row, expandedPosition, shows its answer (titleText). The expand icon (iconRight) opens a row's
 * answer; a tap on the row or its collapse icon (iconLeft) closes it again (ItemClickListener
 * action 3).
 */
public final class FaqAdapter extends BaseRecyclerAdapter {
    /**
     * The list passed in is kept as is, not copied, so changes to it appear after the next notify.
     */
    public final List<Data> items;
    /** The row whose answer is shown, or -1. */
    public int expandedPosition = -1;

    public FaqAdapter(List<Data> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_faq_feedback_two, parent, false);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        ImageTextRowBinding binding = faqViewHolder.binding;
        Data item = items.get(position);
        // Uses Kotlin's trim, which takes a non-null argument, so each question must be non-null
        // here.
        binding.subtitleText.setText(StringsKt.trim(item.getQuestion()).toString());
        // The HTML answer is turned into styled text, then flattened to a plain string and trimmed
        // of surrounding whitespace the conversion can leave.
        binding.titleText.setText(Html.fromHtml(item.getAnswer(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
        // Example: with expandedPosition 2, row 2 shows its answer and the collapse icon, while
        // rows 0, 1 and 3 show only the expand icon.
        boolean expanded = position == expandedPosition;
        binding.titleText.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.iconLeft.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.iconRight.setVisibility(expanded ? View.GONE : View.VISIBLE);
        binding.iconRight.setOnClickListener(v -> {
            // Reads the holder's position at click time rather than the bound one, since rows can
            // shift after binding; NO_POSITION (-1) leaves no row expanded.
            expandedPosition = faqViewHolder.getAdapterPosition();
            notifyDataSetChanged();
        });
        // Listeners are set on every bind because holders are recycled; otherwise a reused row
        // would keep the previous row's listener.
        ItemClickListener collapseListener = new ItemClickListener(this, position, faqViewHolder, 3);
        binding.contentLayout.setOnClickListener(collapseListener);
        binding.iconLeft.setOnClickListener(collapseListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class FaqViewHolder extends BaseViewHolder {
        /**
         * Kept so onBindViewHolder reaches the row's views through the binding.
         */
        public final ImageTextRowBinding binding;

        public FaqViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
