/*
 * Shows contact details, cached as JSON in shared preferences, as soon as the view exists, or a
 * loading dialog when nothing is cached. It then always starts a fresh fetch in the view model's
 * scope, and ContactDetailsHandler observes the result. displayContactDetails refreshes the cache,
 * the views and viewModel.contactDetails. WebsiteOpener reads that field to decide whether a web
 * page may be opened.
 */
package com.mitetix.lubes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.LubesSummaryBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.Data
import com.mitetix.modelLiveData.regiserUser.model.getHPLubesContactDetails.GetHPLubesContactDetailsResponse
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.getHPLubesContactDetails
import com.google.android.play.core.splitinstall.b0
import com.google.gson.Gson
import kotlinx.coroutines.launch

class LubesContactFragment : BaseFragment(R.layout.fragment_h_p_lubes_contact) {
    val viewModel: LPGViewModel by activityViewModels()

    var binding: LubesSummaryBinding2 ?=null

    companion object {
        const val fibonacciRecursive = 0
    }

    /**
     * Handed to the layout binding through setLubes; openWebsite acts only on the details most
     * recently stored by displayContactDetails.
     */
    inner class WebsiteOpener {
        fun getFragment(): LubesContactFragment = this@LubesContactFragment

        fun openWebsite() {
            val state = fibonacciRecursive
            val websiteUrl = viewModel.contactDetails?.website

            // A known website only enables the link; the page opened is always the fixed product page
            if (websiteUrl != null) {
                val context = requireContext()
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.oilshop.example/products/automotive-oils/passenger-car-engine-oils/cruise-15w-40"))

                // With no activity to handle ACTION_VIEW, startActivity would throw
                // ActivityNotFoundException, so the message is passed to b0.y instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }else {
                    b0.y(context , "App is not available to view this content")
                }
            }else {
                b0.y(requireContext() , "Website Not found")
            }
        }
    }

    fun displayContactDetails(data: Data?) {
        // A null result leaves the cache, contactDetails and the views unchanged.
        data?: return

        // Cached so that the next onViewCreated can show these details before the fresh fetch
        // completes.
        viewModel.repository.prefs.preferences.edit().putString("LubeContactDetails" , Gson().toJson(data)).apply()
        viewModel.contactDetails = data
        binding?.priceText?.text = data.emailId
        binding?.viscosityText?.text = data.website
        binding?.stockText?.text = data.customerSupportNumber
        binding?.brandText?.text = data.corporateOfficeAddress

        // A null or empty support number hides titleText rather than leaving a blank line.
        if(data.customerSupportNumber.isNullOrEmpty()) {
            binding?.titleText?.visibility = View.GONE
        }else {
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.setText(data.customerSupportNumber)
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LubesSummaryBinding2.bind(view)
        binding?.setLubes(WebsiteOpener())

        // The ?. skips either view when the host activity's layout lacks it.
        requireActivity().findViewById<ConstraintLayout>(R.id.constBottomNav)?.visibility = View.GONE
        requireActivity().findViewById<AppCompatImageView>(R.id.ivPayByQr)?.visibility = View.GONE



        // A missing key and a null value both become the empty string, which here means nothing is
        // cached.
        val contactDetailsData = viewModel.repository.prefs.preferences.getString("LubeContactDetails" , "") ?: ""

        if(contactDetailsData.isEmpty()) {
            showLoadingDialog()
        }else {
            // Cached JSON that fails to parse is ignored, and no loading dialog is shown in this
            // branch, so the fields stay blank until the fetch result arrives.
            try {
                displayContactDetails(Gson().fromJson(viewModel.repository.prefs.preferences.getString("LubeContactDetails" , "") ?: "", Data::class.java))
            }catch (_: Exception) {
            }

        }

        // A new LiveData is created on every view creation, and the fetch runs even when cached
        // details exist, so the cache is refreshed each time the screen opens.
        val lubeDetails = MutableLiveData<Result2<GetHPLubesContactDetailsResponse>?>()
        viewModel.viewModelScope.launch {
            viewModel.getHPLubesContactDetails(lubeDetails)
        }
        observeInOwner(this , lubeDetails , ContactDetailsHandler(this))


    }
}
