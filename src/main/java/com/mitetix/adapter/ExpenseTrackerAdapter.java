/*
 * Shows one card per ExpenseTrackerModel in a RecyclerView, with diesel, petrol and domestic LPG
 * figures, the amount spent and the month. onCreateViewHolder inflates list_expense_tracker and
 * checks that every required child view is present. It wraps the five views it writes to in an
 * ExpenseTrackerBinding, held by an ExpenseViewHolder that also keeps the parent's Context.
 * onBindViewHolder reads the model at the position and fills those views through string resources.
 * getItemCount and binding both read the same list, so its contents decide what is drawn.
 */
package com.mitetix.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ExpenseTrackerBinding;
import com.mitetix.expense.ExpenseTrackerModel;
import com.mitetix.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class ExpenseTrackerAdapter extends BaseRecyclerAdapter {

    /**
     * Kept by reference from the constructor, not copied, so changes the caller makes to its list
     * reach getItemCount and onBindViewHolder directly; RecyclerView only redraws after the caller
     * notifies the adapter.
     */
    public final List<ExpenseTrackerModel> expenses;

    public ExpenseTrackerAdapter(ArrayList<ExpenseTrackerModel> expenses) {
        this.expenses = expenses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_expense_tracker, parent, false);
        // Tracks the first required child view that is missing from the layout
        int missingId = R.id.amountSpend;
        // Each lookup is tested for null in a fixed order, and missingId is set to that view's ID
        // just before its test. If diesel is the first absent view, every later test is skipped
        // and control falls through with missingId == R.id.diesel, so the exception names that
        // resource.
        AppCompatTextView amountSpend = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.amountSpend, view);
        if (amountSpend != null) {
            missingId = R.id.amountSpendHeading;
            // amountSpendHeading, bottomHeader, petrolIcon, rupeeIcon and volumeUsedHeading are
            // only checked for presence; the binding keeps just the five views that
            // onBindViewHolder writes to.
            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.amountSpendHeading, view) != null) {
                missingId = R.id.bottomHeader;
                if (com.payu.socketverification.util.a_2.W(R.id.bottomHeader, view) != null) {
                    missingId = R.id.diesel;
                    AppCompatTextView diesel = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.diesel,
                            view);
                    if (diesel != null) {
                        missingId = R.id.lpgDomestic;
                        AppCompatTextView lpgDomestic = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.lpgDomestic,
                                view);
                        if (lpgDomestic != null) {
                            missingId = R.id.monthYear;
                            AppCompatTextView monthYear = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.monthYear,
                                    view);
                            if (monthYear != null) {
                                missingId = R.id.petrol;
                                AppCompatTextView petrol = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.petrol,
                                        view);
                                if (petrol != null) {
                                    missingId = R.id.petrolIcon;
                                    if ((AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.petrolIcon,
                                            view) != null) {
                                        missingId = R.id.rupeeIcon;
                                        if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.rupeeIcon,
                                                view) != null) {
                                            missingId = R.id.volumeUsedHeading;
                                            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.volumeUsedHeading,
                                                    view) != null) {
                                                // The root is cast to CardView, so the layout's
                                                // top-level element must be a CardView or this
                                                // throws ClassCastException.
                                                ExpenseTrackerBinding binding = new ExpenseTrackerBinding((CardView) view,
                                                        amountSpend, diesel, lpgDomestic, monthYear, petrol);
                                                return new ExpenseViewHolder(binding, parent.getContext());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup gave null; getResourceName turns the numeric ID held in
        // missingId into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpenseViewHolder myViewHolder = (ExpenseViewHolder) holder;
        // position comes from RecyclerView and must be below expenses.size(), the value
        // getItemCount reports.
        ExpenseTrackerModel expenseTrackerModel = expenses.get(position);

        // The diesel value is substituted into diesel_value with String.format, and the result is
        // parsed as HTML so markup in the resource shows as styled text.
        myViewHolder.binding.diesel.setText(
                HtmlCompat.fromHtml(String.format(myViewHolder.context.
                        getString(R.string.diesel_value), expenseTrackerModel.getDiesel()), 63)
        );

        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices take the
        // single-argument overload in the else branch, which renders the same petrol and LPG
        // strings without a mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myViewHolder.binding.petrol.setText(
                    Html.fromHtml(
                            myViewHolder.context.getString(R.string.petrol_value, expenseTrackerModel.getPetrol()), Html.FROM_HTML_MODE_COMPACT
                    ), TextView.BufferType.SPANNABLE
            );

            myViewHolder.binding.lpgDomestic.setText(
                    Html.fromHtml(
                            myViewHolder.context.getString(R.string.lpg_domestic_value, expenseTrackerModel.getLpgDomestic()), Html.FROM_HTML_MODE_COMPACT
                    ), TextView.BufferType.SPANNABLE
            );
        } else {
            myViewHolder.binding.petrol.setText(Html.fromHtml(
                    myViewHolder.context.getString(R.string.petrol_value, expenseTrackerModel.getPetrol()))
            );

            myViewHolder.binding.lpgDomestic.setText(Html.fromHtml(
                    myViewHolder.context.getString(R.string.lpg_domestic_value, expenseTrackerModel.getLpgDomestic())
            ));
        }

        // The amount is formatted by AppUtils first and then inserted into dynamic_amount_integer,
        // so the shown text is whatever that resource wraps around the formatted number.
        String formattedValue = AppUtils.formatDecimalOrDefault(null, expenseTrackerModel.getAmountSpent(), null, 5);
        myViewHolder.binding.amountSpend.setText(myViewHolder.context.
                getString(R.string.dynamic_amount_integer, formattedValue));
        myViewHolder.binding.monthYear.setText(expenseTrackerModel.getMonthYear());
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    public final class ExpenseViewHolder extends BaseViewHolder {

        /**
         * Holds only the five views written per row; the Context comes from the RecyclerView
         * parent and resolves the string resources during binding.
         */
        public final ExpenseTrackerBinding binding;
        public final Context context;

        public ExpenseViewHolder(@NonNull ExpenseTrackerBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;
            this.context = context;
        }
    }
}
