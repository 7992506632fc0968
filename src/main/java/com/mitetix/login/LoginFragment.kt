/*
 * Hosts the login form. onCreate reads the arguments. onViewCreated binds the view and sets up the
 * permission listeners, the app-version check and the footer texts. onResume runs later and may
 * then overwrite the mobile field. The binding holds a LoginDataModel so layout callbacks can
 * reach this fragment, and DigitsOnlyTextWatcher keeps the mobile field numeric.
 */
package com.mitetix.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.PositionListener
import com.mitetix.databinding.LoginFormBinding
import com.mitetix.login.viewmodel.MainViewModel
import unnamed.PreferenceUtils
import java.util.Calendar
import java.util.regex.Pattern
import android.text.Editable
import android.text.TextWatcher

class LoginFragment : HiltLoginFragmentBase(), PositionListener {
    /**
     * Activity-scoped, so other fragments of the same activity share this MainViewModel.
     */
    private val viewModelDelegate by activityViewModels<MainViewModel>()
    @JvmField
    var binding: LoginFormBinding? = null
    @JvmField
    var intentData: String = ""
    @JvmField
    var showIntroFromArgs: Boolean = false

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The clicked position is ignored; any click shows the activity's title view with the login
     * heading.
     */
    override fun onItemClicked(s: Int) {
        requireActivity().findViewById<TextView>(R.id.tvTitle1).apply {
            findViewById<TextView>(R.id.tvTitle1)?.apply {
                visibility = View.VISIBLE
                this.setText(getString(R.string.logintohppay))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            intentData = getString("INTENT_DATA_1") ?: ""
            showIntroFromArgs = getBoolean("INTENT_DATA_2")
        }
    }

    override fun onResume() {
        super.onResume()

        // Remember-me: when the flag is set, the field gets the saved session token. This replaces
        // the number set in onViewCreated.
        val isChecked = getViewModel().repository.prefs.preferences.getBoolean("checkboxcheked", false)
        if (isChecked) {
            binding!!.emailInput.setText(getViewModel().getSessionToken())
            binding!!.rememberCheckBox.isChecked =
                getViewModel().repository.prefs.preferences.getBoolean("checkboxcheked", false)
        }
        // These arguments mark the intro as seen, store the passed number and turn remember-me on.
        // Because the flag stays set, every resume puts that number back in the field.
        if (showIntroFromArgs) {
            getViewModel().repository.securePrefs.preferences.edit().putBoolean("show_intro", false).apply()
            getViewModel().repository.setUserMobile(intentData)
            PreferenceUtils.putBoolean(
                getViewModel().repository.prefs.preferences,
                "checkboxcheked",
                showIntroFromArgs
            )
            binding!!.emailInput.setText(intentData)
            binding!!.rememberCheckBox.isChecked = showIntroFromArgs
       }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LoginFormBinding.bind(view)

        // Created before checkAppVersion, because NotificationPermissionRequester hands the
        // single-permission listener to Dexter.
        createSinglePermissionListener()
        createMultiplePermissionsListener(view)

        binding!!.loginData = LoginDataModel()

        checkAppVersion(NotificationPermissionRequester(this))

        binding!!.titleText.text= getString(R.string.version,"5.38")
        binding!!.subtitleText.text="@"+Calendar.getInstance().get(Calendar.YEAR).toString()+" HPCL. All Rights Reserved"

        binding!!.titleText.text = "Version : 5.38"
        binding!!.subtitleText.text = "@"+Calendar.getInstance().get(Calendar.YEAR).toString()+" HPCL. All Rights Reserved"

        binding!!.emailInput.setText(AppConstants.mobileNumber)

        binding!!.emailInput.addTextChangedListener(DigitsOnlyTextWatcher())

    }

    fun getViewModel(): MainViewModel =
        viewModelDelegate

    inner class LoginDataModel {
        // START: the outer fragment, for the binding's click callbacks
        val fragment: LoginFragment get() = this@LoginFragment
    }


}

class DigitsOnlyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * If the text is not all digits, the last character is removed. That edit calls this method
     * again, so "12a" becomes "12", while "a12" is trimmed one character at a time to empty.
     */
    override fun afterTextChanged(editable: Editable?) {
        val sNew = editable.toString()
        val len = sNew.length
        if (len > 0) {
            if (!Pattern.matches("[0-9]+", sNew)) {
                editable!!.delete(len - 1, len)
            }
        }
    }
}
