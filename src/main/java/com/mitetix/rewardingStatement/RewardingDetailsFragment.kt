/*
 * Shows the details of one reward statement entry. onCreate reads the loyalty type from the
 * fragment arguments. onViewCreated sets up the toolbar and then fills every value from the shared
 * preferences reached through statementHolder, which RewardingStatementAdapter writes just before
 * it opens this screen. Preference keys must match the ones the adapter writes exactly, or fields
 * silently show the default 0 or empty text.
 */
package com.mitetix.rewardingStatement

import android.os.Bundle
import android.view.View
import com.mitetix.R
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ServiceCode
import com.mitetix.databinding.FragmentRewardingDetailsBinding

class RewardingDetailsFragment : RewardingDetailsFragmentBase(){

    /**
     * Has no initialiser, so it must be assigned before onViewCreated runs; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var statementHolder: FaqFragmentHolder
    lateinit var binding: FragmentRewardingDetailsBinding
    var loyaltyType : String =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which later selects the happy-coins label.
        loyaltyType = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRewardingDetailsBinding.bind(view)
        bindViews()

        binding.toolbar.headerTitle.text = "Reward Details"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        val data = statementHolder.faqFragment.prefs.preferences
        val postingMethod = ServiceCode.BURNREWARD.value
        // Entries whose stored posting method equals BURNREWARD get relabelled fields and show
        // their payment mode as the type. Every other entry, including one with no stored method
        // (default 0), keeps the layout's labels and shows the happy-coin transaction type.
        if (data.getInt("Posting_Method",0) == postingMethod) {
            binding.transactionTypeLabel.text = "Transaction Type:"
            binding.paymentModeLabel.text = "Payment Mode:"
            binding.typeValue.text = data.getString("Payment_Mode","")
        }else{
            binding.typeValue.text = data.getString("HappyCoin_trans_type","")
        }

        binding.paybackPointsValue.text = data.getInt("REWARD_STATEMENT_PAYBACK_POINTS",0).toString()
        binding.amountValue.text = data.getString("REWARD_STATEMENT_TRANSACTION_AMOUNT","")
        binding.dateValue.text = data.getString("REWARD_STATEMENT_TRANSACTION_DATE","")
        binding.transactionType.text = data.getString("REWARD_STATEMENT_TRANSACTION_TYPE","")
        binding.transactionId.text = data.getString("REWARD_STATEMENT_TRANSACTION_ID","")

        // The argument is stored as a string, so the enum value is converted to a string before
        // the comparison.
        if(loyaltyType == PaymentModeCode.LOYALTY.value.toString()){
            binding.pointsLabel.text = getString(R.string.payback_points)
        } else{
            binding.pointsLabel.text = getString(R.string.happy_coins_colon)
        }
    }
}
