/*
 * Base for bottom sheets holding an optional loading dialog and the host activity's MainViewModel,
 * with a helper that replaces a container's fragment through the activity's fragment manager
 * rather than the sheet's child manager.
 */
package com.mitetix.base

import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.ui.customviews.LoaderDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    var loadingDialog : LoaderDialog? = null
    private val mainViewModel: MainViewModel by activityViewModels()


    companion object {
        fun showFragmentInSheet(
            bottom: BaseBottomSheet,
            fragment: BaseFragment,
            containerId: Int = R.id.content_frame,
            tag: String = "",
            addToBackStack: Boolean = true
        ) {
            val fragmentManager = bottom.requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // A non-empty tag puts the transaction on the back stack even when addToBackStack is
            // false; an empty tag with false leaves it off.
            if (addToBackStack && tag.isEmpty()) {
                transaction.addToBackStack(null)
            } else if (tag.isNotEmpty()) {
                transaction.addToBackStack(tag)
            }
            if (tag.isEmpty()) {
                transaction.replace(containerId, fragment, null)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
            transaction.commit()
        }
    }

}
