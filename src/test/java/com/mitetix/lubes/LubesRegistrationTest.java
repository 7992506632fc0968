package com.mitetix.lubes;

import static org.junit.Assert.assertFalse;

import backend.State;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** Job 10: registration for lubes loyalty, reached by a user not yet in the program. */
public class LubesRegistrationTest extends AppTest {
  /**
   * The retailer registration form shows the profile's name, mobile and pincode, the pincode's state from the
   * server; Submit with the shop name left empty asks for it.
   */
  @Test
  public void unregisteredRetailerSeesFilledRegistrationForm() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("pincode", "400001");
    LubesLoyaltyTest.openLoyaltyChoice(app);
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
    // Not in the program yet: the retailer registration form, filled from the profile.
    app.assertShows("headerText: Retailer Loyalty");
    app.assertShows("editTextFirstName: Demo");
    assertFalse(app.screen(), app.screen().contains("editTextFirstName: Demo User"));
    app.assertShows("editTextLastName: User");
    app.assertShows("editTextMobileNo: " + State.DEMO_MOBILE);
    app.assertShows("editTextPincode: 400001");
    app.assertShows("editTextState: Maharashtra");
    app.act("tap buttonSubmit");
    app.act("wait 500");
    app.assertShows("Please fill the Retail Shop Name");
  }
}
