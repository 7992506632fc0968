/*
 * Stores the complaint model it is given, null included, as the fragment's selectedComplaint,
 * replacing any earlier selection.
 */
package com.mitetix.tpap.upihelp

import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintMobileAppDataModel

internal class UpiComplaintDataSetter(
    private val fragment: UpiHelpFragment
) : (UpiComplaintMobileAppDataModel?) -> Unit {

    override fun invoke(model: UpiComplaintMobileAppDataModel?) {
        fragment.selectedComplaint = model
    }
}
