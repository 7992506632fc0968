/*
 * Shows one RecyclerView row per customer feedback detail, titled with the detail's question name.
 * Under the title it shows a rating bar or a comment box, chosen by looking that name up in the
 * question list. Both lists come from the caller by reference, and rows write rating and comment
 * changes straight into the detail objects, so the caller reads the answers from its own list. The
 * row count follows details only; questions serves just as a lookup of control types.
 */
package com.mitetix.paybyqr.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.FeedbackFormBinding;
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail;
import com.mitetix.paybyqr.feedback.model.FeedbackQuestion;

import java.util.ArrayList;
import java.util.List;

import com.payu.socketverification.util.a_2;

import kotlin.text.StringsKt;

public final class FeedbackAdapter extends BaseRecyclerAdapter {

    public final List<FeedbackQuestion> questions;
    public final List<CustomerFeedbackDetail> details;

    public FeedbackAdapter(ArrayList<FeedbackQuestion> questions, ArrayList<CustomerFeedbackDetail> details) {
        this.questions = questions;
        this.details = details;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder viewHolder = (FeedbackViewHolder) holder;
        String formQuestion = details.get(position).getQuestionName();
        viewHolder.binding.feedbackTitle.setText(formQuestion);
        // A row's views are reused for other questions while scrolling, so they show the rating
        // and comment kept in this detail, and the holder's listeners store changes back into it.
        viewHolder.detail = details.get(position);
        // The detail is assigned above, before the views are filled, because setRating and setText
        // fire the holder's listeners, which write into the current detail; with the previous
        // detail still set, this row's values would overwrite another question's answer.
        viewHolder.binding.ratingBar.setRating(viewHolder.detail.getScalepoint());
        viewHolder.binding.feedbackInput.setText(viewHolder.detail.getSuggestedComments());

        // Both inputs are hidden first so a reused row drops its previous question's control; if
        // no question matches, the row shows only its title.
        viewHolder.binding.ratingBar.setVisibility(View.GONE);
        viewHolder.binding.feedbackInput.setVisibility(View.GONE);
        // Show the input view that matches the question's control type
        for(FeedbackQuestion ques: questions) {
            // A case-sensitive substring test: the detail's name must occur inside the question
            // name, so more than one question can match and each match's type is applied.
            if (StringsKt.contains(ques.getQuestion_Name(), formQuestion, false)) {
                int type = ques.getControlType_Id();
                // Type 18604 shows the rating bar and 18602 the comment box; any other id leaves
                // both hidden.
                switch (type) {
                    case 18604: {
                        viewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 18602: {
                        viewHolder.binding.feedbackInput.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        FeedbackFormBinding adapterBinding = FeedbackFormBinding.inflate(inflater,
                parent, false);
        return new FeedbackViewHolder(adapterBinding);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public final class FeedbackViewHolder extends BaseViewHolder {

        public final FeedbackFormBinding binding;
        /** The detail of the question the row shows, set on each bind. */
        public CustomerFeedbackDetail detail;
        public FeedbackViewHolder(FeedbackFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder: each change goes into the detail the row shows now.
            binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                    detail.setScalepoint(a_2.Z0(rating)));
            binding.feedbackInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit, including the setText done on bind, is copied into the current
                    // detail.
                    detail.setSuggestedComments(String.valueOf(s));
                }
            });
        }
    }
}
