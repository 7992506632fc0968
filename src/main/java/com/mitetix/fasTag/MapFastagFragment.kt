/*
 * Sets up the FASTag number form for the bank named by the INTENT_DATA_1 argument. onViewCreated
 * binds the layout, locks the first field to the session-token value, then checks that bank's
 * saved flag in fastagViewModel. With the flag at 1 it fills and locks the number field through
 * pullFastTagNumber and starts a balance fetch whose result an observer handles. Otherwise
 * makeEditable unlocks both fields. The result handlers reach back into the public binding and the
 * loading dialog.
 */
package com.mitetix.fasTag

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.FasTagFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.modelLiveData.regiserUser.model.getFastagBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.FasttagViewModel

/**
 * Shows the saved FASTag number and balance for the selected bank,
 * or lets the user enter the number when none is saved.
 */
class MapFastagFragment : HiltMapFastagFragment() {

    /**
     * This is lateinit and is not assigned in this class; it must be set before onViewCreated, or
     * the flag check throws UninitializedPropertyAccessException.
     */
    lateinit var fastagViewModel: FasttagViewModel
    lateinit var binding: FasTagFormBinding
    lateinit var fastagBankType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string, so onViewCreated skips both bank branches and
        // leaves the first field locked.
        fastagBankType = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FasTagFormBinding.bind(view)
        bindViews()
        binding.item = MapFastagClickListener()
        binding.includedHeader.headerTitle.text = getString(R.string.map_update_fastag_number)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setBottomNavVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
        PreferenceStore(requireContext())
        trackEvent("Map_Fasttag_Start")
        binding.editFirst.setText(mainViewModel.getSessionToken())
        binding.editFirst.isFocusable = false
        binding.editFirst.isEnabled = false
        binding.editFirst.isCursorVisible = false

        if (fastagBankType == "ICICI_FASTAG") {
            binding.textValue.text = "ICICI Bank FASTag"
            // Only a flag of exactly 1 counts as saved; any other value leads to the editable
            // form.
            if (fastagViewModel.getIsIciciFasttag() == 1) {
                pullFastTagNumber(mainViewModel.repository.getIciciFastagVehicleNumber())
                showLoadingDialog()
                // This is read after pullFastTagNumber, so the fetch uses the saved number just
                // written into the field.
                val fastagNumber = binding.editSecond.text.toString()
                // Fetched in the view model's scope; the result comes back through the live data.
                observeInOwner(fastagViewModel.doFetchIciciFastTagBalance(fastagNumber), MapFastagBalanceHandler(this))
            } else {
                makeEditable()
            }
        } else if (fastagBankType == "IDFC_FASTAG") {
            binding.textValue.text = "IDFC FIRST Bank FASTag"
            if (fastagViewModel.getIsIdfcFasttag() == 1) {
                pullFastTagNumber(mainViewModel.repository.getIdfcFastagVehicleNumber())
                showLoadingDialog()
                val fastagNumber = binding.editSecond.text.toString()
                observeInOwner(fastagViewModel.doFetchIdfcFastTagBalance(fastagNumber), FastagBalanceObserver(this))
            } else {
                makeEditable()
            }
        }
    }

    /**
     * Turns the form into input mode: both fields get black text and accept focus again, and the
     * button gets the active background. It is the counterpart of pullFastTagNumber.
     */
    fun makeEditable() {
        binding.editSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.editFirst.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding.editSecond.isFocusable = true
        binding.editSecond.isEnabled = true
        binding.editSecond.isCursorVisible = true
        binding.editFirst.isFocusable = true
        binding.editFirst.isEnabled = true
        binding.editFirst.isCursorVisible = true
        binding.button.setBackgroundResource(R.drawable.rounded_background)

    }

    /**
     * Shows a saved number read-only: it puts the number in the second field, greys both fields
     * with the hint color, disables them and switches the button to the grey background.
     */
    fun pullFastTagNumber(fastagNumber: String?) {
        binding.editSecond.setText(fastagNumber)
        binding.editSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint))
        binding.editFirst.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint))
        binding.editSecond.isFocusable = false
        binding.editSecond.isEnabled = false
        binding.editSecond.isCursorVisible = false
        binding.editFirst.isFocusable = false
        binding.editFirst.isEnabled = false
        binding.editFirst.isCursorVisible = false
        binding.button.setBackgroundResource(R.drawable.rounded_log_grey)
    }

    /** Bound to the layout: the map button reaches the screen through [fragment]. */
    inner class MapFastagClickListener {
        @JvmField
        val fragment: MapFastagFragment = this@MapFastagFragment
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
