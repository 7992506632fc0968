/*
 * Returns true when text is empty after trimming, e.g. "   ".
 */
package com.mitetix.adapter

object BlankStringPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.trim().isEmpty()
}
