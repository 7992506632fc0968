package com.mitetix.instafuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.State;
import com.mitetix.launcher.AppTest;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** My Vehicle → Book Slot's menu: the booked slots and the vehicle settings. */
public class FuelSlotTest extends AppTest {
  /**
   * A booked slot (booked as in FuelTest.outletFoundByPincodeIsBookedForAVerifiedVehicle) is listed as
   * active; tapped and confirmed, it is cancelled. Vehicle Settings lists the verified vehicle; swiped, it is
   * deactivated.
   */
  @Test
  public void bookedSlotIsCancelledAndVehicleDeactivated() throws Exception {
    Map<String, String> vehicles = new LinkedHashMap<>();
    vehicles.put("MH02AB1234", "PETROL");
    State.user(State.DEMO_MOBILE).extra.put("fuel.slotVehicles", vehicles);
    State.Booking slot = State.addBooking(State.DEMO_MOBILE, "slot");
    slot.details.put("vehicleRegistrationNumber", "MH02AB1234");
    slot.details.put("fuelType", "PETROL");
    slot.details.put("fromDate", "2026-12-17T10:30:00");
    slot.details.put("toDate", "2026-12-17T12:30:00");
    slot.details.put("amount", "500");
    slot.details.put("merchantName", "Andheri Service Station");
    slot.details.put("booking_Type", "65802");
    slot.details.put("payCode", "123456");

    app.logIn();
    app.act("tapText View All:1");
    app.act("tapText Book Slot");
    app.act("tapText View booked Slot");
    app.act("wait 1000");
    app.assertShows("Slot Booking ID :" + slot.id);
    app.assertShows("Status: ACTIVE");
    app.act("tapText Cancel slot");
    app.assertShows("Would you like to cancel booking ID-" + slot.id);
    app.act("tapText Yes");
    app.act("wait 1000");
    app.assertShows("Slot booking cancelled");
    assertEquals("Cancelled", slot.status);
    app.act("tap button_Cnfrm");
    app.assertShows("Status: CANCELLED");

    app.act("back");
    app.act("tapText Vehicle Setting");
    app.act("wait 1000");
    app.assertShows("MH02AB1234");
    // The user swipes the row away (the list's ItemTouchHelper hands the swipe to this callback).
    android.view.ViewParent row = app.find("tvVehicleNumber").getParent();
    while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = row.getParent();
    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row;
    com.mitetix.fragments.bookslot.adapter.VehicleSettingsAdapter adapter =
        (com.mitetix.fragments.bookslot.adapter.VehicleSettingsAdapter) list.getAdapter();
    new com.mitetix.fragments.bookslot.adapter.SwipeToDeleteCallback(adapter)
        .onSwiped(list.findViewHolderForAdapterPosition(0), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
    app.act("wait 1000");
    app.assertShows("Vehicle MH02AB1234 deactivated");
    assertFalse(vehicles.containsKey("MH02AB1234"));
  }
}
