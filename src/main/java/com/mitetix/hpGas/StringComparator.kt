/*
 * Compares two strings in natural String order and offers one shared INSTANCE.
 */
package com.mitetix.hpGas

class StringComparator : (String, String) -> Int {
    override fun invoke(p0: String, p1: String): Int {
        return p0.compareTo(p1)
    }

    companion object {
        val INSTANCE: StringComparator = StringComparator()

    }
}
