package com.mitetix.launcher;

import devicekeystore.AndroidKeyStoreProvider;
import org.junit.runner.notification.RunListener;

/** Installs the device stand-ins that must exist before the app starts (surefire listener). */
public class DeviceSetupListener extends RunListener {
  public DeviceSetupListener() {
    AndroidKeyStoreProvider.install();
  }
}
