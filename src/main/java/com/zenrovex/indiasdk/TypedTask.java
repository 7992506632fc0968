/*
 * Holds a type code and three untyped objects, all fixed at construction. When run is called, it
 * picks a case by the code, casts the objects to what that case expects and performs that one job.
 * Tasks keep no state of their own. The only state they share is the SdkManager singleton, the
 * logger lock and the objects passed in. Nothing records that a task has run, so calling run again
 * repeats the job.
 */
package com.zenrovex.indiasdk;

import android.content.Context;
import android.util.Base64;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.mitetix.lubes.PaymentReceiptHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one of several unrelated jobs chosen by taskType. What target, payload and extra hold
 * depends on the type, and each case casts them without checking, so a mismatched constructor call
 * throws ClassCastException when the task runs. Only the jobs the app posts are kept (0: a gateway
 * page setting, 1: a lubes payment receipt, 3: install/update tracking, 4: a user attribute, 5: a
 * log source); the library's own jobs are not, and any other value does nothing.
 */
public final class TypedTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        switch(this.taskType) {
            case 0: {
                WebViewActivity activity = (WebViewActivity)this.target;
                HashMap parsedUrlMap = (HashMap)this.payload;
                Map.Entry entry = (Map.Entry)this.extra;
                int noResult = WebViewActivity.NO_RESULT;
                try {
                    // The map value under the entry's key is Base64 text, which is decoded and
                    // read as UTF-8 to give the URL. Any exception from the lookup, the decode or
                    // the load goes to the catch, which reports the failure to SdkManager and
                    // closes the activity.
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
                // The request string, the value from getTransactionFor and the source go to the
                // view model. The resulting request is observed by a PaymentReceiptHandler bound
                // to the same activity.
                ObserverExtensionsKt.observeInActivity(activity1, activity1.getPaymentsViewModel().requestPaymentReceipt(request, activity1.getTransactionFor(), source), new PaymentReceiptHandler(activity1));
                break;
            }
            case 3: {
                // The target's field b supplies the data handler, whose field a is the SDK
                // instance used for logging and checks below.
                com.moengage.core.internal.o handler = (com.moengage.core.internal.o)this.target;
                Context context1 = (Context)this.payload;
                com.moengage.core.model.AppStatus type = (com.moengage.core.model.AppStatus)this.extra;
                com.moengage.core.internal.data.b_2 dataHandler = handler.b;
                com.moengage.core.internal.model.w sdkInstance = dataHandler.a;
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.data.e_2(dataHandler, type), 7);
                    // Work goes ahead only when both checks on the context and SDK instance pass;
                    // otherwise only a log line is written.
                    if (com.moengage.core.internal.utils.c_2.x(context1, sdkInstance) && com.moengage.core.internal.utils.c_2.z(context1, sdkInstance)) {
                        com.moengage.core.internal.repository.c_2 repository = com.moengage.core.internal.a0.i(context1, sdkInstance);
                        com.moengage.core.internal.global.a_2.a.getClass();
                        // The index is read from the object returned for this context. It is
                        // passed to the install or update handler.
                        int index = com.moengage.core.internal.global.a_2.a(context1).b;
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
                        // This runs for every status once the checks pass, including statuses that
                        // match neither case, so the index is stored even when no handler ran.
                        repository.H(index);
                    } else {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.data.f_2(dataHandler), 7);
                    }
                } catch (Throwable e) {
                    // Failures thrown inside the try are logged with the exception rather than
                    // passed to the caller of run.
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null, new com.moengage.core.internal.data.g(dataHandler), 4);
                }
                break;
            }
            case 4: {
                com.moengage.core.internal.data.b_2 dataHandler1 = (com.moengage.core.internal.data.b_2)this.target;
                Context context2 = (Context)this.payload;
                com.moengage.core.internal.model.b_2 attribute = (com.moengage.core.internal.model.b_2)this.extra;
                com.moengage.core.internal.model.w sdkInstance1 = dataHandler1.a;
                // A new attribute handler is built on each run from the data handler's SDK
                // instance.
                com.moengage.core.internal.data.userattributes.a_2 attributeHandler = new com.moengage.core.internal.data.userattributes.a_2(sdkInstance1);
                com.moengage.core.internal.logger.g.b(sdkInstance1.d, 4, null, new com.moengage.core.internal.data.userattributes.r(attribute), new com.moengage.core.internal.data.userattributes.s(attributeHandler), 2);
                Object value = attribute.b;
                // Only string and numeric attribute values are tracked.
                if (!(value instanceof String) && !(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Double)) {
                    // Values of any other type, including null, are only logged and never reach
                    // the attribute handler.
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
                    // Holding the lock on n.b_4 means only one thread at a time runs this block or
                    // any other code synchronized on that object.
                    synchronized(com.moengage.core.internal.logger.n.b_4) {
                        com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null, null, new com.moengage.core.internal.logger.q(logType), 7);
                        // SDK_DEBUGGER and REMOTE_CONFIG each go to their own method; any other
                        // log type gets only the log line above.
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
                    // A Throwable from the lock, logging or either method is logged instead of
                    // being thrown from run.
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null, com.moengage.core.internal.logger.r.a, 4);
                }
                break;
            }
        }
    }

    /**
     * The type code is the third argument, while the three objects fill target, payload and extra
     * in the order given. For example, new TypedTask(activity, map, 0, entry) builds a
     * gateway-page task.
     */
    public TypedTask(Object obj, Object obj2, int i, Object obj3) {
        this.taskType = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }
}
