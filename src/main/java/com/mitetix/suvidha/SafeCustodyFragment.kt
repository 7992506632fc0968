/*
 * Shows one consumer's details and sends a safe custody request with a chosen reason and a
 * description. Consumer data comes from the fragment arguments in onCreate and fills the text
 * views in onViewCreated, after the views are bound by hand into a binding object. The spinner
 * lists the labels of reasonMap and stores the matching code in selectedReason, and a TextWatcher
 * keeps the description counter current while the fragment is resumed. On click, two guards run
 * first; then a loading dialog shows, a coroutine runs safeCustodySuvidhaBooking into a new
 * LiveData, and SafeCustodyStateObserver watches that LiveData.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.b0
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.databinding.FragmentSafeCustodyBinding
import com.mitetix.databinding.TopHeaderBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.safeCustodySuvidhaBooking
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.utility.showErrorDialog
import com.google.android.material.chip.Chip
import com.payu.socketverification.util.a_2
import kotlinx.coroutines.launch
import timber.log.Timber

class SafeCustodyFragment : HiltSafeCustodyFragmentBase(R.layout.fragment_safe_custody) {

    /**
     * Set only in onCreate and read with !! in onViewCreated and the click handler, so the screen
     * expects the argument to be present.
     */
    private var consumerData: ConsumerData? = null
    /**
     * Holds the numeric code from reasonMap, not the label; it stays null until the spinner
     * reports a selection.
     */
    private var selectedReason: String? = null
    val viewModel: SuvidhaViewModel by activityViewModels()
    var binding: FragmentSafeCustodyBinding? = null

    /**
     * Labels become spinner entries and the values are the codes that are sent. A HashMap does not
     * keep insertion order, so the spinner order can differ from the order written here.
     */
    private val reasonMap = hashMapOf(
        "Moving outside India" to "1",
        "Temporarily not required" to "2",
        "Shifted to Pipe Natural Gas (PNG)" to "3",
        "Shifted to Reticulated LPG" to "4",
        "Other" to "5"
    )

    /**
     * Only onTextChanged does work: it writes the current length over 250, so 12 typed characters
     * show "12/250".
     */
    private val descriptionWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, st: Int, cnt: Int, af: Int) {}
        override fun onTextChanged(s: CharSequence, st: Int, be: Int, cnt: Int) {
            binding!!.tvDescriptionCounter.text = "${binding!!.etDescription.length()}/250"
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same key is read in SubsidyDetailsFragment.
        consumerData = arguments?.getParcelable("com.paytm.hppay.constants.EXTRA_DATA")
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the watcher is attached only while resumed, and removing it here
        // stops a second copy from being added on the next resume.
        binding!!.etDescription.removeTextChangedListener(descriptionWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding!!.etDescription.addTextChangedListener(descriptionWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout by hand; the first missing view fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable view type, and a null result goes to missingView,
        // which throws.
        val chipCancel = a_2.W(R.id.chipCancel, view) as Chip? ?: missingView(R.id.chipCancel)
        // This view and tv_Description are only checked for presence; neither is passed to the
        // binding.
        if ((a_2.W(R.id.content_frame_safe_custody, view) as FragmentContainerView?) == null) {
            missingView(R.id.content_frame_safe_custody)
        }
        val etDescription = a_2.W(R.id.et_description, view) as EditText? ?: missingView(R.id.et_description)
        val selectReason = a_2.W(R.id.selectReason, view) as AppCompatSpinner? ?: missingView(R.id.selectReason)
        val thView = a_2.W(R.id.th, view) as View? ?: missingView(R.id.th)
        val th = TopHeaderBinding.bind(thView)
        val tvConsumerNo = a_2.W(R.id.tvConsumerNo, view) as AppCompatTextView? ?: missingView(R.id.tvConsumerNo)
        val tvCylinderType = a_2.W(R.id.tvCylinderType, view) as AppCompatTextView? ?: missingView(R.id.tvCylinderType)
        if ((a_2.W(R.id.tv_Description, view) as AppCompatTextView?) == null) {
            missingView(R.id.tv_Description)
        }
        val tvDescriptionCounter =
            a_2.W(R.id.tv_DescriptionCounter, view) as AppCompatTextView? ?: missingView(R.id.tv_DescriptionCounter)
        val tvDistributorAddress =
            a_2.W(R.id.tvDistributorAddress, view) as AppCompatTextView? ?: missingView(R.id.tvDistributorAddress)
        val tvDistributorContact =
            a_2.W(R.id.tvDistributorContact, view) as AppCompatTextView? ?: missingView(R.id.tvDistributorContact)
        val tvDistributorName =
            a_2.W(R.id.tvDistributorName, view) as AppCompatTextView? ?: missingView(R.id.tvDistributorName)
        val tvUniqueID = a_2.W(R.id.tvUniqueID, view) as AppCompatTextView? ?: missingView(R.id.tvUniqueID)
        // The arguments are passed by position, so their order must match the binding
        // constructor's parameters.
        binding = FragmentSafeCustodyBinding(
            chipCancel, etDescription, selectReason, th, tvConsumerNo, tvCylinderType,
            tvDescriptionCounter, tvDistributorAddress, tvDistributorContact, tvDistributorName, tvUniqueID
        )

        bindViews()
        binding!!.th.headerTitle.text = getString(R.string.safe_custody)
        // titleText and logoImage come from the base class, not from this fragment's binding.
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding!!.tvUniqueID.text = consumerData!!.uniqueConsumerId
        binding!!.tvConsumerNo.text = consumerData!!.consumerNumber.toString()
        // The distributor fields use ?., so a null distributorDetails leaves these views empty.
        binding!!.tvDistributorName.text = consumerData!!.distributorDetails?.distributorName
        binding!!.tvDistributorAddress.text = consumerData!!.distributorDetails?.distributorAddress
        binding!!.tvCylinderType.text = consumerData!!.cylinderType
        binding!!.tvDistributorContact.text = consumerData!!.distributorDetails?.distributorContact

        // The position the spinner reports indexes this list, so the position of "Other" maps back
        // to code "5".
        val keys = reasonMap.keys.toList()
        val spinnerArrayAdapter = ArrayAdapter(requireContext(), R.layout.sample_myspinner_text, keys)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.sample_myspinner_text)
        binding!!.selectReason.adapter = spinnerArrayAdapter

        // Each selection overwrites selectedReason, and onNothingSelected keeps the last value.
        binding!!.selectReason.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                Timber.tag("okhttp")
                Timber.d("reason1: ${reasonMap[keys[position]]}")
                selectedReason = reasonMap[keys[position]]
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })

        // Submits the safe custody request unless one has already been placed
        binding!!.chipCancel.setThrottledClickListener {

            // Both checks run before the loading dialog, so a rejected tap shows only an error
            // dialog.
            if (consumerData!!.uniqueConsumerId.isNullOrEmpty()) {
                showErrorDialog(requireActivity(), "Consumer Id is empty")
                return@setThrottledClickListener
            }

            // This code only reads the "safeCustodySubmit" flag; it defaults to false when it is
            // not stored.
            if (viewModel.repository.prefs.preferences.getBoolean("safeCustodySubmit", false)) {
                showErrorDialog(requireActivity(), "Your request is already placed")
                return@setThrottledClickListener
            }

            showLoadingDialog()

            // A new LiveData on each tap means this observer sees only the result of its own
            // request.
            val liveData = MutableLiveData<Result2<Any>>()
            // The id is read back from tvUniqueID, which holds consumerData's uniqueConsumerId.
            b0.u(viewModel).launch {
                safeCustodySuvidhaBooking(
                    liveData,
                    viewModel,
                    selectedReason.toString(),
                    binding!!.etDescription.text.toString(),
                    binding!!.tvUniqueID.text.toString()
                )
            }
            // LiveData sends its latest value to a newly active observer, so a result posted
            // before this line is not lost.
            observeInOwner(liveData, SafeCustodyStateObserver(this@SafeCustodyFragment))
        }

    }
}
