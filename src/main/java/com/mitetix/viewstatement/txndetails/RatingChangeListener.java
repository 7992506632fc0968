/*
 * Rebuilds the feedback list whenever the rating bar changes. It empties the fragment's adapter,
 * stores the whole-star rating in the fragment's position field, copies every entry whose star
 * value matches into the adapter, then sets the feedback header text for low or high ratings. It
 * shares the adapter, entries list and binding with the fragment, so the fragment must have
 * created them before the bar can fire.
 */
package com.mitetix.viewstatement.txndetails;

import android.view.View;
import android.widget.RatingBar;

import com.mitetix.R;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.viewstatement.model.TransactionFeedbackListByScale;

import java.util.ArrayList;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment;

    public RatingChangeListener(com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {
        FeedbackAdapter adapter = fragment.adapter;
        if (adapter == null) {
            adapter = null;
        }
        // Removes the head item one at a time; indexOf on element 0 gives 0 on each pass, so the
        // view is told about a removal at index 0 until the list is empty.
        while (adapter.getItemCount() > 0) {
            int pos = adapter.scales.indexOf(adapter.scales.get(0));
            if (pos > -1) {
                adapter.scales.remove(adapter.scales.get(0));
                adapter.notifyItemRemoved(pos);
            }
        }
        com.mitetix.viewstatement.txndetails.TransactionDetailsFragment owner = fragment;
        // The cast drops the fraction, so 3.5 stars becomes 3 and matches entries whose star value
        // is 3.
        int selectedStars = (int) ratingBar.getRating();
        owner.position = selectedStars;
        ArrayList<TransactionFeedbackListByScale> entry = (ArrayList<TransactionFeedbackListByScale>) (ArrayList<?>) owner.entries;
        for (TransactionFeedbackListByScale transactionFeedbackListByScale : entry) {
            if (transactionFeedbackListByScale.getStarPointValue() == owner.position) {
                FeedbackAdapter adapter1 = owner.adapter;
                if (adapter1 == null) {
                    adapter1 = null;
                }
                adapter1.scales.add(transactionFeedbackListByScale);
                adapter1.notifyDataSetChanged();
            }
        }
        kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(0, 3);
        Integer starCount = (int) ratingBar.getRating();
        // 0 to 3 stars shows the issue prompt, 4 or 5 the happy prompt; any other value leaves the
        // header as it was.
        if (starCount != null && starCount >= 0 && starCount <= intRange.getLast()) {
            TransactionDetailsBinding binding = fragment.binding;
            (binding == null ? null : binding).feedbackHeader.setText(fragment.getString(R.string.select_your_issue));
            TransactionDetailsBinding binding1 = fragment.binding;
            (binding1 == null ? null : binding1).feedbackHeader.setVisibility(View.VISIBLE);
        } else if (4 <= (int) ratingBar.getRating() && (int) ratingBar.getRating() < 6) {
            TransactionDetailsBinding binding = fragment.binding;
            (binding == null ? null : binding).feedbackHeader.setText(fragment.getString(R.string.you_are_happy_with));
            TransactionDetailsBinding binding1 = fragment.binding;
            (binding1 == null ? null : binding1).feedbackHeader.setVisibility(View.VISIBLE);
        }
    }
}
