/*
 * Handles radio-group changes for two screens, chosen by type: type 0 drives a single versus
 * double choice on GiveUpSubsidyFragment, and any other type drives a hose-length choice on
 * SurakshaHouseReplacementFragment. The fragment field is cast to the matching class on every
 * change, so a type paired with the other fragment throws ClassCastException. Each branch keeps
 * two option views mutually exclusive by setting their checked state itself. It then updates the
 * fragment: a quantity string in one case, and in the other a call to d_2.C0 with the footer view
 * and hose amounts.
 */
package com.mitetix.hpGas;

import android.widget.RadioGroup;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.PortReasonBinding;
import com.mitetix.suvidha.SurakshaHouseReplacementFragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    // 0 handles the SBC/DBC choice, any other value the hose length choice
    public final int type;

    /**
     * Must be a GiveUpSubsidyFragment when type is 0 and a SurakshaHouseReplacementFragment
     * otherwise; the constructor does not check this.
     */
    public final BaseFragment fragment;

    public CheckedChangeListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (type) {
            case 0:
                GiveUpSubsidyFragment giveUpFragment = (GiveUpSubsidyFragment) this.fragment;
                // SBC sets quantity "1", checks and highlights typeOptionFive and clears
                // typeOptionOne; the DBC block below does the opposite with "2". Any other checked
                // id changes nothing.
                if (R.id.radioBtnSBC == checkedId) {
                    giveUpFragment.setQuantity("1");
                    giveUpFragment.getBinding().typeOptionOne.setChecked(false);
                    giveUpFragment.getBinding().typeOptionFive.setChecked(true);
                    giveUpFragment.getBinding().typeOptionFive.setBackgroundResource(com.mitetix.R.drawable.button_selected);
                    giveUpFragment.getBinding().typeOptionOne.setBackgroundResource(com.mitetix.R.drawable.button_unselected);
                }
                if (R.id.radioBtnDBC == checkedId) {
                    giveUpFragment.setQuantity("2");
                    giveUpFragment.getBinding().typeOptionOne.setChecked(true);
                    giveUpFragment.getBinding().typeOptionFive.setChecked(false);
                    giveUpFragment.getBinding().typeOptionOne.setBackgroundResource(com.mitetix.R.drawable.button_selected);
                    giveUpFragment.getBinding().typeOptionFive.setBackgroundResource(com.mitetix.R.drawable.button_unselected);
                    return;
                }
                return;
            default:
                SurakshaHouseReplacementFragment replacementFragment = (SurakshaHouseReplacementFragment) this.fragment;
                PortReasonBinding portReasonBinding = null;
                // Only the two hose buttons act here; any other checked id returns without
                // changing anything.
                switch (checkedId) {
                    case R.id.rb1_2meter:
                        PortReasonBinding shortHoseBinding = replacementFragment.binding;
                        if (shortHoseBinding == null) {
                            shortHoseBinding = null;
                        }
                        // Unchecking the other radio by hand keeps only one hose length selected.
                        // The fragment's binding must already be set when this listener fires.
                        shortHoseBinding.secondRadio.setChecked(false);
                        PortReasonBinding shortHoseFooterBinding = replacementFragment.binding;
                        if (shortHoseFooterBinding != null) {
                            portReasonBinding = shortHoseFooterBinding;
                        }
                        // Passes the footer view, a context, the connection type, the secondRadio
                        // state and three hose amounts read from preferences. secondRadio was just
                        // cleared above, so its state is normally false here. A key that was never
                        // stored reads as 0, for example an absent "hosePMUY1pt2MtrAmt" passes 0.
                        com.payu.custombrowser.util.d_2.C0(portReasonBinding.footerText, replacementFragment.requireContext(), replacementFragment.getConnectionType(), portReasonBinding.secondRadio.isChecked(), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hoseNPMUY1pt5MtrAmt", 0), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hosePMUY1pt5MtrAmt", 0), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hosePMUY1pt2MtrAmt", 0));
                        return;
                    case R.id.rb1_5meter:
                        PortReasonBinding longHoseBinding = replacementFragment.binding;
                        if (longHoseBinding == null) {
                            longHoseBinding = null;
                        }
                        // Mirrors the rb1_2meter branch but clears firstRadio, so the secondRadio
                        // state passed below is whatever it currently holds.
                        longHoseBinding.firstRadio.setChecked(false);
                        PortReasonBinding longHoseFooterBinding = replacementFragment.binding;
                        if (longHoseFooterBinding != null) {
                            portReasonBinding = longHoseFooterBinding;
                        }
                        // Same argument order and preference keys as the rb1_2meter call, so both
                        // choices recompute the footer from identical inputs apart from the radio
                        // state.
                        com.payu.custombrowser.util.d_2.C0(portReasonBinding.footerText, replacementFragment.requireContext(), replacementFragment.getConnectionType(), portReasonBinding.secondRadio.isChecked(), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hoseNPMUY1pt5MtrAmt", 0), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hosePMUY1pt5MtrAmt", 0), replacementFragment.getHomeViewModel().getRepository().prefs.preferences.getInt("hosePMUY1pt2MtrAmt", 0));
                        return;
                    default:
                        return;
                }
        }
    }
}
