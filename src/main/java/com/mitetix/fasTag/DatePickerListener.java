/*
 * Delivers a date picked in a DatePickerDialog to one of seven fragment setups chosen by kind.
 * Most cases cast host, build a Calendar from the picker's year, zero-based month and day, and
 * show the date as dd-MM-yyyy in one TextView of the host's binding. Cases 0 and 2 and the default
 * case also hand the host a yyyy-MM-dd string in the US locale through a setter. Case 5 shows a
 * month/year string without Calendar. On the fuel statement, order history, association and family
 * statement screens it fills the field that BankDatePickerListener leaves alone.
 */
package com.mitetix.fasTag;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FasTagBinding2;
import com.mitetix.databinding.ViewStatementBinding2;
import com.mitetix.lubes.LubesOrderHistoryFragment;
import com.mitetix.rewardingStatement.RewardingStatementFragment;
import com.mitetix.sideMenu.ChildAssociationRequestFragment;
import com.mitetix.sideMenu.ViewFamilyStatementFragment;
import com.mitetix.suvidha.SurakshaHouseReplacementFragment;
import com.mitetix.viewstatement.StatementTransactionsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.StringUtils;

/**
 * Date-set listener shared by several fragments; {@code kind} selects the fragment and the field
 * that receive the picked date.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Picks the case in onDateSet. Values 0 to 5 each need a specific host type, and any other
     * value falls to StatementTransactionsFragment, so a host of the wrong type fails the cast with
     * ClassCastException.
     */
    public final int kind;
    /**
     * Typed as BaseFragment, so every host here shares that base; each case narrows it with a
     * cast.
     */
    public final BaseFragment host;

    /**
     * Runs once per confirmed pick; with no stored state, repeated picks simply overwrite the same
     * field.
     */
    @Override public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0: {
                FastagStatementFragment statementFragment = (FastagStatementFragment) host;
                int defaultArg = FastagStatementFragment.DEFAULT_ARG;
                Calendar newDate = Calendar.getInstance();
                // Only year, month and day change; the time of day from getInstance remains but is
                // not printed. Example: 2024, 11, 31 gives "2024-12-31" and "31-12-2024".
                newDate.set(year, month, dayOfMonth);
                String selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime());
                // Stores the machine-format date on the fragment, while the next line builds the
                // localized text for display.
                statementFragment.setFromDate(selectedDate);
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newDate.getTime());
                FasTagBinding2 fasTagBinding2 = statementFragment.binding;
                if (fasTagBinding2 == null) {
                    fasTagBinding2 = null;
                }
                fasTagBinding2.titleText.setText(date);
                break;
            }
            case 1: {
                LubesOrderHistoryFragment orderHistoryFragment = (LubesOrderHistoryFragment) host;
                int defaultIndex = LubesOrderHistoryFragment.DEFAULT_INDEX;
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                // Fills footerView; BankDatePickerListener's kind 1 fills titleView of the same
                // binding.
                TextView textView = orderHistoryFragment.getBinding().footerView;
                Date time = newDate.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView.setText(simpleDateFormat.format(time));
                break;
            }
            case 2: {
                RewardingStatementFragment rewardingStatementFragment = (RewardingStatementFragment) this.host;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year, month, dayOfMonth);
                // The US-locale string goes to setSelectedDate, and the screen's toDateText shows
                // the dd-MM-yyyy form.
                rewardingStatementFragment.setSelectedDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar2.getTime()));
                TextView textView2 = rewardingStatementFragment.binding.toDateText;
                Date time2 = calendar2.getTime();
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView2.setText(simpleDateFormat2.format(time2));
                break;
            }
            case 3: {
                ChildAssociationRequestFragment viewAssociationRequestFragment2 = (ChildAssociationRequestFragment) this.host;
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(year, month, dayOfMonth);
                // titleText here; BankDatePickerListener's kind 2 fills subtitleText on the same
                // fragment.
                TextView textView4 = viewAssociationRequestFragment2.getBinding().titleText;
                Date time4 = calendar4.getTime();
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView4.setText(simpleDateFormat4.format(time4));
                break;
            }
            case 4: {
                ViewFamilyStatementFragment viewFamilyStatementFragment = (ViewFamilyStatementFragment) this.host;
                int defaultFlag = ViewFamilyStatementFragment.DEFAULT_FLAG;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                // labelOne here; labelTwo comes from BankDatePickerListener's kind 3.
                TextView textView = viewFamilyStatementFragment.binding.labelOne;
                Date time = calendar.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView.setText(simpleDateFormat.format(time));
                break;
            }
            case 5: {
                SurakshaHouseReplacementFragment surakshaFragment = (SurakshaHouseReplacementFragment) host;
                // Unlike the other cases this skips Calendar and joins the one-based month and
                // the year with '/'.
                String formattedDate = String.valueOf(month + 1 < 10 ? (Object) StringUtils.concat("0", month + 1)
                        : (Object) Integer.valueOf(month + 1)) + '/' + year;
                // Example: month 8 becomes 9, padded to "09", giving "09/2024"; month 10 becomes
                // 11 and needs no padding, giving "11/2024". The text goes into errorText.
                surakshaFragment.binding.errorText.setText(formattedDate);
                break;
            }
            default: {
                // Reached for kind 6 and for every other value outside 0 to 5.
                StatementTransactionsFragment viewStatementFragment2 = (StatementTransactionsFragment) host;
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, dayOfMonth);
                String selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime());
                // Same flow as case 0 but on the statement transactions screen: yyyy-MM-dd is
                // stored via setFromDate and dd-MM-yyyy is shown in titleText.
                viewStatementFragment2.setFromDate(selectedDate);
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newDate.getTime());
                ViewStatementBinding2 viewStatementBinding2 = viewStatementFragment2.binding;
                if (viewStatementBinding2 == null) {
                    viewStatementBinding2 = null;
                }
                viewStatementBinding2.titleText.setText(date);
                break;
            }
        }
    }

    /**
     * host comes first, kind second.
     */
    public DatePickerListener(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
