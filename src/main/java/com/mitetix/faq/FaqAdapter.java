package com.mitetix.faq;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.ItemClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.FaqItemBinding2;
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The FAQ list: each row shows a question; at most one row, expandedPosition, shows its answer.
 * The expand icon opens a row's answer; a tap on the row or its collapse icon closes it again
 * (ItemClickListener action 3).
 */
public final class FaqAdapter extends BaseRecyclerAdapter {
    public final List<Data> items;
    /** The row whose answer is shown, or -1. */
    public int expandedPosition = -1;

    public FaqAdapter(List<Data> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(FaqItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FaqItemBinding2 binding = faqViewHolder.binding;
        Data item = items.get(position);
        binding.question.setText(StringsKt.trim(item.getQuestion()).toString());
        binding.answer.setText(Html.fromHtml(item.getAnswer(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
        boolean expanded = position == expandedPosition;
        binding.answer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.collapseIcon.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.expandIcon.setVisibility(expanded ? View.GONE : View.VISIBLE);
        binding.expandIcon.setOnClickListener(v -> {
            expandedPosition = faqViewHolder.getAdapterPosition();
            notifyDataSetChanged();
        });
        ItemClickListener collapseListener = new ItemClickListener(this, position, faqViewHolder, 3);
        binding.mlayoutFaqs.setOnClickListener(collapseListener);
        binding.collapseIcon.setOnClickListener(collapseListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class FaqViewHolder extends BaseViewHolder {
        public final FaqItemBinding2 binding;

        public FaqViewHolder(FaqItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
