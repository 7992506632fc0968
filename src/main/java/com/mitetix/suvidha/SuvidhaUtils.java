/*
 * Final class declaring no fields, constructors or methods of its own.
 */
package com.mitetix.suvidha;

public final class SuvidhaUtils {
}
