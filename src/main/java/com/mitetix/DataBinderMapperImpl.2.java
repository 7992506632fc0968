package com.mitetix;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mitetix.databinding.InstaFuelPresetBinding;
import com.mitetix.databinding.LoyaltyTypeBindingImpl;
import com.mitetix.databinding.FilterTransactionsBinding;
import com.mitetix.databinding.OrderHistoryBinding;
import com.mitetix.databinding.InsuranceFormBinding2;
import com.mitetix.databinding.ConsumerDetailBinding;
import com.mitetix.databinding.BiometricSwitchBindingImpl;
import com.mitetix.databinding.KycHistoryBindingImpl;
import com.mitetix.databinding.ConsumerProfileBinding;
import com.mitetix.databinding.MpinSetupBindingImpl;
import com.mitetix.databinding.LpgConnectionBindingImpl;
import com.mitetix.databinding.EkycStatusBinding;
import com.mitetix.databinding.DistributorDetailsBinding;
import com.mitetix.databinding.PayBypayCodeBinding;
import com.mitetix.databinding.LpgProfileBinding;
import com.mitetix.databinding.FilterBarBinding;
import com.mitetix.databinding.LeakageComplaintBindingImpl;
import com.mitetix.databinding.LpgPayCodeBinding;
import com.mitetix.databinding.LubesImageSliderBinding;
import com.mitetix.databinding.PayBypayCodeBindingImpl;
import com.mitetix.databinding.LinkBankAccountBindingImpl;
import com.mitetix.databinding.WebViewFrameBinding;
import com.mitetix.databinding.WebViewBinding6;
import com.mitetix.databinding.DashboardPaybackBinding;
import com.mitetix.databinding.RedeemPointsBinding2;
import com.mitetix.databinding.GiveUpSubsidyBindingImpl;
import com.mitetix.databinding.RedeemPointsFragmentBinding;
import com.mitetix.databinding.MobileLoginBindingImpl;
import com.mitetix.databinding.RedeemPointsBinding3;
import com.mitetix.databinding.HelplineContactBinding;
import com.mitetix.databinding.IdentityDocumentBinding;
import com.mitetix.databinding.LoginOtpBindingImpl;
import com.mitetix.databinding.LpgConnectionBinding2;
import com.mitetix.databinding.ScanInfoBinding;
import com.mitetix.databinding.LubesBinding2;
import com.mitetix.databinding.DashboardBindingImpl;
import com.mitetix.databinding.PresetCardsBindingImpl;
import com.mitetix.databinding.HomeDashboardBinding;
import com.mitetix.databinding.KycBindingImpl;
import com.mitetix.databinding.ShopListBinding;
import com.mitetix.databinding.PresetListBinding;
import com.mitetix.databinding.RegistrationFormBindingImpl;
import com.mitetix.databinding.HeaderBinding4;
import com.mitetix.databinding.UpiFeedbackBinding;
import com.mitetix.databinding.HpGasListBinding;
import com.mitetix.databinding.PresetFuelBinding4;
import com.mitetix.databinding.PresetListBinding2;
import com.mitetix.databinding.LubesRecentTransactionBinding;
import com.mitetix.databinding.WalletFragmentBinding;
import com.mitetix.databinding.FragmentOrderHistoryBinding;

import unnamed.StringUtils;

/**
 * Maps localized layout indices to their generated binding classes. This part handles indices 101
 * to 150, and only after the view's tag confirms which layout the view was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 309 is only the initial capacity. SparseIntArray grows as entries are added, so this number
     * does not cap how many layouts can be registered.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(309);

    // Creates the binding for layout indices 101..150 after checking the view's layout tag.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Only ids 101 to 150 produce a binding here. Any other id, including 0 and negatives,
        // reaches the default branch and yields null rather than an exception, so callers must
        // check for null.
        switch(localizedLayoutId) {
            // Cases run in the alphabetical order of the layout names, from
            // fragment_feedback_k_y_c at 101 to the last name at 150. Underscore sorts before
            // lowercase letters, which is why fragment_h_p_lubes_contact (112) comes before
            // fragment_happy_coins_redemptions (113).
            case 101: {
                // The expected tag is "layout/" plus the layout name plus "_0". For example,
                // fragment_feedback_k_y_c gives "layout/fragment_feedback_k_y_c_0". Calling equals
                // on the literal means a null tag does not throw NullPointerException here. It
                // simply fails the match and reaches the IllegalArgumentException below.
                if ("layout/fragment_feedback_k_y_c_0".equals(tag)) {
                    // The binding class is chosen case by case and is not derived from the layout
                    // name, so read the case itself before changing a class.
                    return new KycBindingImpl(view, component);
                }
                // A known id paired with the wrong tag throws instead of returning null. This
                // keeps it distinct from an unknown id, and it means a view from one layout is
                // never bound with the class for another layout.
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_k_y_c is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/fragment_feedback_u_p_i_0".equals(tag)) {
                    // Here and in the later cases, class names often differ from their layout
                    // names. For example, fragment_feedback_u_p_i maps to UpiFeedbackBinding and
                    // fragment_loyalty (138) maps to LubesBinding2.
                    return new UpiFeedbackBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_u_p_i is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/fragment_feedback_wallet_0".equals(tag)) {
                    return new WalletFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_wallet is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/fragment_filter_transactions_0".equals(tag)) {
                    return new FilterTransactionsBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_filter_transactions is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/fragment_finger_print_0".equals(tag)) {
                    return new BiometricSwitchBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_finger_print is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/fragment_forgot_m_p_i_n2_0".equals(tag)) {
                    return new MpinSetupBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_forgot_m_p_i_n2 is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/fragment_fuel_paycode_0".equals(tag)) {
                    // PayBypayCodeBinding is used for fragment_fuel_paycode here, and
                    // PayBypayCodeBindingImpl for fragment_generate_paycode_constraint at 109. The
                    // two are separate classes for separate layouts and cannot be swapped.
                    return new PayBypayCodeBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fuel_paycode is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/fragment_gas_booking_statement_constraint_0".equals(tag)) {
                    return new FilterBarBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_gas_booking_statement_constraint is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/fragment_generate_paycode_constraint_0".equals(tag)) {
                    return new PayBypayCodeBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_generate_paycode_constraint is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/fragment_gift_voucher_web_view_0".equals(tag)) {
                    return new WebViewBinding6(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_gift_voucher_web_view is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/fragment_give_up_subsidy_constraint_0".equals(tag)) {
                    return new GiveUpSubsidyBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_give_up_subsidy_constraint is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/fragment_h_p_lubes_contact_0".equals(tag)) {
                    return new HelplineContactBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_h_p_lubes_contact is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/fragment_happy_coins_redemptions_0".equals(tag)) {
                    return new LpgConnectionBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_happy_coins_redemptions is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/fragment_home_constraint_new_dashboard_0".equals(tag)) {
                    return new DashboardBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_home_constraint_new_dashboard is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/fragment_home_delivery_0".equals(tag)) {
                    return new ShopListBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_home_delivery is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/fragment_hp_dashboard_0".equals(tag)) {
                    return new HpGasListBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_dashboard is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/fragment_hp_gas_booking_history_0".equals(tag)) {
                    // fragment_hp_gas_booking_history (117) uses FragmentOrderHistoryBinding, and
                    // fragment_hp_gas_order_history (118) uses OrderHistoryBinding. The similar
                    // names belong to different layouts.
                    return new FragmentOrderHistoryBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_gas_booking_history is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/fragment_hp_gas_order_history_0".equals(tag)) {
                    return new OrderHistoryBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_gas_order_history is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/fragment_hp_lpg_connection_request_0".equals(tag)) {
                    return new LpgConnectionBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_lpg_connection_request is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/fragment_hp_lpg_profile_0".equals(tag)) {
                    return new LpgProfileBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_lpg_profile is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/fragment_hp_new_lubricants_constraint_0".equals(tag)) {
                    return new LubesImageSliderBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hp_new_lubricants_constraint is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/fragment_hppay_coins_0".equals(tag)) {
                    return new DashboardPaybackBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hppay_coins is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/fragment_hppay_to_zillion_conversion_0".equals(tag)) {
                    return new RedeemPointsFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_hppay_to_zillion_conversion is invalid. Received: ", tag));
            }
            case 124: {
                // equals is an exact, case-sensitive match. The spellings in these tags, such as
                // "prrof" and "constartaint", must stay exactly as written, or every view from
                // that layout will fail the check.
                if ("layout/fragment_identity_prrof_constartaint_0".equals(tag)) {
                    return new IdentityDocumentBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_identity_prrof_constartaint is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/fragment_info_pay_by_qr_constraint_0".equals(tag)) {
                    return new ScanInfoBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_info_pay_by_qr_constraint is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/fragment_insta_fuel_0".equals(tag)) {
                    return new PresetCardsBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insta_fuel is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/fragment_insta_fuel_preset_0".equals(tag)) {
                    return new PresetListBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insta_fuel_preset is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/fragment_insta_fuel_preset_generation_0".equals(tag)) {
                    return new PresetFuelBinding4(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insta_fuel_preset_generation is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/fragment_insta_fuel_preset_menu_0".equals(tag)) {
                    return new PresetListBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insta_fuel_preset_menu is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/fragment_insta_view_preset_0".equals(tag)) {
                    return new InstaFuelPresetBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insta_view_preset is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/fragment_insurance_0".equals(tag)) {
                    return new InsuranceFormBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_insurance is invalid. Received: ", tag));
            }
            case 132: {
                // The double underscore in fragment_k_y_c__histry is part of the layout name and
                // must be kept as written.
                if ("layout/fragment_k_y_c__histry_0".equals(tag)) {
                    return new KycHistoryBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_k_y_c__histry is invalid. Received: ", tag));
            }
            case 133: {
                // This layout name itself ends in an underscore, fragment_k_y_c__status_.
                // Appending "_0" therefore produces "__0" at the end of the tag, while the message
                // below shows the name without the suffix.
                if ("layout/fragment_k_y_c__status__0".equals(tag)) {
                    return new EkycStatusBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_k_y_c__status_ is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/fragment_leakage_cmpln_0".equals(tag)) {
                    return new LeakageComplaintBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_leakage_cmpln is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/fragment_link_bank_account_0".equals(tag)) {
                    return new LinkBankAccountBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_link_bank_account is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/fragment_login_constraint_new_updated_0".equals(tag)) {
                    return new MobileLoginBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_login_constraint_new_updated is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/fragment_loginwith_mpin_new_0".equals(tag)) {
                    return new LoginOtpBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loginwith_mpin_new is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/fragment_loyalty_0".equals(tag)) {
                    return new LubesBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/fragment_loyalty_dashboard_0".equals(tag)) {
                    return new HomeDashboardBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_dashboard is invalid. Received: ", tag));
            }
            case 140: {
                // "registeratuion" is spelled exactly as in the tag and in the message. Correcting
                // only one of them breaks either the match or the error text.
                if ("layout/fragment_loyalty_registeratuion_page_0".equals(tag)) {
                    return new RegistrationFormBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_registeratuion_page is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/fragment_loyalty_track_0".equals(tag)) {
                    return new HeaderBinding4(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_track is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/fragment_loyalty_transaction_0".equals(tag)) {
                    return new LubesRecentTransactionBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_transaction is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/fragment_loyalty_type_0".equals(tag)) {
                    return new LoyaltyTypeBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_type is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/fragment_lpg_consumer_detail_constraint_0".equals(tag)) {
                    return new ConsumerDetailBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lpg_consumer_detail_constraint is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/fragment_lpg_customer_profile_constraint_0".equals(tag)) {
                    return new ConsumerProfileBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lpg_customer_profile_constraint is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/fragment_lpg_distributor_profile_constarint_0".equals(tag)) {
                    // "constarint" here is a different misspelling from "constartaint" in case
                    // 124. Each tag is matched on its own.
                    return new DistributorDetailsBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lpg_distributor_profile_constarint is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/fragment_lpg_paycode_0".equals(tag)) {
                    return new LpgPayCodeBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lpg_paycode is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/fragment_lube_distributor_0".equals(tag)) {
                    return new WebViewFrameBinding(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lube_distributor is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/fragment_lube_point_redeem_0".equals(tag)) {
                    // fragment_lube_point_redeem maps to RedeemPointsBinding2, and
                    // fragment_lubes_coin_to_hppay (150) maps to RedeemPointsBinding3. The numeric
                    // suffixes do not follow case order, so they are not positions in this switch.
                    return new RedeemPointsBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lube_point_redeem is invalid. Received: ", tag));
            }
            case 150: {
                if ("layout/fragment_lubes_coin_to_hppay_0".equals(tag)) {
                    return new RedeemPointsBinding3(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_coin_to_hppay is invalid. Received: ", tag));
            }
            // Ids outside 101 to 150 return null without looking at the tag, so a bad tag is only
            // reported for ids this switch knows.
            default:
                return null;
        }
    }
}
