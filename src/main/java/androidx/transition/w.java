package androidx.transition;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * R8-merged listener of the SMS user-consent start task (not a class of the transition library):
 * kind 1 hears that listening started, kind 2 that it could not start. Both only log; the message
 * itself arrives through the screen's broadcast receiver.
 */
public final class w implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;

    public w(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Timber.Forest.d("SMS user consent started");
    }

    @Override
    public void onFailure(Exception e) {
        Timber.Forest.e(e, "SMS user consent could not start");
    }
}
