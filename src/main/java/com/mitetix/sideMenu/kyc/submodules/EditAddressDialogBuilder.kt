/*
 * Builds and shows a dialog for editing the KYC address, with the text fields and state and
 * district spinners prefilled from the view model's address. The chosen state and district names
 * are kept on the fragment, and the district spinner gets a fresh adapter over the fragment's
 * district list. Choosing a state triggers StateSelectedListener, which loads that state's
 * districts. The save button hands the entered values to SubmitClickListener together with a
 * SaveAddressHandler that sends the update.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import com.mitetix.R
import com.mitetix.model.KycAddressModel
import com.mitetix.sideMenu.DismissClickListener
import kotlin.jvm.internal.Ref

class EditAddressDialogBuilder(private val fragment: AddressProofFragment) :
    (View) -> Unit {

    /**
     * Builds the address edit dialog, prefilled from kycViewModel.addressModel, and shows it.
     */
    override fun invoke(view: View) {
        val saveAddressHandler = SaveAddressHandler(fragment)
        // requireActivity throws if the fragment is not attached, so this must run while it is.
        val dialog = Dialog(fragment.requireActivity())
        dialog.setContentView(R.layout.dialog_update_address_for_kyc)
        dialog.setCancelable(true)
        // A transparent window background lets the layout's own shape show. The fresh LayoutParams
        // then make the dialog span the screen width and be only as tall as its content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = layoutParams

        val btnSubmitData = dialog.findViewById<AppCompatButton>(R.id.btnSave)
        val addressEt = dialog.findViewById<EditText>(R.id.etAddress1)
        val areaPin = dialog.findViewById<EditText>(R.id.etAddress2)
        val stateDropdownPopup = dialog.findViewById<AppCompatSpinner>(R.id.stateDropdownPopup)
        val districtDropdownPopup = dialog.findViewById<AppCompatSpinner>(R.id.districtDropdownPopup)
        val etPinCode = dialog.findViewById<EditText>(R.id.etPinCode)
        val iVCloseDialog = dialog.findViewById<AppCompatImageView>(R.id.ivCloseDialog)

        // A missing address model leaves each field empty rather than showing null.
        addressEt.setText(fragment.kycViewModel.addressModel?.address1 ?: "")
        areaPin.setText(fragment.kycViewModel.addressModel?.address2 ?: "")
        etPinCode.setText(fragment.kycViewModel.addressModel?.pincode ?: "")
        fragment.stateId = fragment.kycViewModel.addressModel?.stateCode.toString()
        fragment.districtId = fragment.kycViewModel.addressModel?.stateCode.toString()

        // These names are kept on the fragment because DistrictSpinnerSetup later selects the
        // district by addressLine2Value.
        fragment.addressLine1Value = fragment.kycViewModel.addressModel?.state ?: ""
        fragment.addressLine2Value = fragment.kycViewModel.addressModel?.district ?: ""
        stateDropdownPopup.setAdapter(fragment.stateAdapter)
        iVCloseDialog.setOnClickListener(DismissClickListener(dialog, 1))
        // The state is preselected by looking up the stored name in the state adapter. With no
        // adapter, the spinner keeps its default position.
        fragment.stateAdapter?.let {
            stateDropdownPopup.setSelection(
                it.getPosition(
                    fragment.addressLine1Value ?: ""
                )
            )
        }
        fragment.districtAdapter?.let {
            districtDropdownPopup.setSelection(
                it.getPosition(
                    fragment.addressLine2Value ?: ""
                )
            )
        }
        // The placeholder is appended to the fragment's shared list before a new adapter wraps
        // that list, replacing the previous district adapter.
        fragment.districtList.add("Select District")
        fragment.districtAdapter = fragment.requireContext()
            .let {
                SalutationAdapterSecond(
                    fragment,
                    it,
                    fragment.districtList
                )
            }
        fragment.districtAdapter?.setDropDownViewResource(R.layout.sample_myspinner)
        districtDropdownPopup.setAdapter(fragment.districtAdapter)
        // The state listener receives the district spinner so that the districts loaded for a
        // chosen state can be shown in it.
        stateDropdownPopup.onItemSelectedListener =
            StateSelectedListener(fragment, districtDropdownPopup)
        districtDropdownPopup.onItemSelectedListener = DistrictSelectionListener(fragment)
        // Shared holder that the submit listener fills with the entered address
        val kycAddressModel = Ref.ObjectRef<KycAddressModel>()
        kycAddressModel.element = KycAddressModel()
        btnSubmitData.setOnClickListener(
            SubmitClickListener(
            kycAddressModel,
            addressEt,
            areaPin,
            districtDropdownPopup,
            stateDropdownPopup,
            etPinCode,
            fragment,
            saveAddressHandler,
            dialog
        ))
        dialog.show()
    }
}
