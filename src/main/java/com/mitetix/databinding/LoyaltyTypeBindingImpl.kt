/*
 * Binds the loyalty type layout to a LoyaltyTypeFragment click handler and turns three view clicks
 * into navigation. mapBindings fills an array of views using the id table in the companion, and
 * the constructor casts those slots into the superclass. invalidateAll sets dirty bit 2, which
 * makes executeBindings attach one numbered ClickCallback per view. onViewClicked then reads the
 * current handler's fragment and either shows an error dialog, opens LoyaltyDashboardActivity,
 * shows LoyaltyRegistrationFragment or goes back.
 */
package com.mitetix.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mitetix.R
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyRegistrationFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.lubes.LoyaltyTypeFragment
import com.mitetix.utility.showErrorDialog

class LoyaltyTypeBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LubesItemBinding(
    component, root, bindings[9] as CardView, bindings[7] as CardView,
    bindings[2] as AppCompatImageView, bindings[1] as AppCompatImageView, bindings[3] as ImageView, bindings[6] as TextView
), ClickCallback.ClickListener {

    /**
     * 11 slots with no included layouts, so null is passed for the include table.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds))

    /**
     * -1 sets every bit until invalidateAll runs; bit 1 marks a handler change and bit 2 the
     * listener setup.
     */
    private var dirtyFlags = -1L

    private val callback2 = ClickCallback(this, 2)
    private val callback1 = ClickCallback(this, 1)
    private val callback3 = ClickCallback(this, 3)

    init {
        editIcon.tag = null
        deleteIcon.tag = null
        logoImage.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 4 is accepted; the stored handler is read at click time.
        if (4 != variableId) return false
        setViewModel(value as LoyaltyTypeFragment.ClickHandler?)
        return true
    }

    override fun setViewModel(clickHandler: LoyaltyTypeFragment.ClickHandler?) {
        this.mViewModel = clickHandler
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onViewClicked(sourceId: Int, root: View?) {
        when (sourceId) {
            // Click 1 comes from deleteIcon; toString turns a missing preference into text that
            // fails the status comparison, and a matching status shows the pending-approval
            // message instead of navigating.
            1 -> {
                val loyaltyHandler = mViewModel?: return
                val fragment = loyaltyHandler.fragment
                val status = fragment.homeViewModel.repository.prefs.preferences
                    .getString("lube_Retailer_Status", "").toString()
                if(status == "67102") {
                    fragment.activity?.showErrorDialog(
                        fragment.getString(R.string.you_have_already_placed_a_request_and_it_is_pending_for_approval)
                    )
                }else if(fragment.selectedType.equals("R", true) || fragment.selectedType.equals("B", true)){
                    val intent  = Intent(fragment.requireContext(), LoyaltyDashboardActivity::class.java).also {
                        it.putExtra("LOYALTY_TYPE", "64502")
                    }
                    fragment.startActivity(intent)
                }else{
                    LoyaltyRegistrationFragment().also {
                        it.arguments = bundleOf("LOYALTY_TYPE" to "64502")
                        fragment.showFragment(it)
                    }
                }
            }

            // Click 2 comes from editIcon and makes the same split for types C or B with its own
            // loyalty type value, without the status check.
            2 -> {
                val loyaltyHandler = mViewModel?: return
                val fragment = loyaltyHandler.fragment
                if(fragment.selectedType.equals("C", true) || fragment.selectedType.equals("B", true)){
                    val intent  = Intent(fragment.requireContext(), LoyaltyDashboardActivity::class.java).also {
                        it.putExtra("LOYALTY_TYPE", "64503")
                    }
                    fragment.startActivity(intent)
                }else{
                    LoyaltyRegistrationFragment().also {
                        it.arguments = bundleOf("LOYALTY_TYPE" to "64503")
                        fragment.showFragment(it)
                    }
                    // A second instance is created here but never shown
                    LoyaltyRegistrationFragment()
                }
            }

            // Click 3 comes from logoImage and calls the fragment's popBackStack(1).
            3 -> {
                val loyaltyHandler = mViewModel?: return
                loyaltyHandler.fragment.popBackStack(1)
            }
        }
    }

    /**
     * Listeners attach only when bit 2 is set; a pass started by setViewModel's bit 1 changes
     * nothing, since clicks read the handler directly.
     */
    override fun executeBindings() {
        var flag: Long
        synchronized(this) {
            flag = dirtyFlags
            dirtyFlags = 0
        }
        if (flag and 2L != 0L) {
            editIcon.setOnClickListener(callback2)
            deleteIcon.setOnClickListener(callback1)
            logoImage.setOnClickListener(callback3)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2 }
        super.requestRebind()
    }

    /**
     * There are no included bindings, so only this binding's flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * No observable fields are registered, so every change report is refused.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps ids of views used only by id to slots 4 to 10; slots 6, 7 and 9 are also passed
         * into the superclass constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.v_loyalty_type_header, 4)
            put(R.id.iv_lubes, 5)
            put(R.id.tv_loyalty_title, 6)
            put(R.id.cv_retailer, 7)
            put(R.id.tv_retailer_loyalty, 8)
            put(R.id.cv_Mechanic, 9)
            put(R.id.tv_mechanic_loyalty,10)
        }
    }
}
