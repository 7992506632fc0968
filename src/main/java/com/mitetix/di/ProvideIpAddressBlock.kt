/*
 * Fetches a text body from a public IP lookup service on the IO dispatcher and stores it in
 * SessionState.ipAddress, or "error : ..." if anything throws.
 */
package com.mitetix.di

import com.mitetix.constants.SessionState
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun provideIpAddress() {
    SessionState.ipAddress = coroutineScope {
        async(Dispatchers.IO) {
            try {
                URL("https://api64.ipify.org").openConnection().run {
                    val buffer = ByteArray(1024)
                    // Only one read of up to 1024 bytes is kept; an empty stream returns -1, which
                    // makes String throw and yields the error text.
                    inputStream.use { stream -> stream.read(buffer).let { String(buffer, 0, it) } }
                }
            } catch (e: Exception) {
                "error : $e"
            }
        }
    }.await()
}
