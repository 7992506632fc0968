/*
 * Deferred action that passes a QR validation result, the UPI data pair and the action type to
 * ScannerViewFragment.handleValidationResponse.
 */
package com.mitetix.fragments

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.QRValidationVPADataResponse

class ScannerResultAction(
    private val actionType: Int,
    private val fragment: ScannerViewFragment,
    private val result: Result2<Response<List<QRValidationVPADataResponse>>>,
    private val pair: Pair<Boolean, UpiData>
) : Function0<Unit> {
    override fun invoke() {
        // The result must be Result2.Success; any other subtype makes this cast throw
        // ClassCastException.
        ScannerViewFragment.handleValidationResponse(
            fragment,
            (result as Result2.Success).data,
            pair,
            actionType
        )
    }
}
