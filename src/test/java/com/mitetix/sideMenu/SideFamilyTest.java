package com.mitetix.sideMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppTest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The family group from the drawer's Family Association: removing a member, the association requests sent, a member approving one. */
public class SideFamilyTest extends AppTest {
  /**
   * My Family lists a member; its delete icon asks, No keeps the member for a transfer (a zero amount is
   * refused), and Yes removes the member on the server.
   */
  @Test
  public void familyMemberIsRemoved() throws Exception {
    // The user's family group already holds the second user (added as in SideMenuTest.addFamilyMemberThenListIt).
    List<String> family = new ArrayList<>();
    family.add(State.SECOND_MOBILE);
    State.user(State.DEMO_MOBILE).extra.put("side.family", family);
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Family Association");
    app.act("tapText My Family");
    app.act("wait 500");
    app.assertShows("tv_Mob_No: " + State.SECOND_MOBILE);
    // No keeps the member, who still takes a transfer; a zero amount is refused.
    app.act("tap img_Delete");
    app.act("tap no_Layout");
    app.act("tap button_FundTransfer");
    app.act("type et_EnterAmount 0.00");
    app.act("tap iv_Transfer_Amnt");
    app.assertShows("tvErrorMsg: Amount should be greater than zero");
    app.act("tap button_Cnfrm");
    app.act("type et_EnterAmount 100");
    app.act("tap iv_Transfer_Amnt");
    app.assertShows("tvErrorMsg: Funds transferred successfully");
    app.act("tap button_Cnfrm");
    app.act("tap img_Delete");
    app.assertShows("Do you want to remove this member from your family group?");
    app.act("tap yes_Layout");
    app.act("wait 1000");
    app.assertShows("Family member " + State.SECOND_MOBILE + " removed");
    assertFalse(family.contains(State.SECOND_MOBILE));
  }

  /** View Association Request lists the requests the user sent, each with its member and status. */
  @Test
  public void associationRequestsAreListed() throws Exception {
    // A request the user sent earlier, as the stand-in keeps it (CoreHandlers' associations).
    java.util.Map<String, Object> request = new java.util.HashMap<>();
    request.put("user_mobile", State.DEMO_MOBILE);
    request.put("member_mobileno", "9123456781");
    request.put("member_name", "Asha Rao");
    request.put("member_status", "Pending");
    request.put("date_Time", "2026-12-01T10:00:00");
    List<Object> sent = new ArrayList<>();
    sent.add(request);
    State.user(State.DEMO_MOBILE).extra.put("associations", sent);
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Family Association");
    app.act("tapText View Association Request");
    app.act("wait 1000");
    app.assertShows("Asha Rao");
    app.assertShows("9123456781");
    app.assertShows("Pending your request on 2026-12-01T10:00:00");
  }

  /**
   * Adding a member to the family group asks the member: logged in on the phone as the member
   * (the Child role), Approve Request lists the parent's invitation, and Approve accepts it on the server.
   * (Reject runs the same code with another status, PendingAssociationAdapter.sendApproval.)
   */
  @Test
  public void memberApprovesTheFamilyRequest() throws Exception {
    String member = State.SECOND_MOBILE;
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Family Association");
    app.act("tapText Add Member");
    app.act("type displaySelectedNumber " + member);
    app.act("tap btn_AddMember");
    app.assertShows("Family member added successfully");
    app.act("tap button_Cnfrm");
    // The parent logs out (the drawer slid shut when Add Member was chosen); the member logs in on
    // this phone by OTP and sets an MPIN.
    app.act("tap ivNav");
    app.act("tapText Logout");
    app.act("tap yes_Layout");
    app.act("wait 2000");
    app.otpLogIn(member);
    app.createMpinAndLogIn();
    app.act("tap ivNav");
    app.act("tapText Family Association");
    app.act("tapText Approve Request");
    app.act("wait 1000");
    String s = app.screen();
    assertTrue(s, s.contains("tv_ParentName: Demo User") && s.contains("tv_Mob_No: " + State.DEMO_MOBILE));
    app.assertShows("has invited you for family association on");
    app.act("tap btn_Approve");
    app.assertShows("toast: Request approved");
    @SuppressWarnings("unchecked")
    Map<String, Object> request = ((List<Map<String, Object>>) State.user(State.DEMO_MOBILE).extra.get("associations")).get(0);
    assertEquals(member, request.get("member_mobileno"));
    assertEquals("Approved", request.get("member_status"));
  }
}
