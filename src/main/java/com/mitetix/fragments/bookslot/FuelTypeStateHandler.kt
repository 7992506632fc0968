/*
 * Applies the result of a vehicle verification request to a BookSlotFragment's fuel type spinner.
 * The fragment uses an instance as a callback, and each call first dismisses the fragment's
 * loading dialog. On either error type the spinner is reset to its first entry and locked, and the
 * error text is shown. On success the fuel type the server reported is preselected and locked, and
 * the spinner stays editable when no entry matches.
 */
package com.mitetix.fragments.bookslot

import com.mitetix.R
import com.mitetix.fragments.bookslot.adapter.FuelType
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class FuelTypeStateHandler(private val fragment: BookSlotFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()

        when (result) {

            is Result2.NetworkError -> {

                fragment.binding.fuelTypeSpinner.setSelection(0)
                fragment.binding.fuelTypeSpinner.setEnabled(false)

                // A null or empty cause message falls back to the generic retry string, so the
                // dialog gets that text instead of a blank one.
                var errorMessage = result.cause.message ?: ""
                if (errorMessage.isEmpty()) {
                    errorMessage =
                        fragment.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialog(
                    fragment.requireActivity(),
                    errorMessage
                )
            }

            is Result2.ServerError -> {

                fragment.binding.fuelTypeSpinner.setEnabled(false)
                fragment.binding.fuelTypeSpinner.setSelection(0)

                var errorMessage = result.message ?: ""
                if (errorMessage.isEmpty()) {
                    errorMessage =
                        fragment.getString(R.string.something_went_wrong_try_again)
                }
                showErrorDialog(
                    fragment.requireActivity(),
                    errorMessage
                )
            }

            is Result2.Success -> {

                val response = result.data as Response<VehicleVerificationResponse>?
                val data = response?.data

                if (response?.isSuccessful() == true && data != null) {

                    // Case-insensitive match on fuel type names. A reported "petrol" matches an
                    // entry named "Petrol" at index 2, which is then selected and locked. An index
                    // of -1 means no entry matched.
                    val index = fragment.fuelTypes.indexOfFirst { fuelType: FuelType ->
                        fuelType.name.equals(data.FuelType, ignoreCase = true)
                    }

                    if (index >= 0) {
                        fragment.binding.fuelTypeSpinner.setSelection(index)
                        fragment.binding.fuelTypeSpinner.setEnabled(false)
                    } else {
                        fragment.binding.fuelTypeSpinner.setEnabled(true)
                    }

                } else {
                    // An unsuccessful response or missing data leaves the spinner unlocked for a
                    // manual choice.
                    fragment.binding.fuelTypeSpinner.setEnabled(true)
                }
            }
            else -> {}
        }
    }
}
