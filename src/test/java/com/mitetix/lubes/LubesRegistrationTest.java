package com.mitetix.lubes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.State;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** Registration for lubes loyalty, reached by a user not yet in the program. */
public class LubesRegistrationTest extends AppTest {
  /**
   * The retailer registration form shows the profile's name, mobile and pincode, the pincode's state from the
   * server; Submit with the shop name left empty asks for it.
   */
  @Test
  public void unregisteredRetailerSeesFilledRegistrationForm() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("profile.pincode", "400001");
    app.logIn();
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

  /** The filled form registers the retailer with the customer type and the district chosen. */
  @Test
  @SuppressWarnings("unchecked")
  public void registrationSendsCustomerTypeAndDistrict() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("profile.pincode", "400001");
    app.logIn();
    LubesLoyaltyTest.openLoyaltyChoice(app);
    // The user did eKYC on this phone before (the app keeps its flag in mypreference, as CallbackDispatcher writes it).
    androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("mypreference", 0).edit()
        .putBoolean("EKYCFlag", true).commit();
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
    app.act("type editTextRetailShopName Demo Lubes");
    app.act("type editTextCity Mumbai");
    app.act("select districtSpinner Mumbai");
    app.act("select spinnerCustomerType Auto Parts Shop");
    app.act("tap termsCheckbox");
    app.act("tap buttonSubmit");
    app.act("wait 2000");
    app.assertShows("Registration successful");
    java.util.Map<String, Object> loyalty = (java.util.Map<String, Object>) State.user(State.DEMO_MOBILE).extra.get("lubes.loyalty");
    assertEquals("Auto Parts Shop", loyalty.get("customerType"));
    assertEquals("Mumbai", loyalty.get("district"));
    assertEquals("1", loyalty.get("districtId"));
  }
}
