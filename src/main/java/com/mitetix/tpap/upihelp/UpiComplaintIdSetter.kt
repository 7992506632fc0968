package com.mitetix.tpap.upihelp

internal class UpiComplaintIdSetter(
    private val fragment: UpiHelpFragment
) : (String?) -> Unit {

    override fun invoke(id: String?) {
        // A null id clears any earlier reason.
        fragment.selectedReason = id.orEmpty()
    }
}
