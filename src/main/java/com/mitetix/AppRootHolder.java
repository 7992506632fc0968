/*
 * Declares an empty final class with no fields or methods.
 */
package com.mitetix;

public final class AppRootHolder {
}
