/*
 * Date-set callback shared by several screens: the pickerKind fixed at construction picks which
 * fragment type the target is cast to and which of its fields gets the chosen date. Kind 0 stores
 * a yyyy-MM-dd end date on FastlaneStatementFragment and also shows it, kinds 1 and 2 only fill a
 * text field, and every other kind fills ViewAssociationRequestFragment's to-date text.
 */
package com.mitetix.fastlane;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitetix.base.BaseFragment;
import com.mitetix.insurance.InsuranceFragment;
import com.mitetix.sideMenu.ApproveRqstFragment;
import com.mitetix.sideMenu.ViewAssociationRequestFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class is used to show date picker in different Fragments.
 * This class will have two object first is the Fragment object from where the DatePicker
 * class is called and
 * second is type of date picker((eg. from or To)).
 */

public final class FormDatePickerListener implements DatePickerDialog.OnDateSetListener
{
    public final BaseFragment target;

    public final int pickerKind;

    /**
     * Constructor.
     *
     * @param target     : Base Fragment
     * @param pickerKind : kind of picker
     *                   0 : FastlaneStatementFragment end date
     *                   1 : InsuranceFragment,
     *                   2 : ApproveRqstFragment,
     *                   any other : ViewAssociationRequestFragment
     */

    public FormDatePickerListener(BaseFragment target, int pickerKind) {

        this.pickerKind = pickerKind;
        this.target = target;

    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        // A target whose type does not match its kind fails the cast with ClassCastException.
        switch (pickerKind) {

            case 0:

                FastlaneStatementFragment fastlaneStatementFragment = (FastlaneStatementFragment) target;

                Calendar calendarFrom = Calendar.getInstance();
                // DatePicker and Calendar both count months from 0, so month passes straight
                // through; the time of day stays at now, but neither format prints it.
                calendarFrom.set(year, month, day);
                // Locale.US fixes the stored string's format whatever the device locale; only the
                // displayed copy follows Locale.getDefault().
                SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                fastlaneStatementFragment.endDate = sdfFrom.format(calendarFrom.getTime());
                SimpleDateFormat tempDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                fastlaneStatementFragment.binding.messageText
                        .setText(tempDate.format(calendarFrom.getTime()));

                break;


            case 1:

                InsuranceFragment insuranceFragment = (InsuranceFragment) target;
                Calendar c = Calendar.getInstance();

                c.set(year, month, day);
                // Unlike the other branches this one separates with slashes, dd/MM/yyyy.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                String strDate = sdf.format(c.getTime());

                insuranceFragment.getBinding().fourthEditText.setText(strDate.toString());

                break;

            case 2:

                ApproveRqstFragment approveRqstFragment = (ApproveRqstFragment) target;
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day);
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                approveRqstFragment.binding.emailText
                        .setText(dateFormat1.format(cal.getTime()));
                break;


            default:

                // Built by concatenation without zero padding, adding 1 to the zero-based month:
                // day 5 with month 2 shows as 5-3- followed by the year.
                ViewAssociationRequestFragment viewAssociationRequestFragment = (ViewAssociationRequestFragment) target;

                (viewAssociationRequestFragment.binding).toDateText
                        .setText(day + "-" + (month + 1) + "-" + year);
                break;

        }

    }
}
