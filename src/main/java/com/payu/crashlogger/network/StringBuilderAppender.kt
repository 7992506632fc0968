/*
 * Appends each received line to the shared builder as it is, with no separator between lines.
 */
package com.payu.crashlogger.network

internal class StringBuilderAppender(val builder: StringBuilder): (String) -> Unit {
    override fun invoke(line: String) {
        builder.append(line)
    }
}
