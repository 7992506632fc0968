package com.mitetix.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in with mobile number and OTP: intro, login screen, OTP screen, then where the app leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OtpLoginTest {
  private final AppDriver app = new AppDriver();

  /** The backend is up before the application builds its API client on backend.url. */
  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  @Test
  public void mobileNumberAndOtpLogIn() throws Exception {
    // The user has allowed notifications, so the login screen asks for nothing.
    Application application = ApplicationProvider.getApplicationContext();
    shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    app.start();
    app.act("tap btn_intro_skip");
    app.act("type et_MobileNo " + State.DEMO_MOBILE);
    app.act("tap btn_GetOtp");
    app.act("tap yes_Layout");
    app.act("type oev_view " + State.otp(State.DEMO_MOBILE));
    app.act("tap btn_verify_otp");
    // The seed user has no device bound yet, so the app leads on to creating the MPIN.
    assertTrue(app.screen(), app.screen().contains("etNewMpin"));
  }
}
