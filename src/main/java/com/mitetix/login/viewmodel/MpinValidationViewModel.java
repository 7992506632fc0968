/*
 * Stores the answer of an MPIN validation in LoginRepositoryPrimary and starts the fingerprint
 * login. saveValidationResult reads only the first Data entry. It writes status and reason
 * straight into the user-data preferences, the token into the secure preferences and the profile
 * fields through repository setters, replacing null text with "". loginMPinBioMetricAuthentication
 * gives a fresh LiveData to a LoginMPinBioMetricAuthentication coroutine.
 */
package com.mitetix.login.viewmodel;

import com.mitetix.base.BaseViewModel;
import com.mitetix.login.repository.LoginRepositoryPrimary;
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data;
import com.google.android.play.core.splitinstall.b0;

import androidx.lifecycle.MutableLiveData;

import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;

import java.util.List;

public final class MpinValidationViewModel extends BaseViewModel {
    public final LoginRepositoryPrimary repository;

    public MpinValidationViewModel(LoginRepositoryPrimary repository) {
        this.repository = repository;
    }

    /**
     * The list must hold at least one entry: list.get(0) throws IndexOutOfBoundsException on an
     * empty list, and any later entries are ignored.
     */
    public final void saveValidationResult(List<Data> list) {
        Integer status = list.get(0).getStatus();
        // Status is stored as text, so an Integer 3 becomes "3" and a null status becomes "-1".
        this.repository.prefs.preferences.edit().putString("status", String.valueOf(status != null ? status.intValue() : -1)).apply();
        String reason = list.get(0).getReason();
        if (reason == null) {
            reason = "";
        }
        this.repository.prefs.preferences.edit().putString("reason", reason).apply();
        Object title = list.get(0).getTitle();
        LoginRepositoryPrimary loginRepositoryPrimary = this.repository;
        loginRepositoryPrimary.setTitle((title == null ? "" : title).toString());
        String first_name = list.get(0).getFirst_name();
        if (first_name == null) {
            first_name = "";
        }
        loginRepositoryPrimary.setFirstName(first_name);
        String last_name = list.get(0).getLast_name();
        if (last_name == null) {
            last_name = "";
        }
        loginRepositoryPrimary.setLastName(last_name);
        Object user_email = list.get(0).getUser_email();
        loginRepositoryPrimary.setUserEmail((user_email == null ? "" : user_email).toString());
        Long user_mobile = list.get(0).getUser_mobile();
        // A null mobile number is stored as "0", not "", because the Long falls back to 0L before
        // String.valueOf; 12345L is stored as "12345".
        loginRepositoryPrimary.setUserMobile(String.valueOf(user_mobile != null ? user_mobile.longValue() : 0L));
        String dob = list.get(0).getDob();
        if (dob == null) {
            dob = "";
        }
        loginRepositoryPrimary.setDob(dob);
        String pincode = list.get(0).getPincode();
        if (pincode == null) {
            pincode = "";
        }
        loginRepositoryPrimary.setPincode(pincode);
        Object gender = list.get(0).getGender();
        loginRepositoryPrimary.setGender((gender == null ? "" : gender).toString());
        Object address = list.get(0).getAddress();
        loginRepositoryPrimary.setAddress((address == null ? "" : address).toString());
        Object vehicle_no = list.get(0).getVehicle_no();
        String vehicleNoText = vehicle_no == null ? "" : vehicle_no.toString();
        loginRepositoryPrimary.setVehicleNo(vehicleNoText);
        Object fasttag_no = list.get(0).getFasttag_no();
        String fasttagNoText = fasttag_no == null ? "" : fasttag_no.toString();
        loginRepositoryPrimary.setFasttagNo(fasttagNoText);
        Object payback_cardno = list.get(0).getPayback_cardno();
        String paybackCardNoText = payback_cardno == null ? "" : payback_cardno.toString();
        loginRepositoryPrimary.setPaybackCardNo(paybackCardNoText);
        String referralCode = list.get(0).getReferralCode();
        if (referralCode == null) {
            referralCode = "";
        }
        loginRepositoryPrimary.setReferralCode(referralCode);
        String customerType = list.get(0).getCustomerType();
        if (customerType == null) {
            customerType = "";
        }
        loginRepositoryPrimary.setCustomerType(customerType);
        Object active_Paycode_Balance = list.get(0).getActive_Paycode_Balance();
        loginRepositoryPrimary.setActivePaycodeBalance((active_Paycode_Balance == null ? "" : active_Paycode_Balance).toString());
        // The KYC status is built from the first entry's status code and KYC list rather than
        // copied from a single field.
        loginRepositoryPrimary.setKycStatus(b0.H(list.get(0).getKyC_Status_Code(), list.get(0).getKycList(), 0));
        String token = list.get(0).getToken();
        // Unlike MainViewModel, the token is written with a plain edit() on securePrefs.preferences.
        loginRepositoryPrimary.securePrefs.preferences.edit().putString("app_token", token != null ? token : "").apply();
        // The fastlane flag is written only when it is present, so a null keeps the earlier stored
        // value; MainViewModel stores -1 in that case.
        if (list.get(0).is_Fastlane_User() != null) {
            Integer is_Fastlane_User = list.get(0).is_Fastlane_User();
            loginRepositoryPrimary.setFastlaneUser(is_Fastlane_User != null ? is_Fastlane_User.intValue() : -1);
        }
    }

    /**
     * Switches fingerprint login off in the repository.
     */
    public final void resetRepositoryState(boolean z) {
        this.repository.setEnableFingerprint(false);
    }

    // START: the fingerprint login started from MainActivity (BiometricAuthCallback): validates the
    // stored user with the Firebase token; the answer is posted to the returned LiveData.
    public final MutableLiveData<Result2<Response<List<Data>>>> loginMPinBioMetricAuthentication(String fcmToken) {
        MutableLiveData<Result2<Response<List<Data>>>> result = new MutableLiveData<>();
        // The coroutine is launched with an empty context and default start, so it is only
        // scheduled here and the empty LiveData is returned straight away.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginMPinBioMetricAuthentication(result, this, fcmToken, null));
        return result;
    }
}
