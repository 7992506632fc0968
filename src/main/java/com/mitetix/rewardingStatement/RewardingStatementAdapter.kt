/*
 * Lists reward statement entries and opens a details screen for a tapped row. Each bind sets the
 * label, amount colour, icon, date and points from the row's TransRewardStatementList item. A tap
 * (or the static Java entry point) copies that item's fields into the shared preferences reached
 * through the holder, then replaces content_frame with a RewardingDetailsFragment that reads those
 * same keys back. The details screen depends on these writes having happened first.
 */
package com.mitetix.rewardingStatement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getRewardingStatement.TransRewardStatementList

class RewardingStatementAdapter(
    private val activity: FragmentActivity,
    private val rewards: List<TransRewardStatementList>,
    private val holder: FaqFragmentHolder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_rewarding_statement_view, parent, false)
        return RewardingStatementViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = viewHolder as RewardingStatementViewHolder

        // Compares loyaltyType with the literal code "65301"; a null or different code shows the
        // happy-coins label.
        val isLoyalty = rewards[position].loyaltyType == "65301"
        if (isLoyalty) rowHolder.paybackLabel.text = activity.getString(R.string.payback_points)
        else rowHolder.paybackLabel.text = activity.getString(R.string.happy_coins_colon)

        rowHolder.rechargeText.text = rewards[position].happyCoin_trans_type

        // Formats with two decimals in the device's default locale, so 150 is shown as 150.00.
        rowHolder.amountText.text = "%.2f".format(rewards[position].transaction_Amount.toDouble())

        // Posting method 2001 shows a red amount and icon, and every other value shows green. Both
        // branches set both properties because views are reused, so a recycled red row would stay
        // red without the else branch.
        if (rewards[position].posting_Method == 2001) {
            rowHolder.amountText.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.red
                )
            )
            rowHolder.rupeeIcon.setImageDrawable(ContextCompat.getDrawable(
                activity, R.drawable.red_rupess_icon
            ))
        } else {
            rowHolder.amountText.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.green
                )
            )
            rowHolder.rupeeIcon.setImageDrawable(ContextCompat.getDrawable(
                activity, R.drawable.baseline_black_rupee_24
            ))
        }

        // Converts the server timestamp pattern into day, short month name, year and 12-hour time
        // with AM/PM.
        rowHolder.dateText.text = AppUtils.INSTANCE.reformatDate(
            rewards[position].transaction_Date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm aa"
        )
        rowHolder.paybackText.text = rewards[position].payback_Points.toString()
        // The listener captures the position at bind time, which matches the row because the list
        // passed in is never changed by this adapter.
        rowHolder.cardView.setOnClickListener {
            openRewardDetails(position)
        }
    }

    /**
     * Each field is written in its own edit and apply. apply updates the in-memory preferences at
     * once, so the details fragment created below reads the new values even though the disk write
     * may finish later.
     */
    private fun openRewardDetails(position: Int) {
        holder.faqFragment.prefs.preferences.edit().putString(
            "REWARD_STATEMENT_TRANSACTION_ID",
            rewards[position].transaction_Id
        ).apply()

        // The date is stored already reformatted, so the details screen shows it as-is.
        holder.faqFragment.prefs.preferences.edit().putString(
            "REWARD_STATEMENT_TRANSACTION_DATE",
            AppUtils.INSTANCE.reformatDate(
                rewards[position].transaction_Date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy hh:mm aa"
            )
        ).apply()

        holder.faqFragment.prefs.preferences.edit().putString(
            "REWARD_STATEMENT_TRANSACTION_TYPE",
            rewards[position].transaction_Type
        ).apply()

        // The amount is stored as formatted text with two decimals, matching the list row.
        holder.faqFragment.prefs.preferences.edit().putString(
            "REWARD_STATEMENT_TRANSACTION_AMOUNT",
            String.format("%.2f", rewards[position].transaction_Amount.toDouble())
        ).apply()

        holder.faqFragment.prefs.preferences.edit().putInt(
            "REWARD_STATEMENT_PAYBACK_POINTS",
            rewards[position].payback_Points
        ).apply()


        holder.faqFragment.prefs.preferences.edit().putString(
            "REWARD_STATEMENT_PAYMENT_SOURCE",
            rewards[position].payment_Source
        ).apply()

        // The details screen uses this value to choose between payment-mode and happy-coin
        // labelling.
        holder.faqFragment.prefs.preferences.edit().putInt(
            "Posting_Method",
            rewards[position].posting_Method
        ).apply()

        holder.faqFragment.prefs.preferences.edit().putString(
            "Payment_Mode",
            rewards[position].payment_Mode
        ).apply()

        holder.faqFragment.prefs.preferences.edit().putString(
            "HappyCoin_trans_type",
            rewards[position].happyCoin_trans_type
        ).apply()

        // A null loyalty type is passed as an empty string, and the details screen treats that as
        // non-loyalty.
        val statementSelectedFragment = RewardingDetailsFragment().apply {
            arguments = bundleOf(
                Pair("INTENT_DATA_1", rewards[position].loyaltyType.orEmpty())
            )
        }

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction =
            fragmentManager.beginTransaction()
        // Adding to the back stack lets Back return to this list instead of leaving the screen.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(R.id.content_frame, statementSelectedFragment)
        fragmentTransaction.commit()
    }


    override fun getItemCount(): Int {
        return rewards.size
    }

    inner class RewardingStatementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: LinearLayout = view.findViewById(R.id.rewardingStatementCardView)
        val rechargeText = view.findViewById<TextView>(R.id.rechargeTV)
        val amountText = view.findViewById<TextView>(R.id.transactionAmountTVValue)
        val dateText = view.findViewById<TextView>(R.id.transactionDateValueTV)
        val paybackLabel = view.findViewById<TextView>(R.id.paybackPointsTV)
        val paybackText = view.findViewById<TextView>(R.id.paybackPointsTVValue)
        val rupeeIcon = view.findViewById<AppCompatImageView>(R.id.rupessICon)
    }

    // JAVA: RecyclerClickListener code 9 opens the tapped row's details
    companion object {
        /**
         * This gives Java callers a static way into the private openRewardDetails, which it can
         * call because a companion object is inside the class.
         */
        @JvmStatic
        fun handleItemClick(adapter: RewardingStatementAdapter, position: Int) {
            adapter.openRewardDetails(position)
        }
    }
}
