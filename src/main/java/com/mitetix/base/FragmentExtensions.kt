@file:JvmName("FragmentExtensions")

package com.mitetix.base

import androidx.fragment.app.Fragment
import com.mitetix.R

/** Top-level forms of the BaseFragment helpers, for callers outside a fragment's own scope. */
fun showToast(fragment: BaseFragment, message: String) {
    BaseFragment.showToast(fragment, message)
}

fun showNotRecognizedToast(fragment: BaseFragment) {
    BaseFragment.showNotRecognizedToast(fragment)
}

fun replaceFragment(fragment: BaseFragment, nextFragment: BaseFragment) {
    fragment.replaceFragment(nextFragment)
}

fun showFragment(fragment: BaseFragment, nextFragment: Fragment?, container: Int = R.id.content_frame) {
    fragment.showFragment(nextFragment, container)
}

/** Fetches the Firebase messaging token and hands it to [callback] ("" when the fetch failed). */
fun runCallback(callback: (String) -> Unit) {
    BaseViewModel.fetchFcmToken(callback)
}

/** Fetches the Firebase messaging token and hands it to [callback] ("" when the fetch failed). */
fun BaseViewModel.getFirebaseToken(callback: (String) -> Unit) {
    BaseViewModel.fetchFcmToken(callback)
}
