/*
 * Reacts to radio group changes on three different screens, chosen by pageType: 0 drives
 * LpgPayCodeFragment's lookup fields, 1 drives GiveUpSubsidyFragment's cylinder size, and every
 * other value drives SuvidhaStatusCheckFragment. The stored fragment is cast to the screen type
 * for that branch, so the pageType given to the constructor must match the fragment passed with
 * it. Each branch compares checkedId against known radio button ids; in the LPG and subsidy
 * branches an id that matches none of them changes no view.
 */
package com.mitetix.fragments.payBypayCode;

import android.view.View;
import android.widget.RadioGroup;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.AbstractSuvidhaBinding;
import com.mitetix.databinding.PayBypayCodeFormBinding;
import com.mitetix.hpGas.GiveUpSubsidyFragment;
import com.mitetix.suvidha.SuvidhaStatusCheckFragment;

/**
 * Radio group listener shared by several fragments; pageType selects which
 * fragment's views are updated.
 */
public final class PaymentTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held for the listener's lifetime and read on every callback; it is cast per branch rather
     * than stored typed, so one listener class serves all three screens.
     */
    public final BaseFragment fragment;
    /**
     * Branch selector: 0 and 1 pick the LPG and subsidy screens, and every other int falls to the
     * default branch.
     */
    public final int pageType;

    /**
     * Takes the fragment first and the page type second and checks neither, so a pageType that
     * does not match the fragment's class shows up only as a ClassCastException on the first check
     * change.
     */
    public PaymentTypeCheckListener(BaseFragment baseFragment, int i) {
        this.pageType = i;
        this.fragment = baseFragment;
    }

    /**
     * radioGroup is never read; only checkedId and pageType decide what changes.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AbstractSuvidhaBinding abstractSuvidhaBinding = null;
        PayBypayCodeFormBinding payBypayCodeFormBinding = null;

        BaseFragment fragment = this.fragment;
        switch (this.pageType) {
            case 0:
                // Unchecked cast: a listener built with pageType 0 must hold an
                // LpgPayCodeFragment.
                LpgPayCodeFragment lpgPayCodeFragment = (LpgPayCodeFragment) fragment;
                // The three if blocks each show one lookup layout and hide the other two, so after
                // any match exactly one of mobile number, consumer number and LPG id is visible;
                // for example radiobtnConsumerNo leaves lLConsumerNoLayout VISIBLE and
                // lLMobileNoLayout and lLLPGIdLayout GONE. An id matching none of the three leaves
                // all layouts as they were.
                if (R.id.radiobtnMobNo == checkedId) {
                    // The binding is read from the fragment again before every view change instead
                    // of being held in one local.
                    PayBypayCodeFormBinding payBypayCodeFormBinding2 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding2 == null) {
                        payBypayCodeFormBinding2 = null;
                    }
                    payBypayCodeFormBinding2.lLMobileNoLayout.setVisibility(View.VISIBLE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding3 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding3 == null) {
                        payBypayCodeFormBinding3 = null;
                    }
                    payBypayCodeFormBinding3.lLConsumerNoLayout.setVisibility(View.GONE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding4 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding4 == null) {
                        payBypayCodeFormBinding4 = null;
                    }
                    payBypayCodeFormBinding4.lLLPGIdLayout.setVisibility(View.GONE);
                }
                if (R.id.radiobtnConsumerNo == checkedId) {
                    PayBypayCodeFormBinding payBypayCodeFormBinding5 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding5 == null) {
                        payBypayCodeFormBinding5 = null;
                    }
                    payBypayCodeFormBinding5.lLConsumerNoLayout.setVisibility(View.VISIBLE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding6 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding6 == null) {
                        payBypayCodeFormBinding6 = null;
                    }
                    payBypayCodeFormBinding6.lLMobileNoLayout.setVisibility(View.GONE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding7 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding7 == null) {
                        payBypayCodeFormBinding7 = null;
                    }
                    payBypayCodeFormBinding7.lLLPGIdLayout.setVisibility(View.GONE);
                }
                if (R.id.radiobtnLpgId == checkedId) {
                    PayBypayCodeFormBinding payBypayCodeFormBinding8 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding8 == null) {
                        payBypayCodeFormBinding8 = null;
                    }
                    payBypayCodeFormBinding8.lLLPGIdLayout.setVisibility(View.VISIBLE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding9 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding9 == null) {
                        payBypayCodeFormBinding9 = null;
                    }
                    payBypayCodeFormBinding9.lLMobileNoLayout.setVisibility(View.GONE);
                    PayBypayCodeFormBinding payBypayCodeFormBinding10 = lpgPayCodeFragment.binding;
                    if (payBypayCodeFormBinding10 != null) {
                        payBypayCodeFormBinding = payBypayCodeFormBinding10;
                    }
                    payBypayCodeFormBinding.lLConsumerNoLayout.setVisibility(View.GONE);
                } else {
                    int initialValue = LpgPayCodeFragment.INITIAL_VALUE;
                }
                break;
            // Records the chosen size and mirrors the choice onto the 14.2 kg and 5 kg radios.
            // It also swaps which one uses the button_selected background.
            case 1:
                // Unchecked cast: pageType 1 must come with a GiveUpSubsidyFragment.
                GiveUpSubsidyFragment giveUpSubsidyFragment = (GiveUpSubsidyFragment) fragment;
                // typeOptionThree is the 14.2 kg view and typeOptionTwo the 5 kg view;
                // setCylinderSize receives the literal 14.2KG here.
                if (R.id.radioBtnFourteenKgGas == checkedId) {
                    giveUpSubsidyFragment.setCylinderSize("14.2KG");
                    giveUpSubsidyFragment.getBinding().typeOptionThree.setChecked(true);
                    giveUpSubsidyFragment.getBinding().typeOptionTwo.setChecked(false);
                    giveUpSubsidyFragment.getBinding().typeOptionThree.setBackgroundResource(R.drawable.button_selected);
                    giveUpSubsidyFragment.getBinding().typeOptionTwo.setBackgroundResource(R.drawable.button_unselected);
                }
                // Mirror of the block above: 5KG stored, typeOptionTwo checked and highlighted,
                // typeOptionThree unchecked with button_unselected. An id matching neither block
                // leaves size and views unchanged.
                if (R.id.radioBtnFiveKgGas == checkedId) {
                    giveUpSubsidyFragment.setCylinderSize("5KG");
                    giveUpSubsidyFragment.getBinding().typeOptionThree.setChecked(false);
                    giveUpSubsidyFragment.getBinding().typeOptionTwo.setChecked(true);
                    giveUpSubsidyFragment.getBinding().typeOptionTwo.setBackgroundResource(R.drawable.button_selected);
                    giveUpSubsidyFragment.getBinding().typeOptionThree.setBackgroundResource(R.drawable.button_unselected);
                } else {
                    int defaultMode = GiveUpSubsidyFragment.DEFAULT_MODE;
                }
                break;
            // Every pageType other than 0 and 1 lands here, for example 2 or -1, so the fragment
            // must then be a SuvidhaStatusCheckFragment.
            default:
                // Self (rbSelf) shows only helperText; any other choice shows
                // subtitleText, inputField and submitButton instead.
                SuvidhaStatusCheckFragment suvidhaStatus = (SuvidhaStatusCheckFragment) fragment;
                // Only an exact rbSelf id takes this path; any other id, including the -1
                // RadioGroup reports when its check is cleared, takes the else path and shows the
                // input controls.
                if (checkedId == R.id.rbSelf) {
                    // getBinding is called again before each of the four view changes.
                    AbstractSuvidhaBinding abstractSuvidhaBinding2 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding2 == null) {
                        abstractSuvidhaBinding2 = null;
                    }
                    abstractSuvidhaBinding2.helperText.setVisibility(View.VISIBLE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding3 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding3 == null) {
                        abstractSuvidhaBinding3 = null;
                    }
                    abstractSuvidhaBinding3.subtitleText.setVisibility(View.GONE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding4 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding4 == null) {
                        abstractSuvidhaBinding4 = null;
                    }
                    abstractSuvidhaBinding4.inputField.setVisibility(View.GONE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding5 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding5 != null) {
                        abstractSuvidhaBinding = abstractSuvidhaBinding5;
                    }
                    abstractSuvidhaBinding.submitButton.setVisibility(View.GONE);
                } else {
                    // Example: picking rbSelf and then another button first hides subtitleText,
                    // inputField and submitButton, then shows all three again and hides
                    // helperText.
                    AbstractSuvidhaBinding abstractSuvidhaBinding2 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding2 == null) {
                        abstractSuvidhaBinding2 = null;
                    }
                    abstractSuvidhaBinding2.helperText.setVisibility(View.GONE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding3 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding3 == null) {
                        abstractSuvidhaBinding3 = null;
                    }
                    abstractSuvidhaBinding3.subtitleText.setVisibility(View.VISIBLE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding4 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding4 == null) {
                        abstractSuvidhaBinding4 = null;
                    }
                    abstractSuvidhaBinding4.inputField.setVisibility(View.VISIBLE);
                    
                    AbstractSuvidhaBinding abstractSuvidhaBinding5 = suvidhaStatus.getBinding();
                    if (abstractSuvidhaBinding5 != null) {
                        abstractSuvidhaBinding = abstractSuvidhaBinding5;
                    }
                    abstractSuvidhaBinding.submitButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
