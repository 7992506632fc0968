/*
 * Declares an empty final class with no fields or methods.
 */
package com.mitetix.hpGas.dataDistrict;

public final class DistrictData {}
