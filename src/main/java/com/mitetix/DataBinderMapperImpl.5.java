package com.mitetix;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mitetix.databinding.FragmentViewFamilyStatementBindingImpl;
import com.mitetix.databinding.ItemFaqFeedbackTwoBindingImpl;
import com.mitetix.databinding.ItemTpapUpiDetailsBindingImpl;
import com.mitetix.databinding.ListKycHistryBindingImpl;
import com.mitetix.databinding.FragmentViewLimitsConstraintBindingImpl;
import com.mitetix.databinding.ItemTransactionFeedbackBindingImpl;
import com.mitetix.databinding.ItemLinkBankAccountBindingImpl;
import com.mitetix.databinding.FragmentViewStatementConstraintBindingImpl;
import com.mitetix.databinding.ItemUpiBalanceBindingImpl;
import com.mitetix.databinding.FragmentViewSurakshaHouseReplacementBindingImpl;
import com.mitetix.databinding.ItemMerchantOutletBindingImpl;
import com.mitetix.databinding.ListRecentTransactionDetailsBindingImpl;
import com.mitetix.databinding.FragmentVoucherGramWebviewBindingImpl;
import com.mitetix.databinding.ItemMerchantPaymentUpiBindingImpl;
import com.mitetix.databinding.ItemUpiDetailsBindingImpl;
import com.mitetix.databinding.ListSelectDistributorBindingImpl;
import com.mitetix.databinding.FragmentUpiResetCardBindingImpl;
import com.mitetix.databinding.FragmentWebviewBindingImpl;
import com.mitetix.databinding.ItemMerchantPaymentUpiPayQrBindingImpl;
import com.mitetix.databinding.ItemUpiIdBindingImpl;
import com.mitetix.databinding.ListUpiComplaintListBindingImpl;
import com.mitetix.databinding.FragmentUpiTransactionHistoryBindingImpl;
import com.mitetix.databinding.FragmnetViewFamilyGroupBindingImpl;
import com.mitetix.databinding.ItemNavigationviewConstraintBindingImpl;
import com.mitetix.databinding.ItemUpiPinBindingImpl;
import com.mitetix.databinding.ListUpiTransactionDetailsBindingImpl;
import com.mitetix.databinding.ListViewLubesItemDeliveredHistryBindingImpl;
import com.mitetix.databinding.FragmentUploadKycDetailsBindingImpl;
import com.mitetix.databinding.HpGasBookingPaymentBindingImpl;
import com.mitetix.databinding.ItemUpiSetAsPrimaryBindingImpl;
import com.mitetix.databinding.ListViewLubesOrderHistryBindingImpl;
import com.mitetix.databinding.ItemViewLimitsBindingImpl;
import com.mitetix.databinding.FragmentUploadKycDetailsNewBindingImpl;
import com.mitetix.databinding.ListViewPresetBindingImpl;
import com.mitetix.databinding.ItemBalanceEnquiryBindingImpl;
import com.mitetix.databinding.ItemPaymentTpapBindingImpl;
import com.mitetix.databinding.ItemViewTransactionDetailsRatingFeedbackBindingImpl;
import com.mitetix.databinding.FragmentVehicleBarcodeBindingImpl;
import com.mitetix.databinding.ItemChangeUpiPinBindingImpl;
import com.mitetix.databinding.ItemPaymentUpiBindingImpl;
import com.mitetix.databinding.ListingSelectDistributorBindingImpl;
import com.mitetix.databinding.FragmentVehicleSettingBindingImpl;
import com.mitetix.databinding.ItemPendingRequestBindingImpl;
import com.mitetix.databinding.LpgIdBottomSheetLayoutBindingImpl;
import com.mitetix.databinding.FragmentViewAssociationrqstConstraintBindingImpl;
import com.mitetix.databinding.ItemFaqFeedbackBindingImpl;
import com.mitetix.databinding.LpgPortabilityDetailsBindingImpl;
import com.mitetix.databinding.LpgRequestStatusBindingImpl;
import com.mitetix.databinding.FragmentViewBookSlot2BindingImpl;
import com.mitetix.databinding.ItemFaqFeedbackReachUsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

/**
 * Maps each layout id of this module to its binding class, checking the tag on the view before
 * building anything. It also lists the mappers of the libraries whose layouts use data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; adding another dependency only grows the
    // list past that size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // One mapper per library module with binding layouts, each resolving only the layouts of its
    // own module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.github.glailton.expandabletextview.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for layout ids 251..300; any other id yields null.
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The literal's
    // equals is called with the tag as argument, so a null or non-String tag never throws
    // NullPointerException here; it just fails the match and reaches the throw. A known id with a
    // wrong tag throws IllegalArgumentException, while an id with no case returns null, so the
    // caller can tell a bad view from an id this method does not handle.
    switch(layoutId) {
      // Ids run in alphabetical order of layout name, from fragment_upi_reset_card at 251 to
      // lpg_request_status at 300. Within one case, the tag literal, the class built and the name
      // in the message must all refer to the same layout. If the tag and class disagree, the check
      // passes and a binding is built for views it was not made for.
      case 251: {
        if ("layout/fragment_upi_reset_card_0".equals(tag)) {
          // The binding constructors take the view first and the component second, the reverse of
          // this method's parameter order. Keep that order when adding a case.
          return new FragmentUpiResetCardBindingImpl(view, bindingComponent);
        }
        // The message names the expected layout and appends whatever tag arrived, so a mismatched
        // view can be traced from the exception alone.
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_reset_card is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/fragment_upi_transaction_history_0".equals(tag)) {
          return new FragmentUpiTransactionHistoryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_transaction_history is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/fragment_upload_kyc_details_0".equals(tag)) {
          return new FragmentUploadKycDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upload_kyc_details is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/fragment_upload_kyc_details_new_0".equals(tag)) {
          return new FragmentUploadKycDetailsNewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upload_kyc_details_new is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/fragment_vehicle_barcode_0".equals(tag)) {
          return new FragmentVehicleBarcodeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_barcode is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/fragment_vehicle_setting_0".equals(tag)) {
          return new FragmentVehicleSettingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_setting is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/fragment_view_associationrqst_constraint_0".equals(tag)) {
          return new FragmentViewAssociationrqstConstraintBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_associationrqst_constraint is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/fragment_view_book_slot2_0".equals(tag)) {
          return new FragmentViewBookSlot2BindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_book_slot2 is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/fragment_view_family_statement_0".equals(tag)) {
          return new FragmentViewFamilyStatementBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_family_statement is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/fragment_view_limits_constraint_0".equals(tag)) {
          return new FragmentViewLimitsConstraintBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_limits_constraint is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/fragment_view_statement_constraint_0".equals(tag)) {
          return new FragmentViewStatementConstraintBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_statement_constraint is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/fragment_view_suraksha_house_replacement_0".equals(tag)) {
          return new FragmentViewSurakshaHouseReplacementBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_suraksha_house_replacement is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/fragment_voucher_gram_webview_0".equals(tag)) {
          return new FragmentVoucherGramWebviewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_voucher_gram_webview is invalid. Received: ", tag));
      }
      // For example, id 264 with tag "layout/fragment_webview_0" builds a
      // FragmentWebviewBindingImpl. Id 264 with any other tag, including null or
      // "layout/fragment_webview_1", throws with a message naming fragment_webview and the tag
      // received.
      case 264: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_webview is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/fragmnet_view_family_group_0".equals(tag)) {
          // The tag literal keeps the layout name exactly as spelled here. The comparison is
          // character for character, so the literal must equal the tag set on the view, not a
          // corrected spelling.
          return new FragmnetViewFamilyGroupBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragmnet_view_family_group is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/hp_gas_booking_payment_0".equals(tag)) {
          return new HpGasBookingPaymentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for hp_gas_booking_payment is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/item_balance_enquiry_0".equals(tag)) {
          return new ItemBalanceEnquiryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_balance_enquiry is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/item_change_upi_pin_0".equals(tag)) {
          return new ItemChangeUpiPinBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_change_upi_pin is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/item_faq_feedback_0".equals(tag)) {
          return new ItemFaqFeedbackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/item_faq_feedback_reach_us_0".equals(tag)) {
          return new ItemFaqFeedbackReachUsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback_reach_us is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/item_faq_feedback_two_0".equals(tag)) {
          return new ItemFaqFeedbackTwoBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback_two is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/item_link_bank_account_0".equals(tag)) {
          return new ItemLinkBankAccountBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_link_bank_account is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/item_merchant_outlet_0".equals(tag)) {
          return new ItemMerchantOutletBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_outlet is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/item_merchant_payment_upi_0".equals(tag)) {
          return new ItemMerchantPaymentUpiBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_payment_upi is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/item_merchant_payment_upi_pay_qr_0".equals(tag)) {
          return new ItemMerchantPaymentUpiPayQrBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_payment_upi_pay_qr is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/item_navigationview_constraint_0".equals(tag)) {
          return new ItemNavigationviewConstraintBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_navigationview_constraint is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/item_payment_tpap_0".equals(tag)) {
          return new ItemPaymentTpapBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_payment_tpap is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/item_payment_upi_0".equals(tag)) {
          return new ItemPaymentUpiBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_payment_upi is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/item_pending_request_0".equals(tag)) {
          return new ItemPendingRequestBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_pending_request is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/item_tpap_upi_details_0".equals(tag)) {
          return new ItemTpapUpiDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_tpap_upi_details is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/item_transaction_feedback_0".equals(tag)) {
          return new ItemTransactionFeedbackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_transaction_feedback is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/item_upi_balance_0".equals(tag)) {
          return new ItemUpiBalanceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_balance is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/item_upi_details_0".equals(tag)) {
          return new ItemUpiDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_details is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/item_upi_id_0".equals(tag)) {
          return new ItemUpiIdBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_id is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/item_upi_pin_0".equals(tag)) {
          return new ItemUpiPinBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_pin is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/item_upi_set_as_primary_0".equals(tag)) {
          return new ItemUpiSetAsPrimaryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_set_as_primary is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/item_view_limits_0".equals(tag)) {
          return new ItemViewLimitsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_view_limits is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/item_view_transaction_details_rating_feedback_0".equals(tag)) {
          return new ItemViewTransactionDetailsRatingFeedbackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_view_transaction_details_rating_feedback is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/list_kyc_histry_0".equals(tag)) {
          return new ListKycHistryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_kyc_histry is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/list_recent_transaction_details_0".equals(tag)) {
          return new ListRecentTransactionDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_recent_transaction_details is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/list_select_distributor_0".equals(tag)) {
          return new ListSelectDistributorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_select_distributor is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/list_upi_complaint_list_0".equals(tag)) {
          return new ListUpiComplaintListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_upi_complaint_list is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/list_upi_transaction_details_0".equals(tag)) {
          return new ListUpiTransactionDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_upi_transaction_details is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/list_view_lubes_item_delivered_histry_0".equals(tag)) {
          return new ListViewLubesItemDeliveredHistryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_lubes_item_delivered_histry is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/list_view_lubes_order_histry_0".equals(tag)) {
          return new ListViewLubesOrderHistryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_lubes_order_histry is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/list_view_preset_0".equals(tag)) {
          return new ListViewPresetBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_preset is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/listing_select_distributor_0".equals(tag)) {
          return new ListingSelectDistributorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for listing_select_distributor is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/lpg_id_bottom_sheet_layout_0".equals(tag)) {
          return new LpgIdBottomSheetLayoutBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_id_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/lpg_portability_details_0".equals(tag)) {
          return new LpgPortabilityDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_portability_details is invalid. Received: ", tag));
      }
      case 300: {
        if ("layout/lpg_request_status_0".equals(tag)) {
          return new LpgRequestStatusBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_request_status is invalid. Received: ", tag));
      }
    }
    // Only ids that no case matched reach this line, and their tag is never looked at, so even a
    // null tag yields null rather than an exception.
    return null;
  }
}
