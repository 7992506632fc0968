/*
 * Final class with no fields or methods, holding no state.
 */
package com.mitetix.fastlane;

public final class EmptyMarker
{
}
