/*
 * Turns the complaint type list response into the category spinner. The fragment's complaintList
 * is replaced with the returned items and a label is built for each. A new ArrayAdapter and a
 * LeakageCmplnSpinnerListener are then installed on categorySpinner.
 */
package com.mitetix.suvidha

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.model.lpgcomplaint.LpgComplaintListData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/** Fills the complaint type spinner from the complaint type list response. */
class LeakageComplaintTypesObserver(private val fragment: LeakageCmplnFragment) : Function1<Result2<Response<List<LpgComplaintListData>>>?, Unit> {
    override fun invoke(resource: Result2<Response<List<LpgComplaintListData>>>?) {
        fragment.dismissLoadingDialog()
        if (resource is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), (resource).message)
        } else if (resource is Result2.ResourceError) {
            showErrorDialog(fragment.requireActivity(), fragment.getString((resource).resId))
        } else if (resource is Result2.Success) {
            // The list is cleared before adding, so repeated successes do not stack entries; a
            // null payload leaves both the list and the spinner empty.
            fragment.complaintList.clear()
            val response = (resource).data
            val data = response?.data
            if (data != null) {

                fragment.complaintList.addAll(data)

            }
            val spinnerList = mutableListOf<String>()
            val it = fragment.complaintList.iterator()
            while (it.hasNext()) {
                val model = it.next()
                // The elvis operator binds more loosely than +, so this reads typeName ?: ("" +
                // typeId); a null typeName with typeId 7 gives "7". Labels keep list order, so
                // spinner position i matches complaintList[i].
                spinnerList.add(model.typeName ?: "" + model.typeId)
            }

            fragment.adapter = ArrayAdapter<String>(
                fragment.requireContext(),
                R.layout.complaint_spinner_dropdown, spinnerList
            )


            fragment.adapter!!.setDropDownViewResource(R.layout.complaint_sample_myspinner)
            fragment.binding.categorySpinner.setAdapter(fragment.adapter)

            fragment.binding.categorySpinner.setOnItemSelectedListener(
                LeakageCmplnSpinnerListener(
                    fragment
                )
            )
        }
    }
}
