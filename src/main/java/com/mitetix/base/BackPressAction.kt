/*
 * Adapts the home activity's back handling into a view click callback.
 */
package com.mitetix.base

import android.view.View
import com.mitetix.dashboard.HomePageActivity

class BackPressAction(private val activity: HomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.onBackPressed()
}
