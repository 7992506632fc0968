/*
 * Turns the result of the insurance auto-login request into either an embedded web page or an
 * error dialog. SubmitInsuranceAction registers it as the observer of that request. On success it
 * reads an HTML template from the app assets and replaces each {{PLACEHOLDER}} with response
 * values or with the base URL from secure preferences. It then opens NewWebViewFragment with that
 * page and the insurance title. Network and server errors become error dialogs, and other result
 * kinds are ignored.
 */
package com.mitetix.insurance

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.insurance.insurance.InsuranceDataRequestList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.webview.NewWebViewFragment
import timber.log.Timber
import java.io.IOException

class InsuranceResponseHandler(
    private val fragment: InsuranceFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        // Dismissed first, so the loading dialog shown by SubmitInsuranceAction closes for every
        // outcome, including the ignored ones.
        fragment.dismissLoadingDialog()

        when (result) {
            is Result2.Success -> {
                val model = result.data as Response<InsuranceDataRequestList>?
                val data = model?.data?.response
                // A success with no response data only dismisses the loading dialog.
                if (data != null) {
                    val context = fragment.requireActivity()
                    // An asset read failure is logged and gives null, so htmlData stays null while
                    // the web view fragment still opens.
                    val inputAsString = try {
                        val ins = context.assets.open("insurance_form.html")
                        val buffer = ByteArray(ins.available())
                        ins.read(buffer)
                        ins.close()
                        String(buffer, Charsets.UTF_8)
                    } catch (e: IOException) {
                        Timber.tag("Error").e(e, e.localizedMessage)
                        null
                    }

                    val htmlData = inputAsString?.let { html ->
                        val sessionManager = fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences

                        // Response values go through htmlEncode, so characters such as & or < in
                        // user data become entities ("A&B" becomes "A&amp;B") and do not change
                        // the markup. The base URL is inserted without encoding and is empty when
                        // no URL is stored.
                        html.replace("{{BASE_URL}}", sessionManager.getString("url", "") ?: "")
                            .replace("{{FIRST_NAME}}", TextUtils.htmlEncode(data.firstName))
                            .replace("{{LAST_NAME}}", TextUtils.htmlEncode(data.lastName))
                            .replace("{{PARTNER}}", TextUtils.htmlEncode(data.partner))
                            .replace("{{CHANNEL}}", TextUtils.htmlEncode(data.channel))
                            .replace("{{MODE}}", TextUtils.htmlEncode(data.mode))
                            .replace("{{CHECKSUM}}", TextUtils.htmlEncode(data.checksum))
                            .replace("{{LOGIN_IDENTITY_KEY}}", TextUtils.htmlEncode(data.loginIdentityKey))
                            .replace("{{LOGIN_USER_ID}}", TextUtils.htmlEncode(data.loginUserId))
                            .replace("{{GENDER}}", TextUtils.htmlEncode(data.gender))
                            .replace("{{DOB}}", TextUtils.htmlEncode(data.dateOfBirth))
                            .replace("{{EMAIL_ID}}", TextUtils.htmlEncode(data.emailId))
                            .replace("{{MOBILE_NO}}", TextUtils.htmlEncode(data.mobileNo))
                            .replace("{{ADDRESS_1}}", TextUtils.htmlEncode(data.address1))
                            .replace("{{ADDRESS_2}}", TextUtils.htmlEncode(data.address2))
                            .replace("{{PINCODE}}", TextUtils.htmlEncode(data.pincode))
                            .replace("{{KIOSKID}}", TextUtils.htmlEncode(data.pincode))
                            .replace("{{CIF_NO}}", TextUtils.htmlEncode(data.pincode))
                    }

                    // The page HTML goes under INTENT_DATA_1 and the title under INTENT_DATA_2.
                    fragment.showFragment(
                        NewWebViewFragment().apply {
                            arguments = bundleOf(
                                "INTENT_DATA_1" to htmlData,
                                "INTENT_DATA_2" to fragment.getString(R.string.insurance)
                            )
                        }
                    )
                }
            }
            is Result2.NetworkError -> {
                // The message comes from the network failure's cause.
                showErrorDialog(fragment.requireActivity(), result.cause.message)
            }
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message.toString())
            }
            else -> {}
        }
    }
}
