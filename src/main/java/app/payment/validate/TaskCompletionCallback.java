/*
 * One class serves four callback roles, and each method reads the target and argument fields as
 * the types its role needs, so the constructor arguments must match the role the instance will be
 * used in. execute loads a batch of events from an event store for one transport context;
 * onComplete either saves a remote config flag or hands the finished task on with an intent
 * service; onSchedule settles a task source; and onLiteSync reports a UPI Lite sync status.
 */
package app.payment.validate;

import android.content.Intent;

import com.mitetix.activities.HPPayApplication;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

public final class TaskCompletionCallback implements
        UPIManager.LiteSyncCallBack,
        OnCompleteListener,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        com.google.android.datatransport.TransportScheduleCallback {

    /**
     * kind only matters in onComplete, where 1 selects the remote config branch and any other
     * value the intent service branch.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskCompletionCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        com.google.android.datatransport.runtime.scheduling.persistence.EventStore store =
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.target;
        TransportContext event = (TransportContext) this.argument;

        return store.loadBatch(event);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 1: {
                final FirebaseRemoteConfig finalMFirebaseRemoteConfig = (FirebaseRemoteConfig) target;
                final HPPayApplication instance = (HPPayApplication) argument;
                final HPPayApplication sharedInstance = HPPayApplication.instance;
                // Only a successful task leads to reading the flag; on failure an error is logged
                // and nothing is saved.
                if (task.isSuccessful()) {
                    final String isEncryptionTrue = finalMFirebaseRemoteConfig.getString("isEncryptionTrue");
                    // Timber.tag applies to the next log call only, so it must stay directly
                    // before the call it labels.
                    timber.log.Timber.tag("isEncryptionTrue");
                    timber.log.Timber.d("isEncryptionTrue%s", isEncryptionTrue);
                    // The flag is saved under the same key it was read from, as the string value
                    // that remote config returned.
                    StringBuilderAppender.savePreference(
                            (instance.getViewModel() == null ? null : instance.getViewModel())
                                    .repository.prefs.preferences,
                            "isEncryptionTrue",
                            isEncryptionTrue);
                    return;
                }
                timber.log.Timber.tag("HPPayApplication");
                timber.log.Timber.e("Task is Failed");
                return;
            }
            default: {
                // Every kind other than 1 lands here and passes the task on together with the
                // target service and the intent.
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.argument, task);
                break;
            }
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        // The report's task fails with the scheduling error, else completes with the report
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (exception != null) {
            source.trySetException(exception);
            return;
        }
        source.trySetResult((CrashlyticsReportWithSessionId) this.argument);
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        final USDKResponse response = (USDKResponse) this.target;
        final UltraSDKCallBack callback = (UltraSDKCallBack) this.argument;

        // The status is set and ARPC cleared before onResponse, so the callback sees the final
        // response.
        response.setUpiLiteStatus((isLiteSynced ? SDKConstants.LITE_SYNCED
                : SDKConstants.LITE_SYNC_REQUIRED).getSDKConstant());
        response.setArpc(null);
        callback.onResponse(response);
    }
}
