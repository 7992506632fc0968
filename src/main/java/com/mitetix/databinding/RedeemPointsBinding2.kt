/*
 * Binds the lube points redemption form, whose button checks the entered points and starts a
 * redemption request. Construction maps the layout into the bindings array, passes slots to
 * LubesFormBinding, creates one ClickCallback and calls invalidateAll. executeBindings then
 * attaches the button listener when bit 0x2 is set, and the flags are shared under
 * synchronized(this). On a tap, onViewClicked hides the keyboard and validates input2 against the
 * available points in label2. A valid amount shows a loading dialog and launches
 * lubeCoinRedemption with a new LiveData, which the fragment observes through
 * ResponseDialogHandler.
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
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.lubeCoinRedemption
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.lubes.LubesPointRedeemFragment
import com.mitetix.lubes.ResponseDialogHandler
import com.mitetix.modelLiveData.regiserUser.model.completePaybackPointRedeemption.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class RedeemPointsBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    LubesFormBinding(
        bindingComponent,
        root,
        bindings[1] as AppCompatButton?,
        bindings[10] as AppCompatEditText?,
        bindings[8] as AppCompatEditText?,
        bindings[4] as AppCompatTextView?,
        bindings[3] as AppCompatTextView?,) ,ClickCallback.ClickListener2 {
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Source id 1. onViewClicked does not branch on it because the button is the only target.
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
     * Only variable id 4 is handled, and it goes to setModel. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setModel(variable as LubesPointRedeemFragment.BindingListener?)
                return true
            }
        }
        return false
    }

    /**
     * Set Model
     */
    override fun setModel(Model: LubesPointRedeemFragment.BindingListener?) {
        mModel = Model
        // Guarded by the same lock as executeBindings, which reads and clears the flags in one
        // step.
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
        // Only 0x2 from invalidateAll attaches the listener. The 0x1 from setModel is cleared
        // without effect because the click path reads mModel when the tap arrives.
        if (dirtyFlags and 0x2L != 0L) {

            // Static
            this.button.setOnClickListener(mCallback)
        }
    }

    override fun onViewClicked(sourceId: Int, `callbackArg_0`: View?) {
        // Model
        val model = mModel
        // No model means the tap does nothing. The keyboard is hidden first, so any error dialog
        // is not covered by it. The focused view may be null, hence the safe call for its window
        // token.
        model?.let { thiz->
                val activity = thiz.fragment.requireActivity()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = activity.currentFocus
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                if (thiz.fragment.binding!!.input2.text.toString().isEmpty()) {
                    showErrorDialog(thiz.fragment.requireActivity(), "Please enter Point to Redeem")
                } else {
                    // Text that does not parse becomes 0.0. Example: input "50" with label "30"
                    // gives the insufficient points error. Input "0" or "abc" gives 0.0 and the
                    // zero error, unless label2 also fails to parse. An unparsable label gives
                    // 0.0, so every positive input is reported as insufficient.
                    val inputPoint = thiz.fragment.binding!!.input2.text.toString().toDoubleOrNull() ?: 0.0
                    val availablePoint = thiz.fragment.binding!!.label2.text.toString().toDoubleOrNull() ?: 0.0
                    if (inputPoint > availablePoint) {
                        showErrorDialog(thiz.fragment.requireActivity(), thiz.fragment.getString(R.string.err_insuficient_point_lube_coins))
                    }
                    else if (inputPoint <= 0.0) {
                        showErrorDialog(thiz.fragment.requireActivity(), "Redeem points should be greater than zero")
                    } else {
                        thiz.fragment.showLoadingDialog()
                        val data = thiz.fragment.homeViewModel
                        // The raw input text is sent, not the parsed number, so for example "25.0"
                        // goes to the request as typed.
                        val payIdEtValue = thiz.fragment.binding!!.input2.text.toString()
                        // A new LiveData is created for each tap. It is shared between the
                        // coroutine that runs lubeCoinRedemption and the observer that
                        // ResponseDialogHandler receives.
                        val result = MutableLiveData<Result2<Response<Data>>>()
                        androidx.appcompat.app.b0.u(data).launch { lubeCoinRedemption(result, data, payIdEtValue) }
                        thiz.fragment.observeInOwner(result, ResponseDialogHandler(thiz.fragment))

                    }
                }
            }

    }




    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the flags with 0x2 so that the next executeBindings attaches the listener again.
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
        private const val NUM_BINDINGS = 12

        init {
            // Slots 2 to 11 come from these ids. Slot 0 is the root and slot 1 is the button, so
            // NUM_BINDINGS is 12.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.layout_DisplayPoints, 2)
            sViewsWithIds.put(R.id.tv_Display_Payback_Point, 3)
            sViewsWithIds.put(R.id.tv_Display_Amount, 4)
            sViewsWithIds.put(R.id.guideline, 5)
            sViewsWithIds.put(R.id.guidelineOne, 6)
            sViewsWithIds.put(R.id.tv_Point_to_redeem, 7)
            sViewsWithIds.put(R.id.et_RedeemPoint, 8)
            sViewsWithIds.put(R.id.tv_Point_equivalent, 9)
            sViewsWithIds.put(R.id.et_PointAmount, 10)
            sViewsWithIds.put(R.id.content_frame_redeem_points, 11)
        }
    }

    /**
     * Clears the tags that mapping used, ties the root view to this binding and queues the first
     * pass, which sets the button listener.
     */
    init {
        this.button.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        mCallback = ClickCallback(this, 1)
        invalidateAll()
    }
}
