/*
 * Runs a feedback screen that loads three questions and collects a star rating. onViewCreated sets
 * up the shared toolbar, registers this fragment as the rating listener, and observes the
 * question-list request from the activity-scoped HomeViewModel. A success with status 1000 fills
 * three numbered labels, flags and reveals one extra view per question whose choice starts with
 * "M", and passes the whole list to FeedbackQuestionAdapter with this fragment as callback. Rating
 * changes and showMessage only store values in ratingValue and subjectText, while the other
 * ApiService overrides do nothing. FeedbackFormCallback reads binding and navigateBack from here,
 * so it must not run before onViewCreated assigns binding.
 */
package com.mitetix.feeback

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.ActionResultHandler
import com.mitetix.adapter.FeedbackQuestionAdapter
import com.mitetix.adapter.RetryResultHandler
import com.mitetix.constants.ApiService
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FeedbackBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog

class AddFeedbackFragment : AddFeedbackHiltFragment(), RatingBar.OnRatingBarChangeListener,
    ApiService {
    /**
     * Holds the last rating as Float.toString(), so 3.5 stars gives "3.5"; it stays empty until
     * the bar reports a change.
     */
    var ratingValue: String = ""
    /**
     * Written only by showMessage, and each call replaces the previous text.
     */
    var subjectText: String = ""
    // Multiple-choice flags populated after the question list loads
    var question1Multiple = 0
    var question2Multiple = 0
    var question3Multiple = 0
    /**
     * Assigned in onViewCreated; reading it earlier, from here or from FeedbackFormCallback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackBinding

    /**
     * Scoped to the host activity, so pendingRefresh and the question request are shared with
     * other fragments of that activity.
     */
    val viewModel: HomeViewModel by activityViewModels()



    override fun onDestroy() {
        super.onDestroy()
        // Hides the activity-level back icon when the fragment goes away; the ?. skips this if the
        // activity has no such view.
        requireActivity().findViewById<ImageView>(R.id.back)?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FeedbackBinding.bind(view)

        setTitle(0, "Add Feedback")
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE, 2)
        // The ivBack click handler is replaced only when pendingRefresh is true; otherwise the
        // icon keeps whatever listener it already had.
        if (viewModel.pendingRefresh) {
            requireActivity().findViewById<View>(R.id.ivBack)
                .setThrottledClickListener { navigateBack(1) }

        }

        val preferenceStore = PreferenceStore(requireContext())

        binding.reviewList.layoutManager = LinearLayoutManager(activity)
        // Exposes this fragment to the layout's binding expressions through the holder's
        // @JvmField.
        val holder = FeedbackItemHolder()
        // Registering this fragment routes every change into onRatingChanged, which updates
        // ratingValue.
        binding.ratingBar.onRatingBarChangeListener = this

        binding.feedbackItem = holder


        // The question-list request is made with the argument "0", and each emission goes through
        // the when below.
        observeInOwner(viewModel.feedbackQuestionList("0")) { result ->
            when (result) {

                is Result2.Success -> {
                    // Handle success response
                    if (result.data?.statusCode == 1000) {
                        // Reached only for status 1000; any other success status leaves the
                        // labels, flags and list untouched and shows nothing.
                        val data = result.data.data

                        // Labels are prefixed "1.", "2." and "3." and read list positions 0, 1 and
                        // 2 directly.
                        binding.countText.text = "1."+ data?.get(0)?.questionName
                        binding.footerText.text = "2."+ data?.get(1)?.questionName
                        binding.errorText.text = "3."+ data?.get(2)?.questionName

                        // Question 1 maps to titleText, question 2 to subtitleText and question 3
                        // to hintText, and nothing here hides those views again.
                        data?.get(0)?.question_Choice?.let {
                            if (it.startsWith("M")) {
                                question1Multiple = 1
                                binding.titleText.visibility = View.VISIBLE
                            }
                        }
                        data?.get(1)?.question_Choice?.let {
                            if (it.startsWith("M")) {
                                question2Multiple = 1
                                binding.subtitleText.visibility = View.VISIBLE
                            }
                        }
                        data?.get(2)?.question_Choice?.let {
                            if (it.startsWith("M")) {
                                question3Multiple = 1
                                binding.hintText.visibility = View.VISIBLE
                            }
                        }
                        // Turning off the list's own nested scrolling leaves scrolling to the
                        // enclosing scroll parent.
                        binding.reviewList.isNestedScrollingEnabled = false
                        binding.reviewList.layoutManager = LinearLayoutManager(requireContext())
                        // The adapter gets the full list, not just the first three items, together
                        // with this fragment.
                        binding.reviewList.adapter = FeedbackQuestionAdapter(data, this)
                    }
                }

                is Result2.ServerError -> {

                    // The server's own message text is shown as is.
                    val errorMessage = result.message
                    showErrorDialog(requireActivity(), errorMessage)
                }

                is Result2.ResourceError -> {

                    // The error carries a string resource id, resolved against this fragment's
                    // context.
                    val errorMessage = getString(result.resId)
                    showErrorDialog(requireActivity(), errorMessage)
                }
                else -> {}
            }
        }

    }

    /**
     * Left empty; validate statuses are not used on this screen.
     */
    override fun onValidateStatusLoaded(statusList: ArrayList<ValidateStatus>) {

    }

    /**
     * Stores the message instead of displaying it.
     */
    override fun showMessage(msg: String) {
        subjectText = msg
    }

    /**
     * This and the next three ApiService overrides have empty bodies, so calls to them have no
     * effect on this screen.
     */
    override fun submitCredentials(
        username: String,
        password: String,
        imeinumber: String
    ) {
    }

    override fun submitVehicleDetails(
        source: String,
        userid: String,
        product: String,
        quantity: String,
        divisionnumber: String,
        editamount: String,
        gpslocationk: String
    ) {
    }

    override fun requestPaymentStatus(
        amount: String,
        orderId: String,
        customerId: String,
        basicInfoId: String,
        paymentMode: String,
        callback: RetryResultHandler
    ) {
    }

    override fun requestUpiPayment(
        customerId: String,
        cardId: String,
        cardHolderName: String,
        cardNumber: String,
        cvv: String,
        callback: ActionResultHandler
    ) {
    }

    /**
     * fromUser is ignored, so programmatic rating changes overwrite ratingValue too.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        ratingValue = rating.toString()
    }

    /**
     * An inner class, so the field returns the enclosing fragment instance.
     */
    inner class FeedbackItemHolder {
        @JvmField
        val fragment: AddFeedbackFragment = this@AddFeedbackFragment
    }
}
