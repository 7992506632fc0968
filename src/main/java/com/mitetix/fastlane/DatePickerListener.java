package com.mitetix.fastlane;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitetix.base.BaseFragment;
import com.mitetix.sideMenu.ApproveRqstFragment;
import com.mitetix.sideMenu.ViewAssociationRequestFragment;
import com.mitetix.viewstatement.StatementTransactionsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class is used to show date picker in different Fragments.
 * This class will have two object first is the Fragment object from where the DatePicker
 * class is called and
 * second is type of date picker((eg. from or To)).
 */

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    public final BaseFragment target;

    public final int pickerKind;

    /**
     * Constructor.
     *
     * @param target     : Base Fragment
     * @param pickerKind : kind of picker
     *                   0 : FastlaneStatementFragment start date
     *                   1 : ApproveRqstFragment,
     *                   2 : ViewAssociationRequestFragment,
     *                   any other : StatementTransactionsFragment
     */

    public DatePickerListener(BaseFragment target, int pickerKind) {

        this.pickerKind = pickerKind;
        this.target = target;

    }

    /**
     * The picker passes a zero-based month, which is what Calendar.set expects. Each kind casts
     * target to one fragment type, and a mismatch throws ClassCastException.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (pickerKind) {

            case 0:

                FastlaneStatementFragment fastlaneStatementFragment =
                        (FastlaneStatementFragment) target;

                Calendar calendarFrom = Calendar.getInstance();
                // Only the date fields change here. The time of day left by getInstance is never
                // formatted.
                calendarFrom.set(year, month, day);
                SimpleDateFormat sdfFrom =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The stored value is yyyy-MM-dd while the label shows dd-MM-yyyy. Anything
                // reading startDate relies on the first form.
                fastlaneStatementFragment.startDate = sdfFrom.format(calendarFrom.getTime());
                SimpleDateFormat tempDate =
                        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                fastlaneStatementFragment.binding.titleText
                        .setText(tempDate.format(calendarFrom.getTime()));

                break;


            case 1:

                ApproveRqstFragment approveRqstFragment =
                        (ApproveRqstFragment) target;
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day);
                // This kind only updates the label and stores no date value on the fragment.
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                approveRqstFragment.binding.nameText
                        .setText(dateFormat1.format(cal.getTime()));
                break;


            case 2:

                // Text is built by hand here: month + 1 converts the zero-based month, and parts
                // are not zero-padded. So day 5 with month index 2 shows "5-3-" then the year, not
                // "05-03-".
                ViewAssociationRequestFragment viewAssociationRequestFragment =
                        (ViewAssociationRequestFragment) target;

                (viewAssociationRequestFragment.binding).fromDateText
                        .setText(day + "-" + (month + 1) + "-" + year);
                break;

            // Every kind other than 0, 1 or 2 lands here, so a wrong kind value ends in a cast to
            // StatementTransactionsFragment.
            default:

                StatementTransactionsFragment viewStatementFragment2 =
                        (StatementTransactionsFragment) target;

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Stored as yyyy-MM-dd for the fragment, while the label below shows dd-MM-yyyy.
                viewStatementFragment2.setToDate(dateFormat.format(calendar.getTime()));
                SimpleDateFormat displayFormat =
                        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                viewStatementFragment2.binding.emptyText
                        .setText(displayFormat.format(calendar.getTime()));


                break;


        }

    }
}
