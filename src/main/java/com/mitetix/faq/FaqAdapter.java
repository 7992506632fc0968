package com.mitetix.faq;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.ItemClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.FaqItemBinding;
import com.mitetix.databinding.FaqItemBinding2;
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.List;

/**
 * FAQ rows: the question, and its answer shown below it while the row is expanded. One row at a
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs, parent, false);
        return new FaqViewHolder(new FaqItemBinding(view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqHolder = (FaqViewHolder) holder;
        FaqItemBinding2 binding = faqHolder.binding;
        Data item = items.get(position);
        String question = item.getQuestion() == null ? "" : item.getQuestion().trim();
        String answer = item.getAnswer() == null ? "" : item.getAnswer().replace("\"<p>", "").replace("</p>\"", "");
        binding.questionText.setText(question);
        binding.answerText.setText(Html.fromHtml(answer).toString());
        boolean expanded = position == expandedPosition;
        binding.answer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.collapseIcon.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.expandIcon.setVisibility(expanded ? View.GONE : View.VISIBLE);
        binding.expandIcon.setOnClickListener(v -> {
            int previous = expandedPosition;
            expandedPosition = position;
            if (previous != -1 && previous != position) {
                notifyItemChanged(previous);
            }
            binding.answer.setVisibility(View.VISIBLE);
            binding.collapseIcon.setVisibility(View.VISIBLE);
            binding.expandIcon.setVisibility(View.GONE);
        });
        binding.collapseIcon.setOnClickListener(new ItemClickListener(this, position, faqHolder, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FaqViewHolder extends BaseViewHolder {
        public static final int INITIAL_STATE = 0;

        public final FaqItemBinding2 binding;

        public FaqViewHolder(FaqItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
