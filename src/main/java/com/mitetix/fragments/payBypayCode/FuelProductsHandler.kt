/*
 * Turns the result of a fuel product load into the entries of a pay-code screen's product spinner,
 * or into an error dialog. On success it rebuilds the fragment's product list, builds a fresh
 * adapter over it and assigns that adapter to the spinner. Server and network failures show a
 * message instead and leave the spinner as it was.
 */
package com.mitetix.fragments.payBypayCode

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.model.FuelProduct
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import java.util.Locale

class FuelProductsHandler(private val fragment: PayCodeFragment) : Function1<Result2<Response<List<GetAllPaycodeData>>>, Unit> {

    override fun invoke(result: Result2<Response<List<GetAllPaycodeData>>>) {
        // Closed first so the loading dialog ends for every kind of result.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success -> {
                // Reset on each success, so products from an earlier load never pile up with the
                // new ones.
                fragment.fuelProducts = mutableListOf()

                val response = result.data as Response<*>?
                val products = response?.data as List<GetAllPaycodeData>? ?: mutableListOf()

                if (products.isNotEmpty()) {
                    // An empty productID becomes 0 and any other is parsed with toInt; names are
                    // uppercased with the root locale and the price starts at 0.00.
                    products.forEach { product ->
                        fragment.fuelProducts.add(
                            FuelProduct(
                                if (product.productID.isNotEmpty()) product.productID.toInt() else 0,
                                product.productName.uppercase(Locale.ROOT),
                                0.00
                            )
                        )
                    }
                }

                fragment.productAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.salutation_myspinner_dropdown,
                    fragment.fuelProducts
                ).apply {
                    setDropDownViewResource(R.layout.sample_myspinner)
                }

                fragment.binding.productSpinner.adapter = fragment.productAdapter
            }

            is Result2.ServerError -> {
                // Nothing is shown when the fragment has no activity.
                fragment.activity?.let { context ->
                    showErrorDialog(context, result.message)
                }
            }

            is Result2.NetworkError -> {
                fragment.activity?.let { context ->
                    var errorMessage = result.cause.message ?: ""
                    // A null or empty cause message falls back to the generic retry string.
                    if (errorMessage.isEmpty()) {
                        errorMessage = fragment.getString(R.string.something_went_wrong_try_again)
                    }
                    showErrorDialog(context, errorMessage)
                }
            }
        }
    }
}
