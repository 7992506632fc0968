package com.mitetix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.databinding.ActivityAddMoneyBindingImpl;
import com.mitetix.databinding.ActivityHomePageBindingImpl;
import com.mitetix.databinding.ActivityHpLpgConnectionRequestBindingImpl;
import com.mitetix.databinding.ActivityIntroBindingImpl;
import com.mitetix.databinding.ActivityLubesDashboardBindingImpl;
import com.mitetix.databinding.ActivityMainBindingImpl;
import com.mitetix.databinding.ActivityNearYouBindingImpl;
import com.mitetix.databinding.ActivityNewWebViewBindingImpl;
import com.mitetix.databinding.ActivityOtpVerificationBindingImpl;
import com.mitetix.databinding.ActivityPaymentOptionsAppuBindingImpl;
import com.mitetix.databinding.ActivityPaymentOptionsLubesBindingImpl;
import com.mitetix.databinding.ActivityPaymentOptionsNewBindingImpl;
import com.mitetix.databinding.ActivityRegisterNewUserBindingImpl;
import com.mitetix.databinding.ActivitySplashBindingImpl;
import com.mitetix.databinding.ActivitySuvidhaClubPaymentBindingImpl;
import com.mitetix.databinding.ActivitySuvidhaClubPaymentStatusBindingImpl;
import com.mitetix.databinding.AppBarAddMoneyBindingImpl;
import com.mitetix.databinding.AppBarMainBindingImpl;
import com.mitetix.databinding.AppugasPaymentBindingImpl;
import com.mitetix.databinding.AppugasUploaddocBindingImpl;
import com.mitetix.databinding.BannerLayoutBindingImpl;
import com.mitetix.databinding.BookingStatusBindingImpl;
import com.mitetix.databinding.BottomSheetLayoutBindingImpl;
import com.mitetix.databinding.BottomsheetSelectOutletBindingImpl;
import com.mitetix.databinding.ChargeGridBannerLayoutBindingImpl;
import com.mitetix.databinding.ClubTopHeaderBindingImpl;
import com.mitetix.databinding.ConsumerBottomSheetLayoutBindingImpl;
import com.mitetix.databinding.ContentAddMoneyMainBindingImpl;
import com.mitetix.databinding.ContentMainBindingImpl;
import com.mitetix.databinding.CustomToastBindingImpl;
import com.mitetix.databinding.DialogMonthYearPickerBindingImpl;
import com.mitetix.databinding.EmptyListBindingImpl;
import com.mitetix.databinding.FasttagBottomSheetDialogBindingImpl;
import com.mitetix.databinding.FeedbackBottomSheetBindingImpl;
import com.mitetix.databinding.FragFastagFuelStatementConstraintBindingImpl;
import com.mitetix.databinding.FragmentAboutUsConstraintBindingImpl;
import com.mitetix.databinding.FragmentActivePaycodeConstraintBindingImpl;
import com.mitetix.databinding.FragmentAddBankAccountBindingImpl;
import com.mitetix.databinding.FragmentAddBankAccountBottomSheetBindingImpl;
import com.mitetix.databinding.FragmentAddFeedBackBindingImpl;
import com.mitetix.databinding.FragmentAddMemberConstraintBindingImpl;
import com.mitetix.databinding.FragmentAddMoneyVoucherBindingImpl;
import com.mitetix.databinding.FragmentAddNewAddressConstraintBindingImpl;
import com.mitetix.databinding.FragmentAddPresetBindingImpl;
import com.mitetix.databinding.FragmentAddToBookSlotBindingImpl;
import com.mitetix.databinding.FragmentAddVehiclesConstraintBindingImpl;
import com.mitetix.databinding.FragmentAddressProofKycBindingImpl;
import com.mitetix.databinding.FragmentAllChargeGridBindingImpl;
import com.mitetix.databinding.FragmentApproveRqstConstraintBindingImpl;
import com.mitetix.databinding.FragmentAppuBottomSheetBindingImpl;
import com.mitetix.databinding.FragmentAppuConstraintBindingImpl;
import com.mitetix.databinding.FragmentAskMerchantUpiIdBindingImpl;
import com.mitetix.databinding.FragmentBookACylinderConstraintNewBindingImpl;
import com.mitetix.databinding.FragmentBookSlotBindingImpl;
import com.mitetix.databinding.FragmentBookSlotMerchantBindingImpl;
import com.mitetix.databinding.FragmentBuyOnlineConstraintBindingImpl;
import com.mitetix.databinding.FragmentCancelBookingBindingImpl;
import com.mitetix.databinding.FragmentCartConstraintBindingImpl;
import com.mitetix.databinding.FragmentChangeMpinConstraintBindingImpl;
import com.mitetix.databinding.FragmentChargeGridBindingImpl;
import com.mitetix.databinding.FragmentChargeGridConnectorMoreDetailsBindingImpl;
import com.mitetix.databinding.FragmentChargeGridDetailsBindingImpl;
import com.mitetix.databinding.FragmentChargeGridMoreDetailsBindingImpl;
import com.mitetix.databinding.FragmentChargeGridTransactionReceiptBindingImpl;
import com.mitetix.databinding.FragmentCheckStatusConstraintBindingImpl;
import com.mitetix.databinding.FragmentChildViewFamilyGroupBindingImpl;
import com.mitetix.databinding.FragmentChooseLpgbookingmodeBindingImpl;
import com.mitetix.databinding.FragmentConfirmOrderBindingImpl;
import com.mitetix.databinding.FragmentConfirmPaymentBindingImpl;
import com.mitetix.databinding.FragmentCongratsAddVehicleConstraintBindingImpl;
import com.mitetix.databinding.FragmentContactusConstraintBindingImpl;
import com.mitetix.databinding.FragmentCreateMpinMainBindingImpl;
import com.mitetix.databinding.FragmentCustomLoaderBindingImpl;
import com.mitetix.databinding.FragmentDistributorBindingImpl;
import com.mitetix.databinding.FragmentDistrictBindingImpl;
import com.mitetix.databinding.FragmentDocumentUploadAppuBindingImpl;
import com.mitetix.databinding.FragmentE20NearMeBindingImpl;
import com.mitetix.databinding.FragmentEditAndSaveProfileNewBindingImpl;
import com.mitetix.databinding.FragmentEditProfileConstraintBindingImpl;
import com.mitetix.databinding.FragmentEditProfileLpgCustomerConstraintBindingImpl;
import com.mitetix.databinding.FragmentEditProfileViewpagerBindingImpl;
import com.mitetix.databinding.FragmentEnterAmountBindingImpl;
import com.mitetix.databinding.FragmentExistHPCustomerBindingImpl;
import com.mitetix.databinding.FragmentExpenseTrackerBindingImpl;
import com.mitetix.databinding.FragmentFaqFeedbackBindingImpl;
import com.mitetix.databinding.FragmentFaqFeedbackBusinessEnquiryBindingImpl;
import com.mitetix.databinding.FragmentFaqsConstraintBindingImpl;
import com.mitetix.databinding.FragmentFastlaneHomepageBindingImpl;
import com.mitetix.databinding.FragmentFastlanePresetBindingImpl;
import com.mitetix.databinding.FragmentFastlaneRegistrationConstraintBindingImpl;
import com.mitetix.databinding.FragmentFastlaneRegistrationListBindingImpl;
import com.mitetix.databinding.FragmentFastlaneTransactionDetailsBindingImpl;
import com.mitetix.databinding.FragmentFastlaneViewStatementBindingImpl;
import com.mitetix.databinding.FragmentFeedbackCashbackPointsBindingImpl;
import com.mitetix.databinding.FragmentFeedbackConstraintBindingImpl;
import com.mitetix.databinding.FragmentFeedbackHPPetrolPumpsBindingImpl;
import com.mitetix.databinding.FragmentFeedbackHpGasBindingImpl;
import com.mitetix.databinding.FragmentFeedbackHpGasComplaintBindingImpl;
import com.mitetix.databinding.FragmentFeedbackHpGasWebviewBindingImpl;
import com.mitetix.databinding.FragmentFeedbackHpLubesBindingImpl;
import com.mitetix.databinding.LpgbookingPortedDistributorBindingImpl;
import com.mitetix.databinding.LpgbookingPorteddistributordetailBindingImpl;
import com.mitetix.databinding.NavHeaderMainBindingImpl;
import com.mitetix.databinding.PortabilityRequestBindingImpl;
import com.mitetix.databinding.RedeemLubesPointBindingImpl;
import com.mitetix.databinding.TopHeaderBindingImpl;
import com.mitetix.databinding.TopHeaderWebviewBindingImpl;
import com.mitetix.databinding.UpiComplaintDetailsBindingImpl;
import com.mitetix.databinding.UpiComplaintDetailsNewBindingImpl;
import java.util.HashMap;

import unnamed.StringUtils;

/**
 * Maps layout resource ids to the binding classes for those layouts, and binding variable ids to
 * their names. Each layout gets a 1-based local id through layoutIds, and dispatch works on that
 * local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local ids 1 to 309. The capacity of 309 matches
   * the highest local id handled below. A key with no entry reads back as 0, which means "not
   * handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(309);

  /**
   * Builds the binding for a single root view. Returns null when layoutId has no positive entry in
   * layoutIds. Throws RuntimeException when the layout is known but the view has no tag. Throws
   * IllegalArgumentException when the tag names a different layout variant. The tag is read only
   * after the id is known, so an unknown id never requires a tagged view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. The "> 0" test below therefore sends every
    // unmapped layout straight to the final null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null once the id is known. A null view throws NullPointerException here,
      // before any binding is built.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a variant, so this fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50; blocks 2 to 5 are resolved by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:
          switch(localizedLayoutId) {
            // Every case follows the same rule. The tag must equal the exact string
            // "layout/<name>_0", compared with equals, so case and suffix matter. Any other tag
            // throws instead of falling through, which keeps "wrong tag" distinct from "unknown
            // layout".
            case 1: {
              // The string literal is the receiver, so equals never runs on the tag itself. The
              // tag was already checked for null above, and any non-String tag simply fails the
              // comparison.
              if ("layout/activity_add_money_0".equals(tag)) {
                return new ActivityAddMoneyBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_add_money is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/activity_home_page_0".equals(tag)) {
                return new ActivityHomePageBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_home_page is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_hp_lpg_connection_request_0".equals(tag)) {
                return new ActivityHpLpgConnectionRequestBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_hp_lpg_connection_request is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_intro_0".equals(tag)) {
                return new ActivityIntroBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_intro is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_lubes_dashboard_0".equals(tag)) {
                return new ActivityLubesDashboardBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_lubes_dashboard is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_near_you_0".equals(tag)) {
                return new ActivityNearYouBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_near_you is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_new_web_view_0".equals(tag)) {
                return new ActivityNewWebViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_new_web_view is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_otp_verification_0".equals(tag)) {
                return new ActivityOtpVerificationBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_otp_verification is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_payment_options_appu_0".equals(tag)) {
                return new ActivityPaymentOptionsAppuBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_appu is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_payment_options_lubes_0".equals(tag)) {
                return new ActivityPaymentOptionsLubesBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_lubes is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_payment_options_new_0".equals(tag)) {
                return new ActivityPaymentOptionsNewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_new is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_register_new_user_0".equals(tag)) {
                return new ActivityRegisterNewUserBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_register_new_user is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/activity_suvidha_club_payment_0".equals(tag)) {
                return new ActivitySuvidhaClubPaymentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_suvidha_club_payment is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/activity_suvidha_club_payment_status_0".equals(tag)) {
                return new ActivitySuvidhaClubPaymentStatusBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_suvidha_club_payment_status is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/app_bar_add_money_0".equals(tag)) {
                return new AppBarAddMoneyBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for app_bar_add_money is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/app_bar_main_0".equals(tag)) {
                return new AppBarMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for app_bar_main is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/appugas_payment_0".equals(tag)) {
                return new AppugasPaymentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for appugas_payment is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/appugas_uploaddoc_0".equals(tag)) {
                return new AppugasUploaddocBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for appugas_uploaddoc is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/banner_layout_0".equals(tag)) {
                return new BannerLayoutBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for banner_layout is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/booking_status_0".equals(tag)) {
                return new BookingStatusBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for booking_status is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/bottom_sheet_layout_0".equals(tag)) {
                return new BottomSheetLayoutBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_layout is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/bottomsheet_select_outlet_0".equals(tag)) {
                return new BottomsheetSelectOutletBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for bottomsheet_select_outlet is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/charge_grid_banner_layout_0".equals(tag)) {
                return new ChargeGridBannerLayoutBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for charge_grid_banner_layout is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/club_top_header_0".equals(tag)) {
                return new ClubTopHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for club_top_header is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/consumer_bottom_sheet_layout_0".equals(tag)) {
                return new ConsumerBottomSheetLayoutBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for consumer_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/content_add_money_main_0".equals(tag)) {
                return new ContentAddMoneyMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for content_add_money_main is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/content_main_0".equals(tag)) {
                return new ContentMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for content_main is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/custom_toast_0".equals(tag)) {
                return new CustomToastBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for custom_toast is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/dialog_month_year_picker_0".equals(tag)) {
                return new DialogMonthYearPickerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_month_year_picker is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/empty_list_0".equals(tag)) {
                return new EmptyListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for empty_list is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/fasttag_bottom_sheet_dialog_0".equals(tag)) {
                return new FasttagBottomSheetDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fasttag_bottom_sheet_dialog is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/feedback_bottom_sheet_0".equals(tag)) {
                return new FeedbackBottomSheetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for feedback_bottom_sheet is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/frag_fastag_fuel_statement_constraint_0".equals(tag)) {
                return new FragFastagFuelStatementConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for frag_fastag_fuel_statement_constraint is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/fragment_about_us_constraint_0".equals(tag)) {
                return new FragmentAboutUsConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_about_us_constraint is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/fragment_active_paycode_constraint_0".equals(tag)) {
                return new FragmentActivePaycodeConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_active_paycode_constraint is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/fragment_add_bank_account_0".equals(tag)) {
                return new FragmentAddBankAccountBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_bank_account is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_add_bank_account_bottom_sheet_0".equals(tag)) {
                return new FragmentAddBankAccountBottomSheetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_bank_account_bottom_sheet is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_add_feed_back_0".equals(tag)) {
                return new FragmentAddFeedBackBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_feed_back is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_add_member_constraint_0".equals(tag)) {
                return new FragmentAddMemberConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_member_constraint is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_add_money_voucher_0".equals(tag)) {
                return new FragmentAddMoneyVoucherBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_money_voucher is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_add_new_address_constraint_0".equals(tag)) {
                return new FragmentAddNewAddressConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_new_address_constraint is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_add_preset_0".equals(tag)) {
                return new FragmentAddPresetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_preset is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/fragment_add_to_book_slot_0".equals(tag)) {
                return new FragmentAddToBookSlotBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_to_book_slot is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/fragment_add_vehicles_constraint_0".equals(tag)) {
                return new FragmentAddVehiclesConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_vehicles_constraint is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/fragment_address_proof_kyc_0".equals(tag)) {
                return new FragmentAddressProofKycBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_address_proof_kyc is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/fragment_all_charge_grid_0".equals(tag)) {
                return new FragmentAllChargeGridBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_all_charge_grid is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/fragment_approve_rqst_constraint_0".equals(tag)) {
                return new FragmentApproveRqstConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_approve_rqst_constraint is invalid. Received: ", tag));
            }
            // The last id of block 0: (50 - 1) / 50 = 0. Id 51 moves to the next block.
            case 50: {
              if ("layout/fragment_appu_bottom_sheet_0".equals(tag)) {
                return new FragmentAppuBottomSheetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_appu_bottom_sheet is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Any id in this block without its own case yields null rather than an exception.
          return null;
        // Local ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // Adding a layout means adding its case in the block given by (id - 1) / 50. A case
            // placed in the wrong block is never reached.
            case 51: {
              if ("layout/fragment_appu_constraint_0".equals(tag)) {
                return new FragmentAppuConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_appu_constraint is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/fragment_ask_merchant_upi_id_0".equals(tag)) {
                return new FragmentAskMerchantUpiIdBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_ask_merchant_upi_id is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/fragment_book_a_cylinder_constraint_new_0".equals(tag)) {
                return new FragmentBookACylinderConstraintNewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_a_cylinder_constraint_new is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/fragment_book_slot_0".equals(tag)) {
                return new FragmentBookSlotBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_slot is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/fragment_book_slot_merchant_0".equals(tag)) {
                return new FragmentBookSlotMerchantBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_slot_merchant is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/fragment_buy_online_constraint_0".equals(tag)) {
                return new FragmentBuyOnlineConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_buy_online_constraint is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/fragment_cancel_booking_0".equals(tag)) {
                return new FragmentCancelBookingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_cancel_booking is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/fragment_cart_constraint_0".equals(tag)) {
                return new FragmentCartConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_cart_constraint is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/fragment_change_mpin_constraint_0".equals(tag)) {
                return new FragmentChangeMpinConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_mpin_constraint is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/fragment_charge_grid_0".equals(tag)) {
                return new FragmentChargeGridBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/fragment_charge_grid_connector_more_details_0".equals(tag)) {
                return new FragmentChargeGridConnectorMoreDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_connector_more_details is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/fragment_charge_grid_details_0".equals(tag)) {
                return new FragmentChargeGridDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_details is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/fragment_charge_grid_more_details_0".equals(tag)) {
                return new FragmentChargeGridMoreDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_more_details is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/fragment_charge_grid_transaction_receipt_0".equals(tag)) {
                return new FragmentChargeGridTransactionReceiptBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_transaction_receipt is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/fragment_check_status_constraint_0".equals(tag)) {
                return new FragmentCheckStatusConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_check_status_constraint is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/fragment_child_view_family_group_0".equals(tag)) {
                return new FragmentChildViewFamilyGroupBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_child_view_family_group is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/fragment_choose_lpgbookingmode_0".equals(tag)) {
                return new FragmentChooseLpgbookingmodeBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_choose_lpgbookingmode is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_confirm_order_0".equals(tag)) {
                return new FragmentConfirmOrderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm_order is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/fragment_confirm_payment_0".equals(tag)) {
                return new FragmentConfirmPaymentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm_payment is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/fragment_congrats_add_vehicle_constraint_0".equals(tag)) {
                return new FragmentCongratsAddVehicleConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_congrats_add_vehicle_constraint is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/fragment_contactus_constraint_0".equals(tag)) {
                return new FragmentContactusConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_contactus_constraint is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/fragment_create_mpin_main_0".equals(tag)) {
                return new FragmentCreateMpinMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_create_mpin_main is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/fragment_custom_loader_0".equals(tag)) {
                return new FragmentCustomLoaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_custom_loader is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/fragment_distributor_0".equals(tag)) {
                return new FragmentDistributorBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_distributor is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/fragment_district_0".equals(tag)) {
                return new FragmentDistrictBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_district is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/fragment_document_upload_appu_0".equals(tag)) {
                return new FragmentDocumentUploadAppuBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_document_upload_appu is invalid. Received: ", tag));
            }
            // The tag keeps the underscore-split form "e_20" even though the class name reads E20.
            // The string must match the tag as written, not a form derived from the class name.
            case 77: {
              if ("layout/fragment_e_20_near_me_0".equals(tag)) {
                return new FragmentE20NearMeBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_e_20_near_me is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/fragment_edit_and_save_profile_new_0".equals(tag)) {
                return new FragmentEditAndSaveProfileNewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_and_save_profile_new is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/fragment_edit_profile_constraint_0".equals(tag)) {
                return new FragmentEditProfileConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_constraint is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/fragment_edit_profile_lpg_customer_constraint_0".equals(tag)) {
                return new FragmentEditProfileLpgCustomerConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_lpg_customer_constraint is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/fragment_edit_profile_viewpager_0".equals(tag)) {
                return new FragmentEditProfileViewpagerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_viewpager is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/fragment_enter_amount_0".equals(tag)) {
                return new FragmentEnterAmountBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_enter_amount is invalid. Received: ", tag));
            }
            // As with "e_20", the tag splits "h_p" while the class name reads HP. Keep the literal
            // as it stands.
            case 83: {
              if ("layout/fragment_exist_h_p_customer_0".equals(tag)) {
                return new FragmentExistHPCustomerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_exist_h_p_customer is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/fragment_expense_tracker_0".equals(tag)) {
                return new FragmentExpenseTrackerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_expense_tracker is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/fragment_faq_feedback_0".equals(tag)) {
                return new FragmentFaqFeedbackBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faq_feedback is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/fragment_faq_feedback_business_enquiry_0".equals(tag)) {
                return new FragmentFaqFeedbackBusinessEnquiryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faq_feedback_business_enquiry is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_faqs_constraint_0".equals(tag)) {
                return new FragmentFaqsConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faqs_constraint is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_fastlane_homepage_0".equals(tag)) {
                return new FragmentFastlaneHomepageBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_homepage is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_fastlane_preset_0".equals(tag)) {
                return new FragmentFastlanePresetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_preset is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_fastlane_registration_constraint_0".equals(tag)) {
                return new FragmentFastlaneRegistrationConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_registration_constraint is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_fastlane_registration_list_0".equals(tag)) {
                return new FragmentFastlaneRegistrationListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_registration_list is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_fastlane_transaction_details_0".equals(tag)) {
                return new FragmentFastlaneTransactionDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_transaction_details is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_fastlane_view_statement_0".equals(tag)) {
                return new FragmentFastlaneViewStatementBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_view_statement is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_feedback_cashback_points_0".equals(tag)) {
                return new FragmentFeedbackCashbackPointsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_cashback_points is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/fragment_feedback_constraint_0".equals(tag)) {
                return new FragmentFeedbackConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_constraint is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_feedback_h_p_petrol_pumps_0".equals(tag)) {
                return new FragmentFeedbackHPPetrolPumpsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_h_p_petrol_pumps is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_feedback_hp_gas_0".equals(tag)) {
                return new FragmentFeedbackHpGasBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_feedback_hp_gas_complaint_0".equals(tag)) {
                return new FragmentFeedbackHpGasComplaintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas_complaint is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_feedback_hp_gas_webview_0".equals(tag)) {
                return new FragmentFeedbackHpGasWebviewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas_webview is invalid. Received: ", tag));
            }
            // The last id of block 1: (100 - 1) / 50 = 1.
            case 100: {
              if ("layout/fragment_feedback_hp_lubes_0".equals(tag)) {
                return new FragmentFeedbackHpLubesBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_lubes is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // An id between 51 and 100 without a case returns null here.
          return null;
        // Local ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2. The tag passed in has
        // already been checked for non-null.
        case 2:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Local ids 151 to 200: (151 - 1) / 50 = 3.
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        // Local ids 201 to 250: (201 - 1) / 50 = 4.
        case 4:
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        // Local ids 251 to 300: (251 - 1) / 50 = 5.
        case 5:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        // Local ids 301 to 350 land here, since (350 - 1) / 50 = 6. Only 301 to 309 have cases.
        case 6:
          switch(localizedLayoutId) {
            // 301 is the first id of block 6: (301 - 1) / 50 = 6.
            case 301: {
              if ("layout/lpgbooking_ported_distributor_0".equals(tag)) {
                return new LpgbookingPortedDistributorBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for lpgbooking_ported_distributor is invalid. Received: ", tag));
            }
            case 302: {
              if ("layout/lpgbooking_porteddistributordetail_0".equals(tag)) {
                return new LpgbookingPorteddistributordetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for lpgbooking_porteddistributordetail is invalid. Received: ", tag));
            }
            case 303: {
              if ("layout/nav_header_main_0".equals(tag)) {
                return new NavHeaderMainBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for nav_header_main is invalid. Received: ", tag));
            }
            case 304: {
              if ("layout/portability_request_0".equals(tag)) {
                return new PortabilityRequestBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for portability_request is invalid. Received: ", tag));
            }
            case 305: {
              if ("layout/redeem_lubes_point_0".equals(tag)) {
                return new RedeemLubesPointBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for redeem_lubes_point is invalid. Received: ", tag));
            }
            case 306: {
              if ("layout/top_header_0".equals(tag)) {
                return new TopHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for top_header is invalid. Received: ", tag));
            }
            case 307: {
              if ("layout/top_header_webview_0".equals(tag)) {
                return new TopHeaderWebviewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for top_header_webview is invalid. Received: ", tag));
            }
            case 308: {
              if ("layout/upi_complaint_details_0".equals(tag)) {
                return new UpiComplaintDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for upi_complaint_details is invalid. Received: ", tag));
            }
            // 309 is the highest local id and matches the capacity given to layoutIds.
            case 309: {
              if ("layout/upi_complaint_details_new_0".equals(tag)) {
                return new UpiComplaintDetailsNewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for upi_complaint_details_new is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Ids 310 to 350 also reach block 6 but have no case, so they return null here.
          return null;
        // Local ids of 351 and above compute to 7 or more and end up returning null.
        default:
          break;
      }
    }
    // Reached for unmapped layouts, where the local id is 0 or less, and for ids past every block.
    return null;
  }

  /**
   * Maps a root tag string to its layout id. Returns 0 for a null tag and for a tag that has no
   * entry. Callers must treat 0 as "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what guarantees that a null tag yields
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before unboxing. Returning it directly would throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for a layout whose root is several views. Returns null for a null or empty
   * array. Only the first view's tag is consulted.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing, so views[0] below cannot throw ArrayIndexOutOfBoundsException. A
    // null element in slot 0 would still throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a missing key reads as 0 and skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws. Otherwise the method returns null for
      // every id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name. SparseArray.get returns null for an id with no
   * entry, so callers get null for unknown ids, not an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 11, each tied to one variable name. The capacity of 12 matches the number of entries.
   * The ids are keys that callers pass in, so renumbering an entry changes which name an existing
   * id returns.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", the name used when every variable of a binding is meant.
      sKeys.put(0, "_all");
      sKeys.put(1, "appBarAddMoneyClickListener");
      sKeys.put(2, "appBarClickListener");
      sKeys.put(3, "balanceEnquiryData");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "contentMainAddMoneyClickListener");
      sKeys.put(6, "contentMainClickListener");
      sKeys.put(7, "data");
      sKeys.put(8, "navHeaderclickListener");
      sKeys.put(9, "pendingRequestData");
      sKeys.put(10, "redeemClickListener");
      sKeys.put(11, "selectedVPA");
    }
  }

  /**
   * Tag-to-layout-id table that getLayoutId reads. The capacity of 309 matches the number of local
   * layout ids above. A tag with no entry makes getLayoutId return 0.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);
  }
}
