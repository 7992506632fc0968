/*
 * Runs the pay-a-friend screen. It fills the input field from a picked contact and lists recent
 * wallet transactions. When the permission result arrives with code 1, it opens the phone picker
 * with that same code, and onActivityResult turns the chosen row into a number with no whitespace.
 * onViewCreated binds the view, shows a loading dialog and observes the recent-transaction list,
 * which PayeeListResultHandler renders through getBinding and the adapter field. Both view models
 * are activity-scoped, so other fragments of the same activity share them.
 */
package com.mitetix.payyourfriend

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.adapter.RecentTransactionAdapter
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PayYourFriendBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.payyourfriend.viewmodel.PayYourFriendViewModel
import java.util.regex.Pattern

class PayYourFriendFragment : PayUrFriendBaseFragment() {

    /**
     * Set in onViewCreated, and every later access uses !!, so touching it before the view exists
     * throws.
     */
    private var binding: PayYourFriendBinding? = null
    private var clickHandler: ClickHandler? = null

    val homeViewModel by activityViewModels<HomeViewModel>()
    val payViewModel by activityViewModels<PayYourFriendViewModel>()

    var adapter: RecentTransactionAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the picker started in onRequestPermissionsResult, and cancelled
        // picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            var cursor: Cursor? = null
            try {
                val contactUri = data!!.data
                if (contactUri != null) {
                    cursor = requireActivity().contentResolver.query(contactUri, null, null, null, null)
                }
                cursor?.moveToFirst()
                // With no cursor the index falls back to 0, while data1 is the number column of
                // the picked phone row.
                val columnIndex = cursor?.getColumnIndex("data1") ?: 0
                // Strip all whitespace from the picked phone number
                val number = cursor?.getString(columnIndex)?.trim()?.let {
                    // Here \s also matches tabs and line breaks, so " +1 555 012 3456" becomes
                    // "+15550123456", whose 12 characters are cut to 5550123456 below, and a
                    // missing number becomes "0".
                    Pattern.compile("\\s").matcher(it).replaceAll("")
                } ?: "0"
                // Keep only the last 10 digits
                binding!!.inputField.setText(
                    if (number.length >= 10) number.substring(number.length - 10, number.length) else number
                )
            } catch (e: Exception) {
            }
            // Runs after the catch as well, because exceptions such as a null data intent are
            // swallowed, so an opened cursor is closed either way.
            cursor?.close()
        }
    }

    @SuppressLint("IntentReset")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // An empty result array, as from an interrupted request, counts as denial and shows
            // the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The phone_v2 type limits the picker to phone entries, whose rows carry the data1
                // column read in onActivityResult.
                intent.type = "vnd.android.cursor.dir/phone_v2"
                startActivityForResult(intent, 1)
            } else {
                Toast.makeText(activity, "You have disabled a contacts permission", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks this screen inactive on the HomeViewModel shared with the activity.
        homeViewModel.setScreenActive(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PayYourFriendBinding.bind(view)

        bindViews()

        clickHandler = ClickHandler()
        // Exposes the handler to the layout as its viewModel variable, and its fragment property
        // lets layout expressions reach this fragment.
        binding!!.viewModel = clickHandler

        binding!!.headerInclude.tvTitle.text = getString(R.string.title_pay_friend)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setNotificationBadgeDefault()
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        trackEvent("Pay_Your_Friend")

        // PayeeListResultHandler dismisses this dialog first on every result it receives.
        showLoadingDialog()

        observeInOwner(payViewModel.getWalletRecentTransactionList(), PayeeListResultHandler(this))
    }

    /**
     * Non-null accessor used by the result handlers, and it throws if called before onViewCreated.
     */
    fun getBinding() = binding!!

    inner class ClickHandler {
        val fragment: PayYourFriendFragment get() = this@PayYourFriendFragment
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Hides the transaction list, its title and the icon, and is called when loading recent
         * transactions returns an error.
         */
        fun hideResultViews(fragment: PayYourFriendFragment) {
            fragment.binding!!.list.visibility = View.GONE
            fragment.binding!!.titleText.visibility = View.GONE
            fragment.binding!!.iconImage.visibility = View.GONE
            fragment.binding!!.titleText.visibility = View.GONE
        }
    }

}
