/*
 * Supplies a fixed log line saying cached image deletion stops because the campaign id is empty.
 */
package com.moengage.pushbase.internal

internal object DeleteCachedImagesMessage : () -> Any? {
    override fun invoke(): Any =
        "PushBase_8.3.0_Utils deleteCachedImages(): Cannot proceed further campaignId is empty."
}
