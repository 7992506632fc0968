/*
 * Shows a bank-selection screen. On view creation it hides most of the header widgets, shows a
 * loading dialog and asks the SDK manager for the list of account providers. A
 * ListProviderCallback is handed this fragment and writes its results into the public fields
 * binding, adapter, providers and errorMessages, which ProviderFilterRunnable also reads and
 * replaces. When a row is tapped, onAccountSelected hides the keyboard and opens
 * LinkBankAccountFragment with the account, the flag and the origin. accountFlag is read in
 * onCreate, so it is already set when onViewCreated builds the request.
 */
package com.mitetix.tpap.addbank

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.b0
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.SearchEditListBindingBase
import com.mitetix.tpap.addbank.communication.AccountSelectionListener
import com.mitetix.tpap.addbank.communication.AddBankAccountModel
import com.mitetix.tpap.linkbank.LinkBankAccountFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.ListAccountProviderReq

/**
 * The adapter is given this fragment as its accountListener, so taps on a provider row arrive in
 * onAccountSelected.
 */
class AddBankFragment : AddBankBaseFragment(), AccountSelectionListener {

    private val viewModel76 : TpapViewModel by activityViewModels()
    var binding: SearchEditListBindingBase? = null
    /**
     * Comes from the "INTENT_DATA_2" argument. An empty value leaves the request without a flag;
     * the value is also used as the adapter's searchQuery.
     */
    var accountFlag = ""
    @JvmField
    var adapter: AddBankAdapter?= null
    /**
     * ListProviderCallback fills this list in place, and the same instance is given to the adapter
     * and the text watcher.
     */
    val providers: ArrayList<AddBankAccountModel> = ArrayList()
    /**
     * Maps an SDK response code to a message that replaces the SDK's own text in error dialogs. It
     * is empty after onCreate, so the callbacks then use the SDK message.
     */
    var errorMessages: HashMap<String?, String?> = HashMap()
    var comingFrom = ""

    override fun onAccountSelected(account: AddBankAccountModel) {
        val activity = requireActivity()
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // Hides the keyboard before the screen is replaced, so it does not stay open over the link
        // screen.
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0);
        replaceFragment(
            LinkBankAccountFragment().apply {
                arguments = bundleOf("INTENT_DATA_1" to account,"INTENT_DATA_3" to accountFlag, "COMING_FROM" to comingFrom)
            },
            backStackName = AddBankFragment::class.java.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorMessages = HashMap()
        arguments?.let {
            // If the argument is missing, the empty default is kept.
            accountFlag = it.getString("INTENT_DATA_2","")
        }

    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchEditListBindingBase.bind(view)
        bindViews()

        logoImage.visibility = android.view.View.VISIBLE
        titleText.visibility = android.view.View.GONE
        notificationBadge.visibility = android.view.View.GONE
        micIcon.visibility = android.view.View.GONE
        profileImage.visibility = android.view.View.GONE
        profileIconTwo.visibility = android.view.View.GONE
        micIcon.visibility = android.view.View.GONE
        bottomNavLayout.visibility = android.view.View.GONE
        qrImage.visibility = android.view.View.GONE
        binding!!.includedBinding.headerTitle.setText(getString(R.string.select_your_bank))
        // ListProviderCallback dismisses this dialog in both onResponse and onFailure.
        showLoadingDialog()

        val req = ListAccountProviderReq()
        // seqNo is filled only when an SDK manager exists; otherwise it stays null.
        req.seqNo = if (viewModel76.sdkManager != null) b0.r() else null
        // The flag is set only when it is not empty. For example, "" leaves the request field
        // untouched.
        if (accountFlag.length > 0)
            req.accountFlag = accountFlag

        // The safe call sends nothing when there is no SDK manager.
        viewModel76.sdkManager?.listAccountProvider(
            req,
            RequestCodes.LIST_ACCOUNT_PROVIDER.requestCode,
            ListProviderCallback(
                this
            )
        )

        // This logo is in the host activity's layout, not in this fragment's view.
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = android.view.View.VISIBLE

        arguments?.let {
            // Read after the request is sent. It is used only later, in onAccountSelected.
            comingFrom = it.getString("COMING_FROM","")
        }
    }
}
