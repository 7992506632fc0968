/*
 * Wraps a UUID as an identifier. The public constructor draws a random UUID, and NIL wraps UUID(0,
 * 0). Equality and hashing follow the UUID, and toString prints the UUID without its dashes,
 * leaving 32 hex digits.
 */
package com.payu.crashlogger.request

import java.util.UUID

internal class UniqueId {
    companion object {
        val NIL: UniqueId = UniqueId(UUID(0, 0))
    }

    private val uuid: UUID

    private constructor(uuid: UUID) {
        this.uuid = uuid
    }

    constructor() : this(UUID.randomUUID())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || UniqueId::class.java != other.javaClass) return false
        val otherId = other as UniqueId
        return uuid.compareTo(otherId.uuid) == 0
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return uuid.toString().replace("-", "")
    }
}
