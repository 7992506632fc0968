/*
 * Shows a consumer's gas connection details and lets the user ask to surrender it. The consumer
 * comes from the fragment arguments in onCreate, and onViewCreated fills the labels from it.
 * onViewCreated also sets up a reason spinner that stores a code for the chosen label and shows a
 * remarks field for one position. onResume attaches a character counter to that field. The
 * surrender button checks the consumer id and a stored preference flag before asking for
 * confirmation.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.FragmentSurrenderConnectionBinding
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog

class SurrenderConnectionFragment : HiltSurrenderFragmentBase(R.layout.fragment_surrender_connection) {
    /**
     * Assigned in onViewCreated and always read with !!, so any access before the view exists,
     * such as from onResume running first, throws.
     */
    var binding: FragmentSurrenderConnectionBinding? = null
    val viewModel by activityViewModels<SuvidhaViewModel>()
    /**
     * Read in onCreate, then dereferenced with !! in onViewCreated, so the arguments must carry a
     * ConsumerData under this key or the view setup crashes.
     */
    var consumerData: ConsumerData? = null
    /**
     * Holds the code value, not the label. It stays null until the spinner reports a selection.
     */
    var selectedReason: String? = null

    /**
     * Keys are the labels shown in the spinner. Values are the codes kept in selectedReason.
     */
    private val reasonCodes = hashMapOf(
        "Shifted to Piped Natural Gas(PNG)" to "1",
        "Shifted to Reticulated LPG" to "2",
        "Multiple Connection" to "3",
        "Surrender" to "4",
        "Other" to "5"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consumerData = arguments?.getParcelable("com.paytm.hppay.constants.EXTRA_DATA")
    }


    override fun onResume() {
        super.onResume()
        binding!!.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val myLength = binding!!.etDescription.length().toString()
                // Recomputed from the field's current length on every change. For example, 12
                // characters show "12/250".
                binding!!.tvDescriptionCounter.text = "$myLength/250"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSurrenderConnectionBinding.bind(view)
        bindViews()
        binding!!.th.headerTitle.text = getString(R.string.surrender_connection)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        binding!!.tvUniqueID.text = consumerData!!.uniqueConsumerId
        binding!!.tvConsumerNo.text = consumerData!!.consumerNumber.toString()
        binding!!.tvDistributorName.text = consumerData!!.distributorDetails?.distributorName
        binding!!.tvDistributorAddress.text = consumerData!!.distributorDetails?.distributorAddress
        binding!!.tvDistributorContact.text = consumerData!!.distributorDetails?.distributorContact
        binding!!.tvCylinderType.text = consumerData!!.cylinderType
        // The labels come from keys.toList(), and onItemSelected builds the same list again.
        // Because the map is never changed, both lists have the same order, so position i points
        // to the label the adapter shows.
        val adapter = ArrayAdapter(requireContext(), R.layout.sample_myspinner_text, reasonCodes.keys.toList())
        adapter.setDropDownViewResource(R.layout.sample_myspinner_text)
        binding!!.selectReason.adapter = adapter
        binding!!.selectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Get the key of the selected item
                val selectedKey = reasonCodes.keys.toList()[i]
                selectedReason = reasonCodes[selectedKey]

                // Remarks and description are visible only when position 4 is selected, and hidden
                // for every other position.
                if(i == 4) {
                    binding!!.mainRemarks.visibility = View.VISIBLE
                    binding!!.etDescription.visibility = View.VISIBLE
                } else {
                    binding!!.mainRemarks.visibility = View.GONE
                    binding!!.etDescription.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Do nothing
            }
        }
        binding!!.surrender.setThrottledClickListener {
            // The id check runs before the preference check, so a missing id is reported even when
            // a request was already placed.
            if (consumerData!!.uniqueConsumerId.isNullOrEmpty()) {
                showErrorDialog(requireActivity(), "Consumer Id is empty")
                return@setThrottledClickListener
            }
            // Skip when a surrender request was already submitted
            val isAlreadExecute = viewModel.repository.prefs.preferences.getBoolean("surrenderSubmit",false)
            if(!isAlreadExecute){
                activity?.showYesNoDialog(
                    "Would you like to surrender connection?",
                    SurrenderConfirmAction(this),
                    DismissDialogAction,
                    null
                )
            }else{
                showErrorDialog(requireActivity(), "Your request is already placed")
            }


        }
    }
}
