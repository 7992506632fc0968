/*
 * Fills the edit-profile form from a profile-load result, then starts a district lookup for the
 * loaded state code. The fragment supplies the view binding, the spinner adapters and mutable
 * selection fields, and this handler writes into all of them. Error results pass a message text to
 * b0.y. A success with status code 1000 and a non-empty list fills the form from the list's first
 * element. The last step creates a LiveData, fills it from a coroutine in the view model's scope
 * and hands it to DistrictListObserver, so district data arrives after this method returns.
 */
package com.mitetix.editprofile

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.Gender
import com.mitetix.model.Salutation
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data as DistrictData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

// When API data loads
class ProfileDataHandler(
    private val fragment: EditProfileFragment
) : (Any) -> Unit {

    /**
     * Takes Any to fit the (Any) -> Unit shape; a value that is not a Result2 throws
     * ClassCastException at the cast below.
     */
    override fun invoke(value: Any) {
        val result = value as Result2<*>
        // The loading dialog is closed before the branch, so it goes away for errors, successes
        // and the ignored result kinds alike.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> b0.y(
                fragment.requireContext(),
                result.message
            )

            is Result2.ResourceError -> b0.y(
                fragment.requireContext(),
                fragment.getString(result.resId)
            )

            is Result2.Success -> {
                val response = result.data as? Response<*>
                // Only status code 1000 fills the form; any other code, or data that is not a
                // Response, leaves the form untouched and shows no message.
                if (response?.statusCode == 1000) {
                    val list = response.data as? List<*>
                    if (!list.isNullOrEmpty()) {
                        // Only the first element is used, and it is cast without a check, so an
                        // element of another type throws here.
                        val data = list[0] as Data
                        // Each binding write is null-safe, so a missing view just skips it. Fields
                        // go in as stored: first_name into stateInput, last_name into pinInput,
                        // email into addressInput and mobile into dobInput.
                        fragment.binding?.stateInput?.setText(data.first_name ?: "")
                        fragment.binding?.pinInput?.setText(data.last_name ?: "")
                        fragment.binding?.addressInput?.setText(data.user_email ?: "")
                        fragment.binding?.dobInput?.setText((data.user_mobile ?: "").toString())



                        // The date part is the text before the first space, e.g. "1990-05-14
                        // 00:00:00" gives "1990-05-14". It is kept in the fragment's pendingState,
                        // and a null or empty dob leaves pendingState as it was.
                        data.dob?.let { dobDate1 ->

                            if (dobDate1.isNotEmpty()) {
                                val dobParts = dobDate1.split(" ")
                                if (dobParts.isNotEmpty()) {
                                    fragment.pendingState = dobParts.getOrNull(0) ?: ""
                                }
                            }
                        }
                        val fromDateFormat =
                            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                        val toDateFormat =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        if (fragment.pendingState.isNullOrEmpty().not()) {
                            // Reads yyyy-MM-dd and writes dd-MM-yyyy, so "1990-05-14" becomes
                            // "14-05-1990". SimpleDateFormat.parse throws ParseException if
                            // pendingState does not start in that pattern.
                            val value = fromDateFormat.format(toDateFormat.parse(fragment.pendingState))

                            fragment.binding?.phoneInput?.setText(value)

                        } else {
                            fragment.binding?.phoneInput?.setText("")
                        }

                        fragment.binding?.vehicleInput?.setText(data.pincode ?: "")

                        // Every ", " is removed, so "12, Main Road" becomes "12Main Road". A null
                        // address leaves its field as it was.
                        data.address1?.let { fragment.binding?.nameInput?.setText(it.replace(", ","")) }
                        data.address2?.let { fragment.binding?.emailInput?.setText(it.replace(", ","")) }

                        fragment.binding?.panInput?.setText(data.vehicle_no ?: "")
                        fragment.binding?.cityInput?.setText(data.fasttag_no ?: "")
                        if (!data.userImage.isNullOrEmpty()) {
                            // The signature is the current time, so each load gets a new cache key
                            // and Glide fetches the image again instead of showing an earlier
                            // cached copy.
                            val options = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.icon_edit_profile)
                                .error(R.drawable.icon_edit_profile)
                                .signature(ObjectKey(System.currentTimeMillis().toString()))
                            // The target uses !!, so a null binding throws NullPointerException
                            // here.
                            Glide.with(fragment.requireContext())
                                .load("https://customerapi.example/APP_ID_PLACEHOLDER/" + data.userImage)
                                .apply(options)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(fragment?.binding?.profileImage!!)
                        }

                        fragment.binding?.spinnerOne?.setAdapter(fragment.districtAdapter)
                        fragment.binding?.spinnerFour?.setAdapter(fragment.stateAdapter)
                        // The state name is upper-cased before the adapter lookup, so it is
                        // matched against the adapter's items in upper case.
                        fragment.stateAdapter?.let { adapter ->
                            val index = adapter.getPosition(data.state?.uppercase() ?: "")
                            fragment.binding?.spinnerFour?.setSelection(index)
                        }
                        // selectedDistrict holds the stateCode text and is the id passed to the
                        // district lookup below. selectedCity holds districtCode, selectedState
                        // holds district and selectedGender holds state.
                        fragment.selectedDistrict = data?.stateCode.toString()
                        fragment.selectedCity = data?.districtCode.toString()
                        fragment.selectedState = data?.district

                        fragment.selectedGender = data?.state

                        fragment.binding?.spinnerTwo?.setAdapter(fragment.genderAdapter)
                        // Gender is matched ignoring case, on the full word or its initial, and
                        // sets spinner position 1, 2 or 3. equals on a null String? returns false,
                        // so a null or unmatched gender leaves the spinner where it was.
                        if (data.gender.equals("Male", true) || data.gender.equals("M", true)) {
                            fragment.genderAdapter?.let {
                                it.getPosition(Gender(1, data.gender))
                                fragment.binding?.spinnerTwo?.setSelection(1)
                            }
                        } else if (data.gender.equals("Female", true) || data.gender.equals("F", true)) {
                            fragment.genderAdapter?.let {
                                it.getPosition(Gender(2, data.gender))
                                fragment.binding?.spinnerTwo?.setSelection(2)
                            }

                        } else if (data.gender.equals("Other", true) || data.gender.equals("O", true)) {
                            fragment.genderAdapter?.let {
                                it.getPosition(Gender(3, data.gender))
                                fragment.binding?.spinnerTwo?.setSelection(3)
                            }

                        }
                        fragment.binding?.spinnerThree?.setAdapter(fragment.salutationAdapter)
                        // A title must equal "Mr.", "Mrs." or "Ms." including the dot, ignoring
                        // case, to set position 1, 2 or 3. Any other title changes nothing.
                        if (data.title.equals("Mr.", true)) {
                            fragment.salutationAdapter?.getPosition(Salutation(1, data.title))
                            fragment.binding?.spinnerThree?.setSelection(1)

                        } else if (data.title.equals("Mrs.", true)) {
                            fragment.salutationAdapter?.getPosition(Salutation(2, data.title))
                            fragment.binding?.spinnerThree?.setSelection(2)

                        } else if (data.title.equals("Ms.", true)) {
                            fragment.salutationAdapter?.getPosition(Salutation(3, data.title))
                            fragment.binding?.spinnerThree?.setSelection(3)

                        }


                        // A fresh LiveData is made for each load. The coroutine fills it in the
                        // view model's scope, and DistrictListObserver receives the district
                        // result through the fragment once it is posted.
                        fragment.selectedDistrict?.let { stateId ->
                            val districtLiveData =
                                MutableLiveData<Result2<Response<List<DistrictData>>>>()
                            fragment.editViewModel.viewModelScope.launch {
                                DistrictsByStateCoroutine(districtLiveData, fragment.editViewModel, stateId).execute()
                            }
                            fragment.observeInOwner(districtLiveData, DistrictListObserver(fragment))
                        }
                    }
                }
            }


            else -> {}
        }
    }
}
