package com.mitetix.tpap.upibinding

/** The dashboard names the UPI registration (device binding) screen UpiBindingFragment. */
typealias UpiBindingFragment = UpiDeviceBindingFragment
