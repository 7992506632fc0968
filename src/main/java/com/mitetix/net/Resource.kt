package com.mitetix.net

/**
 * The callers that name `Resource` fill and observe it with the same repository results as
 * [Result2], so it is that type under its other name.
 */
typealias Resource<T> = Result2<T>
