/*
 * Acts as the callback for a location request made from CoinToHppayFragment: on SUCCESS it checks
 * the points typed into secondInput against the balance shown in subtitleText, and on any other
 * outcome it asks for coarse location permission through Dexter. A valid entry with a non-zero
 * redeemMode shows the fragment's loading dialog, starts convertPoints on the home view model with
 * a fresh LiveData, and observes that LiveData with ConvertPointsResultHandler. The handler keeps
 * no state of its own and reads the fragment's binding and fields at the moment it runs.
 */
package com.mitetix.lubes.redemption

import android.Manifest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch

class ConvertClickHandler(private val fragment: CoinToHppayFragment) : (ResultState, String, String) -> Unit {
    override fun invoke(p1: ResultState, p2: String, p3: String) {
        if (p1 == ResultState.SUCCESS) {
            val points = fragment.binding.secondInput.text.toString()
            when {
                points.isEmpty() -> {
                    showErrorDialog(
                        fragment.requireActivity(),
                        "'Points to convert' should be greater than 0"
                    )
                }

                // Elvis binds tighter than >, so either side counts as 0.0 when it does not parse;
                // with a balance text of "100", an entry of "150" stops here while "50" goes on to
                // the later branches.
                points.toDoubleOrNull() ?: 0.0 > fragment.binding.subtitleText.text.toString()
                    .toDoubleOrNull() ?: 0.0 -> {

                    // The message depends on loyaltyType and comingFrom together, and the "L" test
                    // must come first because the next branch matches the same loyaltyType.
                    if (fragment.loyaltyType == "64503" && fragment.comingFrom == "L") {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.err_insuficient_point_lube_points)
                        )
                    } else if (fragment.loyaltyType == "64503") {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.err_insuficient_point_hungama_coins)
                        )
                    } else {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.err_insuficient_point_pragati_coins)
                        )
                    }
                }

                points.toDoubleOrNull() == 0.0 -> {
                    showErrorDialog(
                        fragment.requireActivity(),
                        "'Points to convert' should be greater than 0"
                    )
                }

                else -> {
                    if (fragment.redeemMode != 0) {
                        fragment.showLoadingDialog()

                        // Each click gets its own LiveData, so the observer below sees only this
                        // request's result; LiveData keeps its latest value, so a result set
                        // before observation begins is still delivered.
                        val liveData: MutableLiveData<Result2<*>> =
                            MutableLiveData()


                        fragment.homeViewModel.viewModelScope.launch {
                            fragment.homeViewModel.convertPoints(
                                fragment.redeemMode ?: 0,
                                liveData,
                                points,
                                fragment.loyaltyType.toString(),
                                fragment.comingFrom.toString()
                            )
                        }

                        fragment.observeInOwner(liveData, ConvertPointsResultHandler(fragment))

                    } else {
                        fragment.activity?.let { showErrorDialog(it, "Redeem Mode Not found") }
                    }
                }
            }
        } else {
            // A non-success outcome checks coarse location permission again and hands the answer
            // to the fragment's own listener.
            Dexter.withContext(fragment.requireActivity())
                .withPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(fragment.getSinglePermissionListener())
                .check()
        }
    }
}
