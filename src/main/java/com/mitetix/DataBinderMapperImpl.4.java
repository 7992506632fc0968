package com.mitetix;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mitetix.databinding.FragmentPresetViewBindingImpl;
import com.mitetix.databinding.FragmentProductTypeBindingImpl;
import com.mitetix.databinding.FragmentRaiseConfrnConstraintBindingImpl;
import com.mitetix.databinding.FragmentRecommendationBindingImpl;
import com.mitetix.databinding.FragmentRedeemHappyCoinsBindingImpl;
import com.mitetix.databinding.FragmentRedeemHappyCoinsLinkBindingImpl;
import com.mitetix.databinding.FragmentRedeemPaybackConstraintBindingImpl;
import com.mitetix.databinding.FragmentRedeemPaybackLinkConstraintBindingImpl;
import com.mitetix.databinding.FragmentReferFriendConstraintBindingImpl;
import com.mitetix.databinding.FragmentRevYourSoulListBindingImpl;
import com.mitetix.databinding.FragmentRevYourSoulRideDetailsBindingImpl;
import com.mitetix.databinding.FragmentRevYourSoulRideEventDummyDetailsBindingImpl;
import com.mitetix.databinding.FragmentRewardingDetailsBindingImpl;
import com.mitetix.databinding.FragmentRewardingStatementBindingImpl;
import com.mitetix.databinding.FragmentScanAndPayBindingImpl;
import com.mitetix.databinding.FragmentScannerViewBindingImpl;
import com.mitetix.databinding.FragmentScheduleOfChargesBindingImpl;
import com.mitetix.databinding.FragmentSelectBankBindingImpl;
import com.mitetix.databinding.FragmentSelectCityBindingImpl;
import com.mitetix.databinding.FragmentSelectDistributorConstraintBindingImpl;
import com.mitetix.databinding.FragmentSelectStateBindingImpl;
import com.mitetix.databinding.FragmentSharePaycodeConstraintBindingImpl;
import com.mitetix.databinding.FragmentSideMenuCreateMpinBindingImpl;
import com.mitetix.databinding.FragmentSimSelectionBindingImpl;
import com.mitetix.databinding.FragmentStoryBoardBindingImpl;
import com.mitetix.databinding.FragmentSurakashaMandatoryInspectionBindingImpl;
import com.mitetix.databinding.FragmentSurakshaLpgHouseBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaClubBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaClubRegistraionBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaClubWebviewBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaRefundDetailsBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaRegSummaryBindingImpl;
import com.mitetix.databinding.FragmentSuvidhaStatusCheckBindingImpl;
import com.mitetix.databinding.FragmentTagVehiclesBindingImpl;
import com.mitetix.databinding.FragmentTermsNConditionBindingImpl;
import com.mitetix.databinding.FragmentTimerBindingImpl;
import com.mitetix.databinding.FragmentRalnoRiaBindingImpl;
import com.mitetix.databinding.FragmentTransactionDetailsConstraintBindingImpl;
import com.mitetix.databinding.FragmentTransactionFeedbackBindingImpl;
import com.mitetix.databinding.FragmentTypesOfUserBindingImpl;
import com.mitetix.databinding.FragmentUpdateAddressBindingImpl;
import com.mitetix.databinding.FragmentUpdateFastagConstraintBindingImpl;
import com.mitetix.databinding.FragmentUpiComplaintBindingImpl;
import com.mitetix.databinding.FragmentUpiComplaintNewBindingImpl;
import com.mitetix.databinding.FragmentUpiComplaintStatusBindingImpl;
import com.mitetix.databinding.FragmentUpiDeviceBindingBindingImpl;
import com.mitetix.databinding.FragmentUpiHelpBindingImpl;
import com.mitetix.databinding.FragmentUpiPaymentDetailsBindingImpl;
import com.mitetix.databinding.FragmentUpiPaymentReceiptBindingImpl;

import unnamed.StringUtils;

/**
 * Maps the layout ids 201 to 250 to their fragment binding classes. The lookup below is a static
 * method, so it holds no state and needs no instance of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the internal layout ids 201 to 250 after checking the view's tag.
   */
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Callers must handle three outcomes. A known id with the expected tag gives a new binding. A
    // known id with any other tag throws IllegalArgumentException. An id outside 201 to 250 gives
    // null. The ids form one unbroken run, and each case pairs exactly one id with one tag and one
    // binding class.
    switch(layoutId) {
      // Every case follows this pattern. The tag is checked before the binding is built, so a
      // mismatched view never reaches a binding constructor and nothing is created when the case
      // throws.
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw. A null tag is treated like any
        // wrong tag. The tag must also be a String with exactly this content, because an object of
        // another type never equals it. Only the "_0" suffix is accepted, so the same layout name
        // with any other suffix is rejected.
        if ("layout/fragment_preset_view_0".equals(tag)) {
          // The constructor takes the view first and the component second, the reverse of this
          // method's parameter order. Every case passes both through as received.
          return new FragmentPresetViewBindingImpl(view, component);
        }
        // The message names the expected layout and appends the tag that was actually received, so
        // a failure shows which view carried the wrong tag. Throwing here keeps a wrong tag for a
        // handled id apart from an unhandled id, which returns null.
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_view is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/fragment_product_type_0".equals(tag)) {
          return new FragmentProductTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_type is invalid. Received: ", tag));
      }
      case 203: {
        // The tag spells the layout as raise_consern, while the class is named RaiseConfrn. Only
        // the tag string is compared, so it has to keep matching the layout name whatever the
        // class is called.
        if ("layout/fragment_raise_consern_constraint_0".equals(tag)) {
          return new FragmentRaiseConfrnConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_raise_consern_constraint is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/fragment_recommendation_0".equals(tag)) {
          return new FragmentRecommendationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_recommendation is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/fragment_redeem_happy_coins_0".equals(tag)) {
          return new FragmentRedeemHappyCoinsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_happy_coins is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/fragment_redeem_happy_coins_link_0".equals(tag)) {
          return new FragmentRedeemHappyCoinsLinkBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_happy_coins_link is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/fragment_redeem_payback_constraint_0".equals(tag)) {
          return new FragmentRedeemPaybackConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_payback_constraint is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/fragment_redeem_payback_link_constraint_0".equals(tag)) {
          return new FragmentRedeemPaybackLinkConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_payback_link_constraint is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/fragment_refer_friend_constraint_0".equals(tag)) {
          return new FragmentReferFriendConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_refer_friend_constraint is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/fragment_rev_your_soul_list_0".equals(tag)) {
          return new FragmentRevYourSoulListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_list is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/fragment_rev_your_soul_ride_details_0".equals(tag)) {
          return new FragmentRevYourSoulRideDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_ride_details is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/fragment_rev_your_soul_ride_event_dummy_details_0".equals(tag)) {
          return new FragmentRevYourSoulRideEventDummyDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_ride_event_dummy_details is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/fragment_rewarding_details_0".equals(tag)) {
          return new FragmentRewardingDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rewarding_details is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/fragment_rewarding_statement_0".equals(tag)) {
          return new FragmentRewardingStatementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rewarding_statement is invalid. Received: ", tag));
      }
      // For example, id 215 with tag "layout/fragment_scan_and_pay_0" returns a
      // FragmentScanAndPayBindingImpl. Id 215 with "layout/fragment_scan_and_pay_1" or with a null
      // tag throws. Id 251 returns null whatever the tag is.
      case 215: {
        if ("layout/fragment_scan_and_pay_0".equals(tag)) {
          return new FragmentScanAndPayBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_scan_and_pay is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/fragment_scanner_view_0".equals(tag)) {
          return new FragmentScannerViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_scanner_view is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/fragment_schedule_of_charges_0".equals(tag)) {
          return new FragmentScheduleOfChargesBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_schedule_of_charges is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/fragment_select_bank_0".equals(tag)) {
          return new FragmentSelectBankBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_bank is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/fragment_select_city_0".equals(tag)) {
          return new FragmentSelectCityBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_city is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/fragment_select_distributor_constraint_0".equals(tag)) {
          return new FragmentSelectDistributorConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_distributor_constraint is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/fragment_select_state_0".equals(tag)) {
          return new FragmentSelectStateBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_state is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/fragment_share_paycode_constraint_0".equals(tag)) {
          return new FragmentSharePaycodeConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_share_paycode_constraint is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/fragment_side_menu_create_mpin_0".equals(tag)) {
          return new FragmentSideMenuCreateMpinBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_side_menu_create_mpin is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/fragment_sim_selection_0".equals(tag)) {
          return new FragmentSimSelectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_sim_selection is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/fragment_story_board_0".equals(tag)) {
          return new FragmentStoryBoardBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_story_board is invalid. Received: ", tag));
      }
      case 226: {
        // Neighbouring layouts spell their prefix differently, surakasha here and suraksha in the
        // next case. Each tag is compared literally and must follow its own layout's spelling.
        if ("layout/fragment_surakasha_mandatory_inspection_0".equals(tag)) {
          return new FragmentSurakashaMandatoryInspectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_surakasha_mandatory_inspection is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/fragment_suraksha_lpg_house_0".equals(tag)) {
          return new FragmentSurakshaLpgHouseBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suraksha_lpg_house is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/fragment_suvidha_0".equals(tag)) {
          return new FragmentSuvidhaBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/fragment_suvidha_club_0".equals(tag)) {
          return new FragmentSuvidhaClubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club is invalid. Received: ", tag));
      }
      case 230: {
        // Matching is literal, so the registraion spelling in this tag must stay in step with the
        // layout name. Changing it in only one place would make every lookup of id 230 throw.
        if ("layout/fragment_suvidha_club_registraion_0".equals(tag)) {
          return new FragmentSuvidhaClubRegistraionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club_registraion is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/fragment_suvidha_club_webview_0".equals(tag)) {
          return new FragmentSuvidhaClubWebviewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club_webview is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/fragment_suvidha_refund_details_0".equals(tag)) {
          return new FragmentSuvidhaRefundDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_refund_details is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/fragment_suvidha_reg_summary_0".equals(tag)) {
          return new FragmentSuvidhaRegSummaryBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_reg_summary is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/fragment_suvidha_status_check_0".equals(tag)) {
          return new FragmentSuvidhaStatusCheckBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_status_check is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/fragment_tag_vehicles_0".equals(tag)) {
          return new FragmentTagVehiclesBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tag_vehicles is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/fragment_terms_n_condition_0".equals(tag)) {
          return new FragmentTermsNConditionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_terms_n_condition is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/fragment_timer_0".equals(tag)) {
          return new FragmentTimerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_timer is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/fragment_tone_tag_0".equals(tag)) {
          return new FragmentRalnoRiaBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tone_tag is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/fragment_transaction_details_constraint_0".equals(tag)) {
          return new FragmentTransactionDetailsConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transaction_details_constraint is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/fragment_transaction_feedback_0".equals(tag)) {
          return new FragmentTransactionFeedbackBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transaction_feedback is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/fragment_types_of_user_0".equals(tag)) {
          return new FragmentTypesOfUserBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_types_of_user is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/fragment_update_address_0".equals(tag)) {
          return new FragmentUpdateAddressBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_update_address is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/fragment_update_fastag_constraint_0".equals(tag)) {
          return new FragmentUpdateFastagConstraintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_update_fastag_constraint is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/fragment_upi_complaint_0".equals(tag)) {
          return new FragmentUpiComplaintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/fragment_upi_complaint_new_0".equals(tag)) {
          return new FragmentUpiComplaintNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint_new is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/fragment_upi_complaint_status_0".equals(tag)) {
          return new FragmentUpiComplaintStatusBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint_status is invalid. Received: ", tag));
      }
      case 247: {
        // The layout name itself ends in "binding", which is why the class name contains Binding
        // twice. It follows the same layout-name-plus-BindingImpl pattern as every other case, and
        // only the tag is compared.
        if ("layout/fragment_upi_device_binding_0".equals(tag)) {
          return new FragmentUpiDeviceBindingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_device_binding is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/fragment_upi_help_0".equals(tag)) {
          return new FragmentUpiHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_help is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/fragment_upi_payment_details_0".equals(tag)) {
          return new FragmentUpiPaymentDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_payment_details is invalid. Received: ", tag));
      }
      // This is the highest id handled here. A layout given an id above 250 needs its own case, or
      // lookups for it fall through to null.
      case 250: {
        if ("layout/fragment_upi_payment_receipt_0".equals(tag)) {
          return new FragmentUpiPaymentReceiptBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_payment_receipt is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 201 to 250. Null means the id is not handled here, as opposed
    // to the exception for a handled id with a bad tag. A caller that uses the result without
    // checking for null fails later with a NullPointerException instead of a message naming the
    // layout.
    return null;
  }
}
