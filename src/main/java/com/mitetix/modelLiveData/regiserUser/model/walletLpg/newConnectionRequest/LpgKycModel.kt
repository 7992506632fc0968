/*
 * Holds the personal, address, contact, bank and cylinder details of a connection request as one
 * Parcelable value that can be passed between Android components through a Bundle or Intent.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance can be built. Parcelize writes and
 * restores the constructor properties, including later changes to the var ones. Keep stops the
 * shrinker from removing or renaming the class.
 */
@Keep
@Parcelize
data class LpgKycModel(
    val title: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    var gender: String = "",

    val houseNumber: String = "",
    val buildingNumber: String = "",
    val streeName: String = "",
    val landmark: String = "",
    val cityTown: String = "",
    val districtName: String = "",
    val stateName: String = "",
    val pincode: String = "",

    val emailId: String = "",
    val mobileNumber: String = "",

    val districtCode: String = "",
    val dealerCode: String = "",
    val requestId: String = "",
    val source: String = "",

    var adhaarNumber: String = "",
    var ifscCode: String = "",
    var bankAccountNumber: String = "",
    var accountHolderName: String = "",
    var doGiveUpSubsidy: String = "",

    var cylinderType: String = "",
    var numberOfCylinder: String = "",

    var stateCode: String = "",
    var qtyOfCylinder: Int? = 0,
    var cylinderId: String? = "",
    ) : Parcelable
