/*
 * Final class with no fields or methods of its own.
 */
package com.mitetix.tpap.upipaymentdetails;

public final class UpiPaymentDetailsHelper {
}
