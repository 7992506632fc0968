/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.mitetix.fragments.revyoursoul;

public final class RevYourSoulMarker {}
