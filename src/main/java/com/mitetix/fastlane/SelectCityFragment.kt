/*
 * Lets the user pick a city before going on to registration. onViewCreated launches a view-model
 * coroutine that fills a LiveData with the active city list, which CityListResponseHandler
 * observes. It also attaches CitySelectionListener to the spinner. On continue, ContinueHandler
 * rejects the placeholder entry. Otherwise it opens registration directly, or shows a dialog first
 * when `interested` is set.
 */
package com.mitetix.fastlane

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.databinding.InputFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.activeCityListContinuation
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectCityFragment : SelectCityHiltFragment() {
    /**
     * Read only when continuing: when true, a message dialog is shown first and its callback,
     * CitySelectionConfirmAction, opens registration.
     */
    var interested = false

    lateinit var binding: InputFormBinding
    val viewModel by activityViewModels<FastlaneViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InputFormBinding.bind(view)
        bindViews()

        binding.setModel(ContinueHandler())

        binding.topHeader.headerTitle.text = getString(R.string.select_city)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        showLoadingDialog()
        val model = viewModel
        val cities = MutableLiveData<Result2<Response<List<Data>>>>()
        // The LiveData is created here and filled by activeCityListContinuation in the view
        // model's scope; the observer added below receives the value even if it was posted first.
        model.viewModelScope.launch { activeCityListContinuation(cities, model) }
        observeInOwner(cities, CityListResponseHandler(this))


        binding.spinner.onItemSelectedListener = CitySelectionListener(this)
    }

    inner class ContinueHandler {
        fun onContinueClicked() {
            val city = binding.spinner.selectedItem.toString()
            var valid = true;
            // A case-insensitive match against the spinner's placeholder label; choosing it shows
            // an error and nothing else happens.
            if(city.equals("Select Your City",true)){
                valid = false

                showErrorDialog(requireActivity(), getString(R.string.please_select_city))

            }

            if(valid) {
                // Both branches end on FastlaneRegistrationFragment; the interested path only
                // delays it until the dialog callback runs.
                if (interested) {
                    showErrorDialogWithCallback(
                        requireActivity(),
                        getString(R.string.showing_interest),
                        CitySelectionConfirmAction(this@SelectCityFragment)
                    )
                } else {
                    showFragment(FastlaneRegistrationFragment())
                }
            }
        }
    }
    companion object {
        private const val DEFAULT_FLAG = 0
    }
    val cityItems = ArrayList<Data>()
    val cityNames = ArrayList<String>()
}
