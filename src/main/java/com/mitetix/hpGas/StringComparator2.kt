/*
 * Orders two values with String.compareTo; each must be a non-null String, or the cast throws.
 */
package com.mitetix.hpGas

object StringComparator2: (Any?, Any?)->Int{
    override fun invoke(p1: Any?, p2: Any?): Int {
       return (p1 as String).compareTo(p2 as String)
    }
}
