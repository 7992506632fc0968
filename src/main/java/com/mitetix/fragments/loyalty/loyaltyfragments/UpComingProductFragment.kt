/*
 * The whole screen is a single TextView with the upcoming_products string, built in code with no
 * layout file, arguments or view model.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mitetix.R
import com.mitetix.base.BaseFragment

/** Upcoming lubricant products of the loyalty dashboard. */
class UpComingProductFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = getString(R.string.upcoming_products) }

    companion object {
        /**
         * Takes no arguments, because the content is fixed.
         */
        fun newInstance() = UpComingProductFragment()
    }
}
