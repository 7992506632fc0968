package com.mitetix.sideMenu

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SideMenuItemBinding

/**
 * Adds a family member by mobile number (crm/add_family_member): typed in, or picked from the
 * contacts (request code 1, with the READ_CONTACTS permission). The layout's clicks go through
 * AddMemberClickHandler.
 */
class AddMemberFragment : AddMemberBaseFragment() {

    val homeViewModel: HomeViewModel by activityViewModels()
    lateinit var binding: SideMenuItemBinding

    /** The layout's click target: the contacts icon and the add button. */
    inner class AddMemberClickHandler {
        @JvmField
        val fragment: AddMemberFragment = this@AddMemberFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SideMenuItemBinding.bind(view)
        bindViews()
        binding.topHeader.tvTitle.text = getString(R.string.title_add_member)
        binding.setSideMenuItem(AddMemberClickHandler())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1)
        }
    }

    /** A picked contact's first phone number, its last ten digits, goes into the number field. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val contactUri = data?.data
        if (requestCode != 1 || resultCode != RESULT_OK || contactUri == null) {
            return
        }
        val resolver = requireContext().contentResolver
        val contactId = resolver.query(contactUri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        val number = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId), null
        )?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        binding.editText.setText(number.filter { it.isDigit() }.takeLast(10))
    }
}
