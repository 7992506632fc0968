/*
 * Applies a radio-group selection to one of two screens, chosen by the mode given at construction.
 * Mode 0 casts the target to GiveUpSubsidyFragment and any other mode casts it to
 * MakePaymentFragment, so a target that does not match its mode throws ClassCastException. On the
 * subsidy screen, the checked ID sets a Y or N flag, mirrors the choice onto two option buttons
 * and shows or hides a layout. On the payment screen, it shows one of three input layouts.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class OptionRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final BaseFragment target;

    public OptionRadioListener(BaseFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.mode) {
            case 0:
                GiveUpSubsidyFragment subsidyFragment = (GiveUpSubsidyFragment) this.target;
                // Yes sets flag Y, checks option four and clears option six, and shows the alert
                // only when an activity is attached. It then hides rootLayout and gives option
                // four the selected background.
                if (R.id.radioBtnYes == checkedId) {
                    subsidyFragment.setSubsidyFlag("Y");
                    subsidyFragment.getBinding().typeOptionFour.setChecked(true);
                    subsidyFragment.getBinding().typeOptionSix.setChecked(false);
                    FragmentActivity activity = subsidyFragment.getActivity();
                    if (activity != null) {
                        DialogHelpersKt.showErrorDialog(activity, subsidyFragment.getString(R.string.give_it_up_alert_msg));
                    }

                    subsidyFragment.getBinding().rootLayout.setVisibility(View.GONE);
                    subsidyFragment.getBinding().typeOptionFour.setBackgroundResource(R.drawable.button_selected);
                    subsidyFragment.getBinding().typeOptionSix.setBackgroundResource(R.drawable.button_unselected);
                }

                // This test compares checkedId with option six's own view ID, not a fixed resource
                // ID. A match applies the reverse state: flag N, option six checked and
                // highlighted, and rootLayout visible. An ID that matches neither test changes
                // nothing.
                if (subsidyFragment.getBinding().typeOptionSix.getId() == checkedId) {
                    subsidyFragment.setSubsidyFlag("N");
                    subsidyFragment.getBinding().typeOptionFour.setChecked(false);
                    subsidyFragment.getBinding().typeOptionSix.setChecked(true);
                    subsidyFragment.getBinding().rootLayout.setVisibility(View.VISIBLE);
                    subsidyFragment.getBinding().typeOptionSix.setBackgroundResource(R.drawable.button_selected);
                    subsidyFragment.getBinding().typeOptionFour.setBackgroundResource(R.drawable.button_unselected);
                } else {
                    int unused = GiveUpSubsidyFragment.DEFAULT_MODE;
                }
                break;
            default:
                MakePaymentFragment paymentFragment = (MakePaymentFragment) this.target;
                // Each of the three IDs makes its own layout visible and hides the other two. For
                // example, radiobtnLpgId shows layoutItem2 and hides items 1 and 3, and any other
                // ID leaves visibility as it was.
                if (R.id.radiobtnMobNo == checkedId) {
                    paymentFragment.binding.layoutItem3.setVisibility(View.VISIBLE);
                    paymentFragment.binding.layoutItem1.setVisibility(View.GONE);
                    paymentFragment.binding.layoutItem2.setVisibility(View.GONE);
                }

                if (R.id.radiobtnConsumerNo == checkedId) {
                    paymentFragment.binding.layoutItem1.setVisibility(View.VISIBLE);
                    paymentFragment.binding.layoutItem3.setVisibility(View.GONE);
                    paymentFragment.binding.layoutItem2.setVisibility(View.GONE);
                }

                if (R.id.radiobtnLpgId == checkedId) {
                    paymentFragment.binding.layoutItem2.setVisibility(View.VISIBLE);
                    paymentFragment.binding.layoutItem3.setVisibility(View.GONE);
                    paymentFragment.binding.layoutItem1.setVisibility(View.GONE);
                } else {
                    int unused = MakePaymentFragment.DEFAULT_MODE;
                }
        }

    }
}
