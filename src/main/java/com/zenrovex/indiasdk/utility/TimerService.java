/*
 * Starts a countdown ticker when the service is created and cancels it when the service is
 * destroyed; onBind returns null, so clients cannot bind to it.
 */
package com.zenrovex.indiasdk.utility;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TimerService extends Service {
    public final static String ACTION_BROADCAST = "your_package_name.countdown_br";
    Intent intent = new Intent(ACTION_BROADCAST);
    public CountdownTicker timer = null;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        timer = new CountdownTicker();
        timer.start();
    }

    @Override
    public final void onDestroy() {
        // Depends on onCreate having already set timer, which the service lifecycle guarantees
        // before onDestroy.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the start mode that Service itself returns by default.
        return super.onStartCommand(intent, flags, startId);
    }
}
