package com.mitetix.editprofile

import android.app.Dialog
import com.mitetix.R

/**
 * Adds EditProfilePagerFragment over content_frame instead of replacing, and puts it on the back stack
 * so Back returns here. Then it closes the dialog it was given.
 */
class DialogDismissAction(private val fragment: EditProfileFragment) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val dialog = value as Dialog
        val myProfileFragment = EditProfilePagerFragment()
        val ft = fragment.requireActivity().supportFragmentManager.beginTransaction()
        ft.add(
            R.id.content_frame,
            myProfileFragment,
            EditProfilePagerFragment::class.java.simpleName
        )
        ft.addToBackStack(null)
        ft.commit()
        dialog.dismiss()
    }
}
