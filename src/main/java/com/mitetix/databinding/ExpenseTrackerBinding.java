/*
 * Holds the card root and five text views of one expense-tracker entry. The caller finds the views
 * itself and passes them to the public constructor, which stores them without checks. getRoot
 * returns the same card as the public root field, so the object can serve wherever a ViewBinding
 * is expected.
 */
package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of list_expense_tracker: one month of the expense tracker (spent amount, fuel and
 * LPG shares, month).
 */
public final class ExpenseTrackerBinding implements ViewBinding {
    public final CardView root;

    public final AppCompatTextView amountSpend;

    public final AppCompatTextView diesel;

    public final AppCompatTextView lpgDomestic;

    public final AppCompatTextView monthYear;

    public final AppCompatTextView petrol;

    public ExpenseTrackerBinding(CardView root, AppCompatTextView amountSpend, AppCompatTextView diesel,
            AppCompatTextView lpgDomestic, AppCompatTextView monthYear, AppCompatTextView petrol) {
        this.root = root;
        this.amountSpend = amountSpend;
        this.diesel = diesel;
        this.lpgDomestic = lpgDomestic;
        this.monthYear = monthYear;
        this.petrol = petrol;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
