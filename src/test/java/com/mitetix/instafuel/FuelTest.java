package com.mitetix.instafuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppDriver;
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
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    step("tapText Near You");
    step("tapText HP TAP & PAY");
    step("wait 1000");
    android.widget.EditText pincode = tapAndPay().requireView().findViewById(com.mitetix.R.id.etSearchPincode);
    pincode.setText("4000");
    step("tap btnSearchTapNPay");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter a valid 6 digit pincode"));
    step("tap button_Cnfrm");
    pincode.setText("400058");
    step("tap btnSearchTapNPay");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Andheri Service Station"));
    assertTrue(screen, !screen.contains("Bandra Fuel Point"));
  }

  /** The Near You pager's HP TAP & PAY page. */
  private androidx.fragment.app.Fragment tapAndPay() {
    java.util.ArrayDeque<androidx.fragment.app.Fragment> todo = new java.util.ArrayDeque<>(
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments());
    while (!todo.isEmpty()) {
      androidx.fragment.app.Fragment f = todo.pop();
      if (f instanceof com.mitetix.nearme.NearMeTapPayFragment) return f;
      todo.addAll(f.getChildFragmentManager().getFragments());
    }
    throw new AssertionError("no HP TAP & PAY page");
  }

  private void step(String action) throws Exception {
    app.act(action);
  }

  /** Clicks the n-th (from 0) visible view that shows text (the dashboard's "View All" links have no ids). */
  static void tapText(AppDriver app, String text, int n) throws Exception {
    java.util.List<android.view.View> found = new java.util.ArrayList<>();
    collect(app.top().getWindow().getDecorView(), text, found);
    android.view.View v = found.get(n);
    while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
    v.performClick();
    app.act("wait 500");
  }

  private static void collect(android.view.View v, String text, java.util.List<android.view.View> out) {
    if (!v.isShown()) return;
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) out.add(v);
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), text, out);
  }

  /** The user presses the keyboard's Done key in a field (the booking form checks the vehicle number then). */
  private void pressDone(int fieldId) throws Exception {
    ((android.widget.TextView) app.top().findViewById(fieldId)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    step("wait 1000");
  }

  /**
   * My Vehicle, Book Slot: outlets found by pincode; booking at one opens its form; the typed vehicle number is
   * verified and fixes the fuel type; with a time, an amount and prepaid the slot is booked at that outlet.
   */
  @Test
  public void outletFoundByPincodeIsBookedForAVerifiedVehicle() throws Exception {
    app.logIn();
    tapText(app, "View All", 1);
    step("tapText Book Slot");
    tapText(app, "Book Slot", 1);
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
    pressDone(com.mitetix.R.id.tvVehicleNumber);
    screen = app.screen();
    assertTrue(screen, screen.contains("PETROL"));
    step("tap tvCustomize");
    android.app.TimePickerDialog picker = null;
    for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
      if (d instanceof android.app.TimePickerDialog) picker = (android.app.TimePickerDialog) d;
    picker.updateTime(10, 30);
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    step("wait 500");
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
