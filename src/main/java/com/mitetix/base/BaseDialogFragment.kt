package com.mitetix.base

import com.mitetix.R

/** Opens a fragment from a bottom sheet, for generated binding code. */
object BaseDialogFragment {
    /**
     * [BaseBottomSheet.showFragmentInSheet] with the arguments whose bit is set in [defaults] taken
     * at their default: 2 containerId, 4 tag, 8 addToBackStack (1 is fragment, never defaulted).
     * The generated code passes no addToBackStack value, so it is always the default, true.
     */
    @JvmStatic
    fun openFragment(sheet: BaseBottomSheet, fragment: BaseFragment, containerId: Int, tag: String?, defaults: Int) {
        BaseBottomSheet.showFragmentInSheet(
            sheet,
            fragment,
            if ((defaults and 2) != 0) R.id.content_frame else containerId,
            if ((defaults and 4) != 0) "" else tag.orEmpty(),
            true
        )
    }
}
