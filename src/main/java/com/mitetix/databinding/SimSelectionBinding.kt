/*
 * Binds the SIM selection sheet. Tapping its root layout saves the chosen SIM to preferences, then
 * either shows an error or closes the sheet and posts the selection. mapBindings fills 6 slots
 * from mViewsWithIds with no included layouts, and the constructor hands slots 1, 0 and 3 to
 * UpiAdapterBinding. dirtyFlags is kept under synchronized(this): invalidateAll sets 0x02, which
 * makes executeBindings attach the click callback, and setItem ORs in 0x01. The callback reads
 * item and the fragment's view model state at tap time.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.tpap.upibinding.adapter.SimSelectionFragment
import com.mitetix.utility.showErrorDialog
import com.payu.custombrowser.util.d_2
import unnamed.PreferenceUtils

class SimSelectionBinding private constructor(
    root_: View,
    bindingComponent: DataBindingComponent?,
    binding_: Array<Any?>
) : UpiAdapterBinding(
    root_,
    binding_[FIELD_INDEX_1] as AppCompatButton,
    binding_[FIELD_INDEX_0] as ConstraintLayout,
    binding_[FIELD_INDEX_3] as RecyclerView,
    bindingComponent
),ClickCallback.ClickListener2 {
    /**
     * -1 holds until the second init block's invalidateAll sets 0x02. In this binding 0x01 marks a
     * new item and 0x02 a full rebind.
     */
    var dirtyFlags = -1.toLong()

    init {
        actionButton.tag = null
        rootLayout.tag = null
        setRootTag(root_)
    }

    /**
     * Created before the next init block calls invalidateAll, so the callback already exists when
     * executeBindings attaches it.
     */
    val stateViewClickCallback1: ClickCallback = ClickCallback(this, 1)

    init {
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 6, null, mViewsWithIds)
    )

    /**
     * Sets 0x01 and notifies property id 4. executeBindings acts only on 0x02, and the callback
     * reads item when tapped.
     */
    override fun setItem(item: SimSelectionFragment.SimClickListener?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x01L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only the full-rebind bit attaches the listener, and it goes on the root layout.
        if (dirtyFlags and 0x02L != 0L) {
            this.rootLayout.setOnClickListener(this.stateViewClickCallback1)
        }
    }

    /**
     * There is no included binding, so only the local flags decide the result.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x02L
        }
        super.requestRebind()
    }

    /**
     * No fields are observed here, so field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setItem(variable as SimSelectionFragment.SimClickListener?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onViewClicked(index: Int, view: View?) {
        item?.run {
            fragment.run {
                viewModel.run {
                    // The chosen SIM is stored before the selection is validated.
                    val selectedMobileNumber =
                        d_2.B0(
                            selectedLabel.takeIf {
                                !it.isNullOrEmpty()
                            }
                                ?: getMobileNumber()
                        )
                    repository.prefs.preferences.edit()
                        .putString("upi_selected_mobile_number", selectedMobileNumber).apply()
                    repository.prefs.preferences.edit()
                        .putString("upi_selected_subcription_id", selectedSubPosition.toString()).apply()
                    PreferenceUtils.putString(
                        repository.prefs.preferences,
                        "upi_selected_carrer_name",
                        selectedSubLabel
                    )
                    // The cases run in order. A selectedPosition of -1 means no SIM was picked.
                    // Next, a non-empty label whose d_2.B0 form differs from that of
                    // getMobileNumber() is rejected. Otherwise the sheet is dismissed and the
                    // values are posted. For example, selectedPosition 0 with a null label skips
                    // the second case and posts.
                    when {
                        selectedPosition == -1 -> {
                            showErrorDialog(
                                requireActivity(),
                                getString(R.string.please_select_a_sim_to_start_with_upi)
                            )
                        }
                        !selectedLabel.isNullOrEmpty() && d_2.B0(
                            getMobileNumber()
                        ) != d_2.B0(selectedLabel!!) -> {
                            // When activity is null no dialog is shown, whereas the first case
                            // uses requireActivity.
                            activity?.let {
                                showErrorDialog(
                                    it,
                                    getString(R.string.please_register_with_the_hp_pay_registered_number)
                                )
                            }
                        }
                        else -> {
                            dismiss()
                            // Posts the subscription position, carrier label and mobile label as
                            // one Triple. Through postValue, observers receive it on the main
                            // thread after dismiss has been called.
                            errorLiveData.postValue(
                                Triple(
                                    selectedSubPosition,
                                    selectedSubLabel,
                                    selectedLabel
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val mViewsWithIds: SparseIntArray

        init {
            // Maps layout ids to slots 2 to 5. Of these, only slot 3, the RecyclerView, reaches
            // the superclass.
            mViewsWithIds = SparseIntArray()
            mViewsWithIds.put(R.id.simSelectionHeading, FIELD_INDEX_2)
            mViewsWithIds.put(R.id.recyclerViewSimSelectionCards, FIELD_INDEX_3)
            mViewsWithIds.put(R.id.progressBar, FIELD_INDEX_4)
            mViewsWithIds.put(R.id.bottomSpace, FIELD_INDEX_5)
        }

        /**
         * These are slot indexes into the 6-slot array from mapBindings.
         */
        private const val FIELD_INDEX_0=0
        private const val FIELD_INDEX_1=1
        private const val FIELD_INDEX_2=2
        private const val FIELD_INDEX_3=3
        private const val FIELD_INDEX_4=4
        private const val FIELD_INDEX_5=5
    }
}
