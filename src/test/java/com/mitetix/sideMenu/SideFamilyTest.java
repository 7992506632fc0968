package com.mitetix.sideMenu;

import static org.junit.Assert.assertFalse;

import backend.State;
import com.mitetix.dashboard.HomeScreens;
import com.mitetix.launcher.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The family group from the drawer's Family Association: removing a member, the association requests sent. */
public class SideFamilyTest extends AppTest {
  /** Job 8: My Family lists a member; its delete icon asks, and Yes removes the member on the server. */
  @Test
  public void familyMemberIsRemoved() throws Exception {
    // The user's family group already holds one member (added as in SideMenuTest.addFamilyMemberThenListIt).
    State.addUser("9123456780", "Family Member", null);
    List<String> family = new ArrayList<>();
    family.add("9123456780");
    State.user(State.DEMO_MOBILE).extra.put("side.family", family);
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText Family Association");
    app.act("tapText My Family");
    app.act("wait 500");
    app.assertShows("tv_Mob_No: 9123456780");
    app.act("tap img_Delete");
    app.assertShows("Do you want to remove this member from your family group?");
    app.act("tap yes_Layout");
    app.act("wait 1000");
    app.assertShows("Family member 9123456780 removed");
    assertFalse(family.contains("9123456780"));
  }

  /** Job 9: View Association Request lists the requests the user sent, each with its member and status. */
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
    HomeScreens.openDrawer(app);
    app.act("tapText Family Association");
    app.act("tapText View Association Request");
    app.act("wait 1000");
    app.assertShows("Asha Rao");
    app.assertShows("9123456781");
    app.assertShows("Pending your request on 2026-12-01T10:00:00");
  }
}
