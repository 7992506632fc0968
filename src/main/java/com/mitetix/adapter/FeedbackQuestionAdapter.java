/*
 * Lists the options of the first question in feedbackQuestions as radio buttons, one row per
 * option, and reads only element 0 of the list. On every bind, selectedPosition decides which row
 * is drawn checked. Each row's button gets one click listener when its holder is created.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.constants.ApiService;
import com.mitetix.feeback.AddFeedbackFragment;
import com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Data;

import java.util.List;

import kotlin.text.StringsKt;
import unnamed.ViewInflater;

public final class FeedbackQuestionAdapter extends RecyclerView.Adapter {
    public final List<Data> feedbackQuestions;
    /**
     * The row whose position equals this value is drawn checked. -1 matches no row, so no row is
     * checked until the value changes.
     */
    public int selectedPosition = -1;
    public final ApiService answerListener;

    public FeedbackQuestionAdapter(List<Data> feedbackQuestions, AddFeedbackFragment answerListener) {
        this.feedbackQuestions = feedbackQuestions;
        this.answerListener = answerListener;

    }

    @Override
    public final int getItemCount() {
        // At least one question is required, because an empty list throws
        // IndexOutOfBoundsException here. The item count is the option count of that first
        // question only.
        return feedbackQuestions.get(0).getQuestion_Option().getOption().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder vh = (FeedbackViewHolder) holder;
        // A null or blank option text hides its row (GONE). The row still counts toward
        // getItemCount and still has its checked state set below.
        if (feedbackQuestions.get(0).getQuestion_Option().getOption().get(position).getOption() != null && !StringsKt.isBlank(feedbackQuestions.get(0).getQuestion_Option().getOption().get(position).getOption())) {
            vh.radioButton.setText(feedbackQuestions.get(0).getQuestion_Option().getOption().get(position).getOption());
            vh.radioButton.setVisibility(View.VISIBLE);
        }
        else vh.radioButton.setVisibility(View.GONE);
        vh.radioButton.setChecked(selectedPosition == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_feedback_list, parent, false);
        return new FeedbackViewHolder(view);
    }

    public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            this.radioButton=itemView.findViewById(R.id.radioButton);
            // The listener is attached once per holder rather than on every bind, and it is given
            // the holder instead of a position, so a recycled holder keeps the same listener.
            radioButton.setOnClickListener(new AdapterClickListener(FeedbackQuestionAdapter.this, this,1));
        }
    }
}
