/*
 * Runs with the outcome of the location request started by the fragment's submit button. On
 * SUCCESS it checks the text in emailConfirmInput against the balance shown in subtitleText. With
 * a usable redeem mode it then shows the loading dialog, launches redeemLubeCoins on the
 * activity-scoped home view model and observes the result with RedeemResultHandler, which closes
 * that dialog. Any other outcome leads to a coarse location permission check through Dexter.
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

class RedeemClickHandler(private val fragment: LubesCoinsToWalletFragment) : (ResultState, String, String) -> Unit {
    override fun invoke(p1: ResultState, p2: String, p3: String) {
        if (p1 == ResultState.SUCCESS) {
            val points = fragment.binding.emailConfirmInput.text.toString()

            // The checks run in order: empty, more than the balance, a zero value, then submit.
            // Only the first match shows.
            when {
                points.isEmpty() -> {
                    showErrorDialog(
                        fragment.requireActivity(),
                        "'Points to redeem' should be greater than 0"
                    )
                }

                // Elvis binds tighter than >, so a side that does not parse counts as 0.0; with a
                // balance text of "100", "150" stops here while "40" continues, and if
                // subtitleText does not parse, every positive entry stops here.
                points.toDoubleOrNull() ?: 0.0 > fragment.binding.subtitleText.text.toString().toDoubleOrNull() ?: 0.0 -> {
                    if (fragment.loyaltyType == "64503") {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.err_insuficient_point_redeem_hungama_coins)
                        )
                    } else {
                        showErrorDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.err_insuficient_point_redeem_pragati_coins)
                        )
                    }
                }

                // This matches any entry whose numeric value is zero.
                points.toDoubleOrNull() == 0.0 -> {
                    showErrorDialog(
                        fragment.requireActivity(),
                        "'Points to redeem' should be greater than 0"
                    )
                }

                else -> {
                    // The mode compared here is the one the fragment read from its arguments in
                    // onCreate.
                    if (fragment.redeemMode != LubesCoinsToWalletFragment.DEFAULT_MODE) {
                        fragment.showLoadingDialog()

                        // A new LiveData per click keeps the results of earlier submissions away
                        // from this observer; LiveData keeps its latest value, so a result set
                        // before observation begins still reaches RedeemResultHandler.
                        val liveData: MutableLiveData<Result2<*>> =
                            MutableLiveData()

                        // The request runs in the view model's scope, so it is tied to the
                        // activity-scoped view model rather than to this fragment's view.
                        fragment.homeViewModel.viewModelScope.launch {
                            fragment.homeViewModel.redeemLubeCoins(
                                fragment.redeemMode ?: LubesCoinsToWalletFragment.DEFAULT_MODE,
                                liveData,
                                points,
                                fragment.loyaltyType.toString(),
                                fragment.comingFrom.toString()
                            )
                        }

                        fragment.observeInOwner(liveData, RedeemResultHandler(fragment))

                    } else {
                        fragment.activity?.let {
                            showErrorDialog(
                                it,
                                "Redeem Mode Not found"
                            )
                        }
                    }
                }
            }
        } else {
            // A non-success outcome asks again for coarse location permission, and the fragment's
            // own listener handles the answer.
            Dexter.withContext(fragment.requireActivity())
                .withPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(fragment.getSinglePermissionListener())
                .check()
        }
    }
}
