package com.mitetix.hpGas

/** The oil company a request is made for; H is HPCL, the only one the LPG screens send. */
enum class OemType {
    H
}
