/*
 * Fills the complaint category spinner from a fetched list of complaint subjects, or reports why
 * it could not. The value must be a Result2. A server error shows its message in a dialog whatever
 * its status code, and a resource error shows its string resource. On success, each subject's
 * type_Name is collected in list order into an ArrayAdapter. The spinner position of a name
 * therefore equals that subject's index in the fetched list, which is the position read back later
 * as the selected category. Other result kinds leave the spinner as it was.
 */
package com.mitetix.contact.feedback

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ComplaintTypesHandler(
    val fragment: GasComplaintFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val result = value as Result2<*>
        val f = fragment
        when (result) {
            is Result2.ServerError -> {
                val statusCode = result.statusCode
                val message = result.message
                if (statusCode == null || statusCode != 1001) {
                    if (statusCode == null || statusCode != 401) {
                        showErrorDialog(f.requireActivity(), message)
                    } else {
                        showErrorDialog(f.requireActivity(), message)
                    }
                } else {
                    showErrorDialog(f.requireActivity(), message)
                }
            }

            is Result2.ResourceError -> {
                showErrorDialog(f.requireActivity(), f.getString(result.resId))
            }

            is Result2.Success<*> -> {
                val complaintSubject = ArrayList<Data?>()
                val complaintData = (result as Result2.Success<Response<List<Data>>>).data
                // A null response or a null data list adds nothing, so the spinner ends up empty
                // rather than showing an error.
                complaintSubject.addAll(complaintData?.data.orEmpty())
                val complaintTypes = ArrayList<String>()
                val size = complaintSubject.size
                for (i in 0..<size) {
                    // The !! throws if the fetched list holds a null entry.
                    complaintTypes += listOf(complaintSubject[i]!!.type_Name)
                }
                val initialIndex = GasComplaintFragment.INITIAL_INDEX
                val categoryAdapter = ArrayAdapter<String>(
                    f.requireContext(),
                    android.R.layout.simple_spinner_item,
                    complaintTypes
                )
                // The closed spinner uses the platform simple_spinner_item row, while the open
                // list uses the app's own sample_myspinner row.
                categoryAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                f.binding.categorySpinner.adapter = categoryAdapter
            }

            else -> {}
        }
    }
}
