/*
 * Binds a payment-entry screen's close icon and submit button to ClickCallback ids 1 and 2 and
 * runs the submit checks that decide how a payment starts. Views come from a 27-slot array built
 * by the companion's mapBindings call. Dirty-flag bit 0x2, set by invalidateAll in init, makes
 * executeBindings attach both listeners. On submit, onViewClicked reads the current ClickHandler's
 * activity and goes through a fixed order of steps. It checks that an amount was entered and a
 * payment option chosen, then checks the stored KYC status and the option's minimum amount. After
 * that it hands off to a gateway dialog, a wallet top-up prompt or the activity's
 * startPaymentFlow.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.constants.enums.FragmentName
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.generateRandomId
import com.mitetix.helper.safeParseDouble
import com.mitetix.paybyqr.AddMoneyLauncher
import com.mitetix.paybyqr.PaymentOptionsAppuActivity
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.paybyqr.SecondDialogDismisser
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment
import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import com.google.android.material.textfield.TextInputEditText
import unnamed.HashCombiner

/**
 * The constructor casts fixed slots of the mapped array to the views the base class needs. Slot 0
 * is the root RelativeLayout and slots 1 and 2 are the two tagged views.
 */
class PaymentOptionsAppuBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PaymentOptionsBinding2(
    component,
    view,
    bindings[2] as AppCompatButton,
    bindings[18] as TextInputEditText,
    bindings[9] as TextInputEditText,
    bindings[1] as AppCompatImageView,
    bindings[7] as ConstraintLayout,
    bindings[19] as ConstraintLayout,
    bindings[24] as RecyclerView,
    bindings[11] as AppCompatSpinner,
    bindings[14] as AppCompatSpinner,
    bindings[5] as AppCompatTextView
),
    ClickCallback.ClickListener2 {

    /**
     * Builds the bindings array from the root before delegating, because the primary constructor
     * indexes into it.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, bindings(component, view))

    // listener
    private val mCallback1: ClickCallback

    // listener
    private val mCallback2: ClickCallback

    // dirty flag
    private var mDirtyFlags: Long = -0x1
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 4 is accepted; any other id returns false and leaves state unchanged.
        if (4 == variableId) {
            setPaymentOption(variable as PaymentOptionsAppuActivity.ClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPaymentOption(paymentOption: PaymentOptionsAppuActivity.ClickHandler?) {
        mPaymentOption = paymentOption
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 0x2 attaches listeners, so setting a new payment option attaches nothing. That
        // is enough because onViewClicked reads mPaymentOption when the click happens.
        if ((dirtyFlags and 0x2) != 0L) {
            this.submitButton.setOnClickListener(mCallback2)
            this.closeIcon.setOnClickListener(mCallback1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is discarded; executeBindings never
            // tests that bit.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        // When no click handler has been set, both buttons do nothing.
        val paymentOptionVar = mPaymentOption
        // paymentOption != null
        if (paymentOptionVar != null) {
            // Source 1 is the close icon, which delegates to the activity's back handling.
            if (sourceId == 1) {
                val roleAppuActivity =
                    paymentOptionVar.activity
                roleAppuActivity.onBackPressed()
            } else if (sourceId == 2) {
                val senderActivity = paymentOptionVar.activity
                // The amount is read from the activity binding's nameInput. Each check below shows
                // a dialog and returns, so only one error appears per click.
                val amountText = senderActivity.binding!!.nameInput.text.toString()
                if (amountText.isEmpty()) {
                    showErrorDialog(senderActivity, senderActivity.getString(R.string.err_required_valid_amount))
                    return
                } else if (senderActivity.selectedPaymentOption == null) {
                    showErrorDialog(senderActivity, senderActivity.getString(R.string.err_select_payment_options))
                    return
                } else {
                    val repository = senderActivity.paymentViewModel.repository
                    val handlerActivityTvonClickAndroidViewViewOnClickListeners1 =
                        repository.prefs.sharedPreferences.getString("kyc_status", "")
                    if ((handlerActivityTvonClickAndroidViewViewOnClickListeners1 ?: "") == senderActivity.getString(R.string.pending)) {
                        val uploadKycDetailsFragment = UploadKycDetailsFragment()
                        // The KYC fragment receives the activity's paymentCategory under
                        // INTENT_DATA_1 and the activity itself as paymentStatusDialog. It is
                        // shown in content_frame_payment_appu in place of the payment.
                        uploadKycDetailsFragment.setArguments(bundleOf(Pair("INTENT_DATA_1", senderActivity.paymentCategory)))
                        uploadKycDetailsFragment.paymentStatusDialog = senderActivity
                        com.mitetix.base.BaseActivity.showFragment(senderActivity, 
                            uploadKycDetailsFragment, R.id.content_frame_payment_appu
                        )
                        return
                    } else {
                        val parsedAmount = safeParseDouble(amountText)
                        val selectedPaymentOption = senderActivity.selectedPaymentOption
                        // Comparison against the selected option's minimumAmount. For example,
                        // with a minimum of 50, an entry of 40 shows the error and stops.
                        if (parsedAmount < selectedPaymentOption!!.minimumAmount) {
                            showErrorDialog(senderActivity, senderActivity.getString(R.string.err_amnt_should_be_greater_than_fifty))
                            return
                        }
                        val se = "PAYTM000000"
                        se.generateRandomId()
                        senderActivity.paymentViewModel
                        val selectedPaymentOption1 = senderActivity.selectedPaymentOption
                        // Gateway-mode options end here. A PaymentGatewayOptionsFragment dialog is
                        // shown with the option's methodId under INTENT_DATA_1, and neither the
                        // wallet check nor startPaymentFlow runs.
                        if (senderActivity.paymentViewModel.isPaymentGatewayMode(selectedPaymentOption1!!.paymentMode)) {
                            val gatewayFragment = PaymentGatewayOptionsFragment()
                            val selectedPaymentOption2 = senderActivity.selectedPaymentOption
                            gatewayFragment.arguments = bundleOf(Pair("INTENT_DATA_1", selectedPaymentOption2!!.methodId))
                            gatewayFragment.show(senderActivity.supportFragmentManager, FragmentName.PAYMENT_GATEWAY_FRAGMENT.value)
                            return
                        }
                        // Allow only when wallet balance is enough to enter amount greater than wallet balance then prompt to recharge
                        if (senderActivity.selectedPaymentOption!!.paymentMode == PaymentMethodLabel.WALLET) {
                            // Set to 1 only when the wallet covers the amount; it decides whether
                            // startPaymentFlow runs after the check.
                            var balanceVisible = 0
                            val walletAmount: Double = try {
                                val customerName = senderActivity.paymentViewModel.getCustomerName()
                                // The wallet balance is the string from getCustomerName parsed as
                                // a double. An empty or non-numeric value counts as 0.0.
                                if (customerName.isEmpty()) 0.0 else customerName.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                            val amountNeeded: Double = try {
                                "0".toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                            val remainingBalance = walletAmount - amountNeeded
                            val remainingBalance2: Double
                            // A negative balance is clamped to 0.0, so the whole entered amount
                            // becomes the shortfall.
                            if (remainingBalance < 0.0) {
                                remainingBalance2 = 0.0
                            } else {
                                remainingBalance2 = remainingBalance
                            }
                            if (parsedAmount > remainingBalance2) {
                                // The shortfall is the amount minus the balance. For example,
                                // entering 200 with 120 in the wallet gives 80. That figure is
                                // formatted into the prompt and passed to AddMoneyLauncher.
                                val c = parsedAmount - remainingBalance2
                                val argTwo = formatDecimalOrDefault(amount = c.toString())
                                val arrmessage = arrayOf(argTwo)
                                val formatCurrentInputStr =
                                    senderActivity.getString(R.string.ask_add_money, *arrmessage)
                                val askForAddingMoneyOnly = senderActivity.getString(R.string.ask_add_money_to_wallet)
                                val text =
                                    HashCombiner.combine(
                                        formatCurrentInputStr,
                                        askForAddingMoneyOnly
                                    )
                                // The loading dialog is dismissed before the yes/no prompt
                                // appears. No payment starts on this path, because balanceVisible
                                // stays 0.
                                senderActivity.dismissLoadingDialog()
                                val listener = AddMoneyLauncher(senderActivity, c)
                                val dialogTitle = SecondDialogDismisser
                                showYesNoDialog(senderActivity, text, listener, dialogTitle, null)
                                balanceVisible = 0
                            } else {
                                balanceVisible = 1
                            }
                            if (balanceVisible != 0) {
                                val handlerActivityTvonClickAndroidViewViewOnClickListenerFirst =
                                    senderActivity.selectedPaymentOption
                                senderActivity.startPaymentFlow(
                                    parsedAmount,
                                    handlerActivityTvonClickAndroidViewViewOnClickListenerFirst!!.paymentMode
                                )
                            }
                        } else {
                            val handlerActivityTvonClickAndroidViewViewOnClickListenerFirst1 =
                                senderActivity.selectedPaymentOption
                            // Options that are neither gateway nor wallet start the payment
                            // directly with the parsed amount, without any balance check.
                            senderActivity.startPaymentFlow(parsedAmount, handlerActivityTvonClickAndroidViewViewOnClickListenerFirst1!!.paymentMode)
                        }
                        return
                    }
                }
            }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray
        private fun bindings(
            bindingComponent: DataBindingComponent?,
            root: View
        ): Array<Any?> {
            // 27 slots cover indices 0 to 26: the root and two tagged views, plus the 24 id-mapped
            // views below.
            return ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds)
        }

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appBarLayoutPaymentOption, 3)
            sViewsWithIds.put(R.id.relativeLayoutPaymentOption, 4)
            sViewsWithIds.put(R.id.tvTitleAll, 5)
            sViewsWithIds.put(R.id.progressBar, 6)
            sViewsWithIds.put(R.id.layout_MerchantAndproduct, 7)
            sViewsWithIds.put(R.id.tl_OutlateName, 8)
            sViewsWithIds.put(R.id.et_Outlet_Name, 9)
            sViewsWithIds.put(R.id.tv_Product, 10)
            sViewsWithIds.put(R.id.product_DropDown, 11)
            sViewsWithIds.put(R.id.view1, 12)
            sViewsWithIds.put(R.id.tvProductType, 13)
            sViewsWithIds.put(R.id.productDropDownType, 14)
            sViewsWithIds.put(R.id.tl_ProductName, 15)
            sViewsWithIds.put(R.id.et_Product_Name, 16)
            sViewsWithIds.put(R.id.enterAmount_layout, 17)
            sViewsWithIds.put(R.id.et_Amount, 18)
            sViewsWithIds.put(R.id.layout_promocodeHolder, 19)
            sViewsWithIds.put(R.id.guideline, 20)
            sViewsWithIds.put(R.id.promocode_InputLayout, 21)
            sViewsWithIds.put(R.id.et_PromoCode, 22)
            sViewsWithIds.put(R.id.apply_PromoCode, 23)
            sViewsWithIds.put(R.id.listOfPaymentModes, 24)
            sViewsWithIds.put(R.id.content_frame_payment_appu, 25)
            sViewsWithIds.put(R.id.ivHpLogo, 26)
        }
    }

    init {
        // Clears the binding tags on the two buttons and the root so that layout tags do not stay
        // on the live views.
        this.submitButton.setTag(null)
        this.closeIcon.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        setRootTag(view)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        // Runs last so the first binding pass, flagged by 0x2, attaches callbacks that already
        // exist.
        invalidateAll()
    }
}
