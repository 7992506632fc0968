@file:JvmName("ObserverExtensionsKt")

package com.mitetix.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Extension functions for observing LiveData for the lifetime of an owner
 */
fun <T> AppCompatActivity.observeInActivity(
    liveData: LiveData<T>,
    onChanged: (T) -> Unit
) {
    // The observer is removed when this owner is destroyed and fires only while the owner is
    // started.
    liveData.observe(this, onChanged)
}


fun <T> LifecycleOwner.observeInOwner(
    liveData: LiveData<T>,
    onChanged: (T) -> Unit
) {
    liveData.observe(this, onChanged)
}

/** observeInActivity called with the activity as the first argument. */
@JvmName("observeInActivityOf")
fun <T> observeInActivity(activity: AppCompatActivity, liveData: LiveData<T>, onChanged: (T) -> Unit) =
    activity.observeInActivity(liveData, onChanged)

/** observeInActivity called on the LiveData. */
fun <T> LiveData<T>.observeInActivity(activity: AppCompatActivity, onChanged: (T) -> Unit) =
    activity.observeInActivity(this, onChanged)

/** observeInOwner called with the owner as the first argument. */
@JvmName("observeInOwnerOf")
fun <T> observeInOwner(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) =
    owner.observeInOwner(liveData, onChanged)

/** observeInOwner called on the LiveData. */
fun <T> LiveData<T>.observeInOwner(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    owner.observeInOwner(this, onChanged)

/** The short name the screens also use for observeInOwner. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    observeInOwner(liveData, onChanged)
