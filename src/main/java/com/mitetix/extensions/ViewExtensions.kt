package com.mitetix.extensions

import android.view.View
import android.widget.TextView

/** Clicks that follow an accepted click within a second are dropped. */
fun View.setThrottledClickListener(action: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener(1000L, action))
}

/** A plain click listener, for callers that hand over a function. */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** The current text as a String. */
fun TextView.textValue(): String = text.toString()
