@file:Suppress("UNCHECKED_CAST")

package com.mitetix.ui.viewmodels

import com.mitetix.model.EkycResult
import com.mitetix.model.kyc.KycDataResponseForOtp
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.KycRepository
import com.mitetix.ui.repos.ProfileRepository
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached

/**
 * The KYC calls of [KycRepository] as members of the profile repository that the KYC view model
 * holds, the form in which the view model and its launch blocks call them.
 */
private val kycRepository = KycRepository()

suspend fun ProfileRepository.doGetDocumentList() = kycRepository.doGetDocumentList(this) as Result2<Response<Data>>

suspend fun ProfileRepository.doGetGenerateOTPCall(userId: String, otpType: String, email: String) =
    kycRepository.doGetGenerateOTPCall(this, userId, otpType, email) as Result2<Response<KycDataResponseForOtp>>

suspend fun ProfileRepository.saveEKycDetails(mobileNo: String, customerId: String, ekycResult: EkycResult, uniqueConsumerId: String) =
    kycRepository.saveEKycDetails(this, mobileNo, customerId, ekycResult, uniqueConsumerId) as Result2<Response<KycDataResponseForOtp>>

suspend fun ProfileRepository.doGetAadharGenerateOTPCall(aadharNo: String) = kycRepository.doGetAadharGenerateOTPCall(this, aadharNo) as Result2<Response<KycDataResponseForOtp>>

suspend fun ProfileRepository.verifyAadharOTP(otp: String) = kycRepository.verifyAadharOTP(this, otp) as Result2<Response<KycDataResponseForOtp>>

suspend fun ProfileRepository.verifyOTP(otpType: String, otp: String, email: String) =
    kycRepository.verifyOTP(this, otpType, otp, email) as Result2<Response<KycDataResponseForOtp>>

// LPG: the appu registration and document upload of the appu screens

suspend fun ProfileRepository.doAppuRegistration(model: LpgKycModel, poaDoc: POADoc?, poiDoc: POIDoc, photoAttached: PhotoAttached?) =
    kycRepository.doAppuRegistration(this, model, poaDoc, poiDoc, photoAttached)

suspend fun ProfileRepository.uploadKYCDocumentForAppu(documentTypeId: String, documentId: String, identityProofs: ArrayList<IdentityProofModelClass>) =
    kycRepository.uploadKYCDocumentForAppu(this, documentTypeId, documentId, identityProofs)
