/*
 * Callback interface whose setupCancelBooking runs once when HiltCancelBookingFragment attaches.
 */
package com.mitetix.suvidha;

public interface CancelBookingInjector {
    void setupCancelBooking();
}
