/*
 * Drives new-user registration and stores a validated user's profile for the login screens.
 * saveValidatedUser copies the fields of a validateOtp Data answer into LoginRepositorySecondary.
 * It turns null text into an empty string and null integer flags into -1, and it writes customer
 * id, status, reason and the IDFC tag id straight into the user-data preferences. registerNewUser
 * returns a LiveData at once and leaves filling it to a MainRegisterNewUser coroutine.
 * getSessionToken and getLoginKey both read the stored user mobile, so they give a useful value
 * only after something has stored it.
 */
package com.mitetix.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import unnamed.PreferenceUtils;

import com.mitetix.R;
import com.mitetix.base.BaseViewModel;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.login.repository.LoginRepositorySecondary;
import com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.utility.SingleLiveEvent;

public final class MainViewModel extends BaseViewModel {
    public final LoginRepositorySecondary repository;

    public MainViewModel(LoginRepositorySecondary repository) {
        this.repository = repository;
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }

    /**
     * Static check that uses no view model state. An empty refNo posts the err_service_ref_no
     * string resource id, and any other text, e.g. "AB12", posts 1000. postValue hands the value
     * to the main thread, so observers get it after this call returns, not during it. A null refNo
     * throws NullPointerException at length().
     */
    public static MutableLiveData<Integer> validateReferenceNumber(String refNo) {
        if (refNo.length() == 0) {
            MutableLiveData<Integer> result = new MutableLiveData<>();
            result.postValue(R.string.err_service_ref_no);
            return result;
        }
        MutableLiveData<Integer> result2 = new MutableLiveData<>();
        result2.postValue(1000);
        return result2;
    }

    /**
     * Needs a non-null data from a successful OTP validation. Most fields go through repository
     * setters. customer_id, status, reason and IDFCFASTAG_HAXTAG_ID are put directly into prefs,
     * each with its own apply(). userMobile comes from the caller rather than from data, and it is
     * stored without a null check.
     */
    public final void saveValidatedUser(Data data, String userMobile) {
        Object title = data.getTitle();
        LoginRepositorySecondary loginRepositorySecondary = this.repository;
        // Getters that return Object are turned into text with toString(), so a number such as
        // 560001 is stored as "560001", and null becomes "".
        loginRepositorySecondary.setTitle((title == null ? "" : title).toString());
        Object firstName = data.getFirst_name();
        loginRepositorySecondary.setFirstName((firstName == null ? "" : firstName).toString());
        Object lastName = data.getLast_name();
        loginRepositorySecondary.setLastName((lastName == null ? "" : lastName).toString());
        Object userEmail = data.getUser_email();
        loginRepositorySecondary.setUserEmail((userEmail == null ? "" : userEmail).toString());
        loginRepositorySecondary.setUserMobile(userMobile);
        Object dob = data.getDob();
        loginRepositorySecondary.setDob((dob == null ? "" : dob).toString());
        Object pincode = data.getPincode();
        loginRepositorySecondary.setPincode((pincode == null ? "" : pincode).toString());
        Object gender = data.getGender();
        loginRepositorySecondary.setGender((gender == null ? "" : gender).toString());
        Object address = data.getAddress();
        loginRepositorySecondary.setAddress((address == null ? "" : address).toString());
        Object vehicleNo = data.getVehicle_no();
        String vehicleNoText = vehicleNo == null ? "" : vehicleNo.toString();
        loginRepositorySecondary.setVehicleNo(vehicleNoText);
        Object fasttagNo = data.getFasttag_no();
        String fasttagNoText = fasttagNo == null ? "" : fasttagNo.toString();
        loginRepositorySecondary.setFasttagNo(fasttagNoText);
        Object paybackCardNo = data.getPayback_cardno();
        String paybackCardNoText = paybackCardNo == null ? "" : paybackCardNo.toString();
        loginRepositorySecondary.setPaybackCardNo(paybackCardNoText);
        Object referralCode = data.getReferralCode();
        loginRepositorySecondary.setReferralCode((referralCode == null ? "" : referralCode).toString());
        Object customerType = data.getCustomerType();
        loginRepositorySecondary.setCustomerType((customerType == null ? "" : customerType).toString());
        Object customerId = data.getCustomer_id();
        String customerIdText = customerId != null ? customerId.toString() : "";
        UserDataPreferences userPref = loginRepositorySecondary.prefs;
        // customer_id is written through the prefs handle taken above instead of a setter; status
        // and reason below use the same handle.
        userPref.preferences.edit().putString("customer_id", customerIdText).apply();
        Object activePaycodeBalance = data.getActive_Paycode_Balance();
        loginRepositorySecondary.setActivePaycodeBalance((activePaycodeBalance == null ? "" : activePaycodeBalance).toString());
        String walletBalance = data.getWallet_balance();
        loginRepositorySecondary.setWalletBalance(walletBalance != null ? walletBalance : "");
        Object kycStatus = data.getKyC_Status();
        loginRepositorySecondary.setKycStatus((kycStatus == null ? "" : kycStatus).toString());
        Object mpinStatus = data.getMpiN_Status();
        loginRepositorySecondary.setMpinStatus((mpinStatus == null ? "" : mpinStatus).toString());
        Object status = data.getStatus();
        String statusText = status != null ? status.toString() : "";
        userPref.preferences.edit().putString("status", statusText).apply();
        String reason = data.getReason();
        String reasonText = reason != null ? reason : "";
        userPref.preferences.edit().putString("reason", reasonText).apply();
        Object fastlaneUser = data.is_Fastlane_User();
        // The flag getters return Object and are cast to Integer, so a value of any other type
        // throws ClassCastException. A missing flag is stored as -1, so it reads back as -1 rather
        // than 0.
        loginRepositorySecondary.setFastlaneUser(fastlaneUser != null ? ((Integer) fastlaneUser).intValue() : -1);
        Object iciciFasttag = data.isICICI_Fasttag();
        loginRepositorySecondary.setIciciFasttag(iciciFasttag != null ? ((Integer) iciciFasttag).intValue() : -1);
        Object idfcFasttag = data.isIDFC_Fasttag();
        loginRepositorySecondary.setIdfcFasttag(idfcFasttag != null ? ((Integer) idfcFasttag).intValue() : -1);
        String idfcVehicle = data.getIdfC_Vehicle();
        if (idfcVehicle == null) {
            idfcVehicle = "";
        }
        loginRepositorySecondary.setIdfcFastagVehicleNumber(idfcVehicle);
        Object idfcFastag = data.getIdfC_Fastag();
        String idfcFastagText = idfcFastag != null ? idfcFastag.toString() : "";
        // The IDFC tag id goes straight into prefs under IDFCFASTAG_HAXTAG_ID, while the ICICI tag
        // id below goes through a setter.
        userPref.preferences.edit().putString("IDFCFASTAG_HAXTAG_ID", idfcFastagText).apply();
        Object iciciVehicle = data.getIcicI_Vehicle();
        String iciciVehicleText = iciciVehicle != null ? iciciVehicle.toString() : "";
        loginRepositorySecondary.setIciciFastagVehicleNumber(iciciVehicleText);
        Object iciciFastag = data.getIcicI_Fastag();
        String iciciFastagText = iciciFastag != null ? iciciFastag.toString() : "";
        loginRepositorySecondary.setIciciFastagHaxtagId(iciciFastagText);
        Object idfcFastag2 = data.getIdfC_Fastag();
        String idfcFastagText2 = idfcFastag2 != null ? idfcFastag2.toString() : "";
        loginRepositorySecondary.prefs.preferences.edit().putString("IDFCFASTAG_HAXTAG_ID", idfcFastagText2).apply();
        Object iciciFastag2 = data.getIcicI_Fastag();
        String iciciFastagText2 = iciciFastag2 != null ? iciciFastag2.toString() : "";
        loginRepositorySecondary.setIciciFastagHaxtagId(iciciFastagText2);
        Object idfcVehicle2 = data.getIdfC_Vehicle();
        String idfcVehicleText2 = idfcVehicle2 != null ? idfcVehicle2.toString() : "";
        loginRepositorySecondary.setIdfcFastagVehicleNumber(idfcVehicleText2);
        Object iciciVehicle2 = data.getIcicI_Vehicle();
        String iciciVehicleText2 = iciciVehicle2 != null ? iciciVehicle2.toString() : "";
        loginRepositorySecondary.setIciciFastagVehicleNumber(iciciVehicleText2);
        Object iciciFasttag2 = data.isICICI_Fasttag();
        loginRepositorySecondary.setIciciFasttag(iciciFasttag2 != null ? ((Integer) iciciFasttag2).intValue() : -1);
        Object idfcFasttag2 = data.isIDFC_Fasttag();
        loginRepositorySecondary.setIdfcFasttag(idfcFasttag2 != null ? ((Integer) idfcFasttag2).intValue() : -1);
        String token = data.getToken();
        // The token is stored through PreferenceUtils in the secure preferences, not in
        // userPref. A null token is saved as "".
        PreferenceUtils.putString(loginRepositorySecondary.securePrefs.preferences, "app_token", token != null ? token : "");
    }

    /**
     * Returns the user mobile stored in the repository, the same value getLoginKey gives; no token
     * is read here.
     */
    public final String getSessionToken() {
        return this.repository.getUserMobile();
    }

    // SIDE: the key the insurance auto-login sends as loginIdentityKey and loginUserId: the stored user mobile.
    public final String getLoginKey() {
        return this.repository.getUserMobile();
    }

    // START: the new-user registration that FirebaseTokenHandler starts. The form has no city,
    // region, password or social-media fields; terms are accepted before it runs.
    public final MutableLiveData<Result2<Response<List<Data>>>> registerNewUser(String firstName, String mobileNumber, String dob, String title,
            String address, String email, String lastName, String pincode, String fcmToken, String isLPGUser) {
        // The LiveData starts empty and is returned before the coroutine has done any work, so
        // callers must observe it to get the registration outcome.
        MutableLiveData<Result2<Response<List<Data>>>> result = new MutableLiveData<>();
        // Arguments reach MainRegisterNewUser in that class's own order, not in this method's
        // parameter order. For example, mobileNumber follows email, and fixed literals ("", "0",
        // "1") fill positions that take no caller value. Changing one order without the other
        // would send values to the wrong positions. The trailing null is the last constructor
        // argument.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MainRegisterNewUser(result, this, "", "", address, email, mobileNumber, "0", "", dob, "1", title, "", pincode,
                        firstName, lastName, isLPGUser, fcmToken, null));
        return result;
    }
}
