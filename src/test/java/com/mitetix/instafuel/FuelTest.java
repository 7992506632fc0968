package com.mitetix.instafuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** Fuel slot booking from the home page's "Book Slot" tile. */
public class FuelTest extends AppTest {
  /** The booking form opens with the user's name and id filled in; a user with no vehicle yet is told so. */
  @Test
  public void bookSlotFormSaysWhenNoVehicleIsActive() throws Exception {
    app.logIn();
    app.act("tapText Book Slot");
    app.act("wait 500");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvMobile: 9876543210"));
    assertTrue(screen, screen.contains("No active vehicles"));
  }

  /** On the booking form an amount tile fills the amount; the amount's close clears it again. */
  @Test
  public void amountCloseClearsTheChosenAmount() throws Exception {
    app.logIn();
    app.act("tapText Book Slot");
    app.act("tap button_Cnfrm"); // "No active vehicles" yet
    app.act("tapText 500");
    app.assertShows("et_Amount: 500.00");
    app.act("tap closeAction");
    app.assertShows("et_Amount: [Amount]");
  }

  /** Near You, third tab HP TAP & PAY: the pumps of a typed pincode are listed (a short pincode is refused first). */
  @Test
  public void tapAndPayListsPumpsByPincode() throws Exception {
    app.logIn();
    step("tapText Near You");
    step("allow");
    step("tapText HP TAP & PAY");
    step("type etSearchPincode 4000");
    step("tap btnSearchTapNPay");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter a valid 6 digit pincode"));
    step("tap button_Cnfrm");
    step("type etSearchPincode 400058");
    step("tap btnSearchTapNPay");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Andheri Service Station"));
    assertTrue(screen, !screen.contains("Bandra Fuel Point"));
  }

  private void step(String action) throws Exception {
    app.act(action);
  }

  /**
   * My Vehicle, Book Slot: outlets found by pincode; booking at one opens its form; the typed vehicle number is
   * verified and fixes the fuel type; with a time, an amount and prepaid the slot is booked at that outlet.
   */
  @Test
  public void outletFoundByPincodeIsBookedForAVerifiedVehicle() throws Exception {
    app.logIn();
    step("tapText View All:1");
    step("tapText Book Slot");
    step("tapText Book Slot:1");
    step("type etSearchPincode 400058");
    step("tap btn_SearchPincode");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvAddress: Andheri Service Station"));
    assertTrue(screen, !screen.contains("Bandra Fuel Point"));
    step("tap imgBookSlot");
    screen = app.screen();
    assertTrue(screen, screen.contains("tvFuelPumpName: Andheri Service Station"));
    step("tap button_Cnfrm"); // "No active vehicles" yet
    step("type tvVehicleNumber MH02AB1234");
    step("done tvVehicleNumber");
    screen = app.screen();
    assertTrue(screen, screen.contains("PETROL"));
    step("tap tvCustomize");
    step("time 10:30");
    step("tap button1");
    step("tapText 500");
    step("tap radioButtonPrepaid");
    step("tap buttonSubmit");
    step("wait 1000");
    screen = app.screen();
    assertTrue(screen, screen.contains("Slot booked at Andheri Service Station"));
    java.util.List<backend.State.Booking> slots = backend.State.bookings(backend.State.DEMO_MOBILE, "slot");
    assertEquals(screen, 1, slots.size());
    assertEquals(screen, "MH02AB1234", slots.get(0).details.get("vehicleRegistrationNumber"));
    assertEquals(screen, "PETROL", slots.get(0).details.get("fuelType"));
  }
}
