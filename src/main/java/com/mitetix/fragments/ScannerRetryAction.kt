/*
 * Deferred scanner action. When actionType is 1 it forwards the successful validation response
 * just as ScannerResultAction does; for any other value it calls the fragment's popBackStack with
 * 1.
 */
package com.mitetix.fragments

import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.UpiData
import com.mitetix.tpap.model.QRValidationVPADataResponse

class ScannerRetryAction(
    private val actionType: Int,
    private val fragment: ScannerViewFragment,
    private val result: Result2<Response<List<QRValidationVPADataResponse>>>,
    private val pair: Pair<Boolean, UpiData>
) : Function0<Unit> {
    override fun invoke() {
        if (actionType == 1) {
            // This branch assumes the result is Result2.Success and throws ClassCastException for
            // any other subtype.
            ScannerViewFragment.handleValidationResponse(
                fragment,
                (result as Result2.Success).data,
                pair,
                actionType
            )
        } else {
            fragment.popBackStack(1)
        }
    }
}
