/*
 * Shows a UPI complaint's progress as a three-step timeline plus a resolution message, both picked
 * from a status code and a category passed as fragment arguments. onCreate reads those arguments
 * into statusCode and category. onViewCreated then binds the layout, adjusts the header views,
 * builds the step list for ComplaintStatusAdapter and sets the title text. The step list and the
 * message come from two separate if-chains that test the same set of (statusCode, category) pairs,
 * so a pair added to one chain must also be added to the other, or the timeline and the message
 * will disagree.
 */
package com.mitetix.tpap.upicomplaintstatus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.databinding.UpiComplaintStatusBinding

class UpiComplaintStatusFragment : UpiComplaintStatusBaseFragment() {

    /**
     * Status code from the "INTENT_DATA_3" argument, or "" when that argument is absent;
     * onViewCreated compares it against fixed code strings.
     */
    var statusCode: String? = null
    /**
     * Adapter for the timeline list; it is assigned only when onViewCreated finds a non-null
     * context.
     */
    var adapter: ComplaintStatusAdapter? = null
    /**
     * Set in onViewCreated from the inflated view; every later view access in this class goes
     * through it.
     */
    var binding: UpiComplaintStatusBinding? = null
    /**
     * Category from the "INTENT_DATA_2" argument, or "" when absent; it is paired with statusCode
     * to pick both the timeline and the message.
     */
    var category: String? = null
    /**
     * Resolution text chosen in onViewCreated and shown as the title line.
     */
    var statusMessage: String = ""


    /**
     * Runs before onViewCreated, so statusCode and category are set by the time the timeline and
     * message are chosen; a missing argument becomes "" and so falls through to the pending
     * branches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feedback = arguments?.getString("INTENT_DATA_1")
        category = arguments?.getString("INTENT_DATA_2") ?: ""
        statusCode = arguments?.getString("INTENT_DATA_3") ?: ""
        val remitter = arguments?.getString("INTENT_DATA_4")

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = UpiComplaintStatusBinding.bind(view)
        bindViews()
        // Shows the logo and hides the other header and bottom navigation views on this screen.
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE
        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
        // headerTitle is read with !!, so a layout without headerInclude or headerTitle throws
        // here instead of being skipped.
        binding?.headerInclude?.headerTitle!!.text = getString(R.string.upi_help)
        binding?.headerInclude?.headerTitle!!.visibility = View.VISIBLE

        // Gives the layout binding access to this fragment through SimpleStatusSubmission.
        val statusModel = SimpleStatusSubmission()
        binding?.setUpiModel(statusModel)
        // requireContext below throws when no context is attached, so the list is set up only
        // inside this check.
        if(context!=null) {
            // The first step is always DONE; the chain below adds the remaining two steps.
            val feedbackList = ArrayList<UpiComplaintStatusModel>()
            feedbackList.add(UpiComplaintStatusModel("Complaint Raised", ComplaintStatus.DONE))
            // Each listed (statusCode, category) pair marks both remaining steps DONE. For
            // example, "104" with "DRC" gives three DONE steps, while "104" with "TCC" matches no
            // branch and falls to the else.
            if (statusCode == "105" && category == "PR2C"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if(statusCode == "102" && category == "TCC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if(statusCode == "103" && category == "TCC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "103" && category == "DRC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "102" && category == "DRC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "104" && category == "DRC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "106" && category == "PR2C"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "115" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "116" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "117" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "118" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "119" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "120" && category == "RET"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "501" && category == "RRC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            }else if (statusCode == "502" && category == "RRC"){
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.DONE))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.DONE))
            } else {
                // Any unlisted pair, including the "" defaults, shows resolution as PENDING and
                // closure as NOT_DONE.
                feedbackList.add(UpiComplaintStatusModel("Resolution in process", ComplaintStatus.PENDING))
                feedbackList.add(UpiComplaintStatusModel("Complaint Closed", ComplaintStatus.NOT_DONE))
            }
            // The timeline is shown in list order: raised, then resolution, then closed.
            adapter = ComplaintStatusAdapter(feedbackList)
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
            binding?.listView!!.layoutManager = linearLayoutManager
            // Turns off the list's nested scrolling, so it does not take part in nested scrolling
            // with a scrolling parent.
            binding?.listView!!.isNestedScrollingEnabled = false
            binding?.listView!!.adapter = adapter
        }
          // Maps the same pairs as the timeline chain to the text shown as the title. For example,
          // "501" with "RRC" gives "Customer Account has been credited", and any other pair gives
          // the pending text. This runs outside the context check, so the message is set even when
          // the list is not.
          statusMessage = if (statusCode == "102" && category == "TCC") {
              "Beneficiary account has been credited"
          }else if(statusCode == "103" && category == "TCC"){
              "Beneficiary account has been credited"
          }else if(statusCode == "105" && category == "PR2C"){
              "Goods/services provided"
          }else if(statusCode == "105" && category == "PR2C"){
              "Goods/services provided"
          }else if(statusCode == "103" && category == "DRC"){
              "Customer account reversed"
          }else if(statusCode == "102" && category == "DRC"){
              "Customer account reversed"
          }else if(statusCode == "104" && category == "DRC"){
              "Customer account reversed"
          }else if(statusCode == "106" && category == "PR2C"){
              "Goods/services not provided"
          }else if(statusCode == "115" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "116" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "117" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "118" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "119" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "120" && category == "RET"){
              "Refund Failed"
          }else if(statusCode == "501" && category == "RRC"){
              "Customer Account has been credited"
          }else if(statusCode == "502" && category == "RRC"){
              "Customer Account has been credited"
          }else{
              "Resolution Pending. Please check after some time."
          }

        // A non-empty message makes both the title and subtitle views visible and puts the message
        // in the title; an empty one hides both.
        if (statusMessage.length > 0) {
            binding?.subtitleView?.visibility = View.VISIBLE
            binding?.titleView?.visibility = View.VISIBLE
            binding?.titleView?.text = statusMessage
        } else {
            binding?.subtitleView?.visibility = View.GONE
            binding?.titleView?.visibility = View.GONE
        }

    }

    /**
     * Passed to the binding in onViewCreated; it is declared inner so its field can hold the
     * enclosing fragment.
     */
    inner class SimpleStatusSubmission {
        // TPAP: the screen, for the binding's click handling
        @JvmField
        val fragment: UpiComplaintStatusFragment = this@UpiComplaintStatusFragment
    }
}
