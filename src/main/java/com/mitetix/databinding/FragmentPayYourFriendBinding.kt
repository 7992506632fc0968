/*
 * Binds the pay-your-friend layout, including the top_header layout as headerInclude, and wires
 * two click callbacks. closeIcon opens a contact picker once the contacts permission is granted,
 * and submitButton checks the typed payee number. Both clicks act on the fragment of the
 * ClickHandler stored by setViewModel. Dirty flags, guarded by the object's lock, drive
 * executeBindings. Invalidation, pending checks, binding passes and the lifecycle owner are all
 * forwarded to headerInclude so the included header stays in step.
 */
package com.mitetix.databinding

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.generated.callback.ClickCallback.ClickListener2
import com.mitetix.payyourfriend.PayeeCheckResultHandler
import com.mitetix.payyourfriend.PermissionDismissListener
import com.mitetix.payyourfriend.PayYourFriendFragment
import com.mitetix.utility.SingleLiveEvent
import com.mitetix.utility.showErrorDialog
import com.google.android.material.textfield.TextInputEditText
import com.payu.custombrowser.util.d_2

class FragmentPayYourFriendBinding private constructor(component: DataBindingComponent?, view: View,
    bindings: Array<Any?>) : PayYourFriendBinding(component, view, bindings[2] as AppCompatButton?,
        bindings[7] as TextInputEditText?,
        bindings[10] as AppCompatImageView?,
        bindings[9] as RecyclerView?,
        bindings[1] as AppCompatImageView?,
        bindings[3] as TopHeaderBinding?,
        bindings[8] as AppCompatTextView?
        ), ClickListener2 {
    /**
     * Bit 0x1 is a change reported by headerInclude, 0x2 a new viewModel, and 0x4 the full
     * invalidation that attaches the listeners.
     */
    var dirtyFlags: Long = -1
    val mCallback2: ClickCallback
    val mCallback1: ClickCallback

    /**
     * mapBindings fills 12 slots. The included header's binding lands in slot 3, and viewIdMap
     * places the other views with ids in slots 4 to 11.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 12, includes, viewIdMap))

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts
        val viewIdMap: SparseIntArray? = SparseIntArray()
        init {
            // The root at slot 0 includes top_header, whose binding goes into slot 3. That is why
            // index 3 is cast to TopHeaderBinding in the primary constructor.
            includes = ViewDataBinding.IncludedLayouts(12); includes.setIncludes(0, arrayOf("top_header"), intArrayOf(3),
            intArrayOf(R.layout.top_header))
        }
        init {
            viewIdMap!!.put(R.id.img_Top, 4); viewIdMap!!.put(
                R.id.layout_MobileNumber,
                5
            ); viewIdMap!!.put(
                R.id.layout_Payee_Mob_No,
                6
            ); viewIdMap!!.put(
                R.id.displaySelectedNumber,
                7
            ); viewIdMap!!.put(
                R.id.tv_RecentTransaction,
                8
            ); viewIdMap!!.put(
                R.id.rv_Recent_Transaction_Details,
                9
            ); viewIdMap!!.put(
                R.id.iv_No_activepaycode_icon,
                10
            ); viewIdMap!!.put(
                R.id.tv_No_active_paycode,
                11
            ); }
    }

    init {
        submitButton.tag = null; (bindings[0] as ConstraintLayout).tag = null
        // setContainedBinding registers headerInclude as a child, so its changes reach
        // onFieldChange with local field id 0.
        closeIcon.tag = null; setContainedBinding(this.headerInclude); setRootTag(view)
        mCallback2 = ClickCallback(this, 2); mCallback1 = ClickCallback(this, 1); invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0 }
        // Listeners are set only on the 0x4 pass. The header's own bindings run after this
        // binding's work on every pass.
        if ((dirtyFlags and 0x4) != 0L) { submitButton.setOnClickListener(mCallback2); closeIcon.setOnClickListener(mCallback1)}
        ViewDataBinding.executeBindingsOn(headerInclude)
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) { return true } }
        // Pending work in the included header also counts, so a rebind is not skipped while only
        // the header is stale.
        if (this.headerInclude.hasPendingBindings()) { return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4L }
        this.headerInclude.invalidateAll(); requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) { 0 -> return onChangeHeaderInclude(o as TopHeaderBinding?, fieldId) }
        return false
    }
    private fun onChangeHeaderInclude(HeaderInclude: TopHeaderBinding?, fieldId: Int): Boolean {
        // Only field id 0 from the header marks this binding dirty and returns true. Any other
        // field id is ignored.
        if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }; return true }; return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner); this.headerInclude.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, o: Any?): Boolean {
        var variableSet = true
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) { setViewModel(o as PayYourFriendFragment.ClickHandler?) } else { variableSet = false }
        return variableSet
    }

    override fun setViewModel(viewModel: PayYourFriendFragment.ClickHandler?) {
        this.viewModel = viewModel; synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }; notifyPropertyChanged(4); super.requestRebind()
    }

    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if(viewModel != null) {
                    val fragment = viewModel.fragment
                    // There are three paths. Without the permission and with a rationale due, a
                    // dialog is shown and its dismissal goes to PermissionDismissListener. Without
                    // the permission otherwise, it is requested. With it granted, the picker
                    // opens.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), Manifest.permission.READ_CONTACTS)) {
                            AlertDialog.Builder(fragment.activity)
                                .setTitle("Read Contacts permission")
                                .setPositiveButton(android.R.string.ok, null)
                                .setMessage("Please enable access to contacts.").setOnDismissListener(PermissionDismissListener(fragment)).show()
                        } else {
                            // Request code 1 is reported to the fragment's permission-result
                            // callback.
                            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 1)
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        fragment.startActivityForResult(intent, 1)
                    }
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if(viewModel != null) {
                    val fragment = viewModel.fragment
                    val activity = fragment.requireActivity()
                    // The keyboard is hidden through the window token of the view that has focus.
                    // If no view has focus, the token passed is null.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = activity.currentFocus
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                    val payeeNumber = fragment.getBinding().inputField.text.toString()
                    // The KYC status of the signed-in customer.
                    val kycStatus = fragment.homeViewModel.kycStatus
                    // The KYC checks come first. A PENDING or PENDING_FOR_APPROVAL status shows an
                    // error dialog and stops before the number is checked.
                    if(kycStatus == ApprovalStatus.PENDING.value) {
                        showErrorDialog(
                            fragment.requireActivity(),
                            "You are a ".plus(fragment.getString(R.string.non_kyc_customer))
                                .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                        )
                    } else if(kycStatus == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
                        showErrorDialog(
                            fragment.requireActivity(),
                            "Your KYC Status is ".plus(ApprovalStatus.PENDING_FOR_APPROVAL.value)
                                .ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                        )
                    } else {
                        val vmPayYourFriend = fragment.payViewModel
                        val status = SingleLiveEvent<Int>()
                        // The checks run in order and the first match wins. An empty number posts
                        // err_required_payee_no, and a number for which d_2.r0 returns false posts
                        // err_put_valid_no. The user's own mobile posts
                        // payer_and_payee_customer_can_not_be_same, and anything else posts 1000.
                        // For example, an empty field never reaches d_2.r0.
                        when {
                            payeeNumber.isEmpty() -> status.postValue(R.string.err_required_payee_no)
                            !d_2.r0(payeeNumber) -> {
                                status.postValue(R.string.err_put_valid_no)
                            }
                            payeeNumber == vmPayYourFriend.dashboardRepository.userMobile -> {
                                status.postValue(R.string.payer_and_payee_customer_can_not_be_same)
                            }
                            else -> status.postValue(1000)
                        }
                        // postValue delivers on the main thread after this click returns. The
                        // handler registered here, holding payeeNumber, therefore receives the
                        // single posted result.
                        fragment.observeInOwner(status, PayeeCheckResultHandler(fragment, payeeNumber))
                    }
                }
            }
        }
    }
}
