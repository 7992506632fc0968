/*
 * Family-statement filter screen, set up on each view creation. It binds SpinnerFilterBinding,
 * sets the header, shows the logo while hiding the title, profile and badge, and attaches a
 * DatePickHandler to the binding. It puts today's date in both date labels and fills two
 * MultiSelectionSpinners: spinnerTwo with seven transaction types and spinnerOne with two member
 * entries. The fragment registers itself as the listener of both spinners.
 */
package com.mitetix.sideMenu;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.databinding.SpinnerFilterBinding;
import com.mitetix.multispinner.MultiSelectionSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ViewFamilyStatementFragment extends ViewFamilyStatementHiltFragment implements MultiSelectionSpinner.MultiSelectionListener {

    public static final int DEFAULT_FLAG = 0x00;

    public int selectedMemberIndex;
    public int selectedTypeIndex;
    public SpinnerFilterBinding binding;

    /**
     * Final lists that outlive the view; onViewCreated refills them on every view creation.
     */
    public final ArrayList<String> transactionTypes = new ArrayList<>();
    public final ArrayList<String> familyMembers = new ArrayList<>();

    public int pageIndex;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        binding = SpinnerFilterBinding.bind(v);
        bindViews();

        binding.topHeader.title.setText(getString(R.string.title_view_family_statement));

        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);

        setProfileVisibility(View.GONE);
        loadProfileIcon();

        setNotificationBadgeDefault(this, View.GONE, 2);

        DatePickHandler datePickListener = new DatePickHandler();
        binding.setSpinnerModel(datePickListener);

        // Both date labels start at today's date
        String pattern = "dd-MM-yyyy";
        // Formatted with the device's default locale as a two-digit day, two-digit month and
        // four-digit year joined by dashes.
        String date = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());

        binding.labelOne.setText(date);
        binding.labelTwo.setText(date);

        // Cleared first so that a view recreated from the back stack does not get each type twice.
        transactionTypes.clear();
        transactionTypes.add("Add Money");
        transactionTypes.add("FASTag Transaction");
        transactionTypes.add("Quick Tap Txn");
        transactionTypes.add("PAY Your Friend");
        transactionTypes.add("PAYBACK Point");
        transactionTypes.add("Purchase");
        transactionTypes.add("Redemption");

        binding.spinnerTwo.setItems(transactionTypes);
        // Selections from this spinner reach this fragment through its MultiSelectionListener
        // methods.
        binding.spinnerTwo.setListener(this);

        // Cleared for the same reason as transactionTypes, so member entries are not added twice.
        familyMembers.clear();
        familyMembers.add("FamilyMember1");
        familyMembers.add("FamilyMember2");

        binding.spinnerOne.setItems(familyMembers);
        binding.spinnerOne.setListener(this);
    }

    @Override
    public void onSearchCleared() {

    }

    @Override
    public void onItemsSelected(List items) {

    }

    public final class DatePickHandler {
        // JAVA: the screen, for the data binding's date-picker callbacks
        public final ViewFamilyStatementFragment fragment = ViewFamilyStatementFragment.this;
    }

    // JAVA: the date the pickers open on, set by the data binding's click callbacks
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
}
