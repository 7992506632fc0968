package com.mitetix.extensions

import android.view.View
import com.mitetix.utility.DebouncedClickListener

/** Runs clickAction for clicks at least intervalMillis apart. */
class ThrottledClickListener(
    intervalMillis: Long,
    @JvmField val clickAction: (View) -> Unit
) : DebouncedClickListener(intervalMillis)
