/*
 * Callback that makes tpapViewModel fetch profile details with a new ViewUpiModel and its
 * profileId, or an empty string when that id is null.
 */
package com.mitetix.addmoney

internal class LoadUpiProvidersAction(private val activity: AddMoneyActivity): () -> Unit  {
    override fun invoke() {
        activity.tpapViewModel.fetchProfileDetails(
            com.mitetix.tpap.viewupi.ViewUpiModel(),
            activity.tpapViewModel.profileId ?: ""
        )
    }
}
