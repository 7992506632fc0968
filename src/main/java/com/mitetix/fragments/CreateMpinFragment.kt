/*
 * Collects a new four-character MPIN twice, validates the two entries, hashes the confirmed value
 * with SHA-512 and passes the hash to mpinPresenter.generateMpin, observing the result with
 * MpinChangeHandler. onViewCreated binds the layout and then calls init, which sets the header
 * title and gives the positive and negative buttons ClickDispatcher and ClickDispatcher3 listeners
 * built from this fragment with the codes 8 and 10. The binding exists only after onViewCreated,
 * and mpinPresenter must be assigned before a valid submission.
 */
package com.mitetix.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.MpinViewModel
import com.mitetix.databinding.DialogButtonsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.utility.showErrorDialog
import app.payment.ui.ClickDispatcher
import app.payment.ui.ClickDispatcher3
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CreateMpinFragment : CreateMpinHiltFragment() {
    var mpinPresenter: MpinViewModel? = null
    val mainViewModel: MainViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    private var binding: DialogButtonsBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated has set binding.
     */
    val b get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogButtonsBinding.bind(view)
        init()
    }

    private fun init() {
        b.topHeader.headerTitle.text = getString(R.string.create_mpin)
        PreferenceStore(requireContext())
        b.positiveButton.setOnClickListener(ClickDispatcher(this, 8))
        b.negativeButton.setOnClickListener(ClickDispatcher3(this, 10))
    }

    companion object {
        const val ZERO_INT = 0

        /**
         * The checks run in order, and only the first one that fails shows its dialog. The length
         * check trims, but the match check does not, so "1234 " and "1234" pass the length check
         * and then fail as a mismatch. " 123 " trims to "123", which fails the length check.
         */
        fun submitMpin(c: CreateMpinFragment) {
            if (c.b.secondInput.text.toString().isEmpty()) {
                showErrorDialog(c.requireActivity(), c.getString(R.string.err_required_new_mpin))
            } else if (c.b.secondInput.text.toString().trim().length != 4) {
                showErrorDialog(c.requireActivity(), c.getString(R.string.err_valid_mpin))
            } else if (c.b.firstInput.text.toString().isEmpty()) {
                showErrorDialog(c.requireActivity(), c.getString(R.string.err_required_cnfrm_new_mpin))
            } else if (c.b.secondInput.text.toString() != c.b.firstInput.text.toString()) {
                showErrorDialog(c.requireActivity(), c.getString(R.string.err_wrong_cnfrm_mpin))
            } else {
                // Hides the soft keyboard before the loading dialog appears. currentFocus can be
                // null, and then a null window token is passed.
                val inputManager = c.requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                val currentFocusedView = c.requireActivity().currentFocus
                inputManager.hideSoftInputFromWindow(
                    currentFocusedView?.windowToken,
                    ZERO_INT
                )
                c.showLoadingDialog()
                val pin = c.b.firstInput.text.toString()
                // SHA-512 of the PIN as a hex string, left-padded with zeros to its full 128 characters
                val hashedPin = try {
                    val digest = MessageDigest.getInstance("SHA-512").digest(pin.toByteArray(Charsets.UTF_8))
                    // toString(16) drops leading zero nibbles. A 64-byte digest whose first byte
                    // is 0x0F gives 127 characters, so the loop restores 128.
                    var hex = BigInteger(1, digest).toString(16)
                    while (hex.length < 128) {
                        hex = "0$hex"
                    }
                    hex
                } catch (e: NoSuchAlgorithmException) {
                    e.toString()
                }
                // mpinPresenter!! throws if the presenter was never assigned. The loading dialog
                // shown above stays open until the handler runs.
                c.observeInOwner(c.mpinPresenter!!.generateMpin(hashedPin), MpinChangeHandler(c))

            }
        }
    }
}
