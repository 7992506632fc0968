/*
 * Opens the fragment's cancel reason dropdown and ignores the touched view it is given.
 */
package com.mitetix.suvidha

class DropdownShowHandler(
    private val fragment: CancelBookingFragment
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        fragment.binding.cityInput.showDropDown()
    }
}
