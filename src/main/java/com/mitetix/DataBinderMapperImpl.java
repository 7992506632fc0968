/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns a layout resource
 * id into a dense index from 1 to 309 through layoutIds. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the binding class paired with that
 * index. Indices are grouped in blocks of 50: blocks 0, 1 and 6 are switched inline, and blocks 2
 * to 5 go to four static helpers, so an index, its block and its helper must stay in step.
 * getLayoutId maps tag text back to a resource id through LayoutIdLookup, convertBrIdToString
 * names property ids through InnerBrLookup, and collectDependencies lists three other library
 * mappers.
 */
package com.mitetix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.databinding.RalnoRiaBinding2;
import com.mitetix.databinding.ChargeGridBinding3;
import com.mitetix.databinding.ChargeGridDetailsBinding2;
import com.mitetix.databinding.ChargeGridBinding2;
import com.mitetix.databinding.MerchantSlotBinding;
import com.mitetix.databinding.TagVehicleBinding;
import com.mitetix.databinding.SelectCityBindingImpl;
import com.mitetix.databinding.ChangeEmailFormBinding;
import com.mitetix.databinding.FastlanePresetBinding;
import com.mitetix.databinding.VehicleListBinding3;
import com.mitetix.databinding.FastlaneBinding;
import com.mitetix.databinding.FragmentFastlaneRegistrationBinding;
import com.mitetix.databinding.TransactionFilterBindingImpl;
import com.mitetix.databinding.AddVehicleFastlaneBinding;
import com.mitetix.databinding.CongratsAddVehicleBinding;
import com.mitetix.databinding.FastagFilterBinding;
import com.mitetix.databinding.FasTagBindingImpl;
import com.mitetix.databinding.UploadDocumentsBinding;
import com.mitetix.databinding.SearchBinding;
import com.mitetix.databinding.RegistrationFormBindingImpl;
import com.mitetix.databinding.PortabilityRequestBinding;
import com.mitetix.databinding.MandatoryInspectionBindingImpl;
import com.mitetix.databinding.LpgReferenceBinding;
import com.mitetix.databinding.LoyaltyTypeBindingImpl;
import com.mitetix.databinding.FasTagSelectionBinding;
import com.mitetix.databinding.ChooseLpgBookingBinding;
import com.mitetix.databinding.SelectBankBinding;
import com.mitetix.databinding.ActivityAddMoneyBinding;
import com.mitetix.databinding.HomeDrawerBindingImpl;
import com.mitetix.databinding.LpgNewConnectionBinding;
import com.mitetix.databinding.IntroBindingImpl;
import com.mitetix.databinding.LubesDashboardBinding;
import com.mitetix.databinding.HomeBinding;
import com.mitetix.databinding.NearYouBinding2;
import com.mitetix.databinding.ActivityNewWebViewBindingImpl;
import com.mitetix.databinding.OtpVerificationBinding3;
import com.mitetix.databinding.PaymentOptionsBinding4;
import com.mitetix.databinding.PaymentOptionsBinding6;
import com.mitetix.databinding.RegisterNewUserBinding;
import com.mitetix.databinding.ActivitySplashBindingImpl;
import com.mitetix.databinding.SuvidhaClubPaymentBindingImpl;
import com.mitetix.databinding.SuvidhaClubWebviewBinding;
import com.mitetix.databinding.AddMoneyBinding5;
import com.mitetix.databinding.AmountBinding;
import com.mitetix.databinding.AddMoneyActivityBinding;
import com.mitetix.databinding.HomePageBinding4;
import com.mitetix.databinding.AppugasPaymentBindingImpl;
import com.mitetix.databinding.AppugasUploaddocBindingImpl;
import com.mitetix.databinding.AssociationRequestBindingImpl;
import com.mitetix.databinding.DetailBannerBinding2;
import com.mitetix.databinding.BiometricSwitchBindingImpl;
import com.mitetix.databinding.BookingStatusBinding;
import com.mitetix.databinding.InfoDialogBinding;
import com.mitetix.databinding.BottomsheetSelectOutletBindingImpl;
import com.mitetix.databinding.CardItemBinding;
import com.mitetix.databinding.DetailBannerBinding3;
import com.mitetix.databinding.ClubTopHeaderBindingImpl;
import com.mitetix.databinding.InfoPanelBinding;
import com.mitetix.databinding.ConsumerDetailBinding;
import com.mitetix.databinding.ConsumerDetailsBinding2;
import com.mitetix.databinding.ConsumerProfileBinding;
import com.mitetix.databinding.AddMoneyBinding3;
import com.mitetix.databinding.ContentFragmentBinding;
import com.mitetix.databinding.HomePageBinding2;
import com.mitetix.databinding.CustomToastBindingImpl;
import com.mitetix.databinding.DashboardBindingImpl;
import com.mitetix.databinding.DashboardPaybackBinding;
import com.mitetix.databinding.DetailBannerBinding;
import com.mitetix.databinding.MonthYearPickerBinding;
import com.mitetix.databinding.DistributorDetailsBinding;
import com.mitetix.databinding.DistributorPagerBinding;
import com.mitetix.databinding.EkycStatusBinding;
import com.mitetix.databinding.EmptyStateBinding;
import com.mitetix.databinding.FastagVehicleBinding;
import com.mitetix.databinding.HpServicesBinding;
import com.mitetix.databinding.FilterBarBinding;
import com.mitetix.databinding.FilterTransactionsBinding;
import com.mitetix.databinding.YoutubeIconBinding;
import com.mitetix.databinding.ActivePaycodeBinding;
import com.mitetix.databinding.SearchListBinding4;
import com.mitetix.databinding.UpiAccountListBinding;
import com.mitetix.databinding.FeedbackFormBinding2;
import com.mitetix.databinding.AddFamilyMemberBinding;
import com.mitetix.databinding.FragmentVoucherBinding;
import com.mitetix.databinding.AddressFormBinding;
import com.mitetix.databinding.KycAddressBindingImpl;
import com.mitetix.databinding.BookSlotBinding2;
import com.mitetix.databinding.ApproveRequestBinding;
import com.mitetix.databinding.UpiAccountListBinding3;
import com.mitetix.databinding.FragmentAppuConstraintBindingImpl;
import com.mitetix.databinding.UpiIdEntryBinding;
import com.mitetix.databinding.BookCylinderBindingImpl;
import com.mitetix.databinding.BookSlotListBinding;
import com.mitetix.databinding.ProductFormBinding;
import com.mitetix.databinding.SuvidhaBinding2;
import com.mitetix.databinding.CartBinding;
import com.mitetix.databinding.ChangeMpinBinding;
import com.mitetix.databinding.FragmentChargeConnectorBinding;
import com.mitetix.databinding.ChargeDetailsBinding;
import com.mitetix.databinding.ChargeReceiptBinding;
import com.mitetix.databinding.PaycodeListBindingImpl;
import com.mitetix.databinding.LubeOrderDetailBinding;
import com.mitetix.databinding.PaymentConfirmationBinding;
import com.mitetix.databinding.ContactBinding;
import com.mitetix.databinding.SetMpinBinding;
import com.mitetix.databinding.LoaderBinding;
import com.mitetix.databinding.DistrictListBinding;
import com.mitetix.databinding.NearPumpsBinding;
import com.mitetix.databinding.FragmentEditProfileBinding;
import com.mitetix.databinding.EditProfileBindingImpl;
import com.mitetix.databinding.ConsumerDetailsBinding;
import com.mitetix.databinding.LpgConnectionBinding;
import com.mitetix.databinding.FriendPaymentBinding;
import com.mitetix.databinding.RegisterMobileBinding;
import com.mitetix.databinding.ExpenseTrackerBindingImpl;
import com.mitetix.databinding.ContactFragmentBindingImpl;
import com.mitetix.databinding.ContactUsBinding;
import com.mitetix.databinding.HomeMenuBinding2;
import com.mitetix.databinding.FaqsBinding;
import com.mitetix.databinding.TransactionDetailBindingImpl;
import com.mitetix.databinding.FragmentCashbackPointsBinding;
import com.mitetix.databinding.FeedbackFragmentBinding;
import com.mitetix.databinding.HpPetrolPumpsBinding;
import com.mitetix.databinding.HpGasBinding2;
import com.mitetix.databinding.FeedbackFragmentBindingImpl;
import com.mitetix.databinding.WebViewBinding8;
import com.mitetix.databinding.HpLubesFaqBindingImpl;
import com.mitetix.databinding.FragmentOrderDetailBinding;
import com.mitetix.databinding.FragmentOrderHistoryBinding;
import com.mitetix.databinding.FragmentPayYourFriendBinding;
import com.mitetix.databinding.FragmentPaymentReceiptBinding;
import com.mitetix.databinding.PresetFuelBinding3;
import com.mitetix.databinding.PaymentOptionsBindingImpl;
import com.mitetix.databinding.LubeRecommendationBinding;
import com.mitetix.databinding.RedeemPointsBindingImpl;
import com.mitetix.databinding.PaybackRewardsBindingImpl;
import com.mitetix.databinding.RedeemPointsBinding5;
import com.mitetix.databinding.PaybackRewardsBinding;
import com.mitetix.databinding.ReferFriendBinding;
import com.mitetix.databinding.RevYourSoulBindingImpl;
import com.mitetix.databinding.RideDetailsBinding;
import com.mitetix.databinding.RevYourSoulDetailsBinding;
import com.mitetix.databinding.TransactionDetailBinding;
import com.mitetix.databinding.RewardingStatementBinding2;
import com.mitetix.databinding.ContentFrameBindingImpl;
import com.mitetix.databinding.TopHeaderContentBinding;
import com.mitetix.databinding.ScheduleOfChargesBinding;
import com.mitetix.databinding.FragmentDealerDetailsBindingImpl;
import com.mitetix.databinding.DistributorListBinding;
import com.mitetix.databinding.PayByCodeBinding;
import com.mitetix.databinding.MpinCreateBinding;
import com.mitetix.databinding.SimSelectionBinding;
import com.mitetix.databinding.StoryViewBinding;
import com.mitetix.databinding.FragmentSurakashaMandatoryInspectionBindingImpl;
import com.mitetix.databinding.LpgProfileBinding3;
import com.mitetix.databinding.SuvidhaBinding3;
import com.mitetix.databinding.SuvidhaClubBinding;
import com.mitetix.databinding.SuvidhaClubRegistrationBinding;
import com.mitetix.databinding.SuvidhaWebViewBindingImpl;
import com.mitetix.databinding.SuvidhaClubBookingHistoryBinding;
import com.mitetix.databinding.SuvidhaClubCardBinding;
import com.mitetix.databinding.ServiceRefRadioBinding;
import com.mitetix.databinding.VehicleListBinding;
import com.mitetix.databinding.TermsAndConditionBinding;
import com.mitetix.databinding.AmountPendingBinding;
import com.mitetix.databinding.TransactionDetailsBinding2;
import com.mitetix.databinding.FeedbackFragmentBinding2;
import com.mitetix.databinding.FragmentTypesOfUserBindingImpl;
import com.mitetix.databinding.UpdateAddressBinding2;
import com.mitetix.databinding.TransactionStatusBinding;
import com.mitetix.databinding.UpiComplaintBinding2;
import com.mitetix.databinding.ReasonDetailsBinding;
import com.mitetix.databinding.UpiBindingImpl;
import com.mitetix.databinding.UpiHelpBinding2;
import com.mitetix.databinding.UpiPaymentDetailsBinding2;
import com.mitetix.databinding.UpiPaymentStatusBinding;
import com.mitetix.databinding.ResetUpiCardBinding;
import com.mitetix.databinding.PaymentListBinding;
import com.mitetix.databinding.KycUploadFragmentBinding;
import com.mitetix.databinding.FragmentKycDocumentBinding;
import com.mitetix.databinding.PaycodeListBinding;
import com.mitetix.databinding.AssociationRequestBinding;
import com.mitetix.databinding.ActivePaycodeListBinding;
import com.mitetix.databinding.FilterFormBinding;
import com.mitetix.databinding.KycLimitsBindingImpl;
import com.mitetix.databinding.FragmentViewStatementConstraintBindingImpl;
import com.mitetix.databinding.PmuPriceBindingImpl;
import com.mitetix.databinding.WebViewBinding3;
import com.mitetix.databinding.WebViewBinding5;
import com.mitetix.databinding.WalletBalanceBinding;
import com.mitetix.databinding.GiveUpSubsidyBindingImpl;
import com.mitetix.databinding.HeaderBinding4;
import com.mitetix.databinding.HelplineContactBinding;
import com.mitetix.databinding.HomeBinding2;
import com.mitetix.databinding.HomeDashboardBinding;
import com.mitetix.databinding.PaymentOptionsLpgBinding;
import com.mitetix.databinding.HpGasListBinding;
import com.mitetix.databinding.IdentityDocumentBinding;
import com.mitetix.databinding.InstaFuelPresetBinding;
import com.mitetix.databinding.InsuranceFormBinding2;
import com.mitetix.databinding.TpapBinding;
import com.mitetix.databinding.ItemChangeUpiPinBindingImpl;
import com.mitetix.databinding.ServiceTextBinding;
import com.mitetix.databinding.ReachUsBinding;
import com.mitetix.databinding.FaqItemBinding;
import com.mitetix.databinding.BankDetailsBinding;
import com.mitetix.databinding.OutletBindingImpl;
import com.mitetix.databinding.CheckBalanceBinding;
import com.mitetix.databinding.UpiBankBinding;
import com.mitetix.databinding.SubcategoryNavigationBinding;
import com.mitetix.databinding.ItemCardBinding;
import com.mitetix.databinding.UpiIdBinding2;
import com.mitetix.databinding.ComplaintActionBinding;
import com.mitetix.databinding.BankDetailsSheetBinding;
import com.mitetix.databinding.FeedbackBindingImpl;
import com.mitetix.databinding.ItemUpiBalanceBindingImpl;
import com.mitetix.databinding.BankDetailsBinding2;
import com.mitetix.databinding.UpiIdBinding;
import com.mitetix.databinding.UpiPinResetBinding;
import com.mitetix.databinding.SetPrimaryBinding;
import com.mitetix.databinding.LimitDetailsBinding;
import com.mitetix.databinding.TxnFeedbackBinding;
import com.mitetix.databinding.KycBindingImpl;
import com.mitetix.databinding.KycHistoryBindingImpl;
import com.mitetix.databinding.KycProfileBindingImpl;
import com.mitetix.databinding.LeakageComplaintBindingImpl;
import com.mitetix.databinding.LinkBankAccountBindingImpl;
import com.mitetix.databinding.KycStatusCardBinding;
import com.mitetix.databinding.TransactionBindingImpl;
import com.mitetix.databinding.DealerInfoBinding;
import com.mitetix.databinding.PaymentDetailsBinding3;
import com.mitetix.databinding.TransactionDetailsBinding3;
import com.mitetix.databinding.OrderDetailsBindingImpl;
import com.mitetix.databinding.OrderDetailsBinding;
import com.mitetix.databinding.PaymentCardBinding;
import com.mitetix.databinding.LpgPortRequestBinding;
import com.mitetix.databinding.LoginOtpBindingImpl;
import com.mitetix.databinding.LpgConnectionBinding2;
import com.mitetix.databinding.LpgConnectionBindingImpl;
import com.mitetix.databinding.LpgConnectionViewBinding;
import com.mitetix.databinding.LpgFormBindingImpl;
import com.mitetix.databinding.InfoPanelBinding2;
import com.mitetix.databinding.LpgPayCodeBinding;
import com.mitetix.databinding.LpgPortabilityDetailsBindingImpl;
import com.mitetix.databinding.LpgProfileBinding;
import com.mitetix.databinding.PortRefDetailsBinding;
import com.mitetix.databinding.DealerDetailsBinding;
import com.mitetix.databinding.TransferDetailsBinding;
import com.mitetix.databinding.LubeOptionsBinding;
import com.mitetix.databinding.LubesBinding2;
import com.mitetix.databinding.LubesImageSliderBinding;
import com.mitetix.databinding.LubesOrdersBinding;
import com.mitetix.databinding.LubesOrdersListBinding;
import com.mitetix.databinding.LubesRecentTransactionBinding;
import com.mitetix.databinding.MechanicLoyaltyBinding;
import com.mitetix.databinding.MerchantDetailsBindingImpl;
import com.mitetix.databinding.MobileLoginBindingImpl;
import com.mitetix.databinding.MpinSetupBindingImpl;
import com.mitetix.databinding.MyAddressBinding;
import com.mitetix.databinding.MyVehicleListBinding;
import com.mitetix.databinding.UserProfileBinding;
import com.mitetix.databinding.NearDistributorsBinding;
import com.mitetix.databinding.NearMeBinding;
import com.mitetix.databinding.NearMePumpsBinding;
import com.mitetix.databinding.NoActivePaycodeBinding;
import com.mitetix.databinding.NotExistHPGasCustomerFragmentBinding;
import com.mitetix.databinding.NotificationsBinding;
import com.mitetix.databinding.OpenBookingPaymentBinding;
import com.mitetix.databinding.OrderHistoryBinding;
import com.mitetix.databinding.PayBypayCodeBinding;
import com.mitetix.databinding.PayBypayCodeBindingImpl;
import com.mitetix.databinding.PayToUpiBinding;
import com.mitetix.databinding.PaymentGatewayOptionsBindingImpl;
import com.mitetix.databinding.PaymentOptionsAppuBindingImpl;
import com.mitetix.databinding.PaymentListBinding2;
import com.mitetix.databinding.PaymentReceiptBindingImpl;
import com.mitetix.databinding.PaymentSuccessBinding;
import com.mitetix.databinding.PdfViewerBinding;
import com.mitetix.databinding.PersonalDetailBinding;
import com.mitetix.databinding.PersonalDetailsBinding;
import com.mitetix.databinding.PortabilityRequestBindingImpl;
import com.mitetix.databinding.PreferredPaymentMethodBinding;
import com.mitetix.databinding.PresetCardsBindingImpl;
import com.mitetix.databinding.PresetFuelBinding2;
import com.mitetix.databinding.PresetFuelBinding4;
import com.mitetix.databinding.PresetFuelOutletsBinding;
import com.mitetix.databinding.PresetListBinding2;
import com.mitetix.databinding.PresetListBinding;
import com.mitetix.databinding.QrCodeBinding;
import com.mitetix.databinding.ReceiptBinding2;
import com.mitetix.databinding.ReceiptBinding3;
import com.mitetix.databinding.RedeemPointsBinding;
import com.mitetix.databinding.RedeemPointsBinding2;
import com.mitetix.databinding.RedeemPointsBinding3;
import com.mitetix.databinding.RedeemPointsBinding4;
import com.mitetix.databinding.RedeemPointsFragmentBinding;
import com.mitetix.databinding.ScanInfoBinding;
import com.mitetix.databinding.ServiceRefNoBinding;
import com.mitetix.databinding.ShopListBinding;
import com.mitetix.databinding.HeaderBinding;
import com.mitetix.databinding.WebViewBinding7;
import com.mitetix.databinding.UpiPaymentDetailsBinding3;
import com.mitetix.databinding.UpiDetailBinding;
import com.mitetix.databinding.UpiFeedbackBinding;
import com.mitetix.databinding.VehicleListBinding2;
import com.mitetix.databinding.WalletFragmentBinding;
import com.mitetix.databinding.WebViewBinding6;
import com.mitetix.databinding.WebViewFrameBinding;
import com.mitetix.databinding.WebViewPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringUtils;

/**
 * Keeps no per-instance state: every table is a static field filled in a static initialiser of
 * this class or a nested class, and every method reads only those tables and its arguments. The
 * same 309 layouts are encoded four times: in layoutIds, in one switch case chosen by block, in
 * LayoutIdLookup's tag map, and in the tag literal inside that case. Adding, removing or
 * renumbering a layout therefore means editing all four places together, and keeping the
 * alphabetical numbering dense so that the block arithmetic in getDataBinder still lands on the
 * right switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-bound layout resource to its internal layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(309);

  static {
    // Runs once, when the class is first initialised, so the table is complete before any
    // getDataBinder call can read it. Indices run from 1 to 309 in alphabetical order of layout
    // name with no gaps, and 0 is never stored. That matters because SparseIntArray.get returns 0
    // for a missing key, and getDataBinder treats 0 as "not one of ours". Index 1 here falls in
    // block (1 - 1) / 50 = 0, the first inline switch.
    layoutIds.put(R.layout.activity_add_money, 1);
        layoutIds.put(R.layout.activity_home_page, 2);
        layoutIds.put(R.layout.activity_hp_lpg_connection_request, 3);
        layoutIds.put(R.layout.activity_intro, 4);
        layoutIds.put(R.layout.activity_lubes_dashboard, 5);
        // activity_main gets index 6, still inside block 0. The index is only a position in this
        // sorted list, so inserting a layout whose name sorts earlier shifts every later index by
        // one and moves some layouts across a 50 boundary into a different switch.
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_near_you, 7);
        layoutIds.put(R.layout.activity_new_web_view, 8);
        layoutIds.put(R.layout.activity_otp_verification, 9);
        layoutIds.put(R.layout.activity_payment_options_appu, 10);
        layoutIds.put(R.layout.activity_payment_options_lubes, 11);
        layoutIds.put(R.layout.activity_payment_options_new, 12);
        layoutIds.put(R.layout.activity_register_new_user, 13);
        layoutIds.put(R.layout.activity_splash, 14);
        layoutIds.put(R.layout.activity_suvidha_club_payment, 15);
        layoutIds.put(R.layout.activity_suvidha_club_payment_status, 16);
        layoutIds.put(R.layout.app_bar_add_money, 17);
        layoutIds.put(R.layout.app_bar_main, 18);
        layoutIds.put(R.layout.appugas_payment, 19);
        layoutIds.put(R.layout.appugas_uploaddoc, 20);
        layoutIds.put(R.layout.banner_layout, 21);
        layoutIds.put(R.layout.booking_status, 22);
        layoutIds.put(R.layout.bottom_sheet_layout, 23);
        layoutIds.put(R.layout.bottomsheet_select_outlet, 24);
        layoutIds.put(R.layout.charge_grid_banner_layout, 25);
        layoutIds.put(R.layout.club_top_header, 26);
        layoutIds.put(R.layout.consumer_bottom_sheet_layout, 27);
        layoutIds.put(R.layout.content_add_money_main, 28);
        layoutIds.put(R.layout.content_main, 29);
        layoutIds.put(R.layout.custom_toast, 30);
        layoutIds.put(R.layout.dialog_month_year_picker, 31);
        layoutIds.put(R.layout.empty_list, 32);
        layoutIds.put(R.layout.fasttag_bottom_sheet_dialog, 33);
        layoutIds.put(R.layout.feedback_bottom_sheet, 34);
        layoutIds.put(R.layout.frag_fastag_fuel_statement_constraint, 35);
        layoutIds.put(R.layout.fragment_about_us_constraint, 36);
        layoutIds.put(R.layout.fragment_active_paycode_constraint, 37);
        layoutIds.put(R.layout.fragment_add_bank_account, 38);
        layoutIds.put(R.layout.fragment_add_bank_account_bottom_sheet, 39);
        layoutIds.put(R.layout.fragment_add_feed_back, 40);
        layoutIds.put(R.layout.fragment_add_member_constraint, 41);
        layoutIds.put(R.layout.fragment_add_money_voucher, 42);
        layoutIds.put(R.layout.fragment_add_new_address_constraint, 43);
        layoutIds.put(R.layout.fragment_add_preset, 44);
        layoutIds.put(R.layout.fragment_add_to_book_slot, 45);
        layoutIds.put(R.layout.fragment_add_vehicles_constraint, 46);
        layoutIds.put(R.layout.fragment_address_proof_kyc, 47);
        layoutIds.put(R.layout.fragment_all_charge_grid, 48);
        layoutIds.put(R.layout.fragment_approve_rqst_constraint, 49);
        layoutIds.put(R.layout.fragment_appu_bottom_sheet, 50);
        // Index 51 starts the second block: (51 - 1) / 50 = 1, so fragment_appu_constraint is
        // resolved by the inline switch under case 1, not the first one. The boundary falls
        // wherever the count reaches a multiple of 50, not where one family of layout names gives
        // way to another.
        layoutIds.put(R.layout.fragment_appu_constraint, 51);
        layoutIds.put(R.layout.fragment_ask_merchant_upi_id, 52);
        layoutIds.put(R.layout.fragment_book_a_cylinder_constraint_new, 53);
        layoutIds.put(R.layout.fragment_book_slot, 54);
        layoutIds.put(R.layout.fragment_book_slot_merchant, 55);
        layoutIds.put(R.layout.fragment_buy_online_constraint, 56);
        layoutIds.put(R.layout.fragment_cancel_booking, 57);
        layoutIds.put(R.layout.fragment_cart_constraint, 58);
        layoutIds.put(R.layout.fragment_change_mpin_constraint, 59);
        layoutIds.put(R.layout.fragment_charge_grid, 60);
        layoutIds.put(R.layout.fragment_charge_grid_connector_more_details, 61);
        layoutIds.put(R.layout.fragment_charge_grid_details, 62);
        layoutIds.put(R.layout.fragment_charge_grid_more_details, 63);
        layoutIds.put(R.layout.fragment_charge_grid_transaction_receipt, 64);
        layoutIds.put(R.layout.fragment_check_status_constraint, 65);
        layoutIds.put(R.layout.fragment_child_view_family_group, 66);
        layoutIds.put(R.layout.fragment_choose_lpgbookingmode, 67);
        layoutIds.put(R.layout.fragment_confirm_order, 68);
        layoutIds.put(R.layout.fragment_confirm_payment, 69);
        layoutIds.put(R.layout.fragment_congrats_add_vehicle_constraint, 70);
        layoutIds.put(R.layout.fragment_contactus_constraint, 71);
        layoutIds.put(R.layout.fragment_create_mpin_main, 72);
        layoutIds.put(R.layout.fragment_custom_loader, 73);
        layoutIds.put(R.layout.fragment_distributor, 74);
        layoutIds.put(R.layout.fragment_district, 75);
        layoutIds.put(R.layout.fragment_document_upload_appu, 76);
        layoutIds.put(R.layout.fragment_e_20_near_me, 77);
        layoutIds.put(R.layout.fragment_edit_and_save_profile_new, 78);
        layoutIds.put(R.layout.fragment_edit_profile_constraint, 79);
        layoutIds.put(R.layout.fragment_edit_profile_lpg_customer_constraint, 80);
        layoutIds.put(R.layout.fragment_edit_profile_viewpager, 81);
        layoutIds.put(R.layout.fragment_enter_amount, 82);
        layoutIds.put(R.layout.fragment_exist_h_p_customer, 83);
        layoutIds.put(R.layout.fragment_expense_tracker, 84);
        layoutIds.put(R.layout.fragment_faq_feedback, 85);
        layoutIds.put(R.layout.fragment_faq_feedback_business_enquiry, 86);
        layoutIds.put(R.layout.fragment_faqs_constraint, 87);
        layoutIds.put(R.layout.fragment_fastlane_homepage, 88);
        layoutIds.put(R.layout.fragment_fastlane_preset, 89);
        layoutIds.put(R.layout.fragment_fastlane_registration_constraint, 90);
        layoutIds.put(R.layout.fragment_fastlane_registration_list, 91);
        layoutIds.put(R.layout.fragment_fastlane_transaction_details, 92);
        layoutIds.put(R.layout.fragment_fastlane_view_statement, 93);
        layoutIds.put(R.layout.fragment_feedback_cashback_points, 94);
        layoutIds.put(R.layout.fragment_feedback_constraint, 95);
        layoutIds.put(R.layout.fragment_feedback_h_p_petrol_pumps, 96);
        layoutIds.put(R.layout.fragment_feedback_hp_gas, 97);
        layoutIds.put(R.layout.fragment_feedback_hp_gas_complaint, 98);
        layoutIds.put(R.layout.fragment_feedback_hp_gas_webview, 99);
        layoutIds.put(R.layout.fragment_feedback_hp_lubes, 100);
        // Index 101 opens block 2, which getDataBinder forwards to createBinding. Every index from
        // 101 to 150 must have a case there, or that helper returns null for a layout that this
        // table claims to know. The caller would then read that null as an unknown layout rather
        // than as an error.
        layoutIds.put(R.layout.fragment_feedback_k_y_c, 101);
        layoutIds.put(R.layout.fragment_feedback_u_p_i, 102);
        layoutIds.put(R.layout.fragment_feedback_wallet, 103);
        layoutIds.put(R.layout.fragment_filter_transactions, 104);
        layoutIds.put(R.layout.fragment_finger_print, 105);
        layoutIds.put(R.layout.fragment_forgot_m_p_i_n2, 106);
        layoutIds.put(R.layout.fragment_fuel_paycode, 107);
        layoutIds.put(R.layout.fragment_gas_booking_statement_constraint, 108);
        layoutIds.put(R.layout.fragment_generate_paycode_constraint, 109);
        layoutIds.put(R.layout.fragment_gift_voucher_web_view, 110);
        layoutIds.put(R.layout.fragment_give_up_subsidy_constraint, 111);
        layoutIds.put(R.layout.fragment_h_p_lubes_contact, 112);
        layoutIds.put(R.layout.fragment_happy_coins_redemptions, 113);
        layoutIds.put(R.layout.fragment_home_constraint_new_dashboard, 114);
        layoutIds.put(R.layout.fragment_home_delivery, 115);
        layoutIds.put(R.layout.fragment_hp_dashboard, 116);
        layoutIds.put(R.layout.fragment_hp_gas_booking_history, 117);
        layoutIds.put(R.layout.fragment_hp_gas_order_history, 118);
        layoutIds.put(R.layout.fragment_hp_lpg_connection_request, 119);
        layoutIds.put(R.layout.fragment_hp_lpg_profile, 120);
        layoutIds.put(R.layout.fragment_hp_new_lubricants_constraint, 121);
        layoutIds.put(R.layout.fragment_hppay_coins, 122);
        layoutIds.put(R.layout.fragment_hppay_to_zillion_conversion, 123);
        layoutIds.put(R.layout.fragment_identity_prrof_constartaint, 124);
        layoutIds.put(R.layout.fragment_info_pay_by_qr_constraint, 125);
        layoutIds.put(R.layout.fragment_insta_fuel, 126);
        layoutIds.put(R.layout.fragment_insta_fuel_preset, 127);
        layoutIds.put(R.layout.fragment_insta_fuel_preset_generation, 128);
        layoutIds.put(R.layout.fragment_insta_fuel_preset_menu, 129);
        layoutIds.put(R.layout.fragment_insta_view_preset, 130);
        layoutIds.put(R.layout.fragment_insurance, 131);
        layoutIds.put(R.layout.fragment_k_y_c__histry, 132);
        layoutIds.put(R.layout.fragment_k_y_c__status_, 133);
        layoutIds.put(R.layout.fragment_leakage_cmpln, 134);
        layoutIds.put(R.layout.fragment_link_bank_account, 135);
        layoutIds.put(R.layout.fragment_login_constraint_new_updated, 136);
        layoutIds.put(R.layout.fragment_loginwith_mpin_new, 137);
        layoutIds.put(R.layout.fragment_loyalty, 138);
        layoutIds.put(R.layout.fragment_loyalty_dashboard, 139);
        layoutIds.put(R.layout.fragment_loyalty_registeratuion_page, 140);
        layoutIds.put(R.layout.fragment_loyalty_track, 141);
        layoutIds.put(R.layout.fragment_loyalty_transaction, 142);
        layoutIds.put(R.layout.fragment_loyalty_type, 143);
        layoutIds.put(R.layout.fragment_lpg_consumer_detail_constraint, 144);
        layoutIds.put(R.layout.fragment_lpg_customer_profile_constraint, 145);
        layoutIds.put(R.layout.fragment_lpg_distributor_profile_constarint, 146);
        layoutIds.put(R.layout.fragment_lpg_paycode, 147);
        layoutIds.put(R.layout.fragment_lube_distributor, 148);
        layoutIds.put(R.layout.fragment_lube_point_redeem, 149);
        layoutIds.put(R.layout.fragment_lubes_coin_to_hppay, 150);
        // Index 151 opens block 3, since (151 - 1) / 50 = 3. createBindingForLayout serves this
        // block, up to index 200.
        layoutIds.put(R.layout.fragment_lubes_coins_to_wallet, 151);
        layoutIds.put(R.layout.fragment_lubes_options_fragment, 152);
        layoutIds.put(R.layout.fragment_make_payment_constraint_new, 153);
        layoutIds.put(R.layout.fragment_mandatory_inspection, 154);
        layoutIds.put(R.layout.fragment_mandatory_inspection_request, 155);
        layoutIds.put(R.layout.fragment_mandatory_inspection_status, 156);
        layoutIds.put(R.layout.fragment_map_fastag_constraint, 157);
        layoutIds.put(R.layout.fragment_mechanics_loyalty_program, 158);
        layoutIds.put(R.layout.fragment_membership, 159);
        layoutIds.put(R.layout.fragment_menu_e_20, 160);
        layoutIds.put(R.layout.fragment_merchant_details, 161);
        layoutIds.put(R.layout.fragment_merchant_payment_confirmation, 162);
        layoutIds.put(R.layout.fragment_mi_inspection, 163);
        layoutIds.put(R.layout.fragment_money_add_successfully, 164);
        layoutIds.put(R.layout.fragment_my_address_constraint, 165);
        layoutIds.put(R.layout.fragment_my_h_p, 166);
        layoutIds.put(R.layout.fragment_my_home, 167);
        layoutIds.put(R.layout.fragment_my_vehicles_constraint, 168);
        layoutIds.put(R.layout.fragment_myaddress_next, 169);
        layoutIds.put(R.layout.fragment_near_hp_tap_pay, 170);
        layoutIds.put(R.layout.fragment_near_lpg_distributor_constraint, 171);
        layoutIds.put(R.layout.fragment_near_pumps_constarint_layout, 172);
        layoutIds.put(R.layout.fragment_near_pumps_distributors_constraint, 173);
        layoutIds.put(R.layout.fragment_new_hp_customer, 174);
        layoutIds.put(R.layout.fragment_new_web_view, 175);
        layoutIds.put(R.layout.fragment_not_available_paycode_constraint, 176);
        layoutIds.put(R.layout.fragment_notification_constraint, 177);
        layoutIds.put(R.layout.fragment_open_booking, 178);
        layoutIds.put(R.layout.fragment_order_details, 179);
        layoutIds.put(R.layout.fragment_order_history_list_constraint, 180);
        layoutIds.put(R.layout.fragment_order_histry_two, 181);
        layoutIds.put(R.layout.fragment_other_distributor, 182);
        layoutIds.put(R.layout.fragment_parent_view_association_rqst, 183);
        layoutIds.put(R.layout.fragment_pay_to_upi_id, 184);
        layoutIds.put(R.layout.fragment_pay_to_vpa_transaction_status, 185);
        layoutIds.put(R.layout.fragment_pay_ur_friend_constraint, 186);
        layoutIds.put(R.layout.fragment_payback_redemption_viewpager_constraint, 187);
        layoutIds.put(R.layout.fragment_payment_gateway_options, 188);
        layoutIds.put(R.layout.fragment_payment_methods, 189);
        layoutIds.put(R.layout.fragment_payment_receipt, 190);
        layoutIds.put(R.layout.fragment_payment_receipt_constraint, 191);
        layoutIds.put(R.layout.fragment_payment_receipt_lpg, 192);
        layoutIds.put(R.layout.fragment_personal_details_appu, 193);
        layoutIds.put(R.layout.fragment_personal_details_constraint, 194);
        layoutIds.put(R.layout.fragment_personal_info_kyc, 195);
        layoutIds.put(R.layout.fragment_portability_rqst_constraint, 196);
        layoutIds.put(R.layout.fragment_preset_fuel_amnt_constraint, 197);
        layoutIds.put(R.layout.fragment_preset_fuel_constraint, 198);
        layoutIds.put(R.layout.fragment_preset_fuel_outlets, 199);
        layoutIds.put(R.layout.fragment_preset_generation, 200);
        // Index 201 opens block 4, served by createFragmentBinding for 201 to 250. The helper
        // names do not follow the block order, so trace the block number through the switch in
        // getDataBinder rather than guessing from a name.
        layoutIds.put(R.layout.fragment_preset_view, 201);
        layoutIds.put(R.layout.fragment_product_type, 202);
        layoutIds.put(R.layout.fragment_raise_consern_constraint, 203);
        layoutIds.put(R.layout.fragment_recommendation, 204);
        layoutIds.put(R.layout.fragment_redeem_happy_coins, 205);
        layoutIds.put(R.layout.fragment_redeem_happy_coins_link, 206);
        layoutIds.put(R.layout.fragment_redeem_payback_constraint, 207);
        layoutIds.put(R.layout.fragment_redeem_payback_link_constraint, 208);
        layoutIds.put(R.layout.fragment_refer_friend_constraint, 209);
        layoutIds.put(R.layout.fragment_rev_your_soul_list, 210);
        layoutIds.put(R.layout.fragment_rev_your_soul_ride_details, 211);
        layoutIds.put(R.layout.fragment_rev_your_soul_ride_event_dummy_details, 212);
        layoutIds.put(R.layout.fragment_rewarding_details, 213);
        layoutIds.put(R.layout.fragment_rewarding_statement, 214);
        layoutIds.put(R.layout.fragment_scan_and_pay, 215);
        layoutIds.put(R.layout.fragment_scanner_view, 216);
        layoutIds.put(R.layout.fragment_schedule_of_charges, 217);
        layoutIds.put(R.layout.fragment_select_bank, 218);
        layoutIds.put(R.layout.fragment_select_city, 219);
        layoutIds.put(R.layout.fragment_select_distributor_constraint, 220);
        layoutIds.put(R.layout.fragment_select_state, 221);
        layoutIds.put(R.layout.fragment_share_paycode_constraint, 222);
        layoutIds.put(R.layout.fragment_side_menu_create_mpin, 223);
        layoutIds.put(R.layout.fragment_sim_selection, 224);
        layoutIds.put(R.layout.fragment_story_board, 225);
        layoutIds.put(R.layout.fragment_surakasha_mandatory_inspection, 226);
        layoutIds.put(R.layout.fragment_suraksha_lpg_house, 227);
        layoutIds.put(R.layout.fragment_suvidha, 228);
        layoutIds.put(R.layout.fragment_suvidha_club, 229);
        layoutIds.put(R.layout.fragment_suvidha_club_registraion, 230);
        layoutIds.put(R.layout.fragment_suvidha_club_webview, 231);
        layoutIds.put(R.layout.fragment_suvidha_refund_details, 232);
        layoutIds.put(R.layout.fragment_suvidha_reg_summary, 233);
        layoutIds.put(R.layout.fragment_suvidha_status_check, 234);
        layoutIds.put(R.layout.fragment_tag_vehicles, 235);
        layoutIds.put(R.layout.fragment_terms_n_condition, 236);
        layoutIds.put(R.layout.fragment_timer, 237);
        layoutIds.put(R.layout.fragment_tone_tag, 238);
        layoutIds.put(R.layout.fragment_transaction_details_constraint, 239);
        layoutIds.put(R.layout.fragment_transaction_feedback, 240);
        layoutIds.put(R.layout.fragment_types_of_user, 241);
        layoutIds.put(R.layout.fragment_update_address, 242);
        layoutIds.put(R.layout.fragment_update_fastag_constraint, 243);
        layoutIds.put(R.layout.fragment_upi_complaint, 244);
        layoutIds.put(R.layout.fragment_upi_complaint_new, 245);
        layoutIds.put(R.layout.fragment_upi_complaint_status, 246);
        layoutIds.put(R.layout.fragment_upi_device_binding, 247);
        layoutIds.put(R.layout.fragment_upi_help, 248);
        layoutIds.put(R.layout.fragment_upi_payment_details, 249);
        layoutIds.put(R.layout.fragment_upi_payment_receipt, 250);
        // Index 251 opens block 5, handled by createBindingForLayout2 through index 300.
        layoutIds.put(R.layout.fragment_upi_reset_card, 251);
        layoutIds.put(R.layout.fragment_upi_transaction_history, 252);
        layoutIds.put(R.layout.fragment_upload_kyc_details, 253);
        layoutIds.put(R.layout.fragment_upload_kyc_details_new, 254);
        layoutIds.put(R.layout.fragment_vehicle_barcode, 255);
        layoutIds.put(R.layout.fragment_vehicle_setting, 256);
        layoutIds.put(R.layout.fragment_view_associationrqst_constraint, 257);
        layoutIds.put(R.layout.fragment_view_book_slot2, 258);
        layoutIds.put(R.layout.fragment_view_family_statement, 259);
        layoutIds.put(R.layout.fragment_view_limits_constraint, 260);
        layoutIds.put(R.layout.fragment_view_statement_constraint, 261);
        layoutIds.put(R.layout.fragment_view_suraksha_house_replacement, 262);
        layoutIds.put(R.layout.fragment_voucher_gram_webview, 263);
        layoutIds.put(R.layout.fragment_webview, 264);
        layoutIds.put(R.layout.fragmnet_view_family_group, 265);
        layoutIds.put(R.layout.hp_gas_booking_payment, 266);
        layoutIds.put(R.layout.item_balance_enquiry, 267);
        layoutIds.put(R.layout.item_change_upi_pin, 268);
        layoutIds.put(R.layout.item_faq_feedback, 269);
        layoutIds.put(R.layout.item_faq_feedback_reach_us, 270);
        layoutIds.put(R.layout.item_faq_feedback_two, 271);
        layoutIds.put(R.layout.item_link_bank_account, 272);
        layoutIds.put(R.layout.item_merchant_outlet, 273);
        layoutIds.put(R.layout.item_merchant_payment_upi, 274);
        layoutIds.put(R.layout.item_merchant_payment_upi_pay_qr, 275);
        layoutIds.put(R.layout.item_navigationview_constraint, 276);
        layoutIds.put(R.layout.item_payment_tpap, 277);
        layoutIds.put(R.layout.item_payment_upi, 278);
        layoutIds.put(R.layout.item_pending_request, 279);
        layoutIds.put(R.layout.item_tpap_upi_details, 280);
        layoutIds.put(R.layout.item_transaction_feedback, 281);
        layoutIds.put(R.layout.item_upi_balance, 282);
        layoutIds.put(R.layout.item_upi_details, 283);
        layoutIds.put(R.layout.item_upi_id, 284);
        layoutIds.put(R.layout.item_upi_pin, 285);
        layoutIds.put(R.layout.item_upi_set_as_primary, 286);
        layoutIds.put(R.layout.item_view_limits, 287);
        layoutIds.put(R.layout.item_view_transaction_details_rating_feedback, 288);
        layoutIds.put(R.layout.list_kyc_histry, 289);
        layoutIds.put(R.layout.list_recent_transaction_details, 290);
        layoutIds.put(R.layout.list_select_distributor, 291);
        layoutIds.put(R.layout.list_upi_complaint_list, 292);
        layoutIds.put(R.layout.list_upi_transaction_details, 293);
        layoutIds.put(R.layout.list_view_lubes_item_delivered_histry, 294);
        layoutIds.put(R.layout.list_view_lubes_order_histry, 295);
        layoutIds.put(R.layout.list_view_preset, 296);
        layoutIds.put(R.layout.listing_select_distributor, 297);
        layoutIds.put(R.layout.lpg_id_bottom_sheet_layout, 298);
        layoutIds.put(R.layout.lpg_portability_details, 299);
        layoutIds.put(R.layout.lpg_request_status, 300);
        // Index 301 begins the last, short block 6, which getDataBinder switches inline. It holds
        // only nine layouts, 301 to 309.
        layoutIds.put(R.layout.lpgbooking_ported_distributor, 301);
        layoutIds.put(R.layout.lpgbooking_porteddistributordetail, 302);
        layoutIds.put(R.layout.nav_header_main, 303);
        layoutIds.put(R.layout.portability_request, 304);
        layoutIds.put(R.layout.redeem_lubes_point, 305);
        layoutIds.put(R.layout.top_header, 306);
        layoutIds.put(R.layout.top_header_webview, 307);
        layoutIds.put(R.layout.upi_complaint_details, 308);
        // 309 is the final index and equals the capacity given to the SparseIntArray, so the table
        // is filled without growing. A layout appended as 310 would compute block (310 - 1) / 50 =
        // 6. It would then need its own case in the inline block-6 switch, or it would get null
        // from that switch's default.
        layoutIds.put(R.layout.upi_complaint_details_new, 309);
  }

  /**
   * Takes a layout resource id and its inflated root view. It returns null when the id is not one
   * of this module's layouts, which tells the caller this mapper has no binding for it. It throws
   * when the id is known but the root view has no tag or carries a tag for a different layout. The
   * component is passed unchanged to whichever binding constructor is chosen.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // R.layout values are large resource ids, so they are first translated to the compact index
    // from 1 to 309. SparseIntArray.get yields 0 for any id that was never put in the static
    // block, such as a layout that belongs to another module.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indices go further. An unknown layout skips the tag read and tag check
    // entirely and falls to the final return null, so a tagless view from a foreign layout does
    // not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every branch and helper below. The expected value is
      // the string "layout/<name>_0", compared with String.equals, so a tag that is some other
      // type of object simply fails the match.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with a RuntimeException, before any
      // block is chosen. This differs from the IllegalArgumentException used further down when a
      // tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50; blocks 2 to 5 are resolved by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50. For example, activity_splash has index 14, and (14 - 1)
        // / 50 = 0, so control enters this branch and then matches case 14 of the inner switch.
        case 0:
          switch(localizedLayoutId) {
            // ActivityAddMoneyBinding is constructed with the component first and the view second,
            // unlike most cases around it. The argument order must follow each class's own
            // constructor, not the pattern of the neighbouring cases.
            case 1: {
              // With the literal on the left, equals cannot throw when tag is another kind of
              // object. Any mismatch at all, even a different numeric suffix such as "_1", goes to
              // the throw below.
              if ("layout/activity_add_money_0".equals(tag)) {
                return new ActivityAddMoneyBinding(component, view);
              }
              // A present but wrong tag is treated as an error, not as a miss. Returning null
              // would make the caller treat the layout as unknown, so instead StringUtils.concat
              // receives the layout name text and the tag actually found, to build the exception
              // message.
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_add_money is invalid. Received: ", tag));
            }
            // Trace for index 2: (2 - 1) / 50 = 0 selects block 0, the inner switch picks case 2,
            // and only the exact tag "layout/activity_home_page_0" produces a binding.
            case 2: {
              if ("layout/activity_home_page_0".equals(tag)) {
                // Layout name and binding class name need not correspond: activity_home_page
                // produces HomeDrawerBindingImpl. Edits must follow the pairing written in this
                // switch, not any naming convention.
                return new HomeDrawerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_home_page is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_hp_lpg_connection_request_0".equals(tag)) {
                return new LpgNewConnectionBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_hp_lpg_connection_request is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_intro_0".equals(tag)) {
                return new IntroBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_intro is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_lubes_dashboard_0".equals(tag)) {
                return new LubesDashboardBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_lubes_dashboard is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_main_0".equals(tag)) {
                // activity_main yields HomeBinding, while fragment_my_home at index 167 yields
                // HomeBinding2 from createBindingForLayout. Similar class names do not imply
                // related layouts or neighbouring indices.
                return new HomeBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_near_you_0".equals(tag)) {
                return new NearYouBinding2(view, component);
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
                return new OtpVerificationBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_otp_verification is invalid. Received: ", tag));
            }
            // Payment option screens are spread over several classes: index 10 gives
            // PaymentOptionsAppuBindingImpl, 11 gives PaymentOptionsBinding4, 12 gives
            // PaymentOptionsBinding6, and 202 gives PaymentOptionsBindingImpl. Each class is tied
            // to exactly one layout here.
            case 10: {
              if ("layout/activity_payment_options_appu_0".equals(tag)) {
                return new PaymentOptionsAppuBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_appu is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_payment_options_lubes_0".equals(tag)) {
                return new PaymentOptionsBinding4(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_lubes is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_payment_options_new_0".equals(tag)) {
                return new PaymentOptionsBinding6(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_payment_options_new is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_register_new_user_0".equals(tag)) {
                return new RegisterNewUserBinding(view, component);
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
                return new SuvidhaClubPaymentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_suvidha_club_payment is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/activity_suvidha_club_payment_status_0".equals(tag)) {
                return new SuvidhaClubWebviewBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for activity_suvidha_club_payment_status is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/app_bar_add_money_0".equals(tag)) {
                // app_bar_add_money maps to AddMoneyActivityBinding. The related
                // content_add_money_main (28) maps to AddMoneyBinding3, and
                // fragment_money_add_successfully (164) maps to AddMoneyBinding5, so each
                // add-money layout owns its own class.
                return new AddMoneyActivityBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for app_bar_add_money is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/app_bar_main_0".equals(tag)) {
                // app_bar_main (18) gives HomePageBinding4, while content_main (29) gives
                // HomePageBinding2. The number in a class name is not the layout index.
                return new HomePageBinding4(view, component);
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
                // The numbers in these class names do not follow index order. DetailBannerBinding2
                // serves banner_layout (21), DetailBannerBinding3 serves charge_grid_banner_layout
                // (25), and plain DetailBannerBinding serves fragment_menu_e_20 (160) in block 3.
                return new DetailBannerBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for banner_layout is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/booking_status_0".equals(tag)) {
                return new BookingStatusBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for booking_status is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/bottom_sheet_layout_0".equals(tag)) {
                return new InfoDialogBinding(view, component);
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
                return new DetailBannerBinding3(view, component);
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
                // consumer_bottom_sheet_layout (27) gives InfoPanelBinding, while
                // lpg_id_bottom_sheet_layout (298) gives InfoPanelBinding2 in
                // createBindingForLayout2.
                return new InfoPanelBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for consumer_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/content_add_money_main_0".equals(tag)) {
                return new AddMoneyBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for content_add_money_main is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/content_main_0".equals(tag)) {
                return new HomePageBinding2(view, component);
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
                return new MonthYearPickerBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_month_year_picker is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/empty_list_0".equals(tag)) {
                return new EmptyStateBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for empty_list is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/fasttag_bottom_sheet_dialog_0".equals(tag)) {
                return new FasTagSelectionBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fasttag_bottom_sheet_dialog is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/feedback_bottom_sheet_0".equals(tag)) {
                return new HpServicesBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for feedback_bottom_sheet is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/frag_fastag_fuel_statement_constraint_0".equals(tag)) {
                return new FastagFilterBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for frag_fastag_fuel_statement_constraint is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/fragment_about_us_constraint_0".equals(tag)) {
                // fragment_about_us_constraint is bound by YoutubeIconBinding. Whatever the class
                // name suggests, this case is the only link between the layout and the class that
                // gets built.
                return new YoutubeIconBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_about_us_constraint is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/fragment_active_paycode_constraint_0".equals(tag)) {
                return new ActivePaycodeBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_active_paycode_constraint is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/fragment_add_bank_account_0".equals(tag)) {
                return new SearchListBinding4(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_bank_account is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_add_bank_account_bottom_sheet_0".equals(tag)) {
                // fragment_add_bank_account_bottom_sheet (39) gives UpiAccountListBinding, and
                // fragment_appu_bottom_sheet (50) gives UpiAccountListBinding3. Both sit in block
                // 0.
                return new UpiAccountListBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_bank_account_bottom_sheet is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_add_feed_back_0".equals(tag)) {
                return new FeedbackFormBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_feed_back is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_add_member_constraint_0".equals(tag)) {
                return new AddFamilyMemberBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_member_constraint is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_add_money_voucher_0".equals(tag)) {
                return new FragmentVoucherBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_money_voucher is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_add_new_address_constraint_0".equals(tag)) {
                return new AddressFormBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_new_address_constraint is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_add_preset_0".equals(tag)) {
                // fragment_add_preset produces VehicleListBinding3.
                // fragment_preset_fuel_constraint (198) produces VehicleListBinding2, and
                // fragment_tag_vehicles (235) produces VehicleListBinding.
                return new VehicleListBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_preset is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/fragment_add_to_book_slot_0".equals(tag)) {
                return new BookSlotBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_to_book_slot is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/fragment_add_vehicles_constraint_0".equals(tag)) {
                return new AddVehicleFastlaneBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_vehicles_constraint is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/fragment_address_proof_kyc_0".equals(tag)) {
                return new KycAddressBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_address_proof_kyc is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/fragment_all_charge_grid_0".equals(tag)) {
                // fragment_all_charge_grid (48) produces ChargeGridBinding3, while
                // fragment_charge_grid at index 60 in block 1 produces ChargeGridBinding2.
                return new ChargeGridBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_all_charge_grid is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/fragment_approve_rqst_constraint_0".equals(tag)) {
                return new ApproveRequestBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_approve_rqst_constraint is invalid. Received: ", tag));
            }
            // Index 50 is the last in block 0, because (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1.
            // A layout that crosses this edge after a renumbering must have its case moved to the
            // other switch.
            case 50: {
              if ("layout/fragment_appu_bottom_sheet_0".equals(tag)) {
                return new UpiAccountListBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_appu_bottom_sheet is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Reached only for an index from 1 to 50 that has no case. Every one of 1 to 50 has a
          // case, so this null appears only if layoutIds and the cases drift apart. The caller
          // would then treat the layout as unknown instead of seeing an error.
          return null;
        // Block 1 covers 51 to 100. For example, fragment_charge_grid has index 60, and (60 - 1) /
        // 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/fragment_appu_constraint_0".equals(tag)) {
                return new FragmentAppuConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_appu_constraint is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/fragment_ask_merchant_upi_id_0".equals(tag)) {
                return new UpiIdEntryBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_ask_merchant_upi_id is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/fragment_book_a_cylinder_constraint_new_0".equals(tag)) {
                return new BookCylinderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_a_cylinder_constraint_new is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/fragment_book_slot_0".equals(tag)) {
                return new BookSlotListBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_slot is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/fragment_book_slot_merchant_0".equals(tag)) {
                return new MerchantSlotBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_book_slot_merchant is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/fragment_buy_online_constraint_0".equals(tag)) {
                return new ProductFormBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_buy_online_constraint is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/fragment_cancel_booking_0".equals(tag)) {
                return new SuvidhaBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_cancel_booking is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/fragment_cart_constraint_0".equals(tag)) {
                return new CartBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_cart_constraint is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/fragment_change_mpin_constraint_0".equals(tag)) {
                return new ChangeMpinBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_mpin_constraint is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/fragment_charge_grid_0".equals(tag)) {
                return new ChargeGridBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/fragment_charge_grid_connector_more_details_0".equals(tag)) {
                return new FragmentChargeConnectorBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_connector_more_details is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/fragment_charge_grid_details_0".equals(tag)) {
                return new ChargeDetailsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_details is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/fragment_charge_grid_more_details_0".equals(tag)) {
                return new ChargeGridDetailsBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_more_details is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/fragment_charge_grid_transaction_receipt_0".equals(tag)) {
                return new ChargeReceiptBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_charge_grid_transaction_receipt is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/fragment_check_status_constraint_0".equals(tag)) {
                return new LpgReferenceBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_check_status_constraint is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/fragment_child_view_family_group_0".equals(tag)) {
                // fragment_child_view_family_group (66) yields PaycodeListBindingImpl, and
                // fragment_vehicle_setting (256) yields PaycodeListBinding. The Impl and non-Impl
                // names are separate imported classes for separate layouts.
                return new PaycodeListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_child_view_family_group is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/fragment_choose_lpgbookingmode_0".equals(tag)) {
                return new ChooseLpgBookingBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_choose_lpgbookingmode is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_confirm_order_0".equals(tag)) {
                return new LubeOrderDetailBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm_order is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/fragment_confirm_payment_0".equals(tag)) {
                return new PaymentConfirmationBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_confirm_payment is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/fragment_congrats_add_vehicle_constraint_0".equals(tag)) {
                return new CongratsAddVehicleBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_congrats_add_vehicle_constraint is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/fragment_contactus_constraint_0".equals(tag)) {
                // The contact screens split three ways: fragment_contactus_constraint (71) gives
                // ContactBinding, fragment_faq_feedback (85) gives ContactFragmentBindingImpl, and
                // the business-enquiry variant (86) gives ContactUsBinding.
                return new ContactBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_contactus_constraint is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/fragment_create_mpin_main_0".equals(tag)) {
                return new SetMpinBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_create_mpin_main is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/fragment_custom_loader_0".equals(tag)) {
                return new LoaderBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_custom_loader is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/fragment_distributor_0".equals(tag)) {
                return new DistributorListBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_distributor is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/fragment_district_0".equals(tag)) {
                return new DistrictListBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_district is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/fragment_document_upload_appu_0".equals(tag)) {
                return new UploadDocumentsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_document_upload_appu is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/fragment_e_20_near_me_0".equals(tag)) {
                return new NearPumpsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_e_20_near_me is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/fragment_edit_and_save_profile_new_0".equals(tag)) {
                return new FragmentEditProfileBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_and_save_profile_new is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/fragment_edit_profile_constraint_0".equals(tag)) {
                return new EditProfileBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_constraint is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/fragment_edit_profile_lpg_customer_constraint_0".equals(tag)) {
                return new ConsumerDetailsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_lpg_customer_constraint is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/fragment_edit_profile_viewpager_0".equals(tag)) {
                // fragment_edit_profile_viewpager (81) gives LpgConnectionBinding. The similarly
                // named LpgConnectionBinding2 (113), LpgConnectionBindingImpl (119) and
                // LpgConnectionViewBinding (187) belong to other layouts in other blocks.
                return new LpgConnectionBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_profile_viewpager is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/fragment_enter_amount_0".equals(tag)) {
                return new FriendPaymentBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_enter_amount is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/fragment_exist_h_p_customer_0".equals(tag)) {
                return new RegisterMobileBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_exist_h_p_customer is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/fragment_expense_tracker_0".equals(tag)) {
                return new ExpenseTrackerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_expense_tracker is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/fragment_faq_feedback_0".equals(tag)) {
                return new ContactFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faq_feedback is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/fragment_faq_feedback_business_enquiry_0".equals(tag)) {
                return new ContactUsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faq_feedback_business_enquiry is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_faqs_constraint_0".equals(tag)) {
                return new FaqsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_faqs_constraint is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_fastlane_homepage_0".equals(tag)) {
                return new HomeMenuBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_homepage is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_fastlane_preset_0".equals(tag)) {
                return new FastlanePresetBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_preset is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_fastlane_registration_constraint_0".equals(tag)) {
                return new FragmentFastlaneRegistrationBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_registration_constraint is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_fastlane_registration_list_0".equals(tag)) {
                return new FastlaneBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_registration_list is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_fastlane_transaction_details_0".equals(tag)) {
                // Index 92 builds TransactionDetailBindingImpl, while fragment_rewarding_details
                // (213) builds TransactionDetailBinding. Changing either class affects only its
                // own layout.
                return new TransactionDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_transaction_details is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_fastlane_view_statement_0".equals(tag)) {
                return new TransactionFilterBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_fastlane_view_statement is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_feedback_cashback_points_0".equals(tag)) {
                return new FragmentCashbackPointsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_cashback_points is invalid. Received: ", tag));
            }
            // FeedbackFragmentBinding takes the component first and the view second, one of the
            // few constructors here with that order. fragment_feedback_hp_gas_complaint at index
            // 98 uses FeedbackFragmentBindingImpl with view first.
            case 95: {
              if ("layout/fragment_feedback_constraint_0".equals(tag)) {
                return new FeedbackFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_constraint is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_feedback_h_p_petrol_pumps_0".equals(tag)) {
                return new HpPetrolPumpsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_h_p_petrol_pumps is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_feedback_hp_gas_0".equals(tag)) {
                return new HpGasBinding2(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_feedback_hp_gas_complaint_0".equals(tag)) {
                return new FeedbackFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas_complaint is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_feedback_hp_gas_webview_0".equals(tag)) {
                // The web view layouts use distinct classes: this one gets WebViewBinding8. Index
                // 110 gets WebViewBinding6, 175 gets WebViewPageBindingImpl, 263 gets
                // WebViewBinding3, 264 gets WebViewBinding5, and 307 gets WebViewBinding7.
                return new WebViewBinding8(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_gas_webview is invalid. Received: ", tag));
            }
            // Index 100 closes block 1, since (100 - 1) / 50 = 1. Index 101 already belongs to
            // createBinding.
            case 100: {
              if ("layout/fragment_feedback_hp_lubes_0".equals(tag)) {
                return new HpLubesFaqBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_hp_lubes is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // As with block 0, every index from 51 to 100 has a case above, so this null signals
          // only a mismatch between the table and the switch.
          return null;
        // Indices 101 to 150 are delegated with the same component, view, index and already-read
        // tag. The helper repeats the tag comparison but not the null check, which has already
        // been made above.
        case 2:
          return createBinding(component, view, localizedLayoutId, tag);
        // Block 3, indices 151 to 200. The helper's switch has no default and ends in return null.
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        // Block 4, indices 201 to 250. The index is passed in the helper's parameter named
        // layoutId, though it is the internal index and not a resource id.
        case 4:
          return createFragmentBinding(component, view, localizedLayoutId, tag);
        // Block 5, indices 251 to 300.
        case 5:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        // Block 6 holds only 301 to 309, few enough to stay inline. For example, top_header is
        // index 306: (306 - 1) / 50 = 6, then case 306 below.
        case 6:
          switch(localizedLayoutId) {
            case 301: {
              if ("layout/lpgbooking_ported_distributor_0".equals(tag)) {
                return new DealerDetailsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for lpgbooking_ported_distributor is invalid. Received: ", tag));
            }
            case 302: {
              if ("layout/lpgbooking_porteddistributordetail_0".equals(tag)) {
                return new TransferDetailsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for lpgbooking_porteddistributordetail is invalid. Received: ", tag));
            }
            case 303: {
              if ("layout/nav_header_main_0".equals(tag)) {
                // nav_header_main produces UserProfileBinding.
                return new UserProfileBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for nav_header_main is invalid. Received: ", tag));
            }
            case 304: {
              if ("layout/portability_request_0".equals(tag)) {
                // portability_request (304) yields PortabilityRequestBinding, while
                // fragment_portability_rqst_constraint (196) yields PortabilityRequestBindingImpl.
                return new PortabilityRequestBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for portability_request is invalid. Received: ", tag));
            }
            case 305: {
              if ("layout/redeem_lubes_point_0".equals(tag)) {
                // redeem_lubes_point gets RedeemPointsBinding. Numbered siblings serve other
                // indices: 149 gets RedeemPointsBinding2, 150 gets RedeemPointsBinding3, 151 gets
                // RedeemPointsBinding4, 207 gets RedeemPointsBinding5, and 205 gets
                // RedeemPointsBindingImpl.
                return new RedeemPointsBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for redeem_lubes_point is invalid. Received: ", tag));
            }
            case 306: {
              if ("layout/top_header_0".equals(tag)) {
                // top_header (306) gives HeaderBinding, and fragment_loyalty_track (141) gives
                // HeaderBinding4.
                return new HeaderBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for top_header is invalid. Received: ", tag));
            }
            case 307: {
              if ("layout/top_header_webview_0".equals(tag)) {
                return new WebViewBinding7(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for top_header_webview is invalid. Received: ", tag));
            }
            case 308: {
              if ("layout/upi_complaint_details_0".equals(tag)) {
                return new UpiPaymentDetailsBinding3(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for upi_complaint_details is invalid. Received: ", tag));
            }
            // 309 is the highest index in layoutIds, so this is the last case any lookup can
            // reach.
            case 309: {
              if ("layout/upi_complaint_details_new_0".equals(tag)) {
                return new UpiDetailBinding(view, component);
              }
              throw new IllegalArgumentException(StringUtils.concat("The tag for upi_complaint_details_new is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Index 310 or above in block 6 would land here and return null. No such index exists in
          // the table today.
          return null;
        // No index reaches block 7, which would mean 351 or above. This branch matters only if
        // layoutIds grows past 350 without a matching case.
        default:
          break;
      }
    }
    // Reached for index 0, meaning a layout id missing from layoutIds. Null here is the normal
    // "not mine" answer, not an error.
    return null;
  }

  /**
   * Reverse lookup for tag strings. Given "layout/<name>_0" it returns that layout's resource id,
   * and 0 when the tag is null or not in the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdLookup is touched, so it neither throws nor forces that
    // nested class's static map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises LayoutIdLookup, running its 77 putLayouts calls and one
    // direct put; later calls only read the map. For example, "layout/upi_complaint_details_new_0"
    // gives R.layout.upi_complaint_details_new.
    Integer tmpVal = LayoutIdLookup.layoutPathToId.get(tag);
    // A missing key yields a null Integer. Checking for it before unboxing avoids a
    // NullPointerException and maps every unknown tag to 0, including a known name with a suffix
    // other than "_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes several root views. A null or empty array returns null at once, so views[0]
   * is read only when at least one view exists.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An unknown layout gives 0 and skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws
      // the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view is
    // tagged. No layout in the table gets a binding through this method.
    return null;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. The first call initialises
   * that nested class and its 12 entries.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So ids 0 to 11 give names, for example 7
    // gives "data", and any other id, such as 12 or -1, gives null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is built on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 12 equals the 12 keys, 0 to 11, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 0 is "_all". Keys 1 to 11 follow the alphabetical order of their names, so a new name
      // that sorts in the middle would shift every later key by one.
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
      // 11 is the highest key, so a lookup of 12 finds nothing and returns null.
      sKeys.put(11, "selectedVPA");
    }
  }

    // Creates the binding for layout indices 101..150 after checking the view's layout tag.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Expects an index already known to lie in 101 to 150; any other value drops to the
        // default and returns null without looking at the tag. Because the method is public
        // static, it can be called without getDataBinder's null-tag check. A null tag then fails
        // equals and ends in IllegalArgumentException rather than RuntimeException.
        switch(localizedLayoutId) {
            // fragment_feedback_k_y_c has index 101. (101 - 1) / 50 = 2, which getDataBinder
            // routes to this helper.
            case 101: {
                if ("layout/fragment_feedback_k_y_c_0".equals(tag)) {
                    return new KycBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_feedback_k_y_c is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/fragment_feedback_u_p_i_0".equals(tag)) {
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
                    // fragment_fuel_paycode (107) gets PayBypayCodeBinding, and
                    // fragment_generate_paycode_constraint (109) gets PayBypayCodeBindingImpl. The
                    // two classes are separate.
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
                    // fragment_hp_gas_booking_history (117) builds FragmentOrderHistoryBinding,
                    // and index 118 builds OrderHistoryBinding. The two neighbouring layouts use
                    // unrelated classes.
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
            // LubesImageSliderBinding takes the component first, like FeedbackFragmentBinding and
            // ServiceRefNoBinding. Copying a neighbouring case's argument order here would not
            // match this constructor.
            case 121: {
                if ("layout/fragment_hp_new_lubricants_constraint_0".equals(tag)) {
                    return new LubesImageSliderBinding(component, view);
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
                    // fragment_insta_fuel_preset (127) gives PresetListBinding, and
                    // fragment_insta_fuel_preset_menu (129) gives PresetListBinding2.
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
                if ("layout/fragment_k_y_c__histry_0".equals(tag)) {
                    return new KycHistoryBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_k_y_c__histry is invalid. Received: ", tag));
            }
            case 133: {
                // The layout name fragment_k_y_c__status_ already ends in an underscore, so its
                // expected tag ends in "__0". The suffix is added to the full name, not to a
                // trimmed one.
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
                    return new RedeemPointsBinding2(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lube_point_redeem is invalid. Received: ", tag));
            }
            // Index 150 closes block 2. The next index, 151, is handled by createBindingForLayout.
            case 150: {
                if ("layout/fragment_lubes_coin_to_hppay_0".equals(tag)) {
                    return new RedeemPointsBinding3(view, component);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_coin_to_hppay is invalid. Received: ", tag));
            }
            default:
                // Any index outside 101 to 150 returns null here without any tag comparison, so a
                // wrong index is never reported as a bad tag.
                return null;
        }
    }

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The parameter is named internalId but carries the same dense index as the other helpers.
    // Only 151 to 200 have cases, and the switch has no default, so any other value falls through
    // to the null below.
    switch(internalId) {
      // Trace for index 151: (151 - 1) / 50 = 3, so getDataBinder calls this helper, and the tag
      // must be exactly "layout/fragment_lubes_coins_to_wallet_0".
      case 151: {
        if ("layout/fragment_lubes_coins_to_wallet_0".equals(tag)) {
          return new RedeemPointsBinding4(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_coins_to_wallet is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_lubes_options_fragment_0".equals(tag)) {
          return new LubeOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_options_fragment is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_make_payment_constraint_new_0".equals(tag)) {
          return new LpgFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_make_payment_constraint_new is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_mandatory_inspection_0".equals(tag)) {
          return new MandatoryInspectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_mandatory_inspection_request_0".equals(tag)) {
          return new ConsumerDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection_request is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_mandatory_inspection_status_0".equals(tag)) {
          // ServiceRefNoBinding is constructed component first. fragment_suvidha_status_check at
          // index 234 likewise builds ServiceRefRadioBinding component first.
          return new ServiceRefNoBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection_status is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_map_fastag_constraint_0".equals(tag)) {
          return new FastagVehicleBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_map_fastag_constraint is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_mechanics_loyalty_program_0".equals(tag)) {
          return new MechanicLoyaltyBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mechanics_loyalty_program is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new QrCodeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_membership is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_menu_e_20_0".equals(tag)) {
          return new DetailBannerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_menu_e_20 is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_merchant_details_0".equals(tag)) {
          return new MerchantDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_merchant_details is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_merchant_payment_confirmation_0".equals(tag)) {
          return new PaymentReceiptBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_merchant_payment_confirmation is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_mi_inspection_0".equals(tag)) {
          return new PdfViewerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mi_inspection is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_money_add_successfully_0".equals(tag)) {
          return new AddMoneyBinding5(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_money_add_successfully is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_my_address_constraint_0".equals(tag)) {
          return new MyAddressBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_address_constraint is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_my_h_p_0".equals(tag)) {
          return new PaymentListBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_h_p is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_my_home_0".equals(tag)) {
          return new HomeBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_home is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_my_vehicles_constraint_0".equals(tag)) {
          return new MyVehicleListBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_vehicles_constraint is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_myaddress_next_0".equals(tag)) {
          return new CardItemBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_myaddress_next is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_near_hp_tap_pay_0".equals(tag)) {
          return new NearMeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_hp_tap_pay is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_near_lpg_distributor_constraint_0".equals(tag)) {
          return new NearDistributorsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_lpg_distributor_constraint is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_near_pumps_constarint_layout_0".equals(tag)) {
          return new NearMePumpsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_pumps_constarint_layout is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_near_pumps_distributors_constraint_0".equals(tag)) {
          return new DistributorPagerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_pumps_distributors_constraint is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_new_hp_customer_0".equals(tag)) {
          return new NotExistHPGasCustomerFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_new_hp_customer is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_new_web_view_0".equals(tag)) {
          return new WebViewPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_new_web_view is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_not_available_paycode_constraint_0".equals(tag)) {
          return new NoActivePaycodeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_not_available_paycode_constraint is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_notification_constraint_0".equals(tag)) {
          return new NotificationsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notification_constraint is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_open_booking_0".equals(tag)) {
          return new OpenBookingPaymentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_open_booking is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_details is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_order_history_list_constraint_0".equals(tag)) {
          return new LubesOrdersBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_history_list_constraint is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_order_histry_two_0".equals(tag)) {
          return new LubesOrdersListBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_histry_two is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_other_distributor_0".equals(tag)) {
          return new ContentFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_other_distributor is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_parent_view_association_rqst_0".equals(tag)) {
          return new AssociationRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_parent_view_association_rqst is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_pay_to_upi_id_0".equals(tag)) {
          return new PayToUpiBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_to_upi_id is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_pay_to_vpa_transaction_status_0".equals(tag)) {
          return new PaymentSuccessBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_to_vpa_transaction_status is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_pay_ur_friend_constraint_0".equals(tag)) {
          return new FragmentPayYourFriendBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_ur_friend_constraint is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_payback_redemption_viewpager_constraint_0".equals(tag)) {
          return new LpgConnectionViewBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payback_redemption_viewpager_constraint is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_payment_gateway_options_0".equals(tag)) {
          return new PaymentGatewayOptionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_gateway_options is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new PreferredPaymentMethodBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_methods is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_payment_receipt_0".equals(tag)) {
          // Three receipt layouts sit side by side: 190 gives FragmentPaymentReceiptBinding, 191
          // gives ReceiptBinding2, and 192 gives ReceiptBinding3.
          return new FragmentPaymentReceiptBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_payment_receipt_constraint_0".equals(tag)) {
          return new ReceiptBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt_constraint is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_payment_receipt_lpg_0".equals(tag)) {
          return new ReceiptBinding3(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt_lpg is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_personal_details_appu_0".equals(tag)) {
          // The appu personal-details layout (193) uses PersonalDetailsBinding, while the
          // constraint variant (194) uses PersonalDetailBinding. The names differ only by one
          // letter, so check the case before editing either class.
          return new PersonalDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_details_appu is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_personal_details_constraint_0".equals(tag)) {
          return new PersonalDetailBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_details_constraint is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_personal_info_kyc_0".equals(tag)) {
          return new KycProfileBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_info_kyc is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_portability_rqst_constraint_0".equals(tag)) {
          return new PortabilityRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_portability_rqst_constraint is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_preset_fuel_amnt_constraint_0".equals(tag)) {
          return new AmountBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_amnt_constraint is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_preset_fuel_constraint_0".equals(tag)) {
          return new VehicleListBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_constraint is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_preset_fuel_outlets_0".equals(tag)) {
          return new PresetFuelOutletsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_outlets is invalid. Received: ", tag));
      }
      // Index 200 closes block 3, since (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/fragment_preset_generation_0".equals(tag)) {
          return new PresetFuelBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_generation is invalid. Received: ", tag));
      }
    }
    // Reached for any index outside 151 to 200. The caller sees null, the same answer as for an
    // unknown layout.
    return null;
  }

  /**
   * Creates the binding for the internal layout ids 201 to 250 after checking the view's tag.
   */
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Here the internal index arrives in a parameter named layoutId. Passing an R.layout resource
    // id instead would match no case and return null silently.
    switch(layoutId) {
      // Trace for index 201: (201 - 1) / 50 = 4 routes here, and the tag
      // "layout/fragment_preset_view_0" builds PresetFuelBinding3.
      case 201: {
        if ("layout/fragment_preset_view_0".equals(tag)) {
          return new PresetFuelBinding3(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_view is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/fragment_product_type_0".equals(tag)) {
          return new PaymentOptionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_type is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/fragment_raise_consern_constraint_0".equals(tag)) {
          return new ChangeEmailFormBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_raise_consern_constraint is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/fragment_recommendation_0".equals(tag)) {
          return new LubeRecommendationBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_recommendation is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/fragment_redeem_happy_coins_0".equals(tag)) {
          return new RedeemPointsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_happy_coins is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/fragment_redeem_happy_coins_link_0".equals(tag)) {
          return new PaybackRewardsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_happy_coins_link is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/fragment_redeem_payback_constraint_0".equals(tag)) {
          return new RedeemPointsBinding5(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_payback_constraint is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/fragment_redeem_payback_link_constraint_0".equals(tag)) {
          return new PaybackRewardsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_redeem_payback_link_constraint is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/fragment_refer_friend_constraint_0".equals(tag)) {
          return new ReferFriendBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_refer_friend_constraint is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/fragment_rev_your_soul_list_0".equals(tag)) {
          return new RevYourSoulBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_list is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/fragment_rev_your_soul_ride_details_0".equals(tag)) {
          return new RideDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_ride_details is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/fragment_rev_your_soul_ride_event_dummy_details_0".equals(tag)) {
          return new RevYourSoulDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rev_your_soul_ride_event_dummy_details is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/fragment_rewarding_details_0".equals(tag)) {
          return new TransactionDetailBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rewarding_details is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/fragment_rewarding_statement_0".equals(tag)) {
          return new RewardingStatementBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rewarding_statement is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/fragment_scan_and_pay_0".equals(tag)) {
          return new ContentFrameBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_scan_and_pay is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/fragment_scanner_view_0".equals(tag)) {
          return new TopHeaderContentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_scanner_view is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/fragment_schedule_of_charges_0".equals(tag)) {
          return new ScheduleOfChargesBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_schedule_of_charges is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/fragment_select_bank_0".equals(tag)) {
          // The selection screens run consecutively: 218 gives SelectBankBinding, 219 gives
          // SelectCityBindingImpl, 220 gives FragmentDealerDetailsBindingImpl, and 221 gives
          // SearchBinding.
          return new SelectBankBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_bank is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/fragment_select_city_0".equals(tag)) {
          return new SelectCityBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_city is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/fragment_select_distributor_constraint_0".equals(tag)) {
          return new FragmentDealerDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_distributor_constraint is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/fragment_select_state_0".equals(tag)) {
          return new SearchBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_select_state is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/fragment_share_paycode_constraint_0".equals(tag)) {
          // PayByCodeBinding takes the component before the view, like the few other
          // component-first constructors in this mapper.
          return new PayByCodeBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_share_paycode_constraint is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/fragment_side_menu_create_mpin_0".equals(tag)) {
          return new MpinCreateBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_side_menu_create_mpin is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/fragment_sim_selection_0".equals(tag)) {
          return new SimSelectionBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_sim_selection is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/fragment_story_board_0".equals(tag)) {
          return new StoryViewBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_story_board is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/fragment_surakasha_mandatory_inspection_0".equals(tag)) {
          return new FragmentSurakashaMandatoryInspectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_surakasha_mandatory_inspection is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/fragment_suraksha_lpg_house_0".equals(tag)) {
          return new LpgProfileBinding3(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suraksha_lpg_house is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/fragment_suvidha_0".equals(tag)) {
          return new SuvidhaBinding3(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/fragment_suvidha_club_0".equals(tag)) {
          return new SuvidhaClubBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/fragment_suvidha_club_registraion_0".equals(tag)) {
          return new SuvidhaClubRegistrationBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club_registraion is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/fragment_suvidha_club_webview_0".equals(tag)) {
          return new SuvidhaWebViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_club_webview is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/fragment_suvidha_refund_details_0".equals(tag)) {
          return new SuvidhaClubBookingHistoryBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_refund_details is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/fragment_suvidha_reg_summary_0".equals(tag)) {
          return new SuvidhaClubCardBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_reg_summary is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/fragment_suvidha_status_check_0".equals(tag)) {
          // ServiceRefRadioBinding is another component-first constructor.
          return new ServiceRefRadioBinding(component, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_suvidha_status_check is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/fragment_tag_vehicles_0".equals(tag)) {
          return new VehicleListBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tag_vehicles is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/fragment_terms_n_condition_0".equals(tag)) {
          return new TermsAndConditionBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_terms_n_condition is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/fragment_timer_0".equals(tag)) {
          return new AmountPendingBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_timer is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/fragment_tone_tag_0".equals(tag)) {
          return new RalnoRiaBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tone_tag is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/fragment_transaction_details_constraint_0".equals(tag)) {
          return new TransactionDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_transaction_details_constraint is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/fragment_transaction_feedback_0".equals(tag)) {
          return new FeedbackFragmentBinding2(view, component);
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
          return new UpdateAddressBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_update_address is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/fragment_update_fastag_constraint_0".equals(tag)) {
          return new FasTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_update_fastag_constraint is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/fragment_upi_complaint_0".equals(tag)) {
          return new TransactionStatusBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/fragment_upi_complaint_new_0".equals(tag)) {
          return new UpiComplaintBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint_new is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/fragment_upi_complaint_status_0".equals(tag)) {
          return new ReasonDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_complaint_status is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/fragment_upi_device_binding_0".equals(tag)) {
          return new UpiBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_device_binding is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/fragment_upi_help_0".equals(tag)) {
          return new UpiHelpBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_help is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/fragment_upi_payment_details_0".equals(tag)) {
          return new UpiPaymentDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_payment_details is invalid. Received: ", tag));
      }
      // Index 250 closes block 4. Index 251 is handled by createBindingForLayout2.
      case 250: {
        if ("layout/fragment_upi_payment_receipt_0".equals(tag)) {
          return new UpiPaymentStatusBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_payment_receipt is invalid. Received: ", tag));
      }
    }
    // Any index outside 201 to 250 returns null here.
    return null;
  }

  /**
   * Builds a new list on every call, holding new instances of three other modules' mappers: the
   * data binding base-adapters mapper and two library mappers. This mapper itself is not in the
   * list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.github.glailton.expandabletextview.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for layout ids 251..300; any other id yields null.
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Covers 251 to 300. Every case here passes the view first and bindingComponent second, and
    // the switch has no default, so other indices fall through to the null at the end.
    switch(layoutId) {
      // Trace for index 251: (251 - 1) / 50 = 5 routes here, and the tag
      // "layout/fragment_upi_reset_card_0" builds ResetUpiCardBinding.
      case 251: {
        if ("layout/fragment_upi_reset_card_0".equals(tag)) {
          return new ResetUpiCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_reset_card is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/fragment_upi_transaction_history_0".equals(tag)) {
          return new PaymentListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upi_transaction_history is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/fragment_upload_kyc_details_0".equals(tag)) {
          return new KycUploadFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upload_kyc_details is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/fragment_upload_kyc_details_new_0".equals(tag)) {
          return new FragmentKycDocumentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_upload_kyc_details_new is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/fragment_vehicle_barcode_0".equals(tag)) {
          return new TagVehicleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_barcode is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/fragment_vehicle_setting_0".equals(tag)) {
          return new PaycodeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_setting is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/fragment_view_associationrqst_constraint_0".equals(tag)) {
          return new AssociationRequestBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_associationrqst_constraint is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/fragment_view_book_slot2_0".equals(tag)) {
          return new ActivePaycodeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_book_slot2 is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/fragment_view_family_statement_0".equals(tag)) {
          return new FilterFormBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_family_statement is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/fragment_view_limits_constraint_0".equals(tag)) {
          return new KycLimitsBindingImpl(view, bindingComponent);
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
          return new PmuPriceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_view_suraksha_house_replacement is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/fragment_voucher_gram_webview_0".equals(tag)) {
          return new WebViewBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_voucher_gram_webview is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_webview is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/fragmnet_view_family_group_0".equals(tag)) {
          return new WalletBalanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragmnet_view_family_group is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/hp_gas_booking_payment_0".equals(tag)) {
          return new PaymentOptionsLpgBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for hp_gas_booking_payment is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/item_balance_enquiry_0".equals(tag)) {
          return new TpapBinding(view, bindingComponent);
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
          return new ServiceTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/item_faq_feedback_reach_us_0".equals(tag)) {
          return new ReachUsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback_reach_us is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/item_faq_feedback_two_0".equals(tag)) {
          return new FaqItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_faq_feedback_two is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/item_link_bank_account_0".equals(tag)) {
          // item_link_bank_account (272) gives BankDetailsBinding, item_tpap_upi_details (280)
          // gives BankDetailsSheetBinding, and item_upi_details (283) gives BankDetailsBinding2.
          return new BankDetailsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_link_bank_account is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/item_merchant_outlet_0".equals(tag)) {
          return new OutletBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_outlet is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/item_merchant_payment_upi_0".equals(tag)) {
          return new CheckBalanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_payment_upi is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/item_merchant_payment_upi_pay_qr_0".equals(tag)) {
          return new UpiBankBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_merchant_payment_upi_pay_qr is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/item_navigationview_constraint_0".equals(tag)) {
          return new SubcategoryNavigationBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_navigationview_constraint is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/item_payment_tpap_0".equals(tag)) {
          return new ItemCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_payment_tpap is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/item_payment_upi_0".equals(tag)) {
          // item_payment_upi (278) gives UpiIdBinding2, while item_upi_id (284) gives
          // UpiIdBinding.
          return new UpiIdBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_payment_upi is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/item_pending_request_0".equals(tag)) {
          return new ComplaintActionBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_pending_request is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/item_tpap_upi_details_0".equals(tag)) {
          return new BankDetailsSheetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_tpap_upi_details is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/item_transaction_feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(view, bindingComponent);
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
          return new BankDetailsBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_details is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/item_upi_id_0".equals(tag)) {
          return new UpiIdBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_id is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/item_upi_pin_0".equals(tag)) {
          return new UpiPinResetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_pin is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/item_upi_set_as_primary_0".equals(tag)) {
          return new SetPrimaryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_upi_set_as_primary is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/item_view_limits_0".equals(tag)) {
          return new LimitDetailsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_view_limits is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/item_view_transaction_details_rating_feedback_0".equals(tag)) {
          return new TxnFeedbackBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for item_view_transaction_details_rating_feedback is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/list_kyc_histry_0".equals(tag)) {
          return new KycStatusCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_kyc_histry is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/list_recent_transaction_details_0".equals(tag)) {
          return new TransactionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_recent_transaction_details is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/list_select_distributor_0".equals(tag)) {
          return new DealerInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_select_distributor is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/list_upi_complaint_list_0".equals(tag)) {
          return new PaymentDetailsBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_upi_complaint_list is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/list_upi_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_upi_transaction_details is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/list_view_lubes_item_delivered_histry_0".equals(tag)) {
          // list_view_lubes_item_delivered_histry (294) gives OrderDetailsBindingImpl, and the
          // order history list item (295) gives OrderDetailsBinding.
          return new OrderDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_lubes_item_delivered_histry is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/list_view_lubes_order_histry_0".equals(tag)) {
          return new OrderDetailsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_lubes_order_histry is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/list_view_preset_0".equals(tag)) {
          return new PaymentCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for list_view_preset is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/listing_select_distributor_0".equals(tag)) {
          return new LpgPortRequestBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for listing_select_distributor is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/lpg_id_bottom_sheet_layout_0".equals(tag)) {
          return new InfoPanelBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_id_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/lpg_portability_details_0".equals(tag)) {
          return new LpgPortabilityDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_portability_details is invalid. Received: ", tag));
      }
      // Index 300 closes block 5. 301 to 309 are matched inline in getDataBinder's block-6 switch.
      case 300: {
        if ("layout/lpg_request_status_0".equals(tag)) {
          return new PortRefDetailsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for lpg_request_status is invalid. Received: ", tag));
      }
    }
    // Reached for any index outside 251 to 300.
    return null;
  }

  // Maps "layout/<name>_0" tags to layout resource ids.
  public static final class LayoutIdLookup {
    /**
     * An initial capacity of 309 becomes a 512-slot table with a resize threshold of 384 at the
     * default 0.75 load factor. All 309 tags therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> layoutPathToId = new HashMap<String, Integer>(309);

    static {
      // Each putLayouts call receives a resource id, then the map, then that id's tag, followed by
      // three more id/tag pairs. The map sits in the second position, so a new call must copy this
      // argument order exactly.
      StringUtils.putLayouts(R.layout.activity_add_money, layoutPathToId, "layout/activity_add_money_0", R.layout.activity_home_page, "layout/activity_home_page_0", R.layout.activity_hp_lpg_connection_request, "layout/activity_hp_lpg_connection_request_0", R.layout.activity_intro, "layout/activity_intro_0");
      StringUtils.putLayouts(R.layout.activity_lubes_dashboard, layoutPathToId, "layout/activity_lubes_dashboard_0", R.layout.activity_main, "layout/activity_main_0", R.layout.activity_near_you, "layout/activity_near_you_0", R.layout.activity_new_web_view, "layout/activity_new_web_view_0");
      StringUtils.putLayouts(R.layout.activity_otp_verification, layoutPathToId, "layout/activity_otp_verification_0", R.layout.activity_payment_options_appu, "layout/activity_payment_options_appu_0", R.layout.activity_payment_options_lubes, "layout/activity_payment_options_lubes_0", R.layout.activity_payment_options_new, "layout/activity_payment_options_new_0");
      StringUtils.putLayouts(R.layout.activity_register_new_user, layoutPathToId, "layout/activity_register_new_user_0", R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_suvidha_club_payment, "layout/activity_suvidha_club_payment_0", R.layout.activity_suvidha_club_payment_status, "layout/activity_suvidha_club_payment_status_0");
      StringUtils.putLayouts(R.layout.app_bar_add_money, layoutPathToId, "layout/app_bar_add_money_0", R.layout.app_bar_main, "layout/app_bar_main_0", R.layout.appugas_payment, "layout/appugas_payment_0", R.layout.appugas_uploaddoc, "layout/appugas_uploaddoc_0");
      StringUtils.putLayouts(R.layout.banner_layout, layoutPathToId, "layout/banner_layout_0", R.layout.booking_status, "layout/booking_status_0", R.layout.bottom_sheet_layout, "layout/bottom_sheet_layout_0", R.layout.bottomsheet_select_outlet, "layout/bottomsheet_select_outlet_0");
      StringUtils.putLayouts(R.layout.charge_grid_banner_layout, layoutPathToId, "layout/charge_grid_banner_layout_0", R.layout.club_top_header, "layout/club_top_header_0", R.layout.consumer_bottom_sheet_layout, "layout/consumer_bottom_sheet_layout_0", R.layout.content_add_money_main, "layout/content_add_money_main_0");
      StringUtils.putLayouts(R.layout.content_main, layoutPathToId, "layout/content_main_0", R.layout.custom_toast, "layout/custom_toast_0", R.layout.dialog_month_year_picker, "layout/dialog_month_year_picker_0", R.layout.empty_list, "layout/empty_list_0");
      StringUtils.putLayouts(R.layout.fasttag_bottom_sheet_dialog, layoutPathToId, "layout/fasttag_bottom_sheet_dialog_0", R.layout.feedback_bottom_sheet, "layout/feedback_bottom_sheet_0", R.layout.frag_fastag_fuel_statement_constraint, "layout/frag_fastag_fuel_statement_constraint_0", R.layout.fragment_about_us_constraint, "layout/fragment_about_us_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_active_paycode_constraint, layoutPathToId, "layout/fragment_active_paycode_constraint_0", R.layout.fragment_add_bank_account, "layout/fragment_add_bank_account_0", R.layout.fragment_add_bank_account_bottom_sheet, "layout/fragment_add_bank_account_bottom_sheet_0", R.layout.fragment_add_feed_back, "layout/fragment_add_feed_back_0");
      StringUtils.putLayouts(R.layout.fragment_add_member_constraint, layoutPathToId, "layout/fragment_add_member_constraint_0", R.layout.fragment_add_money_voucher, "layout/fragment_add_money_voucher_0", R.layout.fragment_add_new_address_constraint, "layout/fragment_add_new_address_constraint_0", R.layout.fragment_add_preset, "layout/fragment_add_preset_0");
      StringUtils.putLayouts(R.layout.fragment_add_to_book_slot, layoutPathToId, "layout/fragment_add_to_book_slot_0", R.layout.fragment_add_vehicles_constraint, "layout/fragment_add_vehicles_constraint_0", R.layout.fragment_address_proof_kyc, "layout/fragment_address_proof_kyc_0", R.layout.fragment_all_charge_grid, "layout/fragment_all_charge_grid_0");
      // Pairs are grouped four per call with no regard to blocks. This call spans indices 49 to
      // 52, crossing the block 0 to block 1 edge.
      StringUtils.putLayouts(R.layout.fragment_approve_rqst_constraint, layoutPathToId, "layout/fragment_approve_rqst_constraint_0", R.layout.fragment_appu_bottom_sheet, "layout/fragment_appu_bottom_sheet_0", R.layout.fragment_appu_constraint, "layout/fragment_appu_constraint_0", R.layout.fragment_ask_merchant_upi_id, "layout/fragment_ask_merchant_upi_id_0");
      StringUtils.putLayouts(R.layout.fragment_book_a_cylinder_constraint_new, layoutPathToId, "layout/fragment_book_a_cylinder_constraint_new_0", R.layout.fragment_book_slot, "layout/fragment_book_slot_0", R.layout.fragment_book_slot_merchant, "layout/fragment_book_slot_merchant_0", R.layout.fragment_buy_online_constraint, "layout/fragment_buy_online_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_cancel_booking, layoutPathToId, "layout/fragment_cancel_booking_0", R.layout.fragment_cart_constraint, "layout/fragment_cart_constraint_0", R.layout.fragment_change_mpin_constraint, "layout/fragment_change_mpin_constraint_0", R.layout.fragment_charge_grid, "layout/fragment_charge_grid_0");
      StringUtils.putLayouts(R.layout.fragment_charge_grid_connector_more_details, layoutPathToId, "layout/fragment_charge_grid_connector_more_details_0", R.layout.fragment_charge_grid_details, "layout/fragment_charge_grid_details_0", R.layout.fragment_charge_grid_more_details, "layout/fragment_charge_grid_more_details_0", R.layout.fragment_charge_grid_transaction_receipt, "layout/fragment_charge_grid_transaction_receipt_0");
      StringUtils.putLayouts(R.layout.fragment_check_status_constraint, layoutPathToId, "layout/fragment_check_status_constraint_0", R.layout.fragment_child_view_family_group, "layout/fragment_child_view_family_group_0", R.layout.fragment_choose_lpgbookingmode, "layout/fragment_choose_lpgbookingmode_0", R.layout.fragment_confirm_order, "layout/fragment_confirm_order_0");
      StringUtils.putLayouts(R.layout.fragment_confirm_payment, layoutPathToId, "layout/fragment_confirm_payment_0", R.layout.fragment_congrats_add_vehicle_constraint, "layout/fragment_congrats_add_vehicle_constraint_0", R.layout.fragment_contactus_constraint, "layout/fragment_contactus_constraint_0", R.layout.fragment_create_mpin_main, "layout/fragment_create_mpin_main_0");
      StringUtils.putLayouts(R.layout.fragment_custom_loader, layoutPathToId, "layout/fragment_custom_loader_0", R.layout.fragment_distributor, "layout/fragment_distributor_0", R.layout.fragment_district, "layout/fragment_district_0", R.layout.fragment_document_upload_appu, "layout/fragment_document_upload_appu_0");
      StringUtils.putLayouts(R.layout.fragment_e_20_near_me, layoutPathToId, "layout/fragment_e_20_near_me_0", R.layout.fragment_edit_and_save_profile_new, "layout/fragment_edit_and_save_profile_new_0", R.layout.fragment_edit_profile_constraint, "layout/fragment_edit_profile_constraint_0", R.layout.fragment_edit_profile_lpg_customer_constraint, "layout/fragment_edit_profile_lpg_customer_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_edit_profile_viewpager, layoutPathToId, "layout/fragment_edit_profile_viewpager_0", R.layout.fragment_enter_amount, "layout/fragment_enter_amount_0", R.layout.fragment_exist_h_p_customer, "layout/fragment_exist_h_p_customer_0", R.layout.fragment_expense_tracker, "layout/fragment_expense_tracker_0");
      StringUtils.putLayouts(R.layout.fragment_faq_feedback, layoutPathToId, "layout/fragment_faq_feedback_0", R.layout.fragment_faq_feedback_business_enquiry, "layout/fragment_faq_feedback_business_enquiry_0", R.layout.fragment_faqs_constraint, "layout/fragment_faqs_constraint_0", R.layout.fragment_fastlane_homepage, "layout/fragment_fastlane_homepage_0");
      StringUtils.putLayouts(R.layout.fragment_fastlane_preset, layoutPathToId, "layout/fragment_fastlane_preset_0", R.layout.fragment_fastlane_registration_constraint, "layout/fragment_fastlane_registration_constraint_0", R.layout.fragment_fastlane_registration_list, "layout/fragment_fastlane_registration_list_0", R.layout.fragment_fastlane_transaction_details, "layout/fragment_fastlane_transaction_details_0");
      StringUtils.putLayouts(R.layout.fragment_fastlane_view_statement, layoutPathToId, "layout/fragment_fastlane_view_statement_0", R.layout.fragment_feedback_cashback_points, "layout/fragment_feedback_cashback_points_0", R.layout.fragment_feedback_constraint, "layout/fragment_feedback_constraint_0", R.layout.fragment_feedback_h_p_petrol_pumps, "layout/fragment_feedback_h_p_petrol_pumps_0");
      StringUtils.putLayouts(R.layout.fragment_feedback_hp_gas, layoutPathToId, "layout/fragment_feedback_hp_gas_0", R.layout.fragment_feedback_hp_gas_complaint, "layout/fragment_feedback_hp_gas_complaint_0", R.layout.fragment_feedback_hp_gas_webview, "layout/fragment_feedback_hp_gas_webview_0", R.layout.fragment_feedback_hp_lubes, "layout/fragment_feedback_hp_lubes_0");
      StringUtils.putLayouts(R.layout.fragment_feedback_k_y_c, layoutPathToId, "layout/fragment_feedback_k_y_c_0", R.layout.fragment_feedback_u_p_i, "layout/fragment_feedback_u_p_i_0", R.layout.fragment_feedback_wallet, "layout/fragment_feedback_wallet_0", R.layout.fragment_filter_transactions, "layout/fragment_filter_transactions_0");
      StringUtils.putLayouts(R.layout.fragment_finger_print, layoutPathToId, "layout/fragment_finger_print_0", R.layout.fragment_forgot_m_p_i_n2, "layout/fragment_forgot_m_p_i_n2_0", R.layout.fragment_fuel_paycode, "layout/fragment_fuel_paycode_0", R.layout.fragment_gas_booking_statement_constraint, "layout/fragment_gas_booking_statement_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_generate_paycode_constraint, layoutPathToId, "layout/fragment_generate_paycode_constraint_0", R.layout.fragment_gift_voucher_web_view, "layout/fragment_gift_voucher_web_view_0", R.layout.fragment_give_up_subsidy_constraint, "layout/fragment_give_up_subsidy_constraint_0", R.layout.fragment_h_p_lubes_contact, "layout/fragment_h_p_lubes_contact_0");
      StringUtils.putLayouts(R.layout.fragment_happy_coins_redemptions, layoutPathToId, "layout/fragment_happy_coins_redemptions_0", R.layout.fragment_home_constraint_new_dashboard, "layout/fragment_home_constraint_new_dashboard_0", R.layout.fragment_home_delivery, "layout/fragment_home_delivery_0", R.layout.fragment_hp_dashboard, "layout/fragment_hp_dashboard_0");
      StringUtils.putLayouts(R.layout.fragment_hp_gas_booking_history, layoutPathToId, "layout/fragment_hp_gas_booking_history_0", R.layout.fragment_hp_gas_order_history, "layout/fragment_hp_gas_order_history_0", R.layout.fragment_hp_lpg_connection_request, "layout/fragment_hp_lpg_connection_request_0", R.layout.fragment_hp_lpg_profile, "layout/fragment_hp_lpg_profile_0");
      StringUtils.putLayouts(R.layout.fragment_hp_new_lubricants_constraint, layoutPathToId, "layout/fragment_hp_new_lubricants_constraint_0", R.layout.fragment_hppay_coins, "layout/fragment_hppay_coins_0", R.layout.fragment_hppay_to_zillion_conversion, "layout/fragment_hppay_to_zillion_conversion_0", R.layout.fragment_identity_prrof_constartaint, "layout/fragment_identity_prrof_constartaint_0");
      StringUtils.putLayouts(R.layout.fragment_info_pay_by_qr_constraint, layoutPathToId, "layout/fragment_info_pay_by_qr_constraint_0", R.layout.fragment_insta_fuel, "layout/fragment_insta_fuel_0", R.layout.fragment_insta_fuel_preset, "layout/fragment_insta_fuel_preset_0", R.layout.fragment_insta_fuel_preset_generation, "layout/fragment_insta_fuel_preset_generation_0");
      StringUtils.putLayouts(R.layout.fragment_insta_fuel_preset_menu, layoutPathToId, "layout/fragment_insta_fuel_preset_menu_0", R.layout.fragment_insta_view_preset, "layout/fragment_insta_view_preset_0", R.layout.fragment_insurance, "layout/fragment_insurance_0", R.layout.fragment_k_y_c__histry, "layout/fragment_k_y_c__histry_0");
      // This pair carries fragment_k_y_c__status_ with the tag ending in "__0". Any tag placed
      // here must be identical to the literal in the matching switch case, or getLayoutId and
      // getDataBinder disagree.
      StringUtils.putLayouts(R.layout.fragment_k_y_c__status_, layoutPathToId, "layout/fragment_k_y_c__status__0", R.layout.fragment_leakage_cmpln, "layout/fragment_leakage_cmpln_0", R.layout.fragment_link_bank_account, "layout/fragment_link_bank_account_0", R.layout.fragment_login_constraint_new_updated, "layout/fragment_login_constraint_new_updated_0");
      StringUtils.putLayouts(R.layout.fragment_loginwith_mpin_new, layoutPathToId, "layout/fragment_loginwith_mpin_new_0", R.layout.fragment_loyalty, "layout/fragment_loyalty_0", R.layout.fragment_loyalty_dashboard, "layout/fragment_loyalty_dashboard_0", R.layout.fragment_loyalty_registeratuion_page, "layout/fragment_loyalty_registeratuion_page_0");
      StringUtils.putLayouts(R.layout.fragment_loyalty_track, layoutPathToId, "layout/fragment_loyalty_track_0", R.layout.fragment_loyalty_transaction, "layout/fragment_loyalty_transaction_0", R.layout.fragment_loyalty_type, "layout/fragment_loyalty_type_0", R.layout.fragment_lpg_consumer_detail_constraint, "layout/fragment_lpg_consumer_detail_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_lpg_customer_profile_constraint, layoutPathToId, "layout/fragment_lpg_customer_profile_constraint_0", R.layout.fragment_lpg_distributor_profile_constarint, "layout/fragment_lpg_distributor_profile_constarint_0", R.layout.fragment_lpg_paycode, "layout/fragment_lpg_paycode_0", R.layout.fragment_lube_distributor, "layout/fragment_lube_distributor_0");
      StringUtils.putLayouts(R.layout.fragment_lube_point_redeem, layoutPathToId, "layout/fragment_lube_point_redeem_0", R.layout.fragment_lubes_coin_to_hppay, "layout/fragment_lubes_coin_to_hppay_0", R.layout.fragment_lubes_coins_to_wallet, "layout/fragment_lubes_coins_to_wallet_0", R.layout.fragment_lubes_options_fragment, "layout/fragment_lubes_options_fragment_0");
      StringUtils.putLayouts(R.layout.fragment_make_payment_constraint_new, layoutPathToId, "layout/fragment_make_payment_constraint_new_0", R.layout.fragment_mandatory_inspection, "layout/fragment_mandatory_inspection_0", R.layout.fragment_mandatory_inspection_request, "layout/fragment_mandatory_inspection_request_0", R.layout.fragment_mandatory_inspection_status, "layout/fragment_mandatory_inspection_status_0");
      StringUtils.putLayouts(R.layout.fragment_map_fastag_constraint, layoutPathToId, "layout/fragment_map_fastag_constraint_0", R.layout.fragment_mechanics_loyalty_program, "layout/fragment_mechanics_loyalty_program_0", R.layout.fragment_membership, "layout/fragment_membership_0", R.layout.fragment_menu_e_20, "layout/fragment_menu_e_20_0");
      StringUtils.putLayouts(R.layout.fragment_merchant_details, layoutPathToId, "layout/fragment_merchant_details_0", R.layout.fragment_merchant_payment_confirmation, "layout/fragment_merchant_payment_confirmation_0", R.layout.fragment_mi_inspection, "layout/fragment_mi_inspection_0", R.layout.fragment_money_add_successfully, "layout/fragment_money_add_successfully_0");
      StringUtils.putLayouts(R.layout.fragment_my_address_constraint, layoutPathToId, "layout/fragment_my_address_constraint_0", R.layout.fragment_my_h_p, "layout/fragment_my_h_p_0", R.layout.fragment_my_home, "layout/fragment_my_home_0", R.layout.fragment_my_vehicles_constraint, "layout/fragment_my_vehicles_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_myaddress_next, layoutPathToId, "layout/fragment_myaddress_next_0", R.layout.fragment_near_hp_tap_pay, "layout/fragment_near_hp_tap_pay_0", R.layout.fragment_near_lpg_distributor_constraint, "layout/fragment_near_lpg_distributor_constraint_0", R.layout.fragment_near_pumps_constarint_layout, "layout/fragment_near_pumps_constarint_layout_0");
      StringUtils.putLayouts(R.layout.fragment_near_pumps_distributors_constraint, layoutPathToId, "layout/fragment_near_pumps_distributors_constraint_0", R.layout.fragment_new_hp_customer, "layout/fragment_new_hp_customer_0", R.layout.fragment_new_web_view, "layout/fragment_new_web_view_0", R.layout.fragment_not_available_paycode_constraint, "layout/fragment_not_available_paycode_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_notification_constraint, layoutPathToId, "layout/fragment_notification_constraint_0", R.layout.fragment_open_booking, "layout/fragment_open_booking_0", R.layout.fragment_order_details, "layout/fragment_order_details_0", R.layout.fragment_order_history_list_constraint, "layout/fragment_order_history_list_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_order_histry_two, layoutPathToId, "layout/fragment_order_histry_two_0", R.layout.fragment_other_distributor, "layout/fragment_other_distributor_0", R.layout.fragment_parent_view_association_rqst, "layout/fragment_parent_view_association_rqst_0", R.layout.fragment_pay_to_upi_id, "layout/fragment_pay_to_upi_id_0");
      StringUtils.putLayouts(R.layout.fragment_pay_to_vpa_transaction_status, layoutPathToId, "layout/fragment_pay_to_vpa_transaction_status_0", R.layout.fragment_pay_ur_friend_constraint, "layout/fragment_pay_ur_friend_constraint_0", R.layout.fragment_payback_redemption_viewpager_constraint, "layout/fragment_payback_redemption_viewpager_constraint_0", R.layout.fragment_payment_gateway_options, "layout/fragment_payment_gateway_options_0");
      StringUtils.putLayouts(R.layout.fragment_payment_methods, layoutPathToId, "layout/fragment_payment_methods_0", R.layout.fragment_payment_receipt, "layout/fragment_payment_receipt_0", R.layout.fragment_payment_receipt_constraint, "layout/fragment_payment_receipt_constraint_0", R.layout.fragment_payment_receipt_lpg, "layout/fragment_payment_receipt_lpg_0");
      StringUtils.putLayouts(R.layout.fragment_personal_details_appu, layoutPathToId, "layout/fragment_personal_details_appu_0", R.layout.fragment_personal_details_constraint, "layout/fragment_personal_details_constraint_0", R.layout.fragment_personal_info_kyc, "layout/fragment_personal_info_kyc_0", R.layout.fragment_portability_rqst_constraint, "layout/fragment_portability_rqst_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_preset_fuel_amnt_constraint, layoutPathToId, "layout/fragment_preset_fuel_amnt_constraint_0", R.layout.fragment_preset_fuel_constraint, "layout/fragment_preset_fuel_constraint_0", R.layout.fragment_preset_fuel_outlets, "layout/fragment_preset_fuel_outlets_0", R.layout.fragment_preset_generation, "layout/fragment_preset_generation_0");
      StringUtils.putLayouts(R.layout.fragment_preset_view, layoutPathToId, "layout/fragment_preset_view_0", R.layout.fragment_product_type, "layout/fragment_product_type_0", R.layout.fragment_raise_consern_constraint, "layout/fragment_raise_consern_constraint_0", R.layout.fragment_recommendation, "layout/fragment_recommendation_0");
      StringUtils.putLayouts(R.layout.fragment_redeem_happy_coins, layoutPathToId, "layout/fragment_redeem_happy_coins_0", R.layout.fragment_redeem_happy_coins_link, "layout/fragment_redeem_happy_coins_link_0", R.layout.fragment_redeem_payback_constraint, "layout/fragment_redeem_payback_constraint_0", R.layout.fragment_redeem_payback_link_constraint, "layout/fragment_redeem_payback_link_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_refer_friend_constraint, layoutPathToId, "layout/fragment_refer_friend_constraint_0", R.layout.fragment_rev_your_soul_list, "layout/fragment_rev_your_soul_list_0", R.layout.fragment_rev_your_soul_ride_details, "layout/fragment_rev_your_soul_ride_details_0", R.layout.fragment_rev_your_soul_ride_event_dummy_details, "layout/fragment_rev_your_soul_ride_event_dummy_details_0");
      StringUtils.putLayouts(R.layout.fragment_rewarding_details, layoutPathToId, "layout/fragment_rewarding_details_0", R.layout.fragment_rewarding_statement, "layout/fragment_rewarding_statement_0", R.layout.fragment_scan_and_pay, "layout/fragment_scan_and_pay_0", R.layout.fragment_scanner_view, "layout/fragment_scanner_view_0");
      StringUtils.putLayouts(R.layout.fragment_schedule_of_charges, layoutPathToId, "layout/fragment_schedule_of_charges_0", R.layout.fragment_select_bank, "layout/fragment_select_bank_0", R.layout.fragment_select_city, "layout/fragment_select_city_0", R.layout.fragment_select_distributor_constraint, "layout/fragment_select_distributor_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_select_state, layoutPathToId, "layout/fragment_select_state_0", R.layout.fragment_share_paycode_constraint, "layout/fragment_share_paycode_constraint_0", R.layout.fragment_side_menu_create_mpin, "layout/fragment_side_menu_create_mpin_0", R.layout.fragment_sim_selection, "layout/fragment_sim_selection_0");
      StringUtils.putLayouts(R.layout.fragment_story_board, layoutPathToId, "layout/fragment_story_board_0", R.layout.fragment_surakasha_mandatory_inspection, "layout/fragment_surakasha_mandatory_inspection_0", R.layout.fragment_suraksha_lpg_house, "layout/fragment_suraksha_lpg_house_0", R.layout.fragment_suvidha, "layout/fragment_suvidha_0");
      StringUtils.putLayouts(R.layout.fragment_suvidha_club, layoutPathToId, "layout/fragment_suvidha_club_0", R.layout.fragment_suvidha_club_registraion, "layout/fragment_suvidha_club_registraion_0", R.layout.fragment_suvidha_club_webview, "layout/fragment_suvidha_club_webview_0", R.layout.fragment_suvidha_refund_details, "layout/fragment_suvidha_refund_details_0");
      StringUtils.putLayouts(R.layout.fragment_suvidha_reg_summary, layoutPathToId, "layout/fragment_suvidha_reg_summary_0", R.layout.fragment_suvidha_status_check, "layout/fragment_suvidha_status_check_0", R.layout.fragment_tag_vehicles, "layout/fragment_tag_vehicles_0", R.layout.fragment_terms_n_condition, "layout/fragment_terms_n_condition_0");
      StringUtils.putLayouts(R.layout.fragment_timer, layoutPathToId, "layout/fragment_timer_0", R.layout.fragment_tone_tag, "layout/fragment_tone_tag_0", R.layout.fragment_transaction_details_constraint, "layout/fragment_transaction_details_constraint_0", R.layout.fragment_transaction_feedback, "layout/fragment_transaction_feedback_0");
      StringUtils.putLayouts(R.layout.fragment_types_of_user, layoutPathToId, "layout/fragment_types_of_user_0", R.layout.fragment_update_address, "layout/fragment_update_address_0", R.layout.fragment_update_fastag_constraint, "layout/fragment_update_fastag_constraint_0", R.layout.fragment_upi_complaint, "layout/fragment_upi_complaint_0");
      StringUtils.putLayouts(R.layout.fragment_upi_complaint_new, layoutPathToId, "layout/fragment_upi_complaint_new_0", R.layout.fragment_upi_complaint_status, "layout/fragment_upi_complaint_status_0", R.layout.fragment_upi_device_binding, "layout/fragment_upi_device_binding_0", R.layout.fragment_upi_help, "layout/fragment_upi_help_0");
      StringUtils.putLayouts(R.layout.fragment_upi_payment_details, layoutPathToId, "layout/fragment_upi_payment_details_0", R.layout.fragment_upi_payment_receipt, "layout/fragment_upi_payment_receipt_0", R.layout.fragment_upi_reset_card, "layout/fragment_upi_reset_card_0", R.layout.fragment_upi_transaction_history, "layout/fragment_upi_transaction_history_0");
      StringUtils.putLayouts(R.layout.fragment_upload_kyc_details, layoutPathToId, "layout/fragment_upload_kyc_details_0", R.layout.fragment_upload_kyc_details_new, "layout/fragment_upload_kyc_details_new_0", R.layout.fragment_vehicle_barcode, "layout/fragment_vehicle_barcode_0", R.layout.fragment_vehicle_setting, "layout/fragment_vehicle_setting_0");
      StringUtils.putLayouts(R.layout.fragment_view_associationrqst_constraint, layoutPathToId, "layout/fragment_view_associationrqst_constraint_0", R.layout.fragment_view_book_slot2, "layout/fragment_view_book_slot2_0", R.layout.fragment_view_family_statement, "layout/fragment_view_family_statement_0", R.layout.fragment_view_limits_constraint, "layout/fragment_view_limits_constraint_0");
      StringUtils.putLayouts(R.layout.fragment_view_statement_constraint, layoutPathToId, "layout/fragment_view_statement_constraint_0", R.layout.fragment_view_suraksha_house_replacement, "layout/fragment_view_suraksha_house_replacement_0", R.layout.fragment_voucher_gram_webview, "layout/fragment_voucher_gram_webview_0", R.layout.fragment_webview, "layout/fragment_webview_0");
      StringUtils.putLayouts(R.layout.fragmnet_view_family_group, layoutPathToId, "layout/fragmnet_view_family_group_0", R.layout.hp_gas_booking_payment, "layout/hp_gas_booking_payment_0", R.layout.item_balance_enquiry, "layout/item_balance_enquiry_0", R.layout.item_change_upi_pin, "layout/item_change_upi_pin_0");
      StringUtils.putLayouts(R.layout.item_faq_feedback, layoutPathToId, "layout/item_faq_feedback_0", R.layout.item_faq_feedback_reach_us, "layout/item_faq_feedback_reach_us_0", R.layout.item_faq_feedback_two, "layout/item_faq_feedback_two_0", R.layout.item_link_bank_account, "layout/item_link_bank_account_0");
      StringUtils.putLayouts(R.layout.item_merchant_outlet, layoutPathToId, "layout/item_merchant_outlet_0", R.layout.item_merchant_payment_upi, "layout/item_merchant_payment_upi_0", R.layout.item_merchant_payment_upi_pay_qr, "layout/item_merchant_payment_upi_pay_qr_0", R.layout.item_navigationview_constraint, "layout/item_navigationview_constraint_0");
      StringUtils.putLayouts(R.layout.item_payment_tpap, layoutPathToId, "layout/item_payment_tpap_0", R.layout.item_payment_upi, "layout/item_payment_upi_0", R.layout.item_pending_request, "layout/item_pending_request_0", R.layout.item_tpap_upi_details, "layout/item_tpap_upi_details_0");
      StringUtils.putLayouts(R.layout.item_transaction_feedback, layoutPathToId, "layout/item_transaction_feedback_0", R.layout.item_upi_balance, "layout/item_upi_balance_0", R.layout.item_upi_details, "layout/item_upi_details_0", R.layout.item_upi_id, "layout/item_upi_id_0");
      StringUtils.putLayouts(R.layout.item_upi_pin, layoutPathToId, "layout/item_upi_pin_0", R.layout.item_upi_set_as_primary, "layout/item_upi_set_as_primary_0", R.layout.item_view_limits, "layout/item_view_limits_0", R.layout.item_view_transaction_details_rating_feedback, "layout/item_view_transaction_details_rating_feedback_0");
      StringUtils.putLayouts(R.layout.list_kyc_histry, layoutPathToId, "layout/list_kyc_histry_0", R.layout.list_recent_transaction_details, "layout/list_recent_transaction_details_0", R.layout.list_select_distributor, "layout/list_select_distributor_0", R.layout.list_upi_complaint_list, "layout/list_upi_complaint_list_0");
      StringUtils.putLayouts(R.layout.list_upi_transaction_details, layoutPathToId, "layout/list_upi_transaction_details_0", R.layout.list_view_lubes_item_delivered_histry, "layout/list_view_lubes_item_delivered_histry_0", R.layout.list_view_lubes_order_histry, "layout/list_view_lubes_order_histry_0", R.layout.list_view_preset, "layout/list_view_preset_0");
      StringUtils.putLayouts(R.layout.listing_select_distributor, layoutPathToId, "layout/listing_select_distributor_0", R.layout.lpg_id_bottom_sheet_layout, "layout/lpg_id_bottom_sheet_layout_0", R.layout.lpg_portability_details, "layout/lpg_portability_details_0", R.layout.lpg_request_status, "layout/lpg_request_status_0");
      StringUtils.putLayouts(R.layout.lpgbooking_ported_distributor, layoutPathToId, "layout/lpgbooking_ported_distributor_0", R.layout.lpgbooking_porteddistributordetail, "layout/lpgbooking_porteddistributordetail_0", R.layout.nav_header_main, "layout/nav_header_main_0", R.layout.portability_request, "layout/portability_request_0");
      // The last full group of four, ending with upi_complaint_details at index 308.
      StringUtils.putLayouts(R.layout.redeem_lubes_point, layoutPathToId, "layout/redeem_lubes_point_0", R.layout.top_header, "layout/top_header_0", R.layout.top_header_webview, "layout/top_header_webview_0", R.layout.upi_complaint_details, "layout/upi_complaint_details_0");
      // The 309th layout is put directly because 309 is not a multiple of four: the 77 calls above
      // carry 308 pairs and this line adds the last one.
      layoutPathToId.put("layout/upi_complaint_details_new_0", R.layout.upi_complaint_details_new);
    }
  }
}
