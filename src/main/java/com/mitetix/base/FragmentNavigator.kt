package com.mitetix.base

import androidx.fragment.app.Fragment
import com.mitetix.R

/** Fragment navigation for generated binding code, which passes a mask of defaulted arguments. */
object FragmentNavigator {
    /**
     * [BaseFragment.showFragment] with the arguments whose bit is set in [defaults] taken at their
     * default: 2 container, 4 addBackStack, 8 backStackName, 16 immediate (1 is nextFragment, never
     * defaulted).
     */
    @JvmStatic
    fun replaceFragment(
        fragment: BaseFragment,
        nextFragment: Fragment?,
        container: Int,
        addBackStack: Boolean,
        backStackName: String?,
        immediate: Boolean,
        defaults: Int
    ) {
        fragment.showFragment(
            nextFragment,
            if ((defaults and 2) != 0) R.id.content_frame else container,
            if ((defaults and 4) != 0) true else addBackStack,
            if ((defaults and 8) != 0) "" else backStackName.orEmpty(),
            if ((defaults and 16) != 0) false else immediate
        )
    }
}
