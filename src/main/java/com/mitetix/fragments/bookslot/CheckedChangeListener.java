/*
 * Applies radio-group selection changes to one of three screens, chosen by the kind value given at
 * construction, and changes that screen's views directly. Kind 0 casts the host to
 * BookSlotFragment, kind 1 to LpgBookingFragment, and any other value to
 * ChooseLpgBookingModeFragment. The kind must therefore match the fragment passed in, or the cast
 * throws ClassCastException. Each branch reads the host's view binding again on every call instead
 * of keeping it, so that binding must exist whenever the group can fire.
 */
package com.mitetix.fragments.bookslot;

import android.view.View;
import android.widget.RadioGroup;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.databinding.HpGasFormBinding;
import com.mitetix.databinding.HpGasFormBinding2;
import com.mitetix.hpGas.ChooseLpgBookingModeFragment;
import com.mitetix.hpGas.LpgBookingFragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged; 0 and 1 are matched exactly and every other int falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Fragment whose views are changed; it is stored as BaseFragment and cast inside each branch.
     */
    public final BaseFragment host;

    public CheckedChangeListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        BaseFragment fragment = this.host;
        HpGasFormBinding2 hpGasFormBinding2 = null;
        HpGasFormBinding hpGasFormBinding = null;
        switch (kind) {
            case 0:
                BookSlotFragment bookSlotFragment = (BookSlotFragment) fragment;
                // The postpaid and prepaid ids both reveal the fuel section and the selection
                // group. Any other checked id, including -1 when the group is cleared, changes
                // nothing.
                switch (checkedId) {
                    case R.id.radioButtonPostpaid:
                        bookSlotFragment.getBinding().fuel.setVisibility(View.VISIBLE);
                        bookSlotFragment.getBinding().rgSelection.setVisibility(View.VISIBLE);
                        return;
                    case R.id.radioButtonPrepaid:
                        bookSlotFragment.getBinding().fuel.setVisibility(View.VISIBLE);
                        bookSlotFragment.getBinding().rgSelection.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            case 1:
                LpgBookingFragment lpgBookingFragment = (LpgBookingFragment) fragment;
                // Self booking first copies the user mobile stored under userdatapreferences into
                // amountInput. Then, if the card option is checked, card gets the selected
                // background and cash the unselected one.
                int i3 = R.id.cbBookSelf;
                if (i3 == checkedId) {
                    HpGasFormBinding hpGasFormBinding1 = lpgBookingFragment.binding;
                    if (hpGasFormBinding1 == null) {
                        hpGasFormBinding1 = null;
                    }
                    PreferenceStore preferenceStore = lpgBookingFragment.preferences;
                    if (preferenceStore == null) {
                        preferenceStore = null;
                    }
                    // The text is replaced on every switch to self booking, overwriting anything
                    // already typed there.
                    hpGasFormBinding1.amountInput.setText(preferenceStore.getPreference("userdatapreferences", "user_mobile"));
                    HpGasFormBinding hpGasFormBinding3 = lpgBookingFragment.binding;
                    if (hpGasFormBinding3 == null) {
                        hpGasFormBinding3 = null;
                    }
                    if (hpGasFormBinding3.cardRadio.isChecked()) {
                        HpGasFormBinding hpGasFormBinding4 = lpgBookingFragment.binding;
                        if (hpGasFormBinding4 == null) {
                            hpGasFormBinding4 = null;
                        }
                        hpGasFormBinding4.cardRadio.setBackgroundResource(R.drawable.button_selected);
                        HpGasFormBinding hpGasFormBinding5 = lpgBookingFragment.binding;
                        if (hpGasFormBinding5 == null) {
                            hpGasFormBinding5 = null;
                        }
                        hpGasFormBinding5.cashRadio.setBackgroundResource(R.drawable.button_unselected);
                    }
                }
                // Booking for someone else leaves amountInput as it is and only restyles when cash
                // is checked: cash gets the selected background and card the unselected one. When
                // neither id matches, the method returns with no change.
                if (R.id.cbBookOther == checkedId) {
                    HpGasFormBinding hpGasFormBinding6 = lpgBookingFragment.binding;
                    if (hpGasFormBinding6 == null) {
                        hpGasFormBinding6 = null;
                    }
                    if (hpGasFormBinding6.cashRadio.isChecked()) {
                        HpGasFormBinding hpGasFormBinding7 = lpgBookingFragment.binding;
                        if (hpGasFormBinding7 == null) {
                            hpGasFormBinding7 = null;
                        }
                        hpGasFormBinding7.cashRadio.setBackgroundResource(R.drawable.button_selected);
                        HpGasFormBinding hpGasFormBinding8 = lpgBookingFragment.binding;
                        hpGasFormBinding = hpGasFormBinding8 != null ? hpGasFormBinding8 : null;
                        hpGasFormBinding.cardRadio.setBackgroundResource(R.drawable.button_unselected);
                        return;
                    }
                } else {
                }
                return;
            default:
                // The two ids are tested with separate ifs. Each match shows one container and
                // hides the other, so after a match exactly one of firstContainer and
                // secondContainer is visible.
                ChooseLpgBookingModeFragment modeFragment = (ChooseLpgBookingModeFragment) fragment;
                int i6 = R.id.radiobtn_BookNow;
                // Book and pay now checks secondRadioButton, hides secondContainer and shows
                // firstContainer.
                if (checkedId == R.id.radiobtn_BookandPaynow) {
                    HpGasFormBinding2 hpGasFormBinding3 = modeFragment.getBinding();
                    if (hpGasFormBinding3 == null) {
                        hpGasFormBinding3 = null;
                    }
                    hpGasFormBinding3.secondRadioButton.setChecked(true);
                    HpGasFormBinding2 hpGasFormBinding4 = modeFragment.getBinding();
                    if (hpGasFormBinding4 == null) {
                        hpGasFormBinding4 = null;
                    }
                    hpGasFormBinding4.secondContainer.setVisibility(View.GONE);
                    HpGasFormBinding2 hpGasFormBinding5 = modeFragment.getBinding();
                    if (hpGasFormBinding5 == null) {
                        hpGasFormBinding5 = null;
                    }
                    hpGasFormBinding5.firstContainer.setVisibility(View.VISIBLE);
                }
                // Book now does the reverse: it checks firstRadioButton, shows secondContainer and
                // hides firstContainer.
                if (i6 == checkedId) {
                    HpGasFormBinding2 hpGasFormBinding6 = modeFragment.getBinding();
                    if (hpGasFormBinding6 == null) {
                        hpGasFormBinding6 = null;
                    }
                    hpGasFormBinding6.firstRadioButton.setChecked(true);
                    HpGasFormBinding2 hpGasFormBinding7 = modeFragment.getBinding();
                    if (hpGasFormBinding7 == null) {
                        hpGasFormBinding7 = null;
                    }
                    hpGasFormBinding7.secondContainer.setVisibility(View.VISIBLE);
                    HpGasFormBinding2 hpGasFormBinding8 = modeFragment.getBinding();
                    if (hpGasFormBinding8 != null) {
                        hpGasFormBinding2 = hpGasFormBinding8;
                    }
                    hpGasFormBinding2.firstContainer.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
