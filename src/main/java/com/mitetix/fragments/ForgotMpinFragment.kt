/*
 * Collects a new MPIN and its confirmation, validates them, and sends a 128-character SHA-512 hex
 * digest of the PIN to MpinViewModel.generateMpin. The result goes to a
 * GenerateMpinResponseHandler. onCreate reads the edit flag and title. onViewCreated binds the
 * layout, shows the header only in edit mode, and wires the second button to submit and the first
 * to system back. Validation stops at the first failed check and shows its message in an error
 * dialog.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.MpinViewModel
import com.mitetix.databinding.TwoButtonInputBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class ForgotMpinFragment : ForgotMpinHiltFragment() {
    var isEditMode = false
    var titleText2 = ""
    lateinit var binding: TwoButtonInputBinding
    val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var mpinRepository: MpinViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        isEditMode = arguments?.getBoolean("INTENT_DATA_1") ?: false
        // getString yields null both when there are no arguments and when the key is absent. In
        // either case the title falls back to the create-MPIN string.
        titleText2 = arguments?.getString("INTENT_DATA_2") ?: getString(R.string.create_mpin)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = TwoButtonInputBinding.bind(view)

        if (isEditMode) {
            bindViews()
            getLogoImage()?.visibility = View.VISIBLE
            binding.topHeader.headerTitle.text = titleText2
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
        } else binding.topHeader.headerLayout.visibility = View.GONE

        binding.secondButton.setOnClickListener {
            validateAndSubmitMpin(this@ForgotMpinFragment)
        }
        binding.firstButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Checks run in this order: new MPIN empty, confirmation empty, trimmed new MPIN not 4
     * characters, then the two raw strings differ. For example, "1234" and "1243" pass the length
     * check but fail the match.
     */
    fun validateAndSubmitMpin(fragment: ForgotMpinFragment) {
        val formattedMpin =
            fragment.binding.secondInput.text.toString()
        val formattedConfirmMpin =
            fragment.binding.firstInput.text.toString()
        val isValid =
            when {
                formattedMpin.isEmpty() -> {
                    showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_required_new_mpin))
                    false
                }

                formattedConfirmMpin.isEmpty() -> {
                    showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_required_cnfrm_new_mpin))
                    false
                }

                else -> {
                    val mpin =
                        fragment.binding.secondInput.text.toString()
                            .trim { it <= ' ' }
                    when {
                        mpin.length != 4 -> {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_valid_mpin))
                            false
                        }

                        formattedMpin != formattedConfirmMpin -> {
                            showErrorDialog(
                                fragment.requireActivity(),
                                fragment.getString(R.string.err_wrong_cnfrm_mpin)
                            )
                            false
                        }

                        else -> true
                    }
                }
            }
        if (isValid) {
            fragment.showLoadingDialog()
            // This reads the confirmation field, which after validation equals the new MPIN field.
            val pin: String? = fragment.binding.firstInput.text.toString()
            val hash512 = try {
                val bytes = MessageDigest.getInstance("SHA-512").digest(pin!!.toByteArray())
                // Signum 1 keeps the 64-byte digest positive. toString(16) drops leading zeros, so
                // a digest starting with byte 0x0a yields "a…" and must be padded back to 128 hex
                // characters.
                val bigInt = BigInteger(1, bytes)
                var hashtext = bigInt.toString(16)
                // Now we need to zero pad it to the full 128 chars.
                while (hashtext.length < 128) {
                    hashtext = "0$hashtext"
                }
                hashtext
            } catch (e: NoSuchAlgorithmException) {
                e.toString()
            }
            // The generateMpin result is handed to a GenerateMpinResponseHandler built around this
            // fragment, so the response is handled there rather than in this method.
            fragment.observeInOwner(
                fragment.mpinRepository.generateMpin(
                    hash512
                ),
                GenerateMpinResponseHandler(
                    fragment
                )
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
