/*
 * Binds the link bank account screen, where the single linkButton routes a tap through
 * onViewClicked into one of three outcomes. The outcome depends on the state held by the fragment
 * reached through mLinkBank: an error dialog, a store-account request, or a card expiry dialog.
 * Construction maps the layout, passes the recycler view and button to LinkBankBinding, creates
 * one ClickCallback and calls invalidateAll. The dirty flags are shared under synchronized(this):
 * invalidateAll sets 0x2, which makes executeBindings attach the listener, while setLinkBank sets
 * only 0x1. The store request copies the selected account and VPA into an AddAccountReq and a
 * StoreAccountDetailsReq and passes both to the view model's sdkManager.
 */
package com.mitetix.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.tpap.linkbank.LinkBankAccountFragment
import com.mitetix.tpap.linkbank.StoreAccountCallback
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment
import com.mitetix.utility.showErrorDialog
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.AddAccountReq
import com.cyralia.ultrasdk.RequestModels.StoreAccountDetailsReq
import java.util.Locale

class LinkBankAccountBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    LinkBankBinding(bindingComponent, root, bindings[5] as RecyclerView, bindings[1] as AppCompatButton), ClickCallback.ClickListener2 {
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Created with source id 1. onViewClicked ignores the id because this is the only callback.
     */
    @JvmField
    val mCallback: ClickCallback

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            NUM_BINDINGS,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Variable id 4 goes to setLinkBank. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setLinkBank(variable as LinkBankAccountFragment.LinkBankBindingHandler?)
                return true
            }
        }
        return false
    }

    /**
     * Set LinkBank
     */
    override fun setLinkBank(LinkBank: LinkBankAccountFragment.LinkBankBindingHandler?) {
        mLinkBank = LinkBank
        // Same lock as executeBindings, so setting this bit cannot race with that method reading
        // and clearing the flags.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Bit 0x2 comes only from invalidateAll, and it is set once in init. The first pass
        // attaches the listener, and later setLinkBank calls leave it in place.
        if (dirtyFlags and 0x2L != 0L) {

            // Static
            this.linkButton.setOnClickListener(mCallback)
        }
    }

    override fun onViewClicked(sourceId: Int, `callbackArg_0`: View?) {
        // LinkBank
        val linkBank = mLinkBank
            // Nothing happens until a handler is set. The first branch runs only when
            // selectedIndex is 0 and all five fields are empty. It shows the error only if the
            // fragment still has an activity, and otherwise the tap is silent.
            linkBank?.let { thisFragment->
                if (thisFragment.fragment.selectedIndex == 0 && thisFragment.fragment.upiAddress.isEmpty()
                        && thisFragment.fragment.accountNumber.isEmpty()
                        && thisFragment.fragment.cardDigits.isEmpty()
                        && thisFragment.fragment.accountType.isEmpty()
                        && thisFragment.fragment.payerVa.isEmpty()
                ) {
                    thisFragment.fragment.activity?.let { activity ->
                        showErrorDialog(
                            activity,
                            "Please select the account"
                        )
                    }
                } else if (thisFragment.fragment.selectedAccount?.mbeba == "Y") {
                    // Reached only when selectedAccount is non-null with mbeba "Y". A null account
                    // fails this test and falls to the card expiry branch. Setting the button to
                    // INVISIBLE stops repeat taps while the request runs, and the layout keeps its
                    // space.
                    thisFragment.fragment.showLoadingDialog()
                    thisFragment.fragment.binding.linkButton.visibility = View.INVISIBLE
                    val addAccountReq = AddAccountReq()
                    addAccountReq.selectedAccount = thisFragment.fragment.selectedAccount
                    addAccountReq.accountProvider = thisFragment.fragment.accountProvider
                    addAccountReq.payerVa = thisFragment.fragment.payerVa
                    // accountType is filled from the fragment's accountType field and copied
                    // unchanged into storeAccountDetails below.
                    addAccountReq.accountType = thisFragment.fragment.accountType
                    addAccountReq.defaultCredit = "D"
                    addAccountReq.defaultDebit = "D"
                    val storeAccountDetails = StoreAccountDetailsReq()
                    // selectedAccount is non-null here because the branch test read mbeba from it.
                    storeAccountDetails.accountNumber = addAccountReq.selectedAccount.account
                    storeAccountDetails.accRefNumber = addAccountReq.selectedAccount.accRefNumber
                    storeAccountDetails.accountProvider = addAccountReq.accountProvider
                    storeAccountDetails.ifsc = addAccountReq.selectedAccount.ifsc
                    storeAccountDetails.mmid = addAccountReq.selectedAccount.mmid
                    storeAccountDetails.name = addAccountReq.selectedAccount.name
                    // Locale.ROOT keeps the lowercased VPA the same on every device locale.
                    storeAccountDetails.va =
                        addAccountReq.payerVa.toString().lowercase(Locale.ROOT)
                    storeAccountDetails.accountType = addAccountReq.accountType
                    // seqNo is filled only when sdkManager exists, and the safe call below skips
                    // the request when it does not.
                    storeAccountDetails.seqNo = if (thisFragment.fragment.viewModel.sdkManager != null) androidx.appcompat.app.b0.r() else null
                    // StoreAccountCallback receives the fragment and both requests, so whatever it
                    // does with the response works from the same objects sent here.
                    thisFragment.fragment.viewModel.sdkManager?.storeAccountDetails(
                        storeAccountDetails,
                        RequestCodes.ADD_ACCOUNT.requestCode,
                        StoreAccountCallback(thisFragment.fragment, storeAccountDetails, addAccountReq),
                        addAccountReq
                    )
                } else {
                    // This branch covers an account whose mbeba is not "Y", or a null account. It
                    // opens the card expiry dialog with cardDigits under "INTENT_DATA_1" and makes
                    // the fragment its callback. requireActivity throws if the fragment is
                    // detached.
                    val upiPinSetup = ResetUpiCardExpiryFragment()
                    upiPinSetup.callback = thisFragment.fragment
                    val args = Bundle()
                    args.putString("INTENT_DATA_1", thisFragment.fragment.cardDigits)
                    upiPinSetup.arguments = args
                    upiPinSetup.show(
                        thisFragment.fragment.requireActivity().supportFragmentManager,
                        ""
                    )
                }
            }
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x2 so that the next pass reattaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray?
        private const val NUM_BINDINGS = 6

        init {
            sViewsWithIds = SparseIntArray()
            // Slots 2 to 5 come from these ids. Slot 0 is the root and slot 1 is linkButton, so
            // NUM_BINDINGS is 6.
            sViewsWithIds!!.put(R.id.topHeader, 2)
            sViewsWithIds.put(R.id.fuelPurchaseLimitHeading, 3)
            sViewsWithIds.put(R.id.topView, 4)
            sViewsWithIds.put(R.id.linkBankAccountRecyclerView, 5)
        }
    }

    /**
     * Clears the tags used during mapping, registers the root with this binding and queues the
     * first listener pass.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.linkButton.tag = null
        setRootTag(root)
        mCallback = ClickCallback(this, 1)
        invalidateAll()
    }
}
