/*
 * Wraps an inflated points-summary view: bind finds five children by id and the private
 * constructor stores them. That makes bind the only way to get an instance, and the caller must
 * inflate the layout first.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of fragment_lubes__points.xml: the lube loyalty points summary. */
public final class LubesPointsBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView earnedPointsText;
    public final AppCompatTextView consumedPointsText;
    public final ConstraintLayout bonusPointsRow;
    public final AppCompatTextView bonusPointsText;

    private LubesPointsBinding(View rootView, AppCompatTextView pointsText, AppCompatTextView earnedPointsText,
            AppCompatTextView consumedPointsText, ConstraintLayout bonusPointsRow, AppCompatTextView bonusPointsText) {
        this.rootView = rootView;
        this.pointsText = pointsText;
        this.earnedPointsText = earnedPointsText;
        this.consumedPointsText = consumedPointsText;
        this.bonusPointsRow = bonusPointsRow;
        this.bonusPointsText = bonusPointsText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LubesPointsBinding bind(View rootView) {
        // Field and id names differ: pointsText comes from tvTotalPoints, earnedPointsText from
        // tvEarnedPoints, consumedPointsText from tvConsumedPoints and bonusPointsRow from
        // layoutBonusPoints. An id missing from the view leaves its field null.
        return new LubesPointsBinding(rootView, rootView.findViewById(R.id.tvTotalPoints), rootView.findViewById(R.id.tvEarnedPoints),
                rootView.findViewById(R.id.tvConsumedPoints), rootView.findViewById(R.id.layoutBonusPoints),
                rootView.findViewById(R.id.tvBonusPoints));
    }
}
