package com.mitetix.fastlane;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** FASTag: from the home tile to the bank choice, linking a bank's FASTag to a vehicle by OTP, then its statement, update and delete. */
public class FastagTest extends AppTest {
  /** The OTP the backend issued for the user's last FASTag link request. */
  private static String fastagOtp() {
    return State.otp("FASTAG-" + State.user(State.DEMO_MOBILE).extra.get("fastag.pendingRef"));
  }

  /** The seed user's FASTag of the bank ("IDFC", "ICICI"), linked to the vehicle with ₹500.00 on it, as linking by OTP leaves it. */
  public static void linkedTag(String bank, String vehicle) {
    java.util.Map<String, Object> tag = new java.util.HashMap<>();
    tag.put("vehicleNumber", vehicle);
    tag.put("hexTagId", "34161FA8ABCDEF");
    tag.put("balance", new java.math.BigDecimal("500.00"));
    State.user(State.DEMO_MOBILE).extra.put("fastag." + bank, tag);
  }

  /** Home tile FASTag, the bank's row, the vehicle number, Map FASTag: the OTP-sent prompt. */
  private void requestOtp(String bank, String vehicle) throws Exception {
    app.logIn();
    app.act("tapText FASTag");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("headerText: Select Bank"));
    app.act("tapText " + bank);
    app.act("type et_VehicleNo " + vehicle);
    app.act("tap btn_FastagMap");
    app.act("wait 5000");
  }

  /** IDFC: the vehicle number, then the OTP the bank sent typed into the OTP prompt. */
  private void linkIdfcTag(String vehicle) throws Exception {
    requestOtp("IDFC FIRST Bank FASTag", vehicle);
    app.act("tap yes_Layout");
    app.act("type oev_view " + fastagOtp());
    app.act("tap btn_Proceed");
    app.act("wait 3000");
  }

  /**
   * IDFC: the tag is linked to the vehicle; its balance is shown; after logging out and in, the app knows the tag from the
   * login answer.
   */
  @Test
  public void linkIdfcFastagWithTheOtpSent() throws Exception {
    linkIdfcTag("MH12AB1234");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Your FASTag has been mapped successfully"));
    assertTrue(screen, State.user(State.DEMO_MOBILE).extra.get("fastag.IDFC") != null);
    // OK leads back to the bank choice; back returns to the map screen, which now fetches the linked tag's balance.
    app.act("tap button_Cnfrm");
    app.act("back");
    app.act("wait 1000");
    screen = app.screen();
    assertTrue(screen, screen.contains("tvMsgView: Your FASTag is linked") && screen.contains("tvAvailableBalanceValue: ₹ 500.00"));
    // The next login (after Logout, which clears the app's stored user) learns of the tag from the login answer
    // (on this phone, bound to the user since its MPIN was set here, the OTP login leads straight home).
    app.act("back");
    app.act("back");
    app.act("tap ivNav");
    app.act("tapText Logout");
    app.act("tap yes_Layout");
    app.act("wait 2000");
    app.otpLogIn(State.DEMO_MOBILE);
    app.act("tapText FASTag");
    app.act("wait 1000");
    // The linked bank's row now answers with the app's sheet for a bank it holds a tag of, not the link form.
    app.act("tapText IDFC FIRST Bank FASTag");
    app.act("wait 1000");
    screen = app.screen();
    assertTrue(screen, screen.contains("fastagMsg: Currently only an IDFC FIRST Bank FASTag can be used for fuel payment.")
        && !screen.contains("btn_FastagMap"));
  }

  /** An empty vehicle number is refused on the screen; a wrong OTP is refused by the bank and links nothing. */
  @Test
  public void emptyVehicleNumberAndWrongOtpAreRefused() throws Exception {
    requestOtp("IDFC FIRST Bank FASTag", "");
    assertTrue(app.screen(), app.screen().contains("Please enter the vehicle number"));
    app.act("tap button_Cnfrm");
    app.act("type et_VehicleNo MH12AB1234");
    app.act("tap btn_FastagMap");
    app.act("wait 2000");
    app.act("tap yes_Layout");
    String wrong = "000000".equals(fastagOtp()) ? "111111" : "000000";
    app.act("type oev_view " + wrong);
    app.act("tap btn_Proceed");
    app.act("wait 2000");
    assertTrue(app.screen(), app.screen().contains("Invalid OTP"));
    assertNull(State.user(State.DEMO_MOBILE).extra.get("fastag.IDFC"));
  }

  /**
   * An IDFC FASTag just linked (in the same session): the bank's sheet offers the statement, which lists the tag's
   * payments, and the update screen, which shows the vehicle and the balance, refuses a delete without a mobile number
   * and deletes the tag after its confirmation.
   */
  @Test
  public void linkedFastagSheetOpensStatementAndUpdate() throws Exception {
    State.debit(State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel at Andheri").extra.put("payment_Method", "IDFC FASTag");
    linkIdfcTag("MH12AB1234");
    app.act("tap button_Cnfrm");
    app.act("tapText IDFC FIRST Bank FASTag");
    app.act("tapText Fuel Statement");
    app.act("tapText Proceed");
    assertTrue(app.screen(), app.screen().contains("tv_PayeeTransfer: Fuel at Andheri"));
    app.act("back");
    app.act("tapText IDFC FIRST Bank FASTag");
    app.act("tapText Map / Update FASTag");
    app.act("tapText Proceed");
    app.act("tap btn_FastagDelete");
    String screen = app.screen();
    assertTrue(screen, screen.contains("et_VehicleNo: MH12AB1234") && screen.contains("₹500.00")
        && screen.contains("Please enter a valid 10 digit mobile number"));
    app.act("tap button_Cnfrm");
    app.act("type et_MobileNo 9876543210");
    app.act("tap btn_FastagDelete");
    app.act("tap yes_Layout");
    assertTrue(app.screen(), app.screen().contains("Your FASTag has been deleted successfully"));
    assertNull(State.user(State.DEMO_MOBILE).extra.get("fastag.IDFC"));
  }
}
