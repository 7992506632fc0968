package com.mitetix.constants

/** Switches of app behaviour. */
object AppFlags {
    /** When true the home screen does not ask to bind this device for UPI. */
    @JvmField var skipDeviceBinding: Boolean = false
}
