/*
 * Binds the redeem-points layout to a RedeemHappyCoinsFragment.RedeemClickListener. The submit
 * click validates the entered points against the displayed balance and starts a redemption, and
 * the footer click opens the rewarding statement. Construction maps views into 15 slots, registers
 * the included header and creates two callbacks; executeBindings attaches them once bit 0x4 is
 * set, and onViewClicked reads the view model at click time. The redemption runs in the home view
 * model's coroutine scope and reports through a fresh LiveData that the fragment observes.
 */
package com.mitetix.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.dashboard.HappyCoinsRedeemLoader
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.FastagMappingHandler
import com.mitetix.fragments.RedeemHappyCoinsFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.rewardingStatement.RewardingStatementFragment
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

/**
 * The superclass receives the button from slot 1, the edit texts from slots 13 and 11, the header
 * binding from slot 3, and text views from slots 6, 5 and 2.
 */
class RedeemPointsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ViewModelInputBinding(bindingComponent, root, bindings[1] as AppCompatButton, bindings[13] as AppCompatEditText, bindings[11] as AppCompatEditText, bindings[3] as TopHeaderBinding, bindings[6] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[2] as AppCompatTextView), ClickCallback.ClickListener {

    // dirty flag
    private var mDirtyFlags: Long = -1
    // click callbacks
    private val mCallback14: ClickCallback
    /**
     * mCallback13 reports source 1 for the submit button and mCallback14 reports source 2 for the
     * footer text.
     */
    private val mCallback13: ClickCallback

    /**
     * Bit 0x2 is not acted on in executeBindings; that is enough because onViewClicked reads
     * mViewModel on each click.
     */
    override fun setViewModel(viewModel: RedeemHappyCoinsFragment.RedeemClickListener?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Replaces any pending bits with 0x4, the only bit executeBindings checks, and invalidates the
     * header too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        headerInclude.invalidateAll()
        requestRebind()
    }

    /**
     * The included header's pending work counts as pending here as well.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return if (headerInclude.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Only id 4 sets the view model; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (4 == variableId) {
            setViewModel(variable as RedeemHappyCoinsFragment.RedeemClickListener?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeaderInclude(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object header change marks bit 0x1.
     */
    private fun onChangeHeaderInclude(headerInclude: TopHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    /**
     * Copy-and-clear under the lock keeps flags raised during the pass; the listeners are attached
     * only when 0x4 is present, and the header is executed every time.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 4.toLong() != 0.toLong()) {
            this.submitButton.setOnClickListener(mCallback13)
            this.footerText.setOnClickListener(mCallback14)
        }
        ViewDataBinding.executeBindingsOn(headerInclude)
    }

    /**
     * Keeps the header on the same lifecycle owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerInclude.setLifecycleOwner(lifecycleOwner)
    }

    // callback impls
    override fun onViewClicked(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val ViewModel = mViewModel
                if (ViewModel != null) {
                    val fragment = ViewModel.fragment
                    val activity = fragment.requireActivity()
                    // The keyboard is hidden before any dialog appears; view?.windowToken yields
                    // null when nothing in the activity has focus.
                    var imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    var view = activity.currentFocus
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                    // Only empty text is rejected here; whitespace or non-numeric text goes on to
                    // the parse.
                    if (fragment.binding.secondInput.text.toString().length == 0) {
                        showErrorDialog(fragment.requireActivity(), "Please enter Point to Redeem")
                    } else {
                        var pointtoRedeem = 0.0
                        // Unparsable input becomes 0.0, so text like "abc" fails the
                        // greater-than-zero check below rather than the balance check.
                        pointtoRedeem = try {
                            if (fragment.binding.secondInput.text.toString().length == 0) "0".toDouble() else fragment.binding.secondInput.text.toString().toDouble()
                        } catch (e: NumberFormatException) {
                            "0".toDouble()
                        }
                        var pointavailable = 0.0
                        // The balance is read from subtitleText; when that is empty or unparsable
                        // it becomes 0.0, and any positive request is then rejected as
                        // insufficient.
                        pointavailable = try {
                            if (fragment.binding.subtitleText.getText().toString().length == 0) "0".toDouble() else fragment.binding.subtitleText.getText().toString().toDouble()
                        } catch (e: NumberFormatException) {
                            "0".toDouble()
                        }
                        // The balance check runs first. Example with balance "150": "200" is
                        // insufficient, "-5" passes the balance check and then fails the zero
                        // check, and "50" proceeds.
                        if (pointtoRedeem > pointavailable) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_insuficient_point_happy_coins))
                        } else if (pointtoRedeem <= 0.0) {
                            showErrorDialog(fragment.requireActivity(), "Redeem points should be greater than zero")
                        } else {
                            fragment.showLoadingDialog()
                            // The request receives the text as typed, not the parsed number, so
                            // "50.0" is sent as "50.0".
                            val pointToRedeem = fragment.binding.secondInput.text.toString()
                            val homeViewModel = fragment.homeViewModel
                            // A new LiveData is created per click. The loader fills it from
                            // homeViewModel's viewModelScope, so that work belongs to the view
                            // model, while FastagMappingHandler handles the result for the
                            // fragment.
                            val response = MutableLiveData<Result2<Response<List<Data>>>>()
                            homeViewModel.viewModelScope.launch { HappyCoinsRedeemLoader(response, homeViewModel, pointToRedeem)() }
                            fragment.observeInOwner(response, FastagMappingHandler(fragment))
                        }
                    }
                }
            }
            2 -> {
                val ViewModel = mViewModel
                if (ViewModel != null) {
                    // Source 2 opens the statement screen without any validation.
                    ViewModel.fragment.showFragment(RewardingStatementFragment())
                }
            }
        }
    }

    companion object {
        /**
         * The layout has 15 slots, with the top_header binding included under the root in slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * The companion init fills both tables before any instance passes them to mapBindings.
         */
        init {
            sIncludes.setIncludes( 0, arrayOf("top_header") , intArrayOf(3) , intArrayOf(R.layout.top_header))
            sViewsWithIds.put(R.id.layout_DisplayPoints, 4)
            sViewsWithIds.put(R.id.tv_Display_Payback_Point, 5)
            sViewsWithIds.put(R.id.tv_Display_Amount, 6)
            sViewsWithIds.put(R.id.guideline, 7)
            sViewsWithIds.put(R.id.guidelineOne, 8)
            sViewsWithIds.put(R.id.zillionCoins, 9)
            sViewsWithIds.put(R.id.tv_Point_to_redeem, 10)
            sViewsWithIds.put(R.id.et_RedeemPoint, 11)
            sViewsWithIds.put(R.id.tv_Point_equivalent, 12)
            sViewsWithIds.put(R.id.et_PointAmount, 13)
            sViewsWithIds.put(R.id.content_frame_redeem_points, 14)
        }
    }

    /**
     * mapBindings fills the 15-element array from the view tree before the private constructor
     * reads fixed slots.
     */
    constructor( view: View, component: DataBindingComponent?): this(component,view, mapBindings(component, view, 15 , sIncludes , sViewsWithIds))

    /**
     * Clears tags on the root, submit button and footer, and routes the header's rebind requests
     * through this binding.
     */
    init {
        submitButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(headerInclude)
        footerText.setTag(null)
        setRootTag(root)
        // The callbacks are created before invalidateAll so that the rebind it requests has
        // listeners to attach.
        mCallback14 = ClickCallback(this,2)
        mCallback13 = ClickCallback(this,1)
        invalidateAll()
    }
}
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
