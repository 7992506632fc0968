package com.mitetix.login

import android.content.Intent

class RegisterRedirectListener(private val activity: MainActivity) : (Boolean) -> kotlin.Unit {
    override fun invoke(forceReregister: Boolean) {
        // Only a false flag opens registration. When it is true the user stays on the current
        // screen.
        if (!forceReregister) {
            val i = Intent(activity, RegisterNewUserActivity::class.java)
            activity.startActivity(i)
        }
    }
}
