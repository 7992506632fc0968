/*
 * Runs one of four unrelated jobs, chosen in run() by taskId, with the four constructor arguments
 * cast to the types that job needs. Case 0 hands three strings to
 * HPGasBookingActivity.fetchOrderStatus. Case 1 takes a MoEngage SDK instance through a long
 * sequence of storage, environment, state and configuration steps, each in its own try block. Case
 * 2 gives an image view, file and payload to t4.m using the in-app view engine's fields, and any
 * other id runs one ACRA collector into a crash report by reflection. All fields are final and set
 * only in the constructor, so an instance repeats the same job each time it runs, and a mismatch
 * between taskId and argument types shows up as a ClassCastException from run().
 */
package com.mitetix.hpGas.payment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.base.PushBaseHandler;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;
import com.moengage.inapp.internal.t4;

import java.io.File;

import org.acra.builder.ReportBuilder;
import org.acra.collector.Collector;
import org.acra.data.CrashReportData;
import org.acra.data.CrashReportDataFactory;

/**
 * Shared runnable whose task is selected by {@code taskId}; the four captured
 * arguments are interpreted per task.
 */
public final class PaymentTaskRunnable implements java.lang.Runnable {
  /**
   * Only 0, 1 and 2 have their own cases; any other value, negative ones included, takes the
   * reflective ACRA path.
   */
  public final int taskId;
  /**
   * Kept as Object and cast only inside run(), so construction accepts any combination and type
   * errors appear when the task executes, not when it is built.
   */
  public final java.lang.Object first;
  public final java.lang.Object second;
  public final java.lang.Object third;
  public final java.lang.Object fourth;

  /**
   * The four payloads come first and taskId last, and run() reads the payloads strictly by
   * position, so swapping two arguments changes which cast fails.
   */
  public PaymentTaskRunnable(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int taskId) {
    this.taskId = taskId;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int taskId = this.taskId;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (taskId) {
      case 0:
        ((HPGasBookingActivity) first).fetchOrderStatus((String) second, (String) third, (String) fourth);
        return;
      case 1: {
        // first is the SDK instance, second the Context, third the handler passed to the stage
        // callbacks, and fourth the requested state, which may be null and then skips the state
        // step.
        com.moengage.core.internal.model.w sdkInstance = (com.moengage.core.internal.model.w) first;
        Context context = (Context) second;
        com.moengage.core.internal.initialisation.a0 initHandler = (com.moengage.core.internal.initialisation.a0) third;
        com.moengage.core.model.g sdkState = (com.moengage.core.model.g) fourth;
        com.moengage.core.internal.initialisation.i initConfig = sdkInstance.b;
        com.moengage.core.internal.model.m instanceMeta = sdkInstance.a;
        // This call and the application-context lookup below sit outside any try block, so a
        // failure here, such as a null context, escapes run() instead of being caught like the
        // later stages.
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
            new com.moengage.core.internal.initialisation.l(initHandler), 6);
        Context applicationContext = context.getApplicationContext();
        // Built on the application context rather than the passed one, and shared by every call in
        // the storage block below, its catch included.
        com.moengage.core.internal.storage.b_2 storageHandler = new com.moengage.core.internal.storage.b_2(applicationContext, sdkInstance);
        try {
          com.moengage.core.internal.logger.g logger = sdkInstance.d;
          com.moengage.core.internal.initialisation.i storageConfig = sdkInstance.b;
          com.moengage.core.internal.logger.g.b(logger, 0, null, null,
              new com.moengage.core.internal.storage.c_2(storageHandler), 7);
          String appId = instanceMeta.a;
          com.moengage.core.internal.storage.u.a.getClass();
          // The static cache in u.c is filled on first use and reused by later runs in the same
          // process.
          if (com.moengage.core.internal.storage.u.c == null) {
            com.moengage.core.internal.storage.u.c = new androidx.browser.customtabs.PreferenceFileCache(6);
          }
          androidx.browser.customtabs.PreferenceFileCache encryptionStore = com.moengage.core.internal.storage.u.c;
          encryptionStore.getClass();
          com.moengage.core.internal.model.storage.b_2[] encryptionTypes = com.moengage.core.internal.model.storage.b_2.values();
          com.moengage.core.internal.storage.preference.f_2 preferences = com.moengage.core.internal.storage.u.a(applicationContext);
          String encryptionKey = "is_storage_encryption_enabled".concat(appId);
          com.moengage.core.internal.model.storage.b_2 nonEncrypted = com.moengage.core.internal.model.storage.b_2.NON_ENCRYPTED;
          // The stored int is used as an index into values(), defaulting to NON_ENCRYPTED's
          // ordinal when absent; an out-of-range int throws ArrayIndexOutOfBoundsException, which
          // the block's catch absorbs, skipping the rest of this block.
          com.moengage.core.internal.model.storage.b_2 savedEncryption = encryptionTypes[preferences.getInt(encryptionKey, nonEncrypted.ordinal())];
          // Both keys are a fixed prefix joined with appId, so each app id keeps separate entries;
          // valueOf throws IllegalArgumentException for an unknown name, which also ends the block
          // in its catch.
          String string = com.moengage.core.internal.storage.u.a(applicationContext).getString("core_moengage_pref_state".concat(appId), null);
          com.moengage.core.internal.model.storage.a_2 storageState = string != null ? com.moengage.core.internal.model.storage.a_2.valueOf(string) : null;
          com.moengage.core.internal.model.storage.b_2 encrypted = com.moengage.core.internal.model.storage.b_2.ENCRYPTED;
          boolean wasEncrypted = savedEncryption == encrypted;
          // With no saved state it is inferred from the saved type: ENCRYPTED gives ENCRYPTED_V1,
          // anything else NON_ENCRYPTED.
          if (storageState == null) {
            storageState = wasEncrypted ? com.moengage.core.internal.model.storage.a_2.ENCRYPTED_V1 : com.moengage.core.internal.model.storage.a_2.NON_ENCRYPTED;
          }
          boolean encryptionEnabled = storageConfig.k_2.a.a;
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.storage.d_2(storageHandler, savedEncryption, storageState, encryptionEnabled), 7);
          // At most one of three branches runs. Saved ENCRYPTED with encryption now off comes here
          // and passes storageState; saved NON_ENCRYPTED with it on takes the second; saved
          // ENCRYPTED with it on and a state of ENCRYPTED_V1 or NON_ENCRYPTED takes the third. Off
          // with NON_ENCRYPTED saved, or on with ENCRYPTED_V2, runs none.
          if (!encryptionEnabled && savedEncryption == encrypted) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                new com.moengage.core.internal.storage.e_2(storageHandler), 7);
            storageHandler.a(applicationContext, sdkInstance, storageState);
          } else if (encryptionEnabled && savedEncryption == nonEncrypted) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                new com.moengage.core.internal.storage.f_2(storageHandler), 7);
            storageHandler.b(applicationContext, sdkInstance);
          } else if (encryptionEnabled && savedEncryption == encrypted
              && storageState != com.moengage.core.internal.model.storage.a_2.ENCRYPTED_V2) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                new com.moengage.core.internal.storage.g(storageHandler), 7);
            new com.moengage.core.internal.storage.o(applicationContext, sdkInstance).b(storageState);
          }
          // Runs whichever branch was taken, passing the configured type and ENCRYPTED_V2 or
          // NON_ENCRYPTED as v.g(sdkInstance) decides; it rereads the same config field that
          // encryptionEnabled holds.
          storageHandler.c(storageConfig.k_2.a.a ? encrypted : nonEncrypted,
              com.moengage.core.internal.storage.v.g(sdkInstance)
                  ? com.moengage.core.internal.model.storage.a_2.ENCRYPTED_V2
                  : com.moengage.core.internal.model.storage.a_2.NON_ENCRYPTED);
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.storage.h(storageHandler), 7);
        } catch (Throwable th) {
          // Any Throwable, Errors included, is caught so the later stages still run; the storage
          // steps after the one that failed are skipped.
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th, null,
              new com.moengage.core.internal.storage.i(storageHandler), 4);
        }
        com.moengage.core.internal.logger.n logManager = com.moengage.core.internal.logger.n.a;
        com.moengage.core.internal.model.logging.d_2 debuggerSource = com.moengage.core.internal.model.logging.d_2.SDK_DEBUGGER;
        com.zenrovex.indiasdk.TypedTask debuggerTask = new com.zenrovex.indiasdk.TypedTask(sdkInstance, debuggerSource, 5, context);
        com.moengage.core.internal.executor.e_2 executor = sdkInstance.e;
        // Handed to executor.c only after the storage block has finished or failed.
        executor.c(debuggerTask);
        com.moengage.core.internal.initialisation.a_2 environmentHandler = new com.moengage.core.internal.initialisation.a_2();
        try {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.b_2(environmentHandler, sdkInstance), 7);
          com.moengage.core.internal.repository.c_2 repository = com.moengage.core.internal.a0.i(context, sdkInstance);
          com.moengage.core.model.environment.a_2 savedEnvironment = repository.s();
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.c_2(environmentHandler, savedEnvironment), 7);
          // repository.I receives the current environment before the comparison, which uses
          // savedEnvironment as it was read beforehand.
          repository.I(initConfig.n.a);
          // A null saved environment never leads to clearing.
          if (savedEnvironment == null) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                new com.moengage.core.internal.initialisation.d_2(environmentHandler), 7);
          } else {
            com.moengage.core.model.environment.a_2 currentEnvironment = initConfig.n.a;
            // True when the installed app carries FLAG_DEBUGGABLE; it decides which environment
            // switches keep data.
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            boolean shouldClearData;
            if (savedEnvironment != currentEnvironment) {
              // Switching between DEFAULT and the environment implied by the build type keeps the data.
              com.moengage.core.model.environment.a_2 defaultEnvironment = com.moengage.core.model.environment.a_2.DEFAULT;
              // Data is kept only when the environment is unchanged or the switch is DEFAULT to or
              // from LIVE in a non-debuggable app, or DEFAULT to or from TEST in a debuggable one.
              // Example: saved TEST, current LIVE makes every clause true, so data is cleared;
              // saved DEFAULT, current TEST, debuggable makes the third clause false, so data is
              // kept.
              shouldClearData = (savedEnvironment != defaultEnvironment || currentEnvironment != com.moengage.core.model.environment.a_2.LIVE || debuggable)
                  && (savedEnvironment != com.moengage.core.model.environment.a_2.LIVE || currentEnvironment != defaultEnvironment || debuggable)
                  && (savedEnvironment != defaultEnvironment || currentEnvironment != com.moengage.core.model.environment.a_2.TEST || !debuggable)
                  && (savedEnvironment != com.moengage.core.model.environment.a_2.TEST || currentEnvironment != defaultEnvironment || !debuggable);
            } else {
              shouldClearData = false;
            }
            if (!shouldClearData) {
              com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                  new com.moengage.core.internal.initialisation.e_2(environmentHandler), 7);
            } else {
              com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                  new com.moengage.core.internal.initialisation.f_2(environmentHandler), 7);
              // Each handler comes from a static field and is skipped when null, so only those
              // present are cleared; environmentHandler.a runs after all of them.
              com.moengage.core.internal.cards.a_2 cardsHandler = com.moengage.core.internal.cards.d_2.a;
              if (cardsHandler != null) {
                cardsHandler.clearData(context, sdkInstance);
              }
              com.moengage.core.internal.location.a_2 locationHandler = com.moengage.core.internal.location.c_2.a;
              if (locationHandler != null) {
                locationHandler.clearData(context, sdkInstance);
              }
              com.moengage.core.internal.inapp.a_2 inAppHandler = com.moengage.core.internal.inapp.c_2.a;
              if (inAppHandler != null) {
                inAppHandler.clearData(context, sdkInstance);
              }
              com.moengage.core.internal.inbox.a_2 inboxHandler = com.moengage.core.internal.inbox.c_2.a;
              if (inboxHandler != null) {
                inboxHandler.clearData(context, sdkInstance);
              }
              PushManager.a.getClass();
              PushBaseHandler pushBaseHandler = PushManager.b;
              if (pushBaseHandler != null) {
                pushBaseHandler.clearData(context, sdkInstance);
              }
              PushAmpHandler pushAmpHandler = com.moengage.core.internal.push.pushamp.b_2.a;
              if (pushAmpHandler != null) {
                pushAmpHandler.clearData(context, sdkInstance);
              }
              com.moengage.core.internal.rtt.a_2 rttHandler = com.moengage.core.internal.rtt.c_2.a;
              if (rttHandler != null) {
                rttHandler.clearData(context, sdkInstance);
              }
              environmentHandler.a(context, sdkInstance);
              com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                  new com.moengage.core.internal.initialisation.g(environmentHandler), 7);
            }
          }
        } catch (Throwable th2) {
          // A failure anywhere in the environment step, including partway through the clearing
          // calls, is caught here and leaves the remaining clearing calls unrun.
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th2, null,
              new com.moengage.core.internal.initialisation.h(environmentHandler), 4);
        }
        com.moengage.core.config.j trackingConfig = initConfig.l_2.a;
        if (trackingConfig.a) {
          // When trackingConfig.a is set, instanceMeta.c picks b over c as the value passed to f0.
          String str2 = instanceMeta.c ? trackingConfig.b : trackingConfig.c;
          com.moengage.core.internal.a0.i(context, sdkInstance).f0(str2);
        }
        // A null sdkState skips this step. ENABLED acts only when d().a is false and DISABLED only
        // when it is true, so each state has a case that does nothing beyond the calls through
        // sdkInstance.d.
        if (sdkState != null) {
          com.moengage.core.internal.b_2 sdkStateHandler = new com.moengage.core.internal.b_2(sdkInstance);
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.m(sdkStateHandler, sdkState), 7);
          switch (sdkState) {
            case ENABLED:
              try {
                com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                    new com.moengage.core.internal.h(sdkStateHandler), 7);
                if (com.moengage.core.internal.a0.i(context, sdkInstance).d().a) {
                  com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                      new com.moengage.core.internal.i(sdkStateHandler), 7);
                } else {
                  com.moengage.core.internal.analytics.a_2 analyticsHandler = com.moengage.core.internal.a0.a(context, sdkInstance);
                  com.moengage.core.internal.logger.g.b(analyticsHandler.b.d, 0, null, null,
                      new com.moengage.core.internal.analytics.p(analyticsHandler), 7);
                  // analyticsHandler.b runs only when the static flag i_3 is set, while
                  // sdkStateHandler.a below runs either way.
                  if (androidx.appcompat.app.b0.i_3) {
                    analyticsHandler.b(analyticsHandler.a, null);
                  }
                  sdkStateHandler.a(context, new com.moengage.core.internal.model.x(true));
                }
              } catch (Throwable th3) {
                com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th3, null,
                    new com.moengage.core.internal.j(sdkStateHandler), 4);
              }
              break;
            case DISABLED:
              try {
                com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                    new com.moengage.core.internal.e_2(sdkStateHandler), 7);
                if (!com.moengage.core.internal.a0.i(context, sdkInstance).d().a) {
                  com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
                      new com.moengage.core.internal.f_2(sdkStateHandler), 7);
                } else {
                  sdkStateHandler.a(context, new com.moengage.core.internal.model.x(false));
                  com.moengage.core.internal.model.d_2 source = com.moengage.core.internal.model.d_2.OTHER;
                  // The delete task is handed to executor.e only after sdkStateHandler.a has
                  // returned with x(false).
                  executor.e(new androidx.room.SdkDataDeleteTask(sdkStateHandler, context, 1, source));
                }
              } catch (Throwable th4) {
                com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th4, null,
                    new com.moengage.core.internal.g(sdkStateHandler), 4);
              }
              break;
            // Any other constant of the state type is ignored.
            default:
              break;
          }
        }
        com.moengage.core.internal.a0.c(sdkInstance).c.a = true;
        try {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.q(initHandler), 7);
          com.moengage.core.internal.remoteconfig.a_2 remoteConfig = new com.moengage.core.internal.remoteconfig.c_2().a(context, sdkInstance);
          com.moengage.core.internal.model.logging.a_2 logConfig = com.moengage.core.internal.a0.i(context, sdkInstance).l();
          long currentTimeMillis = System.currentTimeMillis();
          // The stored setting wins only while it is flagged and its time c lies after now: with c
          // = now + 60000 the stored logConfig.a is applied with true. Otherwise the fetched
          // settings are written back with -1L as c, which is always below the current time, so
          // that entry never passes this check.
          if (logConfig.b && logConfig.c > currentTimeMillis) {
            remoteConfig = com.moengage.core.internal.remoteconfig.a_2.a(sdkInstance.c,
                new com.moengage.core.internal.model.remoteconfig.c_2(logConfig.a, true));
          } else {
            com.moengage.core.internal.model.remoteconfig.c_2 logSettings = remoteConfig.f;
            com.moengage.core.internal.a0.i(context, sdkInstance)
                .h(new com.moengage.core.internal.model.logging.a_2(logSettings.a, -1L, logSettings.b));
          }
          // Must be assigned before the later stage that reads sdkInstance.c.j_3; if this block
          // throws earlier, that stage sees the previous config.
          sdkInstance.c = remoteConfig;
          if (remoteConfig.f.b) {
            com.moengage.core.internal.logger.n remoteLogManager = com.moengage.core.internal.logger.n.a;
            com.moengage.core.internal.model.logging.d_2 remoteConfigSource = com.moengage.core.internal.model.logging.d_2.REMOTE_CONFIG;
            executor.c(new com.zenrovex.indiasdk.TypedTask(sdkInstance, remoteConfigSource, 5, context));
          }
          // initConfig.e is replaced only when G0() is true; otherwise the configured value stays.
          if (com.moengage.core.internal.a0.i(context, sdkInstance).G0()) {
            initConfig.e = new com.moengage.core.config.g(5, true);
          }
        } catch (Throwable th5) {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th5, null,
              new com.moengage.core.internal.initialisation.r(initHandler), 4);
        }
        try {
          com.moengage.core.internal.global.a_2 globalState = com.moengage.core.internal.global.a_2.a;
          com.moengage.core.model.f_2 contextInfo = com.moengage.core.internal.utils.c_2.n(context);
          globalState.getClass();
          // Written to a static field, so the value is shared by every SDK instance in the process
          // and the last run to reach this line wins.
          com.moengage.core.internal.global.a_2.f = contextInfo;
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.y(initHandler), 7);
        } catch (Throwable th6) {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th6, null,
              new com.moengage.core.internal.initialisation.z(initHandler), 4);
        }
        try {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.w(initHandler), 7);
          // Reads sdkInstance.c, so it sees the remote config assigned above when that stage
          // succeeded.
          com.moengage.core.internal.a0.e(sdkInstance).c(context, sdkInstance.c.j_3);
        } catch (Throwable th7) {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th7, null,
              new com.moengage.core.internal.initialisation.x(initHandler), 4);
        }
        try {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null,
              new com.moengage.core.internal.initialisation.s(initHandler), 7);
          com.moengage.core.internal.a0.c(sdkInstance).c.a = true;
          com.moengage.core.internal.a0.f(context, sdkInstance).a();
          com.moengage.core.internal.inapp.a_2 inAppModule = com.moengage.core.internal.inapp.c_2.a;
          if (inAppModule != null) {
            inAppModule.g(context, sdkInstance);
          }
          // Posted rather than called inline, so the follow-up for initHandler runs later through
          // b_2.b instead of inside run().
          com.moengage.core.internal.global.b_2.b.post(new androidx.room.InitListenerNotifyTask(5, sdkInstance, initHandler));
        } catch (Throwable th8) {
          com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, th8, null,
              new com.moengage.core.internal.initialisation.v(initHandler), 4);
        }
        return;
      }
      case 2: {
        // first is the view engine, second the target view, third the file and fourth the payload.
        com.moengage.inapp.internal.engine.p0 viewEngine = (com.moengage.inapp.internal.engine.p0) first;
        ImageView imageView = (ImageView) second;
        File file = (File) third;
        com.moengage.inapp.internal.model.d_2 payload = (com.moengage.inapp.internal.model.d_2) fourth;
        // This dereference sits outside the try, so a null engine makes run() throw instead of
        // reaching the catch.
        viewEngine.getClass();
        try {
          Context engineContext = viewEngine.a_5;
          com.moengage.core.internal.model.w engineSdkInstance = viewEngine.l;
          t4.m(viewEngine.i_3, engineContext, imageView, engineSdkInstance, payload, file, true);
        } catch (Throwable th10) {
          // Failures from t4.m are caught and passed on through the engine's own sdk instance
          // rather than rethrown, so the caller of run() never sees them.
          com.moengage.core.internal.logger.g engineLogger = viewEngine.l.d;
          com.moengage.inapp.internal.engine.i0 logMessage = new com.moengage.inapp.internal.engine.i0(4);
          engineLogger.getClass();
          com.moengage.core.internal.logger.g.b(engineLogger, 1, th10, null, logMessage, 4);
        }
        return;
      }
      default: {
        // Any unlisted taskId lands here, so a new task needs its own case before this default.
        // ACRA keeps its step that runs one collector (first) into the report (fourth) private,
        // so it is called through reflection with the factory (second) and the builder (third).
        try {
          // If ACRA has no method with this name and parameter list, getDeclaredMethod throws
          // NoSuchMethodException, which the catch below rethrows.
          java.lang.reflect.Method collectStep = CrashReportDataFactory.class.getDeclaredMethod("collect$lambda$10$lambda$9",
              Collector.class, CrashReportDataFactory.class, ReportBuilder.class, CrashReportData.class);
          collectStep.setAccessible(true);
          // The target is static, so the receiver is null, and the casts check each argument's
          // type before the call is made.
          collectStep.invoke(null, (Collector) first, (CrashReportDataFactory) second, (ReportBuilder) third, (CrashReportData) fourth);
        } catch (ReflectiveOperationException e) {
          // Covers lookup and access failures and exceptions thrown by the collector itself, which
          // arrive wrapped as InvocationTargetException; rethrowing them unchecked fits Runnable's
          // signature.
          throw new IllegalStateException(e);
        }
        return;
      }
    }
  }
}
