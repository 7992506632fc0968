/*
 * Shows a contact screen with an optional prefilled subject, read-only contact fields and a
 * spinner of complaint subjects. onCreate reads three arguments, and onViewCreated uses them to
 * retitle the shared heading and lock a prefilled subject field. onDestroy restores that heading
 * to the contact_us string. Subjects come from the activity-scoped HomeViewModel behind a loading
 * dialog. A text watcher keeps a length counter for the name field, and the holder and two getters
 * let binding expressions reach the fragment, form binding and view model.
 */
package com.mitetix.feeback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FeedbackFormBinding3
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject.Data
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class ContactUsFragment : FeedbackConstraintHiltFragment() {

    private lateinit var binding: FeedbackFormBinding3

    /**
     * The "Feedback" default applies only until onCreate; a missing argument then yields ""
     * because of the ?: "" fallback.
     */
    private var prefillTitle             = "Feedback"
    private var prefillMessage           = ""
    /**
     * Bundle.getBoolean already returns false for a missing key, and the ?: false covers a null
     * arguments bundle.
     */
    private var hasPrefilledData : Boolean = false



   private val viewModel:HomeViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefillTitle   = arguments?.getString("INTENT_DATA_1") ?: ""
        prefillMessage = arguments?.getString("INTENT_DATA_2") ?: ""
        hasPrefilledData  = arguments?.getBoolean("INTENT_DATA_3") ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the heading that the prefill branch may have set to prefillTitle.
        activity?.findViewById<AppCompatTextView?>(R.id.fuelPurchaseLimitHeading)?.text =
            getString(R.string.contact_us )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FeedbackFormBinding3.bind(view)
        // The holder is bound to the layout variable named viewModel.
        binding.viewModel = ContactItemHolder()

        // Entered only when the third argument is true; otherwise the subject field keeps its
        // layout defaults.
        if (hasPrefilledData) {
            bindViews()
            activity?.findViewById<AppCompatTextView?>(R.id.fuelPurchaseLimitHeading)?.text =
                prefillTitle
            // Hides the inherited title view and shows the logo in its place.
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE

            loadProfileIcon()

            setProfileVisibility(View.GONE)
            setNotificationBadgeDefault(View.GONE, 2)

            binding.subjectLayout.visibility = View.VISIBLE
            binding.subjectInput.setText(prefillMessage)
            // Disabling the field keeps the prefilled subject from being edited.
            binding.subjectInput.isEnabled = false
        }
        if (viewModel.pendingRefresh) {

            // Only when pendingRefresh is true does the back icon pop this destination through the
            // nav controller.
            requireActivity().findViewById<View>(R.id.ivBack)?.setThrottledClickListener {
                findNavController().navigateUp()
            }
        }
        binding.commentInput.setText("care@helpdesk.example")
        // Clearing the key listener blocks typing while the field stays enabled.
        binding.commentInput.keyListener = null
        // Shows the customer id from the shared view model, also read-only.
        binding.phoneInput.setText(viewModel.customerIdValue)
        binding.phoneInput.keyListener = null

        // The dialog is shown before observing and dismissed on each emission, whatever its type.
        showLoadingDialog()
        // ── Fetch complaint subjects from API ─────────────────────────────────
        observeInOwner(viewModel.getComplaintSubject()) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    // Parse the list of complaints from the response
                        val complaintList = mutableListOf<Data>().apply {
                            // A null payload leaves the list empty, so the spinner then holds only
                            // the hint.
                            result.data?.data?.let { addAll(it) }
                        }


                    // Build spinner display items: "Subject*" as the first hint
                    val spinnerList = ArrayList<String>()
                        // The hint occupies position 0, so complaint i sits at position i + 1;
                        // with three subjects the spinner has four items and the first subject is
                        // at position 1.
                        spinnerList.add("Subject*")

                        for (item in complaintList.indices) {
                        // Adds each subject's type_Name in response order.
                        spinnerList.addAll(listOf(complaintList[item].type_Name))
                    }

                    // Bind the list to the spinner
                    val complaintTypeAdapter =
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            spinnerList
                        )
                    // Dropdown rows use the app's own layout, while the closed spinner uses the
                    // platform's simple item layout.
                    complaintTypeAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                    binding.ratingSpinner.adapter = complaintTypeAdapter
                }

                is Result2.ServerError -> {
                    val errorMessage = result.message
                    // Shows the server's message text in the error dialog.
                    showErrorDialog(requireActivity(), errorMessage)
                }

                is Result2.ResourceError -> {
                    val errorMessage = getString(result.resId)
                    // Resolves the error's string resource before showing it.
                    showErrorDialog(requireActivity(), errorMessage)
                }
                else -> {}
            }
        }
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Writes the current length out of 250, such as "12/250" for twelve characters,
                // into binding.titleText, which is a different view from the inherited titleText;
                // this watcher only displays the count.
                val textLength = binding.nameInput.length()
                val value = "$textLength/250"
                binding.titleText.text = value
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    inner class ContactItemHolder {

        // JAVA: the screen, for the data binding's click callbacks
        @JvmField
        val fragment: ContactUsFragment = this@ContactUsFragment
    }

    // JAVA: the form binding and the view model, for the data binding's submit callback
    val formBinding: FeedbackFormBinding3 get() = binding
    /**
     * Like formBinding, this getter reads the lateinit binding, so formBinding throws if called
     * before onViewCreated.
     */
    val homeViewModel: HomeViewModel get() = viewModel
}
