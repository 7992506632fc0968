package com.mitetix.e20;

/**
 * The data-binding variable (id 4) of the ethanol fuel detail banner layout. The binding only
 * accepts and casts it; no member of it is read.
 */
public class EthanolFuelInfo {
}
