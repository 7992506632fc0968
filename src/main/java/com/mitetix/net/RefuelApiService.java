package com.mitetix.net;

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse;
import com.mitetix.net.response.ConsumerData;
import com.mitetix.net.response.Response;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for the refuel backend.
 *
 * The POST endpoints take a raw {@code @Body RequestBody} and are suspend functions
 * (hence the trailing {@link Continuation} parameter). Their payload is left as
 * {@link Object} unless a typed response is declared.
 */
public interface RefuelApiService {

    /**
     * Every suspend method here takes its payload as a prebuilt RequestBody. Retrofit sends that
     * body unchanged without running a converter, so the caller is responsible for the content
     * type and encoding. The Continuation must stay the last parameter, because that is how
     * Retrofit recognises a suspend function. The declared result is this package's own Response
     * rather than retrofit2.Response, so a non-2xx reply is thrown as an HttpException at the
     * suspension point instead of being returned as a value.
     */
    @POST("login/generate_mpin_hppay")
    Object generateMpin(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/validate_otp_hppay")
    Object validateHppayOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/change_mpin_hppay")
    Object changeMpin(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/get_expense_tracker")
    Object getExpenseTracker(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This path is sent verbatim, so its spelling and letter case must stay exactly as written to
     * keep hitting the same route. Note that it does not match generate_mpin_hppay above.
     */
    @POST("login/genrate_otp_hppay")
    Object generateHppayOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/happy_coins_point_redeemption")
    Object redeemHappyCoinsPoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/save_upi_provider")
    Object saveUpiProvider(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The mixed letter case in this path is sent exactly as written. Servers that match paths by
     * case would not route a lower-cased copy here.
     */
    @POST("payment/Payback_Point_Redemption")
    Object redeemPaybackPoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/view_family_member_list")
    Object getFamilyMemberList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This path has no group prefix, so it resolves directly under the base URL, as
     * upload_kyc_document and the eKYC and Aadhar routes do. None of the paths begin with a slash,
     * which keeps any path part of the base URL. A leading slash would resolve from the host root
     * instead.
     */
    @POST("get_kyc_document_list")
    Object getKycDocumentList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user_profile_image_upload")
    Object uploadProfileImage(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("upload_kyc_document")
    Object uploadKycDocument(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/ViewPreset")
    Object viewPreset(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/ccavenue_cancelled")
    Object reportCcavenueCancelled(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/happy_coins_get_user_balance")
    Object getHappyCoinsBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/get_feedback_question")
    Object getTransactionFeedbackQuestion(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/generate_fuel_pay_code")
    Object generateFuelPayCode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("get_banner_images")
    Object getBannerImages(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/GetPresetVehicleList")
    Object getPresetVehicleList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/VehiclePresetCancel")
    Object cancelVehiclePreset(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_complaint_list")
    Object getComplaintList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_complaint_reason_code")
    Object getComplaintReasonCodes(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/check_transaction_dispute_status")
    Object checkTransactionDisputeStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/confirm_otp")
    Object confirmOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/raise_transaction_complaint")
    Object raiseTransactionComplaint(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/qr_validation_vpa")
    Object validateQrVpa(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/validate_send_otp")
    Object validateSendOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/validate_mpin_hppay")
    Object validateMpin(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/save_payment_method")
    Object savePaymentMethod(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/Search_merchants_by_pincode_or_transactions")
    Object searchMerchants(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The _ec20 suffix is part of the path. That makes this a separate route from
     * merchant/getnearbypumpDistributorPincode, which listNearbyPumpsByPincode and its variants
     * use.
     */
    @POST("merchant/getnearbypumpDistributorPincode_ec20")
    Object getNearbyPumpsByPincodeEc20(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/init_payment")
    Object initPayment(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as initPayment. The two names differ only inside the app, so
     * editing one path leaves the other still pointing at payment/init_payment.
     */
    @POST("payment/init_payment")
    Object initPaymentV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * Unlike the POST methods around it, this is not a suspend function. It returns a Call that
     * sends nothing until the caller runs execute() or enqueue(). A Call can run only once, so a
     * retry has to go through clone(). The reply is parsed straight into k rather than into the
     * shared Response wrapper.
     */
    @POST("payment/get_payu_token")
    retrofit2.Call<JsonObject> getPayuToken(@Body RequestBody body);

    @POST("payment/get_paycode_product")
    Object getPaycodeProduct(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("Insurance/AutologinServletV2")
    Object autologinInsurance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/register_for_new_connection_appu")
    Object registerNewConnectionApp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @GET
    retrofit2.Call<JsonObject> getUrlWithDeviceInfo(
        @Url String url,
        @Query("deviceTypeId") String deviceTypeId,
        @Query("appVersion")   String appVersion
    );

    @POST("payment/payu_payment_status")
    Object getPayuPaymentStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("generate_otp_eKYC")
    Object generateEkycOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("validate_otp_eKYC")
    Object validateEkycOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/ccavenue_transaction_detail")
    Object getCcavenueTransactionDetail(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The _new suffix belongs to the route name. getUserWalletBalanceV2 posts to this same path.
     */
    @POST("wallet/get_user_wallet_balance_new")
    Object getUserWalletBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The _New suffix, letter case included, makes this a separate route from
     * wallet/get_transaction_history_filterlist below.
     */
    @POST("wallet/get_transaction_history_filterlist_New")
    Object getTransactionHistoryFilterListNew(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This is the route without the _New suffix. It is distinct from
     * getTransactionHistoryFilterListNew, and the two are not aliases.
     */
    @POST("wallet/get_transaction_history_filterlist")
    Object getTransactionHistoryFilterList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/get_payment_method")
    Object getPaymentMethods(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_upi_providers")
    Object getUpiProviders(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/get_user_payback_balance")
    Object getUserPaybackBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/transaction_get_reward_statement")
    Object getRewardStatement(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Get_Points_Summary")
    Object getLubeLoyaltyPointsSummary(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_lube_point_balance")
    Object getLubePointBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Get_Customer_Type_List")
    Object getLubeLoyaltyCustomerTypes(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Get_Retrieve_Points")
    Object getLubeLoyaltyRetrievePoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Get_RedeemMode")
    Object getLubeLoyaltyRedeemMode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/VehicleTagMapping")
    Object mapVehicleTag(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This route is shared with listNearbyPumpsByPincodeV2 and V3. It is a separate route from the
     * _ec20 path used by getNearbyPumpsByPincodeEc20.
     */
    @POST("merchant/getnearbypumpDistributorPincode")
    Object listNearbyPumpsByPincode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/get_transaction_scale_point_feedback_list")
    Object getScalePointFeedbackList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/save_transaction_feedback_list")
    Object saveTransactionFeedbackList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_ScanQR_And_EarnPoints")
    Object scanLubeQrAndEarnPoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Validate_Customer")
    Object validateLubeLoyaltyCustomer(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This path's spelling differs from the Lube_Loyalty_ routes around it. It is sent verbatim,
     * so keep it as written.
     */
    @POST("lubes/Lube_Loyality_Register_Customer")
    Object registerLubeLoyaltyCustomer(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The _LPG suffix selects a different route from payment/ccavenue_transaction_detail, which
     * getCcavenueTransactionDetail uses.
     */
    @POST("payment/ccavenue_transaction_detail_LPG")
    Object getCcavenueLpgTransactionDetail(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data_from_mobileno")
    Object getConsumerDataByMobile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Lpg_Order_Track_Trace")
    Object trackLpgOrder(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_distributor_by_pincode")
    Object getLubeDistributorByPincode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_distributors_by_dcms_district")
    Object getDistributorsByDcmsDistrict(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * Both header values are fixed in the annotation and are sent only with this method. No other
     * endpoint in this interface carries them, and nothing the caller passes can change them for a
     * single request.
     */
    @POST("payment/chargegrid_complete_payment")
    @Headers({"Token:YOUR_CHARGEGRID_TOKEN", "WPId:YOUR_WP_ID"})
    Object completeChargegridPayment(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as uploadKycDocument. A change to that route has to be made in
     * both methods.
     */
    @POST("upload_kyc_document")
    Object uploadKycDocumentV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/get_all_association")
    Object getAllAssociations(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/add_family_member")
    Object addFamilyMember(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This path is sent exactly as written, so keep its spelling unchanged unless the server route
     * itself is renamed.
     */
    @POST("crm/unfollw_delete_family_member")
    Object unfollowFamilyMember(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This route has no group prefix and is sent verbatim, letter case included.
     */
    @POST("Save_Consumer_Ekyc_Deatils")
    Object saveConsumerEkycDetails(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_states")
    Object getLpgStates(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_districts_states")
    Object getDistrictsStates(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_documentlist")
    Object getDocumentList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data_registration")
    Object getConsumerDataRegistration(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/check_registration_status")
    Object checkRegistrationStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This path is sent exactly as written, so keep its spelling unchanged to reach the same
     * route.
     */
    @POST("lpg/dbc_registation")
    Object registerDbc(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_company_list_by_vehicle_type")
    Object getLubeCompanyListByVehicleType(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_model_list_by_company_vehicle_type")
    Object getLubeModelList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_fuel_list_by_model_company_vehicle_type")
    Object getLubeFuelList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/GetActiveVehiclesForSlotBooking")
    Object getActiveVehiclesForSlotBooking(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/ViewSlotBookingDetails")
    Object getSlotBookingDetails(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/get_push_notification_list")
    Object getPushNotificationList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The mixed case in ccavenue_Request_Presented is part of the path and must be kept as
     * written.
     */
    @POST("payment/ccavenue_Request_Presented")
    Object presentCcavenueRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("rodeo/getrodeotoken")
    Object getRodeoToken(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("rodeo/getrodeostorelocatorall")
    Object getRodeoStoreLocatorAll(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Register_Complaint")
    Object registerComplaint(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Get_Lpg_Complaint_List")
    Object getLpgComplaintList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The CCavenue prefix is capitalised here, unlike the other ccavenue routes, and it is sent
     * verbatim.
     */
    @POST("payment/CCavenue_Transaction_Detail_Suvidha")
    Object getCcavenueSuvidhaTransactionDetail(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/juspay_request_aborted")
    Object abortJuspayRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/juspay_status_check")
    Object checkJuspayStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("settings/get_app_setting")
    Object getAppSettings(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("settings/get_state")
    Object getStates(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("settings/get_district_by_state")
    Object getDistrictsByState(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("settings/get_all_products")
    Object getAllProducts(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("settings/get_fastag_bank")
    Object getFastagBanks(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Get_Suvidha_Terms_And_Conditions")
    Object getSuvidhaTermsAndConditions(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_multiple_merchant_from_latlong")
    Object getMerchantsByLatLong(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/generate_chargegrid_preset")
    Object generateChargegridPreset(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_merchant_detail_by_tid")
    Object getMerchantDetailByTid(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/paytmpg_request_presented")
    Object presentPaytmpgRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/paytmpg_request_aborted")
    Object abortPaytmpgRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/paytm_payment_status")
    Object getPaytmPaymentStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/get_customer_delivery_address")
    Object getCustomerDeliveryAddress(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/Save_Customer_Delivery_Address")
    Object saveCustomerDeliveryAddress(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/edit_user_Address")
    Object editUserAddress(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("vouchagram/generate_gyftr_token")
    Object generateGyftrToken(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/check_Suraksha_MI_Status")
    Object checkSurakshaMiStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/CheckSurakshaHoseReplSvcReqStatus")
    Object checkSurakshaHoseReplStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/GetVehicleList")
    Object getVehicleList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/GetActiveCityList")
    Object getActiveCityList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/view_limits")
    Object viewWalletLimits(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/compare_limit_to_transaction_amount")
    Object compareLimitToTransactionAmount(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as compareLimitToTransactionAmount, so any path change must be
     * applied to both methods.
     */
    @POST("wallet/compare_limit_to_transaction_amount")
    Object compareLimitToTransactionAmountV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icici_sale_upi_transactions")
    Object getIciciSaleUpiTransactions(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icici_upi_status_check")
    Object checkIciciUpiStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/Submit_UPI_Device_Binding")
    Object submitUpiDeviceBinding(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/get_all_active_paycodes")
    Object getAllActivePaycodes(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/fetch_fastag_balance")
    Object fetchFastagBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The icicifasttag_ routes form their own group, separate from the plain fetch_fastag_balance
     * and validate_send_otp paths.
     */
    @POST("payment/icicifasttag_confirm_otp")
    Object confirmIciciFastagOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icicifasttag_fetch_fastag_balance")
    Object fetchIciciFastagBalance(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icici_delete_fastag")
    Object deleteIciciFastag(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/idfc_delete_fastag")
    Object deleteIdfcFastag(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icici_upi_request_presented")
    Object iciciUpiRequestPresented(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/icici_upi_request_aborted")
    Object iciciUpiRequestAborted(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/delete_upi_provider")
    Object deleteUpiProvider(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Get_Suvidha_Club_Registration_Summary")
    Object getSuvidhaClubRegistrationSummary(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_suvidha_profile_from_mobileno")
    Object getSuvidhaProfileByMobile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Suvidha_Booking_History")
    Object getSuvidhaBookingHistory(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_profile_from_mobileno")
    Object getConsumerProfileByMobile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/happycoins_to_zillion_conversion")
    Object convertHappyCoinsToZillion(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_appu_product_for_new_connection")
    Object getAppuProductsForNewConnection(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Get_Suvidha_Club_Invoice")
    Object getSuvidhaClubInvoice(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Suvidha_Refund_History")
    Object getSuvidhaRefundHistory(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/get_all_faq")
    Object getAllFaq(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/payback_send_otp")
    Object sendPaybackOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/initiate_port_user")
    Object initiatePortUser(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_portability_reasons")
    Object getPortabilityReasons(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/generate_otp_port_user")
    Object generatePortUserOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/registered_mobileno_update_send_otp_to_newmobile")
    Object sendNewMobileOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/registered_mobileno_update_verify_otp_to_newmobile")
    Object verifyNewMobileOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/get_profile")
    Object getProfile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("vouchagram/vouchagram_recharge_wallet")
    Object rechargeVouchagramWallet(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/complete_payment")
    Object completePayment(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("vouchagram/vouchagram_load_wallet")
    Object loadVouchagramWallet(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/RaiseMandatoryInspectionRequest")
    Object raiseMandatoryInspectionRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * The _registration suffix makes this a separate route from
     * lpg/get_consumer_data_from_mobileno.
     */
    @POST("lpg/get_consumer_data_from_mobileno_registration")
    Object getConsumerDataByMobileForRegistration(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data_with_unique_consumer_id")
    Object getConsumerDataByUniqueConsumerId(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/get_feedback_questionlist")
    Object getFeedbackQuestionList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/get_gateway_list")
    Object getGatewayList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/Save_slot_booking_details")
    Object saveSlotBookingDetails(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/DeactivateVehicleForSlotBooking")
    Object deactivateVehicleForSlotBooking(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/edit_new_user_web")
    Object editNewUserWeb(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/register_new_user")
    Object registerNewUser(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/RaiseSurakshaHoseReplacementRequest")
    Object raiseSurakshaHoseReplacementRequest(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_lube_list_by_fuel_model_company_vehicle_type")
    Object getLubeList(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/vehicle_verification")
    Object verifyVehicle(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_order_history_by_mobileno")
    Object getLubeOrderHistoryByMobile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as fetchFastagBalance. Editing one path does not move the
     * other.
     */
    @POST("payment/fetch_fastag_balance")
    Object fetchFastagBalanceV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/get_wallet_transaction_history_new")
    Object getWalletTransactionHistory(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/insert_complaint")
    Object insertComplaint(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/redeem_lube_points")
    Object redeemLubePoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/get_complaint_subject")
    Object getComplaintSubjects(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_refill_booking_history")
    Object getRefillBookingHistory(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/verify_mobileno_validate_otp")
    Object verifyMobileValidateOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_order_detail_by_order_id")
    Object getLubeOrderDetail(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/verify_mobileno_get_otp")
    Object verifyMobileGetOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/surrender_connection")
    Object surrenderConnection(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Lube_Loyalty_Redeem_Points")
    Object redeemLubeLoyaltyPoints(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("Aadhar_OTP_Verification")
    Object verifyAadharOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/map_retailer_mechanic")
    Object mapRetailerMechanic(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as mapRetailerMechanic, so both methods must be kept on the
     * same path.
     */
    @POST("lubes/map_retailer_mechanic")
    Object mapRetailerMechanicV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_saved_lubes_cart")
    Object getSavedLubesCart(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/check_payee_mobile_number")
    Object checkPayeeMobileNumber(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Check_Complaint_Status")
    Object checkComplaintStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("Aadhar_OTP_Generation")
    Object generateAadharOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/validate_face_recognition_hppay")
    Object validateFaceRecognition(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_destination_distributors")
    Object getDestinationDistributors(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    // Absolute URL: this lookup is served by a separate inspection host, not the base URL.
    @GET("https://lpg-inspection.example/MIWebService/Service.svc/GetLastInspectionDetails")
    Call<MiInspectionResponse> getLastInspectionDetails(@Query("UniqueConsumerId") String uniqueConsumerId);

    @POST("payment/qr_validation")
    Object validateQr(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Validate_Pincode")
    Object validateLubePincode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This route decodes its reply into Response<ConsumerData>, unlike the untyped Object results
     * used almost everywhere else. If the reply no longer fits ConsumerData, the call fails while
     * parsing.
     */
    @POST("lpg/update_consumer_location")
    Object updateConsumerLocation(@Body RequestBody body, Continuation<? super Response<ConsumerData>> cont);

    @POST("fastlane/CustomerRegistration")
    Object registerFastlaneCustomer(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This method and listNearbyPumpsByPincodeV3 post to the same route as
     * listNearbyPumpsByPincode. All three must change together if the path moves.
     */
    @POST("merchant/getnearbypumpDistributorPincode")
    Object listNearbyPumpsByPincodeV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/getnearbypumpDistributorPincode")
    Object listNearbyPumpsByPincodeV3(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/register_for_new_connection_prelogin")
    Object registerNewConnectionPrelogin(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/GeneratePreset")
    Object generatePreset(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/VehicleRegistration")
    Object registerFastlaneVehicle(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("Vehicle_Verification_Ekyc")
    Object verifyVehicleEkyc(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/connection_safe_custody")
    Object requestConnectionSafeCustody(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/Update_Login_Device_Info")
    Object updateLoginDeviceInfo(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/update_product_quantity_in_cart")
    Object updateLubeCartQuantity(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/save_lubes_order")
    Object saveLubesOrder(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("user/Update_Push_Notification_Status")
    Object updatePushNotificationStatus(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as getUserWalletBalance, so a path change must be applied to
     * both.
     */
    @POST("wallet/get_user_wallet_balance_new")
    Object getUserWalletBalanceV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/lpg_booking_cancellation")
    Object cancelLpgBooking(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/Get_all_faq_lube")
    Object getLubeFaq(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This method, V3, V4 and the typed variant all post to the same route as
     * getConsumerDataByMobile. Only getConsumerDataByMobileTyped decodes the reply into
     * ConsumerData.
     */
    @POST("lpg/get_consumer_data_from_mobileno")
    Object getConsumerDataByMobileV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data_from_mobileno")
    Object getConsumerDataByMobileV3(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/lubes_contact_info")
    Object getLubesContactInfo(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/get_vehicle_type_list")
    Object getLubeVehicleTypes(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as getAllActivePaycodes. The two methods differ only by name.
     */
    @POST("payment/get_all_active_paycodes")
    Object getAllActivePaycodesV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/Check_Duplicate")
    Object checkDuplicate(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_ekyc_profile_from_mobileno")
    Object getEkycProfileByMobile(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lubes/delete_lubes_cart")
    Object deleteLubesCart(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/log_app_error")
    Object logAppError(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("merchant/Cancel_Booked_Slot")
    Object cancelBookedSlot(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("payment/cancel_active_pay_code")
    Object cancelActivePayCode(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/get_wallet_recent_transaction")
    Object getWalletRecentTransactions(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("login/hppay_logout")
    Object logout(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/save_customer_feedback")
    Object saveCustomerFeedback(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("transaction/get_fastlane_transaction_statement")
    Object getFastlaneTransactionStatement(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as getConsumerDataByMobile and its V2, V3 and V4 variants, but
     * it is the only one that decodes the reply into ConsumerData. A change in the reply's shape
     * therefore breaks parsing only here, while the Object variants accept any shape.
     */
    @POST("lpg/get_consumer_data_from_mobileno")
    Object getConsumerDataByMobileTyped(@Body RequestBody body, Continuation<? super Response<ConsumerData>> cont);

    /**
     * This posts to the same route as getRefillBookingHistory, so the two must be edited together.
     */
    @POST("lpg/get_refill_booking_history")
    Object getRefillBookingHistoryV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data_from_mobileno")
    Object getConsumerDataByMobileV4(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as getProfile, so keep the two paths in step.
     */
    @POST("user/get_profile")
    Object getProfileV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("fastlane/VehicleValidation")
    Object validateFastlaneVehicle(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/get_consumer_data")
    Object getConsumerData(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This posts to the same route as fetchIciciFastagBalance, so both methods must be changed
     * together.
     */
    @POST("payment/icicifasttag_fetch_fastag_balance")
    Object fetchIciciFastagBalanceV2(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/register_for_new_connection")
    Object registerNewConnection(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("crm/save_feedback_form")
    Object saveFeedbackForm(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    /**
     * This route is separate from payment/validate_send_otp, which validateSendOtp uses.
     */
    @POST("payment/icicifasttag_validate_send_otp")
    Object validateIciciFastagSendOtp(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("wallet/transfer_money_to_payee_wallet")
    Object transferMoneyToPayeeWallet(@Body RequestBody body, Continuation<? super Response<Object>> cont);

    @POST("lpg/InitiateEKYCWrapper")
    Object initiateEkyc(@Body RequestBody body, Continuation<? super Response<Object>> cont);
}
