/*
 * Stores a non-empty value as tpapViewModel's profileId and closes the loading dialog; an empty
 * value changes nothing.
 */
package com.mitetix.addmoney

class UpdateInputTextHandler(
    private val activity: AddMoneyActivity,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.isNotEmpty()) {
            activity.dismissLoadingDialog()
            activity.tpapViewModel.profileId = value
        }
    }
}
