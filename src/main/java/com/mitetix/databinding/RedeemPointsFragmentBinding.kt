/*
 * Binds the redeem points screen: its redeem button, its point fields and its included top header.
 * Tapping the button first checks the typed point amount and then starts a conversion request. The
 * click comes through the single ClickCallback into onViewClicked. That method reads the form
 * state's fragment, hides the keyboard and validates the entry against the displayed balance. Only
 * when every check passes does it show a loading dialog and launch the request in the view model's
 * scope, with the response observed by a ResponseHandler. Dirty flags are guarded by a lock on
 * this object and copied and cleared at the start of each binding pass.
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
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.dashboard.happyCoinsToZillionConversion
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.HappyCoinsToZillionFragment
import com.mitetix.fragments.ResponseHandler
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The parent gets the button, the two edit texts, the header and the two display texts by their
 * slots in the mapped array. Slot 2 holds the included header.
 */
class RedeemPointsFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : GiftCardDenominationBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatButton,
    bindings[11] as AppCompatEditText,
    bindings[9] as AppCompatEditText,
    bindings[2] as TopHeaderBinding,
    bindings[5] as AppCompatTextView,
    bindings[4] as AppCompatTextView
), ClickCallback.ClickListener2 {
    /**
     * It starts with all bits set, and the init block's invalidateAll call narrows it to the
     * invalidate-all bit.
     */
    var mDirtyFlags: Long = -1
    val mCallback1: ClickCallback

    /**
     * The layout is mapped into 13 slots, indices 0 to 12, following the tables in the companion.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    init {
        // the remaining mapped views are only type-checked
        bindings[12] as FragmentContainerView
        bindings[6] as Guideline
        bindings[7] as Guideline
        bindings[3] as ConstraintLayout
        bindings[10] as AppCompatTextView
        bindings[8] as AppCompatTextView
        btnRedeemNow.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setContainedBinding(headerBinding)
        setRootTag(root)
        // With only one callback there is nothing to branch on, and onViewClicked ignores the
        // source id.
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 4 is stored, and it goes through setFormState. Other ids return false.
        if (4 == variableId) {
            setFormState(variable as HappyCoinsToZillionFragment.ZillionCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHeaderBinding(`object` as TopHeaderBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeHeaderBinding(HeaderBinding: TopHeaderBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The button listener is attached only on a full invalidation. The click handler reads
     * formState when it runs, so a new form state needs no new listener.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x4L != 0L) {
            btnRedeemNow.setOnClickListener(mCallback1)
        }
        executeBindingsOn(headerBinding)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The included header's pending work also counts, not only this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setFormState(FormState: HappyCoinsToZillionFragment.ZillionCallback?) {
        this.formState = FormState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * @param sourceId  The source identifier for the callback.
     * @param callbackArg_0  The view that was clicked.
     */
    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        // When no form state has been set, a tap does nothing.
        val formState: HappyCoinsToZillionFragment.ZillionCallback? = this.formState
        if (formState != null) {
            // fragment
            val fragment: HappyCoinsToZillionFragment = formState.fragment
            val activity: FragmentActivity = fragment.requireActivity()
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = activity.currentFocus
            // The keyboard is hidden before any dialog appears, whichever check fails.
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            // fragment.binding
            val fragmentBinding: GiftCardDenominationBinding = fragment.binding
            // An empty field is caught here, before any parsing. Whitespace or other text that is
            // not empty gets through to the number checks below.
            if (fragmentBinding.etRedeemPoint.text.toString().length == 0) {
                showErrorDialog(fragment.requireActivity(), "Please enter Point to Redeem")
            } else {
                var numberPart = 0.0
                try {
                    val input = fragmentBinding.etRedeemPoint.text.toString()
                    if (input.isNotEmpty()) {
                        numberPart = input.toDouble()
                    }
                } catch (e: NumberFormatException) {
                    numberPart = 0.0
                }
                var pointToRedeen = 0.0
                // The available balance is read from the on-screen text view. If that text is
                // empty or does not parse, the balance counts as 0.0, so any positive entry then
                // fails as insufficient.
                val pointToRedeenStr = fragmentBinding.tvHappyCoinsPoints.text.toString()
                try {
                    if (pointToRedeenStr.isNotEmpty()) {
                        pointToRedeen = pointToRedeenStr.toDouble()
                    }
                } catch (e: NumberFormatException) {
                    pointToRedeen = 0.0
                }
                // The balance check comes before the zero check. For example, "150" against a
                // shown "100" reports insufficient points, while "0" against "100" reaches the
                // zero check.
                if (numberPart > pointToRedeen) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.err_insuficient_point_happy_coins)
                    )
                } else {
                    // Any amount that is not above zero is caught, including "0.0", "00",
                    // negatives and text that did not parse as a number.
                    val etRedeemPointEditableZeroBoolean = !(numberPart > 0.0)
                    if (etRedeemPointEditableZeroBoolean) {
                        showErrorDialog(fragment.requireActivity(), "Redeem points should be greater than zero")
                    } else {
                        fragment.showLoadingDialog()
                        val vm: HomeViewModel = fragment.homeViewModel
                        // The raw field text is sent, not the parsed number, so an entry such as
                        // "05" goes out exactly as typed.
                        val points = fragmentBinding.etRedeemPoint.text.toString()
                        val liveDataFun = MutableLiveData<Result2<Response<Data>>>()
                        // Results are delivered through a fresh LiveData for each tap. The
                        // fragment observes it with a ResponseHandler, which presumably handles
                        // the loading dialog opened just above.
                        vm.viewModelScope.launch { vm.happyCoinsToZillionConversion(liveDataFun, vm, points) }
                        fragment.observeInOwner(liveDataFun, ResponseHandler(fragment))
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            // Root slot 0 includes the top_header layout in slot 2.
            sIncludes = ViewDataBinding.IncludedLayouts(13)
            sIncludes.setIncludes(
                0,
                arrayOf("top_header"),
                intArrayOf(2),
                intArrayOf(R.layout.top_header)
            )
            // These view ids fill slots 3 to 12, and the constructor and init block read those
            // slots by number.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.layout_DisplayPoints, 3)
            sViewsWithIds.put(R.id.tv_Display_Payback_Point, 4)
            sViewsWithIds.put(R.id.tv_Display_Amount, 5)
            sViewsWithIds.put(R.id.guideline, 6)
            sViewsWithIds.put(R.id.guidelineOne, 7)
            sViewsWithIds.put(R.id.tv_Point_to_redeem, 8)
            sViewsWithIds.put(R.id.et_RedeemPoint, 9)
            sViewsWithIds.put(R.id.tv_Point_equivalent, 10)
            sViewsWithIds.put(R.id.et_PointAmount, 11)
            sViewsWithIds.put(R.id.content_frame_redeem_points, 12)
        }
    }

    /* flag mapping
bit 0 = headerBinding
bit 1 = formState
bit 2 = invalidate all
flag mapping end*/
}
