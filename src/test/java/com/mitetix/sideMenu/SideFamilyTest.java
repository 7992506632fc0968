package com.mitetix.sideMenu;

import static org.junit.Assert.assertFalse;

import backend.State;
import com.mitetix.dashboard.HomeScreens;
import com.mitetix.launcher.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The family group from the drawer's Family Association: removing a member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SideFamilyTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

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
}
