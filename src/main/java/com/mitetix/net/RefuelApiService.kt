package com.mitetix.net

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse
import com.mitetix.net.response.ConsumerData
import com.mitetix.net.response.Response
import com.google.gson.JsonObject

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for the refuel backend.
 *
 * The POST endpoints take a raw `@Body RequestBody` and are suspend functions.
 * Their payload is left as [Any] unless a typed response is declared.
 */
interface RefuelApiService {

    /**
     * Every suspend method here takes its payload as a prebuilt RequestBody. Retrofit sends that
     * body unchanged without running a converter, so the caller is responsible for the content
     * type and encoding. Retrofit runs each suspend method as a coroutine call. The declared
     * result is this package's own Response rather than retrofit2.Response, so a non-2xx reply is thrown as an HttpException at the
     * suspension point instead of being returned as a value.
     */
    @POST("login/generate_mpin_hppay")
    suspend fun generateMpin(@Body requestBody: RequestBody): Response<Any>

    @POST("login/validate_otp_hppay")
    suspend fun validateHppayOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("login/change_mpin_hppay")
    suspend fun changeMpin(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/get_expense_tracker")
    suspend fun getExpenseTracker(@Body requestBody: RequestBody): Response<Any>

    /**
     * This path is sent verbatim, so its spelling and letter case must stay exactly as written to
     * keep hitting the same route. Note that it does not match generate_mpin_hppay above.
     */
    @POST("login/genrate_otp_hppay")
    suspend fun generateHppayOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/happy_coins_point_redeemption")
    suspend fun redeemHappyCoinsPoints(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/save_upi_provider")
    suspend fun saveUpiProvider(@Body requestBody: RequestBody): Response<Any>

    /**
     * The mixed letter case in this path is sent exactly as written. Servers that match paths by
     * case would not route a lower-cased copy here.
     */
    @POST("payment/Payback_Point_Redemption")
    suspend fun redeemPaybackPoints(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/view_family_member_list")
    suspend fun getFamilyMemberList(@Body requestBody: RequestBody): Response<Any>

    /**
     * This path has no group prefix, so it resolves directly under the base URL, as
     * upload_kyc_document and the eKYC and Aadhar routes do. None of the paths begin with a slash,
     * which keeps any path part of the base URL. A leading slash would resolve from the host root
     * instead.
     */
    @POST("get_kyc_document_list")
    suspend fun getKycDocumentList(@Body requestBody: RequestBody): Response<Any>

    @POST("user_profile_image_upload")
    suspend fun uploadProfileImage(@Body requestBody: RequestBody): Response<Any>

    @POST("upload_kyc_document")
    suspend fun uploadKycDocument(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/ViewPreset")
    suspend fun viewPreset(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/ccavenue_cancelled")
    suspend fun reportCcavenueCancelled(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/happy_coins_get_user_balance")
    suspend fun getHappyCoinsBalance(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/get_feedback_question")
    suspend fun getTransactionFeedbackQuestion(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/generate_fuel_pay_code")
    suspend fun generateFuelPayCode(@Body requestBody: RequestBody): Response<Any>

    @POST("get_banner_images")
    suspend fun getBannerImages(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/GetPresetVehicleList")
    suspend fun getPresetVehicleList(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/VehiclePresetCancel")
    suspend fun cancelVehiclePreset(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_complaint_list")
    suspend fun getComplaintList(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_complaint_reason_code")
    suspend fun getComplaintReasonCodes(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/check_transaction_dispute_status")
    suspend fun checkTransactionDisputeStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/confirm_otp")
    suspend fun confirmOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/raise_transaction_complaint")
    suspend fun raiseTransactionComplaint(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/qr_validation_vpa")
    suspend fun validateQrVpa(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/validate_send_otp")
    suspend fun validateSendOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("login/validate_mpin_hppay")
    suspend fun validateMpin(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/save_payment_method")
    suspend fun savePaymentMethod(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/Search_merchants_by_pincode_or_transactions")
    suspend fun searchMerchants(@Body requestBody: RequestBody): Response<Any>

    /**
     * The _ec20 suffix is part of the path. That makes this a separate route from
     * merchant/getnearbypumpDistributorPincode, which listNearbyPumpsByPincode and its variants
     * use.
     */
    @POST("merchant/getnearbypumpDistributorPincode_ec20")
    suspend fun getNearbyPumpsByPincodeEc20(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/init_payment")
    suspend fun initPayment(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as initPayment. The two names differ only inside the app, so
     * editing one path leaves the other still pointing at payment/init_payment.
     */
    @POST("payment/init_payment")
    suspend fun initPaymentV2(@Body requestBody: RequestBody): Response<Any>

    /**
     * Unlike the POST methods around it, this is not a suspend function. It returns a Call that
     * sends nothing until the caller runs execute() or enqueue(). A Call can run only once, so a
     * retry has to go through clone(). The reply is parsed straight into k rather than into the
     * shared Response wrapper.
     */
    @POST("payment/get_payu_token")
    fun getPayuToken(@Body requestBody: RequestBody): retrofit2.Call<JsonObject>

    @POST("payment/get_paycode_product")
    suspend fun getPaycodeProduct(@Body requestBody: RequestBody): Response<Any>

    @POST("Insurance/AutologinServletV2")
    suspend fun autologinInsurance(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/register_for_new_connection_appu")
    suspend fun registerNewConnectionApp(@Body requestBody: RequestBody): Response<Any>

    @GET
    fun getUrlWithDeviceInfo(
        @Url url: String,
        @Query("deviceTypeId") deviceTypeId: String,
        @Query("appVersion")   appVersion: String
    ): retrofit2.Call<JsonObject>

    @POST("payment/payu_payment_status")
    suspend fun getPayuPaymentStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("generate_otp_eKYC")
    suspend fun generateEkycOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("validate_otp_eKYC")
    suspend fun validateEkycOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/ccavenue_transaction_detail")
    suspend fun getCcavenueTransactionDetail(@Body requestBody: RequestBody): Response<Any>

    /**
     * The _new suffix belongs to the route name. getUserWalletBalanceV2 posts to this same path.
     */
    @POST("wallet/get_user_wallet_balance_new")
    suspend fun getUserWalletBalance(@Body requestBody: RequestBody): Response<Any>

    /**
     * The _New suffix, letter case included, makes this a separate route from
     * wallet/get_transaction_history_filterlist below.
     */
    @POST("wallet/get_transaction_history_filterlist_New")
    suspend fun getTransactionHistoryFilterListNew(@Body requestBody: RequestBody): Response<Any>

    /**
     * This is the route without the _New suffix. It is distinct from
     * getTransactionHistoryFilterListNew, and the two are not aliases.
     */
    @POST("wallet/get_transaction_history_filterlist")
    suspend fun getTransactionHistoryFilterList(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/get_payment_method")
    suspend fun getPaymentMethods(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_upi_providers")
    suspend fun getUpiProviders(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/get_user_payback_balance")
    suspend fun getUserPaybackBalance(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/transaction_get_reward_statement")
    suspend fun getRewardStatement(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Get_Points_Summary")
    suspend fun getLubeLoyaltyPointsSummary(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_lube_point_balance")
    suspend fun getLubePointBalance(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Get_Customer_Type_List")
    suspend fun getLubeLoyaltyCustomerTypes(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Get_Retrieve_Points")
    suspend fun getLubeLoyaltyRetrievePoints(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Get_RedeemMode")
    suspend fun getLubeLoyaltyRedeemMode(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/VehicleTagMapping")
    suspend fun mapVehicleTag(@Body requestBody: RequestBody): Response<Any>

    /**
     * This route is shared with listNearbyPumpsByPincodeV2 and V3. It is a separate route from the
     * _ec20 path used by getNearbyPumpsByPincodeEc20.
     */
    @POST("merchant/getnearbypumpDistributorPincode")
    suspend fun listNearbyPumpsByPincode(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/get_transaction_scale_point_feedback_list")
    suspend fun getScalePointFeedbackList(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/save_transaction_feedback_list")
    suspend fun saveTransactionFeedbackList(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_ScanQR_And_EarnPoints")
    suspend fun scanLubeQrAndEarnPoints(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Validate_Customer")
    suspend fun validateLubeLoyaltyCustomer(@Body requestBody: RequestBody): Response<Any>

    /**
     * This path's spelling differs from the Lube_Loyalty_ routes around it. It is sent verbatim,
     * so keep it as written.
     */
    @POST("lubes/Lube_Loyality_Register_Customer")
    suspend fun registerLubeLoyaltyCustomer(@Body requestBody: RequestBody): Response<Any>

    /**
     * The _LPG suffix selects a different route from payment/ccavenue_transaction_detail, which
     * getCcavenueTransactionDetail uses.
     */
    @POST("payment/ccavenue_transaction_detail_LPG")
    suspend fun getCcavenueLpgTransactionDetail(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data_from_mobileno")
    suspend fun getConsumerDataByMobile(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Lpg_Order_Track_Trace")
    suspend fun trackLpgOrder(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_distributor_by_pincode")
    suspend fun getLubeDistributorByPincode(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_distributors_by_dcms_district")
    suspend fun getDistributorsByDcmsDistrict(@Body requestBody: RequestBody): Response<Any>

    /**
     * Both header values are fixed in the annotation and are sent only with this method. No other
     * endpoint in this interface carries them, and nothing the caller passes can change them for a
     * single request.
     */
    @POST("payment/chargegrid_complete_payment")
    @Headers("Token:YOUR_CHARGEGRID_TOKEN", "WPId:YOUR_WP_ID")
    suspend fun completeChargegridPayment(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as uploadKycDocument. A change to that route has to be made in
     * both methods.
     */
    @POST("upload_kyc_document")
    suspend fun uploadKycDocumentV2(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/get_all_association")
    suspend fun getAllAssociations(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/add_family_member")
    suspend fun addFamilyMember(@Body requestBody: RequestBody): Response<Any>

    /**
     * This path is sent exactly as written, so keep its spelling unchanged unless the server route
     * itself is renamed.
     */
    @POST("crm/unfollw_delete_family_member")
    suspend fun unfollowFamilyMember(@Body requestBody: RequestBody): Response<Any>

    /**
     * This route has no group prefix and is sent verbatim, letter case included.
     */
    @POST("Save_Consumer_Ekyc_Deatils")
    suspend fun saveConsumerEkycDetails(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_states")
    suspend fun getLpgStates(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_districts_states")
    suspend fun getDistrictsStates(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_documentlist")
    suspend fun getDocumentList(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data_registration")
    suspend fun getConsumerDataRegistration(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/check_registration_status")
    suspend fun checkRegistrationStatus(@Body requestBody: RequestBody): Response<Any>

    /**
     * This path is sent exactly as written, so keep its spelling unchanged to reach the same
     * route.
     */
    @POST("lpg/dbc_registation")
    suspend fun registerDbc(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_company_list_by_vehicle_type")
    suspend fun getLubeCompanyListByVehicleType(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_model_list_by_company_vehicle_type")
    suspend fun getLubeModelList(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_fuel_list_by_model_company_vehicle_type")
    suspend fun getLubeFuelList(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/GetActiveVehiclesForSlotBooking")
    suspend fun getActiveVehiclesForSlotBooking(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/ViewSlotBookingDetails")
    suspend fun getSlotBookingDetails(@Body requestBody: RequestBody): Response<Any>

    @POST("user/get_push_notification_list")
    suspend fun getPushNotificationList(@Body requestBody: RequestBody): Response<Any>

    /**
     * The mixed case in ccavenue_Request_Presented is part of the path and must be kept as
     * written.
     */
    @POST("payment/ccavenue_Request_Presented")
    suspend fun presentCcavenueRequest(@Body requestBody: RequestBody): Response<Any>

    @POST("rodeo/getrodeotoken")
    suspend fun getRodeoToken(@Body requestBody: RequestBody): Response<Any>

    @POST("rodeo/getrodeostorelocatorall")
    suspend fun getRodeoStoreLocatorAll(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Register_Complaint")
    suspend fun registerComplaint(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Get_Lpg_Complaint_List")
    suspend fun getLpgComplaintList(@Body requestBody: RequestBody): Response<Any>

    /**
     * The CCavenue prefix is capitalised here, unlike the other ccavenue routes, and it is sent
     * verbatim.
     */
    @POST("payment/CCavenue_Transaction_Detail_Suvidha")
    suspend fun getCcavenueSuvidhaTransactionDetail(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/juspay_request_aborted")
    suspend fun abortJuspayRequest(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/juspay_status_check")
    suspend fun checkJuspayStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("settings/get_app_setting")
    suspend fun getAppSettings(@Body requestBody: RequestBody): Response<Any>

    @POST("settings/get_state")
    suspend fun getStates(@Body requestBody: RequestBody): Response<Any>

    @POST("settings/get_district_by_state")
    suspend fun getDistrictsByState(@Body requestBody: RequestBody): Response<Any>

    @POST("settings/get_all_products")
    suspend fun getAllProducts(@Body requestBody: RequestBody): Response<Any>

    @POST("settings/get_fastag_bank")
    suspend fun getFastagBanks(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Get_Suvidha_Terms_And_Conditions")
    suspend fun getSuvidhaTermsAndConditions(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_multiple_merchant_from_latlong")
    suspend fun getMerchantsByLatLong(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/generate_chargegrid_preset")
    suspend fun generateChargegridPreset(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_merchant_detail_by_tid")
    suspend fun getMerchantDetailByTid(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/paytmpg_request_presented")
    suspend fun presentPaytmpgRequest(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/paytmpg_request_aborted")
    suspend fun abortPaytmpgRequest(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/paytm_payment_status")
    suspend fun getPaytmPaymentStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("user/get_customer_delivery_address")
    suspend fun getCustomerDeliveryAddress(@Body requestBody: RequestBody): Response<Any>

    @POST("user/Save_Customer_Delivery_Address")
    suspend fun saveCustomerDeliveryAddress(@Body requestBody: RequestBody): Response<Any>

    @POST("user/edit_user_Address")
    suspend fun editUserAddress(@Body requestBody: RequestBody): Response<Any>

    @POST("vouchagram/generate_gyftr_token")
    suspend fun generateGyftrToken(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/check_Suraksha_MI_Status")
    suspend fun checkSurakshaMiStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/CheckSurakshaHoseReplSvcReqStatus")
    suspend fun checkSurakshaHoseReplStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/GetVehicleList")
    suspend fun getVehicleList(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/GetActiveCityList")
    suspend fun getActiveCityList(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/view_limits")
    suspend fun viewWalletLimits(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/compare_limit_to_transaction_amount")
    suspend fun compareLimitToTransactionAmount(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as compareLimitToTransactionAmount, so any path change must be
     * applied to both methods.
     */
    @POST("wallet/compare_limit_to_transaction_amount")
    suspend fun compareLimitToTransactionAmountV2(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icici_sale_upi_transactions")
    suspend fun getIciciSaleUpiTransactions(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icici_upi_status_check")
    suspend fun checkIciciUpiStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/Submit_UPI_Device_Binding")
    suspend fun submitUpiDeviceBinding(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/get_all_active_paycodes")
    suspend fun getAllActivePaycodes(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/fetch_fastag_balance")
    suspend fun fetchFastagBalance(@Body requestBody: RequestBody): Response<Any>

    /**
     * The icicifasttag_ routes form their own group, separate from the plain fetch_fastag_balance
     * and validate_send_otp paths.
     */
    @POST("payment/icicifasttag_confirm_otp")
    suspend fun confirmIciciFastagOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icicifasttag_fetch_fastag_balance")
    suspend fun fetchIciciFastagBalance(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icici_delete_fastag")
    suspend fun deleteIciciFastag(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/idfc_delete_fastag")
    suspend fun deleteIdfcFastag(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icici_upi_request_presented")
    suspend fun iciciUpiRequestPresented(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/icici_upi_request_aborted")
    suspend fun iciciUpiRequestAborted(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/delete_upi_provider")
    suspend fun deleteUpiProvider(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Get_Suvidha_Club_Registration_Summary")
    suspend fun getSuvidhaClubRegistrationSummary(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_suvidha_profile_from_mobileno")
    suspend fun getSuvidhaProfileByMobile(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Suvidha_Booking_History")
    suspend fun getSuvidhaBookingHistory(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_profile_from_mobileno")
    suspend fun getConsumerProfileByMobile(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/happycoins_to_zillion_conversion")
    suspend fun convertHappyCoinsToZillion(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_appu_product_for_new_connection")
    suspend fun getAppuProductsForNewConnection(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Get_Suvidha_Club_Invoice")
    suspend fun getSuvidhaClubInvoice(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Suvidha_Refund_History")
    suspend fun getSuvidhaRefundHistory(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/get_all_faq")
    suspend fun getAllFaq(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/payback_send_otp")
    suspend fun sendPaybackOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/initiate_port_user")
    suspend fun initiatePortUser(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_portability_reasons")
    suspend fun getPortabilityReasons(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/generate_otp_port_user")
    suspend fun generatePortUserOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/registered_mobileno_update_send_otp_to_newmobile")
    suspend fun sendNewMobileOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/registered_mobileno_update_verify_otp_to_newmobile")
    suspend fun verifyNewMobileOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("user/get_profile")
    suspend fun getProfile(@Body requestBody: RequestBody): Response<Any>

    @POST("vouchagram/vouchagram_recharge_wallet")
    suspend fun rechargeVouchagramWallet(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/complete_payment")
    suspend fun completePayment(@Body requestBody: RequestBody): Response<Any>

    @POST("vouchagram/vouchagram_load_wallet")
    suspend fun loadVouchagramWallet(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/RaiseMandatoryInspectionRequest")
    suspend fun raiseMandatoryInspectionRequest(@Body requestBody: RequestBody): Response<Any>

    /**
     * The _registration suffix makes this a separate route from
     * lpg/get_consumer_data_from_mobileno.
     */
    @POST("lpg/get_consumer_data_from_mobileno_registration")
    suspend fun getConsumerDataByMobileForRegistration(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data_with_unique_consumer_id")
    suspend fun getConsumerDataByUniqueConsumerId(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/get_feedback_questionlist")
    suspend fun getFeedbackQuestionList(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/get_gateway_list")
    suspend fun getGatewayList(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/Save_slot_booking_details")
    suspend fun saveSlotBookingDetails(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/DeactivateVehicleForSlotBooking")
    suspend fun deactivateVehicleForSlotBooking(@Body requestBody: RequestBody): Response<Any>

    @POST("user/edit_new_user_web")
    suspend fun editNewUserWeb(@Body requestBody: RequestBody): Response<Any>

    @POST("user/register_new_user")
    suspend fun registerNewUser(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/RaiseSurakshaHoseReplacementRequest")
    suspend fun raiseSurakshaHoseReplacementRequest(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_lube_list_by_fuel_model_company_vehicle_type")
    suspend fun getLubeList(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/vehicle_verification")
    suspend fun verifyVehicle(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_order_history_by_mobileno")
    suspend fun getLubeOrderHistoryByMobile(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as fetchFastagBalance. Editing one path does not move the
     * other.
     */
    @POST("payment/fetch_fastag_balance")
    suspend fun fetchFastagBalanceV2(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/get_wallet_transaction_history_new")
    suspend fun getWalletTransactionHistory(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/insert_complaint")
    suspend fun insertComplaint(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/redeem_lube_points")
    suspend fun redeemLubePoints(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/get_complaint_subject")
    suspend fun getComplaintSubjects(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_refill_booking_history")
    suspend fun getRefillBookingHistory(@Body requestBody: RequestBody): Response<Any>

    @POST("login/verify_mobileno_validate_otp")
    suspend fun verifyMobileValidateOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_order_detail_by_order_id")
    suspend fun getLubeOrderDetail(@Body requestBody: RequestBody): Response<Any>

    @POST("login/verify_mobileno_get_otp")
    suspend fun verifyMobileGetOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/surrender_connection")
    suspend fun surrenderConnection(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Lube_Loyalty_Redeem_Points")
    suspend fun redeemLubeLoyaltyPoints(@Body requestBody: RequestBody): Response<Any>

    @POST("Aadhar_OTP_Verification")
    suspend fun verifyAadharOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/map_retailer_mechanic")
    suspend fun mapRetailerMechanic(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as mapRetailerMechanic, so both methods must be kept on the
     * same path.
     */
    @POST("lubes/map_retailer_mechanic")
    suspend fun mapRetailerMechanicV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_saved_lubes_cart")
    suspend fun getSavedLubesCart(@Body requestBody: RequestBody): Response<Any>

    @POST("login/check_payee_mobile_number")
    suspend fun checkPayeeMobileNumber(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Check_Complaint_Status")
    suspend fun checkComplaintStatus(@Body requestBody: RequestBody): Response<Any>

    @POST("Aadhar_OTP_Generation")
    suspend fun generateAadharOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("login/validate_face_recognition_hppay")
    suspend fun validateFaceRecognition(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_destination_distributors")
    suspend fun getDestinationDistributors(@Body requestBody: RequestBody): Response<Any>

    // Absolute URL: this lookup is served by a separate inspection host, not the base URL.
    @GET("https://lpg-inspection.example/MIWebService/Service.svc/GetLastInspectionDetails")
    fun getLastInspectionDetails(@Query("UniqueConsumerId") uniqueConsumerId: String): Call<MiInspectionResponse>

    @POST("payment/qr_validation")
    suspend fun validateQr(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Validate_Pincode")
    suspend fun validateLubePincode(@Body requestBody: RequestBody): Response<Any>

    /**
     * This route decodes its reply into Response<ConsumerData>, unlike the untyped Any results
     * used almost everywhere else. If the reply no longer fits ConsumerData, the call fails while
     * parsing.
     */
    @POST("lpg/update_consumer_location")
    suspend fun updateConsumerLocation(@Body requestBody: RequestBody): Response<ConsumerData>

    @POST("fastlane/CustomerRegistration")
    suspend fun registerFastlaneCustomer(@Body requestBody: RequestBody): Response<Any>

    /**
     * This method and listNearbyPumpsByPincodeV3 post to the same route as
     * listNearbyPumpsByPincode. All three must change together if the path moves.
     */
    @POST("merchant/getnearbypumpDistributorPincode")
    suspend fun searchNearbyPumpsByPincode(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/getnearbypumpDistributorPincode")
    suspend fun listNearbyPumpsByPincodeV3(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/register_for_new_connection_prelogin")
    suspend fun registerNewConnectionPrelogin(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/GeneratePreset")
    suspend fun generatePreset(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/VehicleRegistration")
    suspend fun registerFastlaneVehicle(@Body requestBody: RequestBody): Response<Any>

    @POST("Vehicle_Verification_Ekyc")
    suspend fun verifyVehicleEkyc(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/connection_safe_custody")
    suspend fun requestConnectionSafeCustody(@Body requestBody: RequestBody): Response<Any>

    @POST("user/Update_Login_Device_Info")
    suspend fun updateLoginDeviceInfo(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/update_product_quantity_in_cart")
    suspend fun updateLubeCartQuantity(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/save_lubes_order")
    suspend fun saveLubesOrder(@Body requestBody: RequestBody): Response<Any>

    @POST("user/Update_Push_Notification_Status")
    suspend fun updatePushNotificationStatus(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as getUserWalletBalance, so a path change must be applied to
     * both.
     */
    @POST("wallet/get_user_wallet_balance_new")
    suspend fun getUserWalletBalanceV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/lpg_booking_cancellation")
    suspend fun cancelLpgBooking(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/Get_all_faq_lube")
    suspend fun getLubeFaq(@Body requestBody: RequestBody): Response<Any>

    /**
     * This method, V3, V4 and the typed variant all post to the same route as
     * getConsumerDataByMobile. Only getConsumerDataByMobileTyped decodes the reply into
     * ConsumerData.
     */
    @POST("lpg/get_consumer_data_from_mobileno")
    suspend fun getConsumerDataByMobileV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data_from_mobileno")
    suspend fun getConsumerDataByMobileV3(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/lubes_contact_info")
    suspend fun getLubesContactInfo(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/get_vehicle_type_list")
    suspend fun getLubeVehicleTypes(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as getAllActivePaycodes. The two methods differ only by name.
     */
    @POST("payment/get_all_active_paycodes")
    suspend fun getAllActivePaycodesV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/Check_Duplicate")
    suspend fun checkDuplicate(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_ekyc_profile_from_mobileno")
    suspend fun getEkycProfileByMobile(@Body requestBody: RequestBody): Response<Any>

    @POST("lubes/delete_lubes_cart")
    suspend fun deleteLubesCart(@Body requestBody: RequestBody): Response<Any>

    @POST("login/log_app_error")
    suspend fun logAppError(@Body requestBody: RequestBody): Response<Any>

    @POST("merchant/Cancel_Booked_Slot")
    suspend fun cancelBookedSlot(@Body requestBody: RequestBody): Response<Any>

    @POST("payment/cancel_active_pay_code")
    suspend fun cancelActivePayCode(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/get_wallet_recent_transaction")
    suspend fun getWalletRecentTransactions(@Body requestBody: RequestBody): Response<Any>

    @POST("login/hppay_logout")
    suspend fun logout(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/save_customer_feedback")
    suspend fun saveCustomerFeedback(@Body requestBody: RequestBody): Response<Any>

    @POST("transaction/get_fastlane_transaction_statement")
    suspend fun getFastlaneTransactionStatement(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as getConsumerDataByMobile and its V2, V3 and V4 variants, but
     * it is the only one that decodes the reply into ConsumerData. A change in the reply's shape
     * therefore breaks parsing only here, while the Any variants accept any shape.
     */
    @POST("lpg/get_consumer_data_from_mobileno")
    suspend fun getConsumerDataByMobileTyped(@Body requestBody: RequestBody): Response<ConsumerData>

    /**
     * This posts to the same route as getRefillBookingHistory, so the two must be edited together.
     */
    @POST("lpg/get_refill_booking_history")
    suspend fun getRefillBookingHistoryV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data_from_mobileno")
    suspend fun getConsumerDataByMobileV4(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as getProfile, so keep the two paths in step.
     */
    @POST("user/get_profile")
    suspend fun getProfileV2(@Body requestBody: RequestBody): Response<Any>

    @POST("fastlane/VehicleValidation")
    suspend fun validateFastlaneVehicle(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/get_consumer_data")
    suspend fun getConsumerData(@Body requestBody: RequestBody): Response<Any>

    /**
     * This posts to the same route as fetchIciciFastagBalance, so both methods must be changed
     * together.
     */
    @POST("payment/icicifasttag_fetch_fastag_balance")
    suspend fun fetchIciciFastagBalanceV2(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/register_for_new_connection")
    suspend fun registerNewConnection(@Body requestBody: RequestBody): Response<Any>

    @POST("crm/save_feedback_form")
    suspend fun saveFeedbackForm(@Body requestBody: RequestBody): Response<Any>

    /**
     * This route is separate from payment/validate_send_otp, which validateSendOtp uses.
     */
    @POST("payment/icicifasttag_validate_send_otp")
    suspend fun validateIciciFastagSendOtp(@Body requestBody: RequestBody): Response<Any>

    @POST("wallet/transfer_money_to_payee_wallet")
    suspend fun transferMoneyToPayeeWallet(@Body requestBody: RequestBody): Response<Any>

    @POST("lpg/InitiateEKYCWrapper")
    suspend fun initiateEkyc(@Body requestBody: RequestBody): Response<Any>
}
