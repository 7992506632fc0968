package com.mitetix.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Extension functions for observing LiveData for the lifetime of an owner
 */
fun <T> AppCompatActivity.observeInActivity(
    liveData: MutableLiveData<T>,
    onChanged: (T) -> Unit
) {
    // The observer is removed when this owner is destroyed and fires only while the owner is
    // started.
    liveData.observe(this, onChanged)
}


fun <T> LifecycleOwner.observeInOwner(
    liveData: MutableLiveData<T>,
    onChanged: (T) -> Unit
) {
    liveData.observe(this, onChanged)
}
