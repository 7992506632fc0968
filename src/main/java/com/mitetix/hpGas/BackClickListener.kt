package com.mitetix.hpGas

import android.view.View
import com.mitetix.base.BaseFragment

/** Back arrow of the host activity: pops [count] entries of the fragment back stack. */
class BackClickListener(private val fragment: BaseFragment, private val count: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.popBackStack(count)
    }
}
