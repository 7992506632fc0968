/*
 * Binds a list of FAQ entries into rows that show the question and a plain-text answer.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills that row from the
 * entry at the same position: it turns the answer's HTML into text and attaches click handlers to
 * both icons. The list is held by reference, and its size is the item count.
 */
package com.mitetix.contact.feedback;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ClickDispatcher;
import app.payment.ui.ClickDispatcher3;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class FaqAdapter extends BaseRecyclerAdapter {
    public final List<Data> items;

    public FaqAdapter(List<Data> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextRowBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_faq_feedback_two,
                        parent,
                        false
                );
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        // Leading and trailing whitespace is trimmed from the question before display.
        faqViewHolder.binding.subtitleText.setText(StringsKt.trim(items.get(position).getQuestion()).toString());
        // Strip the quoted paragraph wrapper before rendering the HTML answer as plain text
        String textHtml = StringsKt.replace(items.get(position).getAnswer(), "\"<p>", "", false);
        // For example, an answer stored as "<p>Yes</p>", quotes included, becomes Yes; answers
        // without these exact wrappers pass through unchanged.
        String text = StringsKt.replace(textHtml, "</p>\"", "", false);
        // Html.fromHtml parses the remaining tags and entities, so &amp; shows as &.
        String convertToText = Html.fromHtml(text).toString();
        faqViewHolder.binding.titleText.setText(convertToText);
        // Each icon gets its own dispatcher bound to this holder.
        faqViewHolder.binding.iconRight.setOnClickListener(new ClickDispatcher(faqViewHolder, 7));
        faqViewHolder.binding.iconLeft.setOnClickListener(new ClickDispatcher3(faqViewHolder, 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class FaqViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ImageTextRowBinding binding;

        public FaqViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
