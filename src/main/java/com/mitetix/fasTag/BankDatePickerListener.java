/*
 * Delivers the date chosen in a DatePickerDialog to one of several fragments, with kind choosing
 * the target. Each numbered case casts host to the fragment class it expects. It builds a Calendar
 * from the picker's year, zero-based month and day, and writes the date as dd-MM-yyyy into one
 * TextView of that fragment's binding. Case 0 also passes a yyyy-MM-dd string to
 * FastagStatementFragment.setToDate. The default case skips Calendar and writes a
 * month/two-digit-year expiry string for ResetUpiCardExpiryFragment, and the listener holds no
 * state beyond kind and host.
 */
package com.mitetix.fasTag;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitetix.databinding.FasTagBinding2;
import com.mitetix.databinding.ResetUpiBinding;
import com.mitetix.lubes.LubesOrderHistoryFragment;
import com.mitetix.sideMenu.ChildAssociationRequestFragment;
import com.mitetix.sideMenu.ViewFamilyStatementFragment;
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.StringUtils;

/**
 * Date-set listener shared by several fragments; {@code kind} selects the fragment and the field
 * that receive the picked date.
 */
public final class BankDatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Selects the branch in onDateSet. Values 0 to 3 each expect their own host class, and every
     * other value is treated as the card-expiry screen, so pairing a kind with a host of another
     * class ends in ClassCastException.
     */
    public final int kind;
    /**
     * Fragment the date is written to; each case casts it to the class that case expects.
     */
    public final Fragment host;

    /**
     * month arrives zero-based, as Calendar uses it, so the Calendar cases pass it straight to
     * Calendar.set while the default case adds one.
     */
    @Override public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (kind) {
            case 0: {
                FastagStatementFragment statementFragment = (FastagStatementFragment) host;
                int defaultArg = FastagStatementFragment.DEFAULT_ARG;
                Calendar newDate = Calendar.getInstance();
                // Calendar.set changes only year, month and day; the current time of day stays but
                // neither pattern prints it. Example: 2024, 0, 15 yields "2024-01-15" for
                // setToDate and "15-01-2024" on screen.
                newDate.set(year, month, day);
                // Locale.US keeps ASCII digits in the value handed to the fragment, whereas the
                // display string below follows the device locale.
                String selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.getTime());
                statementFragment.setToDate(selectedDate);
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newDate.getTime());
                FasTagBinding2 fasTagBinding2 = statementFragment.binding;
                if (fasTagBinding2 == null) {
                    fasTagBinding2 = null;
                }
                // The to-date shows in amountText; DatePickerListener's case 0 puts the from-date
                // into titleText of the same binding.
                fasTagBinding2.amountText.setText(date);
                break;
            }
            case 1: {
                LubesOrderHistoryFragment orderHistoryFragment = (LubesOrderHistoryFragment) host;
                int defaultIndex = LubesOrderHistoryFragment.DEFAULT_INDEX;
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                // The second order-history date goes to titleView; DatePickerListener fills
                // footerView.
                TextView textView = orderHistoryFragment.getBinding().titleView;
                Date time = newDate.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView.setText(simpleDateFormat.format(time));
                break;
            }
            case 2: {
                ChildAssociationRequestFragment viewAssociationRequestFragment2 = (ChildAssociationRequestFragment) this.host;
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(year, month, day);
                // subtitleText here; DatePickerListener's kind 3 writes titleText of the same
                // fragment.
                TextView textView4 = viewAssociationRequestFragment2.getBinding().subtitleText;
                Date time4 = calendar4.getTime();
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView4.setText(simpleDateFormat4.format(time4));
                break;
            }
            case 3: {
                ViewFamilyStatementFragment viewFamilyStatementFragment = (ViewFamilyStatementFragment) this.host;
                int defaultFlag = ViewFamilyStatementFragment.DEFAULT_FLAG;
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                // This date goes to labelTwo; the matching case in DatePickerListener fills
                // labelOne.
                TextView textView = viewFamilyStatementFragment.binding.labelTwo;
                Date time = calendar.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                textView.setText(simpleDateFormat.format(time));
                break;
            }
            default: {
                ResetUpiCardExpiryFragment resetUpiFragment = (ResetUpiCardExpiryFragment) host;
                // The year is cut to two digits by subtracting 2000, which holds only for 2000 to
                // 2099; year 2031 becomes 31. The month comes zero-based, as the picker's value.
                int cardMonth = month + 1;
                // Example: month 2 gives cardMonth 3, padded to "03", and year 2031 gives "03/31";
                // month 11 gives 12, already two digits, so "12/31".
                String formattedDate = String.valueOf(
                        cardMonth < 10 ? (Object) StringUtils.concat("0", cardMonth) : (Object) Integer.valueOf(cardMonth)) + "/" + (year - 2000);
                ResetUpiBinding binding = resetUpiFragment.binding;
                // binding is read directly with no check, so the pick must arrive while the expiry
                // screen's view is bound.
                binding.inputUpi.setText(formattedDate);
                break;
            }
        }
    }

    public BankDatePickerListener(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
