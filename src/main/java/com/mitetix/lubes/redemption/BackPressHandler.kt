package com.mitetix.lubes.redemption

import androidx.activity.OnBackPressedCallback
import com.mitetix.base.BaseFragment

/** Back on a lube-coins redemption screen goes back one screen. */
class BackPressHandler(private val owner: BaseFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        owner.popBackStack(1)
    }
}
