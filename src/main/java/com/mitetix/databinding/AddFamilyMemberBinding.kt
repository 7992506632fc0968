/*
 * Binds the add-family-member screen's views and sends the icon and container taps to the
 * side-menu handler. mapBindings fills 11 view slots from the layout, using mIncludes for the
 * included top_header and mViewsWithIds for id-tagged views, and the private constructor passes
 * four of those slots to SideMenuItemBinding. dirtyFlags is shared under synchronized(this):
 * invalidateAll sets it, setSideMenuItem and header changes add bits to it, and executeBindings
 * reads and clears it. Callback 1 checks the contacts permission and opens a contact picker, and
 * callback 2 validates the typed number, starts the add request and observes its result in the
 * handler's fragment.
 */
package com.mitetix.databinding

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.addFamilyMemberContinuation
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.addFamilyMember.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.sideMenu.AddMemberFragment
import com.mitetix.sideMenu.AddMemberResponseHandler
import com.mitetix.sideMenu.DismissPermissionListener
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.showErrorDialog
import com.google.android.material.textfield.TextInputEditText
import com.payu.custombrowser.util.d_2
import kotlinx.coroutines.launch

/**
 * The superclass gets slot 8 as the text input, slot 2 as the container, slot 1 as the icon and
 * slot 3 as the included header. Slot 0 is the root ConstraintLayout.
 */
class AddFamilyMemberBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    binding_: Array<Any?>
) : SideMenuItemBinding(
    bindingComponent,
    root,
    binding_[FIELD_INDEX_8] as TextInputEditText,
    binding_[FIELD_INDEX_2] as ConstraintLayout,
    binding_[FIELD_INDEX_1] as AppCompatImageView,
    binding_[FIELD_INDEX_3] as TopHeaderBinding
), ClickCallback.ClickListener2 {
    /**
     * Starting at -1 sets every bit until the second init block calls invalidateAll, which
     * replaces the value with 0x04. Bit 0x01 marks a top-header change, 0x02 a new handler and
     * 0x04 a full rebind.
     */
    var dirtyFlags = -1L

    /**
     * The container, root and icon tags are cleared before the header is made a child binding and
     * the root tag is set.
     */
    init {
        container.tag = null
        (binding_[0] as ConstraintLayout).tag = null
        icon.tag = null
        setContainedBinding(topHeader)
        setRootTag(root)
    }

    /**
     * The ids 1 and 2 are the index values onViewClicked switches on. They equal FIELD_INDEX_1 and
     * FIELD_INDEX_2 only as numbers.
     */
    val stateViewClickCallback1: ClickCallback = ClickCallback(this, 1)
    val stateViewClickCallback2: ClickCallback = ClickCallback(this, 2)

    /**
     * This block follows the callback fields, so both callbacks are initialized by the time the
     * rebind it requests runs executeBindings.
     */
    init {
        invalidateAll()
    }

    /**
     * This is the public entry point. It maps the inflated view into 11 slots and hands the array
     * to the private constructor.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, mIncludes, mViewsWithIds)
    )

    /**
     * Sets bit 0x02, notifies property id 4 (the id setVariable accepts) and requests a rebind.
     * The callbacks read mSideMenuItem only when tapped, so a new handler takes effect without the
     * listeners being attached again.
     */
    override fun setSideMenuItem(handler: AddMemberFragment.AddMemberClickHandler?) {
        mSideMenuItem = handler
        synchronized(this) { dirtyFlags = dirtyFlags or 0x02L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a change made during binding leaves bits
     * for the next pass. Listeners are attached only when 0x04 is set, and the header is bound on
     * every pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if (dirtyFlags and 0x4L != 0L) {
            this.container.setOnClickListener(this.stateViewClickCallback2)
            this.icon.setOnClickListener(this.stateViewClickCallback1)
        }
        ViewDataBinding.executeBindingsOn(topHeader)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (topHeader.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns the flags instead of ORing them, because 0x04 alone triggers the full listener
     * setup. The header is invalidated too, so it rebinds in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x04L
        }
        topHeader.invalidateAll()
        super.requestRebind()
    }

    /**
     * Only local field 0, the top header, is observed. Any other id returns false, and no rebind
     * follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            FIELD_INDEX_0 -> onChangeTopHeader(`object` as TopHeaderBinding, fieldId)
            else -> false
        }
    }

    /**
     * Only field id 0 counts as a header change and sets bit 0x01. Other property ids return
     * false.
     */
    private fun onChangeTopHeader(TopHeaderBinding: TopHeaderBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x01L }
            return true
        }
        return false
    }

    /**
     * Passes the owner on to the header so that its bindings follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        topHeader.lifecycleOwner = lifecycleOwner
    }

    /**
     * Tapping the icon fires callback 1 and the first branch runs, while tapping the container
     * fires callback 2. With no handler set, the safe call makes both branches do nothing.
     */
    override fun onViewClicked(index: Int, view: View?) {
        when (index) {
            FIELD_INDEX_1 -> mSideMenuItem?.apply {
                // Without READ_CONTACTS, a rationale dialog appears when the system says one is
                // due, and otherwise the permission is requested with request code 1. The contact
                // picker opens only once the permission is granted.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        android.Manifest.permission.READ_CONTACTS
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireActivity(),
                            android.Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        val builder =
                            AlertDialog.Builder(fragment.activity)
                        builder.setTitle("Read Contacts permission")
                        builder.setPositiveButton(android.R.string.ok, null)
                        builder.setMessage("Please enable access to contacts.")
                        // The OK button has no listener of its own, so closing the dialog in any
                        // way reaches this dismiss listener, which is given the fragment.
                        builder.setOnDismissListener(DismissPermissionListener(fragment))
                        builder.show()
                    } else {
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            arrayOf(android.Manifest.permission.READ_CONTACTS),
                            1
                        )
                    }
                } else {
                    // The picked contact comes back to the fragment with request code 1, the same
                    // number used for the permission request.
                    fragment.startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI
                        ),
                        1
                    )
                }
            }
            FIELD_INDEX_2 -> mSideMenuItem?.apply {
                // customerIdValue is compared with the trimmed input, which blocks adding the
                // logged-in number.
                val loggedInMobileNumber = fragment.homeViewModel.customerIdValue
                val typedMobileNumber = fragment.binding.editText.text.toString().trim()
                // Check if someone is trying to add his own mobile number or not.
                if (loggedInMobileNumber == typedMobileNumber) {
                    fragment.activity?.run {
                        showErrorDialog(
                            this,
                            "You cannot add own mobile number"
                        )
                    }
                    return
                }
                // The remaining checks read the raw, untrimmed text. A number that fails d_2.r0 or
                // equals customerIdValue falls through to the err_put_valid_no dialog.
                val mobileNumber = fragment.binding.editText.text.toString()
                if (d_2.r0(mobileNumber) &&
                    fragment.homeViewModel.customerIdValue != fragment.binding.editText.text.toString()
                ) {
                    // When the text is empty this block is skipped, but the return below still
                    // runs, so no dialog is shown.
                    if (fragment.binding.editText.text.toString() != "") {
                        fragment.showLoadingDialog()
                        val model = fragment.homeViewModel
                        val memberMobileNumber = fragment.binding.editText.text.toString()
                        // Each tap gets a fresh LiveData. addFamilyMemberContinuation runs in the
                        // view model's scope and fills it, and AddMemberResponseHandler receives
                        // the values through observeInOwner on the fragment.
                        val liveData = MutableLiveData<Result2<Response<MutableList<Data>>>>()
                        model.viewModelScope.launch {
                            addFamilyMemberContinuation(liveData, model, memberMobileNumber)
                        }
                        fragment.observeInOwner(
                            liveData,
                            AddMemberResponseHandler(fragment)
                        )
                    }
                    return
                }
                showErrorDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.err_put_valid_no)
                )
            }
        }
    }

    /**
     * Only variable id 4, the side-menu handler, is accepted. A value of another non-null type
     * fails the cast with ClassCastException, and other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setSideMenuItem(variable as AddMemberFragment.AddMemberClickHandler?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Tells mapBindings that the top_header include inside the root at index 0 fills slot 3.
         */
        private val mIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val mViewsWithIds: SparseIntArray

        init {
            mIncludes = ViewDataBinding.IncludedLayouts(11)
            mIncludes.setIncludes(
                0, arrayOf("top_header"), intArrayOf(FIELD_INDEX_3),
                intArrayOf(R.layout.top_header)
            )
            // Maps layout ids to array slots. Of these, only slot 8 is passed to the superclass.
            mViewsWithIds = SparseIntArray()
            mViewsWithIds.put(R.id.img_Top, FIELD_INDEX_4)
            mViewsWithIds.put(R.id.guideline, FIELD_INDEX_5)
            mViewsWithIds.put(R.id.layout_MobileNumberContainer, FIELD_INDEX_6)
            mViewsWithIds.put(R.id.layout_MobileNumber, FIELD_INDEX_7)
            mViewsWithIds.put(R.id.displaySelectedNumber, FIELD_INDEX_8)
            mViewsWithIds.put(R.id.iv_AddIcon, 9)
            mViewsWithIds.put(R.id.tv_Add, FIELD_INDEX_10)
        }

        /**
         * These are slot indexes into the mapBindings array. Slot 9 has no constant and is written
         * as a literal above.
         */
        private const val FIELD_INDEX_0=0
        private const val FIELD_INDEX_1=1
        private const val FIELD_INDEX_2=2
        private const val FIELD_INDEX_3=3
        private const val FIELD_INDEX_4=4
        private const val FIELD_INDEX_5=5
        private const val FIELD_INDEX_6=6
        private const val FIELD_INDEX_7=7
        private const val FIELD_INDEX_8=8
        private const val FIELD_INDEX_10=10
    }
}
