/*
 * Rebuilds the receipt fragment's issue list whenever the star rating changes. It empties the
 * adapter, adds back unchecked the pending items that match the new whole-star value, and switches
 * the status text and search box for low or high ratings.
 */
package com.mitetix.paymentreceipt

import android.view.View
import android.widget.RatingBar
import com.mitetix.R
import com.mitetix.extensions.hide

class RatingChangeListener (
    val fragment: PaymentReceiptFragment,
    val code: String?,
    extra: String?): RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        val adapter = fragment.detailsAdapter!!
        // Removes the first scale one at a time, notifying each removal, until the adapter reports
        // no items.
        while (adapter.itemCount > 0) {
            val item = adapter.scales[0]
            val position = adapter.scales.indexOf(item)
            if (position > -1) {
                adapter.scales.remove(item)
                adapter.notifyItemRemoved(position)
            }
        }
        fragment.selectedCodes.clear()
        // The rating is truncated, so 3.5 stars gives itemCount 3, and only pending items with
        // starPointValue 3 are added back.
        fragment.itemCount = ratingBar.rating.toInt()
        for (pi in fragment.pendingItems) {
            if (pi.starPointValue == fragment.itemCount) {
                pi.isChecked = false
                val scaleAdapter = fragment.detailsAdapter!!
                scaleAdapter.scales.add(pi)
                scaleAdapter.notifyDataSetChanged()
            }
        }

        // Ratings 0 to 3 ask the user to pick an issue and show the search box, while 4 or 5 show
        // the happy text and hide the search box.
        if (ratingBar.rating.toInt() in 0..3) {
            fragment.binding!!.statusText.text = fragment.getString(R.string.select_your_issue)
            fragment.binding!!.statusText.visibility = View.VISIBLE
            fragment.binding!!.searchInput.visibility = View.VISIBLE
        } else if (ratingBar.rating.toInt() in 4..5) {
            fragment.binding!!.statusText.text = fragment.getString(R.string.you_are_happy_with)
            fragment.binding!!.statusText.visibility = View.VISIBLE
            fragment.binding!!.searchInput.visibility = View.GONE
        }

        fragment.receiptViewModel
        // For this code the list and status text are hidden, which overrides the visibility set
        // above.
        if (code == "64301") {
            fragment.binding!!.itemsList.hide()
            fragment.binding!!.statusText.hide()
        }
    }
}
