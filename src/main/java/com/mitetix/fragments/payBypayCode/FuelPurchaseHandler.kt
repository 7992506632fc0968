package com.mitetix.fragments.payBypayCode

import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.model.FuelProduct
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog

/**
 * Handles the customer-type result for a fuel paycode. On success it checks the balance, then
 * requests a paycode for the amount entered.
 */
class FuelPurchaseHandler(
    private val fragment: PayCodeFragment,
    private val holder: PayCodeFragment.AmountPicker,
    private val balanceText: String
) : (Any?) -> Unit {

    override fun invoke(rawResult: Any?) {
        val resource = rawResult as Resource<*>?
        when (resource?.status) {
            ResultState.FAILED -> {
                // On failure, data holds a string resource id. With no id, no dialog is shown.
                val message = (resource!!.data as Int?)?.let(fragment::getString)
                if (message != null) {
                    fragment.requireActivity().showErrorDialog(message = message)
                }
            }

            ResultState.SUCCESS -> {
                val tranFee = fragment.viewModel.customerTypeValue

                // A blank or non-numeric value counts as 0.0, e.g. "12.5" gives 12.5 and "abc"
                // gives 0.0.
                val customerTypeValue = try {
                    if (tranFee.isEmpty()) 0.0 else tranFee.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }

                val tranFee2 = 0.toString()
                // tranFee2 is "0", so feeValue is always 0.0 here.
                val feeValue = try {
                    tranFee2.toDouble()
                } catch (e: NumberFormatException) {
                    0.0
                }

                var totalOrParsed = customerTypeValue - feeValue
                // Clamped so that a fee larger than the value cannot give a negative total.
                if (totalOrParsed < 0) totalOrParsed = 0.0

                val parsedBalance = AppUtils.safeParseDouble(balanceText)
                var allowContinue = true

                // When the parsed balance exceeds the total, the difference is offered as an
                // amount to add and no request is made. For example, 50.0 against 30.0 offers
                // 20.0.
                if (parsedBalance > totalOrParsed) {
                    val needed = parsedBalance - totalOrParsed
                    fragment.activity?.showYesNoDialog(
                        fragment.getString(
                            R.string.insuffient_balance_message,
                            formatDecimalOrDefault(amountString = needed.toString())
                        ),
                        OpenAddMoneyAction(fragment, needed),
                        DismissDialogAction,
                        null
                    )
                    allowContinue = false
                }
                if (allowContinue) {
                    fragment.showLoadingDialog()

                    val amount = fragment.binding.amountEdit.text.toString()
                    val productName = fragment.binding.productSpinner.selectedItem
                    val list = fragment.fuelProducts
                    val baseList = list ?: ArrayList<FuelProduct>()
                    // Takes the id of the last product whose trimmed name matches the spinner
                    // selection. With no match, the id stays empty.
                    val productId = baseList.fold("") { acc, prod ->
                        if (productName.toString().trim() == prod.name.toString().trim())
                            prod.id.toString()
                        else acc
                    }

                    val request = fragment.viewModel.generateFuelPaycode(
                        productId = productId,
                        productType = "Fuel",
                        amount = amount.toDouble()
                    )

                    fragment.observeInOwner(
                        request,
                        PaymentResultHandler(fragment, amount, productName)
                    )
                }
            }

            else -> {}
        }
    }
}
