package com.zenrovex.indiasdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.mitetix.lubes.PaymentReceiptHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.moengage.core.internal.j0;
import com.moengage.inapp.internal.f2;
import com.moengage.inapp.internal.j5;
import com.moengage.inapp.internal.k5;
import com.moengage.inapp.internal.l5;
import com.moengage.inapp.internal.m3;
import com.moengage.inapp.internal.m5;
import com.moengage.inapp.internal.n2;
import com.moengage.inapp.internal.n5;
import com.moengage.inapp.internal.o2;
import com.moengage.inapp.internal.o5;
import com.moengage.inapp.internal.p2;
import com.moengage.inapp.internal.q2;
import com.moengage.inapp.internal.r2;
import com.moengage.inapp.internal.t4;
import com.moengage.pushbase.internal.p0;
import com.moengage.pushbase.internal.q0;
import com.moengage.pushbase.internal.r0;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several unrelated jobs chosen by taskType. What target, payload and extra hold
 * depends on the type, and each case casts them without checking, so a mismatched constructor call
 * throws ClassCastException when the task runs. There is no case 7; it and any other unlisted
 * value fall to the default push-intent handling.
 */
public final class TypedTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    private final void syncGeofences() {
        Context context = (Context) target;
        com.moengage.geofence.internal.k state = (com.moengage.geofence.internal.k) payload;
        com.moengage.core.model.c_2 syncRequest = (com.moengage.core.model.c_2) extra;
        try {
            com.moengage.geofence.internal.m geofenceManager = com.moengage.geofence.internal.m.a;
            com.moengage.core.internal.model.w sdkInstance = state.a;
            geofenceManager.getClass();
            com.moengage.geofence.internal.repository.a_2 repository = com.moengage.geofence.internal.m.c(context, sdkInstance);
            List<com.moengage.geofence.internal.model.b_2> geoList = repository.n(syncRequest).a;
            com.moengage.core.internal.logger.g.b(state.a.d, 0, null, null, new com.moengage.geofence.internal.d_2(state, geoList), 7);
            // This is set only after the fetch returned; if n() throws, it keeps its old value.
            state.b = true;
            // Lazily creates the shared o.b instance. The outer check skips locking once it
            // exists, and the re-read under the class lock keeps two racing threads from creating
            // two instances.
            if (com.moengage.geofence.internal.o.b == null) {
                synchronized (com.moengage.geofence.internal.o.class) {
                    com.moengage.geofence.internal.o existing = com.moengage.geofence.internal.o.b;
                    com.moengage.geofence.internal.o.b = existing == null ? new com.moengage.geofence.internal.o() : existing;
                }
            }
            // This covers every instance in j0.b_4, not only the one that state belongs to.
            for (com.moengage.core.internal.model.w instance : (Collection<com.moengage.core.internal.model.w>) j0.b_4.values()) {
                com.moengage.geofence.internal.m.a.getClass();
                com.moengage.geofence.internal.m.b(instance).d(context);
            }
            // The list of geo entries passed to l() has one entry per fetched geofence, in the
            // same order. It is saved only after e() returns without throwing.
            state.e(context, geoList);
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(geoList, 10));
            for (com.moengage.geofence.internal.model.b_2 geo : geoList) {
                com.moengage.geofence.internal.model.e_2 keyValue = new com.moengage.geofence.internal.model.e_2(geo.g, geo.h);
                list.add(keyValue);
            }
            repository.l(list);
        } catch (Throwable e) {
            if (e instanceof com.moengage.core.internal.exception.b_2) {
                com.moengage.core.internal.logger.g.b(state.a.d, 1, null, null, new com.moengage.geofence.internal.e_2(state), 6);
            } else {
                com.moengage.core.internal.logger.g.b(state.a.d, 1, e, null, new com.moengage.geofence.internal.f_2(state), 4);
            }
        }
    }

    @Override
    public final void run() {
        switch(this.taskType) {
            case 0: {
                WebViewActivity activity = (WebViewActivity)this.target;
                HashMap parsedUrlMap = (HashMap)this.payload;
                Map.Entry entry = (Map.Entry)this.extra;
                int noResult = WebViewActivity.NO_RESULT;
                try {
                    // A missing key gives a null string, and text that is not valid Base64 makes
                    // decode throw. Either failure, or a failure while loading, reports the error
                    // and closes the activity.
                    byte[] data = Base64.decode((String)parsedUrlMap.get(entry.getKey()), Base64.DEFAULT);
                    String url2 = new String(data, "UTF-8");

                    activity.webView.loadUrl(url2);
                } catch (Exception e) {
                    SdkManager.getInstance().onFailure("Exception occured while opening webview.");
                    activity.finish();
                }
                break;
            }
            case 1: {
                LubesPaymentOptionsActivity activity1 = (LubesPaymentOptionsActivity) this.target;
                String request = (String) this.payload;
                String source = (String) this.extra;
                int defaultIndex = LubesPaymentOptionsActivity.DEFAULT_INDEX;
                // transactionFor is read when the task runs, not when it is created.
                ObserverExtensionsKt.observeInActivity(activity1, activity1.getPaymentsViewModel().requestPaymentReceipt(request, activity1.transactionFor, source), new PaymentReceiptHandler(activity1));
                break;
            }
            case 2:
                ConfigGetParameterHandler.a((BiConsumer)this.target, (String)this.payload, (ConfigContainer)this.extra);
                break;
            case 3: {
                com.moengage.core.internal.o handler = (com.moengage.core.internal.o)this.target;
                Context context1 = (Context)this.payload;
                com.moengage.core.model.b_2 type = (com.moengage.core.model.b_2)this.extra;
                com.moengage.core.internal.data.b_2 dataHandler = handler.b;
                com.moengage.core.internal.model.w sdkInstance = dataHandler.a;
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.data.e_2(dataHandler, type), 7);
                    // Work is done only when both checks pass; otherwise the skip is only logged.
                    if (com.moengage.core.internal.utils.c_2.x(context1, sdkInstance) && com.moengage.core.internal.utils.c_2.z(context1, sdkInstance)) {
                        com.moengage.core.internal.repository.c_2 repository = com.moengage.core.internal.a0.i(context1, sdkInstance);
                        com.moengage.core.internal.global.a_2.a.getClass();
                        int index = com.moengage.core.internal.global.a_2.a(context1).b;
                        // INSTALL and UPDATE both get the same index that is stored below. Any
                        // other type still reaches H(index).
                        switch(type) {
                            case INSTALL:
                                dataHandler.a(context1, repository, index);
                                break;
                            case UPDATE:
                                dataHandler.b(context1, repository, index);
                                break;
                            default:
                                break;
                        }
                        repository.H(index);
                    } else {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.data.f_2(dataHandler), 7);
                    }
                } catch (Throwable e) {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null, new com.moengage.core.internal.data.g(dataHandler), 4);
                }
                break;
            }
            case 4: {
                com.moengage.core.internal.data.b_2 dataHandler1 = (com.moengage.core.internal.data.b_2)this.target;
                Context context2 = (Context)this.payload;
                com.moengage.core.internal.model.b_2 attribute = (com.moengage.core.internal.model.b_2)this.extra;
                com.moengage.core.internal.model.w sdkInstance1 = dataHandler1.a;
                com.moengage.core.internal.data.userattributes.a_2 attributeHandler = new com.moengage.core.internal.data.userattributes.a_2(sdkInstance1);
                com.moengage.core.internal.logger.g.b(sdkInstance1.d, 4, null, new com.moengage.core.internal.data.userattributes.r(attribute), new com.moengage.core.internal.data.userattributes.s(attributeHandler), 2);
                Object value = attribute.b;
                // Only string and numeric attribute values are tracked.
                if (!(value instanceof String) && !(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Double)) {
                    com.moengage.core.internal.logger.g.b(sdkInstance1.d, 2, null, null, new com.moengage.core.internal.data.userattributes.t(attributeHandler), 6);
                } else {
                    attributeHandler.d(context2, attribute);
                }
                break;
            }
            case 5: {
                com.moengage.core.internal.model.w sdkInstance = (com.moengage.core.internal.model.w)this.target;
                com.moengage.core.internal.model.logging.d_2 logType = (com.moengage.core.internal.model.logging.d_2)this.payload;
                Context context = (Context)this.extra;
                try {
                    // Holding the lock on n.b_4 means only one task inside this block runs at a
                    // time. Log types other than the two listed are logged and then ignored.
                    synchronized(com.moengage.core.internal.logger.n.b_4) {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.logger.q(logType), 7);
                        switch(logType) {
                            case SDK_DEBUGGER:
                                com.moengage.core.internal.logger.n.a.d(context, sdkInstance);
                                break;
                            case REMOTE_CONFIG:
                                com.moengage.core.internal.logger.n.a.c(context, sdkInstance);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Throwable e) {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null, com.moengage.core.internal.logger.r.a, 4);
                }
                break;
            }
            case 6:
                this.syncGeofences();
                break;
            case 8: {
                Context context3 = (Context)this.target;
                com.moengage.core.internal.model.w sdkInstance2 = (com.moengage.core.internal.model.w)this.payload;
                com.moengage.inapp.listeners.b_2 listener = (com.moengage.inapp.listeners.b_2)this.extra;
                j5 logicHelper = new j5(context3, sdkInstance2);
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance2.d, 0, null, null, new k5 (logicHelper), 7);
                    // On every path that does not throw, the listener gets exactly one result,
                    // either from t4.o() or from l(). When the check fails, no campaign matches or
                    // no payload is built, it gets a null campaign.
                    if (!t4.b(context3, sdkInstance2)) {
                        t4.o(sdkInstance2, null, null, listener);
                    } else {
                        t4.n(context3, sdkInstance2);
                        com.moengage.inapp.internal.model.testinapp.e_2 testEvent = new com.moengage.inapp.internal.model.testinapp.e_2("SHOW_SELF_HANDLED_TRIGGERED", t4.e(sdkInstance2));
                        com.moengage.core.internal.logger.g.b(sdkInstance2.d, 0, null, null, new com.moengage.inapp.internal.testinapp.g(testEvent), 7);
                        m3.a.getClass();
                        m3.d(sdkInstance2).c(testEvent);
                        com.moengage.inapp.internal.model.meta.f_2 campaign = logicHelper.d(m3.a(sdkInstance2).c);
                        if (campaign == null) {
                            t4.o(sdkInstance2, null, null, listener);
                        } else {
                            com.moengage.core.internal.logger.g.b(sdkInstance2.d, 0, null, null, new l5(logicHelper, campaign), 7);
                            com.moengage.inapp.internal.model.g campaignPayload = logicHelper.b(campaign, null);
                            if (campaignPayload == null) {
                                com.moengage.core.internal.logger.g.b(sdkInstance2.d, 1, null, null, new m5(logicHelper), 6);
                                t4.o(sdkInstance2, null, campaign, listener);
                            } else if (t4.i(campaign)) {
                                com.moengage.core.internal.logger.g.b(sdkInstance2.d, 0, null, null, new n5 (logicHelper), 7);
                                m3.b(sdkInstance2).l(context3, campaign, campaignPayload, listener);
                            } else {
                                t4.o(sdkInstance2, (com.moengage.inapp.internal.model.v)campaignPayload, campaign, listener);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.g.b(sdkInstance2.d, 1, throwable, null, new o5(logicHelper), 4);
                }
                break;
            }
            case 9: {
                Context context = (Context) target;
                f2 inAppData = (f2) payload;
                com.moengage.inapp.listeners.c_2 listener = (com.moengage.inapp.listeners.c_2) extra;

                java.util.List campaignList = kotlin.collections.CollectionsKt.emptyList();
                com.moengage.core.internal.model.w sdkInstance = inAppData.a;
                try {
                    m3.a.getClass();
                    if (!m3.e(context, sdkInstance).S()) {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new n2 (inAppData), 7);
                        t4.p(sdkInstance, campaignList, null, listener);
                    } else if (inAppData.l_2 && !inAppData.m_2) {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new o2 (inAppData), 7);
                        t4.p(sdkInstance, campaignList, null, listener);
                    } else if (!inAppData.l_2) {

                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new p2 (inAppData), 7);

                        // Only one listener is kept waiting. A previous one is answered with
                        // campaignList before it is replaced, so it is not left without a reply.
                        com.moengage.inapp.listeners.c_2 existingListener = m3.a(sdkInstance).r_2.get();
                        if (existingListener != null) {
                            t4.p(sdkInstance, campaignList, null, existingListener);
                        }
                        inAppData.n_2 = true;

                        // Only a weak reference is stored. The listener can be collected unless
                        // the caller keeps its own reference to it.
                        m3.a(sdkInstance).r_2 = new WeakReference<>(listener);

                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new q2 (inAppData), 7);
                    } else {
                        com.moengage.core.internal.executor.e_2 executor = sdkInstance.e;
                        // The scheduled task gets the context returned by c_2.g, not the context
                        // that was passed in.
                        Context appContext = com.moengage.core.internal.utils.c_2.g(context);
                        executor.b(new com.moengage.core.internal.executor.d_2("INAPP_GET_SELF_HANDLED_CAMPAIGNS_TASK", true, new androidx.emoji2.text.g(appContext, sdkInstance, 6, listener)));
                    }
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new r2(inAppData), 7);
                    t4.p(sdkInstance, campaignList, null, listener);
                }
                break;
            }
            case 10: {
                com.moengage.core.internal.model.w sdkInstance5 = (com.moengage.core.internal.model.w)this.target;
                Context context7 = (Context)this.payload;
                CountDownLatch countdownLatch = (CountDownLatch)this.extra;
                Object lock = com.moengage.pushamp.internal.a_2.a_5;
                // The sync is skipped while i_3 is set. The latch is counted down either way, so a
                // thread waiting on it resumes only after the sync has finished or been skipped.
                if (!androidx.appcompat.app.b0.i_3) {
                    com.moengage.pushamp.internal.f_2.a.getClass();
                    com.moengage.pushamp.internal.d_2 repository = com.moengage.pushamp.internal.f_2.a(sdkInstance5);
                    new com.moengage.pushamp.internal.b_2(repository.a).a(context7, false);
                }

                countdownLatch.countDown();
                break;
            }
            default: {
                com.moengage.core.internal.model.w instance2 = (com.moengage.core.internal.model.w)this.target;
                Context context8 = (Context)this.payload;
                Intent intent = (Intent)this.extra;
                r0 pushHandler = new r0 (instance2);
                try {
                    com.moengage.pushbase.internal.a0.a.getClass();
                    if (!com.moengage.pushbase.internal.a0.c(context8, instance2).b()) {
                        com.moengage.core.internal.logger.g.b(instance2.d, 0, null, null, new p0(pushHandler), 7);
                    } else {
                        Bundle extras = intent.getExtras();
                        // Intents without extras are ignored. When b() fails, the intent is left
                        // untouched.
                        if (extras != null) {
                            pushHandler.a(context8, extras);
                            // These keys are removed only after the handler has read them. Any
                            // later reader of this same intent will not see them.
                            intent.removeExtra("moe_template_meta");
                            intent.removeExtra("shownOffline");
                            intent.removeExtra("moe_push_source");
                            intent.removeExtra("from_appOpen");
                            intent.removeExtra("moe_cid_attr");
                        }
                    }
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.g.b(instance2.d, 1, throwable, null, new q0(pushHandler), 4);
                }
            }
        }
    }

    /**
     * The argument order differs from the field order: obj becomes target, obj2 becomes payload, i
     * becomes taskType and obj3 becomes extra.
     */
    public TypedTask(Object obj, Object obj2, int i, Object obj3) {
        this.taskType = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }
}
