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

/**
 * FAQ rows (item_faq_feedback_two): the question, and its answer shown below it while the row is expanded. One row at a
 * time is expanded (expandedPosition, -1 for none); the plus icon expands a row, the minus icon
 * collapses it (ItemClickListener action 3).
 */
public final class FaqAdapter extends BaseRecyclerAdapter {
    public final List<Data> items;

    public int expandedPosition = -1;

    public FaqAdapter(List<Data> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_feedback_two, parent, false);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqHolder = (FaqViewHolder) holder;
        ImageTextRowBinding binding = faqHolder.binding;
        Data item = items.get(position);
        String question = item.getQuestion() == null ? "" : item.getQuestion().trim();
        String answer = item.getAnswer() == null ? "" : item.getAnswer().replace("\"<p>", "").replace("</p>\"", "");
        binding.subtitleText.setText(question);
        binding.titleText.setText(Html.fromHtml(answer).toString());
        boolean expanded = position == expandedPosition;
        binding.rootLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.iconLeft.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.iconRight.setVisibility(expanded ? View.GONE : View.VISIBLE);
        binding.iconRight.setOnClickListener(v -> {
            int previous = expandedPosition;
            expandedPosition = position;
            if (previous != -1 && previous != position) {
                notifyItemChanged(previous);
            }
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.iconLeft.setVisibility(View.VISIBLE);
            binding.iconRight.setVisibility(View.GONE);
        });
        binding.iconLeft.setOnClickListener(new ItemClickListener(this, position, faqHolder, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FaqViewHolder extends BaseViewHolder {
        public static final int INITIAL_STATE = 0;

        public final ImageTextRowBinding binding;

        public FaqViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
