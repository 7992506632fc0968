package com.cyralia.ultrasdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Watches the process lifecycle so that device binding knows whether the app is in the foreground. */
public class SampleLifecycleListener implements DefaultLifecycleObserver {

    /** Implemented by the SDK manager, whose isAppInForeground this listener keeps. */
    public interface ListenerForeGroundBackGround {
    }

    public final SDKManager manager;

    public SampleLifecycleListener(SDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        manager.isAppInForeground = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        manager.isAppInForeground = false;
    }
}
