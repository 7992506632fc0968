package androidx.activity;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.activities.HPPayApplication;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.AppFlags;
import com.mitetix.credentials.UpiCredentials;
import com.mitetix.dashboard.HomeFragment;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.hpGas.payment.HPGasBookingActivity;
import com.mitetix.hpGas.payment.ReceiptShareHandler;
import com.mitetix.hpGas.payment.PaymentReceiptFragment;
import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.mitetix.lubes.PaymentOrderStatusHandler;
import com.mitetix.paymentreceipt.ReceiptDetailFragment;
import com.mitetix.utility.MediaUtils;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputLayout;
import com.moengage.core.internal.logger.g;
import com.moengage.trigger.evaluator.internal.k3;
import com.moengage.trigger.evaluator.internal.y2;
import com.moengage.trigger.evaluator.internal.z2;

import in.juspay.hypersdk.analytics.LogPusher;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.HashCombiner;

/**
 * Runnable that dispatches on a: each case casts b to the type it expects, so a and b must be
 * paired correctly when constructed.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int kind = this.a;
        HPPayApplication hPPayApplication = null;
        Object obj = this.b;
        switch (kind) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            // Runs the held runnable at most once and then clears it; a null holder field is a
            // no-op.
            case 1:
                ComponentActivity.j runnableHolder = (ComponentActivity.j) obj;
                Runnable runnable = runnableHolder.b;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.b = null;
                    return;
                }
                return;
            case 2:
                ((Toolbar) obj).l();
                return;
            // Recreates the activity unless it is finishing. From API 28, plain recreate() is
            // used. Below that, the reflective path needs a non-null token and thread. If anything
            // is missing or throws, it falls back to recreate().
            case 3:
                final Activity activity = (Activity) obj;
                int recreatorInit = androidx.core.app.a_2.a;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    if (sdkInt >= 28) {
                        Class<?> threadClass = androidx.core.app.g.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> threadClass = androidx.core.app.g.a;
                        boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        Method method = androidx.core.app.g.f;
                        // API 26 and 27 relaunch through the reflective method; others recreate directly
                        if ((!isApi26Or27 || method != null)
                                && (androidx.core.app.g.e != null || androidx.core.app.g.d != null)) {
                            try {
                                Object token = androidx.core.app.g.c.get(activity);
                                if (token != null) {
                                    Object activityThread = androidx.core.app.g.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.g.a_2 callbacks = new androidx.core.app.g.a_2(activity);
                                        // Callbacks are registered before the relaunch. Their
                                        // removal is posted in the finally block, so it happens
                                        // even if the invoke throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.g.g_3;
                                        handler.post(new androidx.core.app.d_2(callbacks, token));
                                        try {
                                            if (isApi26Or27) {
                                                // The argument list must match the reflected
                                                // method's parameters exactly, or invoke throws and
                                                // the fallback recreate runs.
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.core.app.e_2(application, callbacks));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 4:
                // Shows the bar immediately; the timestamp read has no effect on the result.
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) obj;
                int progressInit = ContentLoadingProgressBar.c;
                progressBar.getClass();
                System.currentTimeMillis();
                progressBar.setVisibility(0);
                return;
            // Builds the emoji metadata from a fetched font. Success and failure both notify the
            // callback under loader.d and then call loader.b(), so that cleanup always runs once.
            case 5:
                androidx.emoji2.text.l.b_2 loader = (androidx.emoji2.text.l.b_2) obj;
                synchronized (loader.d) {
                    // A cleared callback means nobody is waiting, so nothing is loaded.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    androidx.core.provider.m font = loader.d();
                    int resultCode = font.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, including 2, fails through the catch path below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n metadataRepo;
                    try {
                        int traceInit = androidx.core.os.k.a;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l.a_2 fontProvider = loader.c;
                        Context context = loader.a;
                        fontProvider.getClass();
                        Typeface typeface = androidx.core.graphics.e_2.a.b(context, new androidx.core.provider.m[]{font}, 0);
                        MappedByteBuffer buffer = androidx.core.graphics.m.e(loader.a, font.a);
                        // Both the typeface and the mapped file are required; either one missing
                        // is treated as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n(typeface, androidx.emoji2.text.m.a(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.d) {
                        // The callback is re-read under the lock because it may have been cleared
                        // while loading.
                        androidx.emoji2.text.f_2.h callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th2) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h callback = loader.h;
                        if (callback != null) {
                            callback.a(th2);
                        }
                    }
                    loader.b();
                }
                return;
            case 6:
                HashCombiner.combine(obj);
                throw null;
            case 7:
                androidx.room.q roomTarget = (androidx.room.q) obj;
                roomTarget.getClass();
                roomTarget.getClass();
                throw null;
            case 8:
                WebViewActivity webViewActivity = ((com.zenrovex.indiasdk.a0) obj).a;
                webViewActivity.a0.evaluateJavascript("window.frames[0].document.getElementsByClassName('input1')[0].value;", new com.zenrovex.indiasdk.a0(webViewActivity));
                return;
            case 9:
                ((com.zenrovex.indiasdk.d0.a) obj).this$0.V.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);");
                return;
            // The binding prompt is shown only when binding is not skipped, the device is unbound,
            // UPI is registered, and fewer than 3 binding attempts are recorded. For example, "2"
            // prompts and "3" does not.
            case 10:
                HomeFragment homeFragment = (HomeFragment) obj;
                int homeInit = HomeFragment.INIT_MARKER;
                AppFlags.INSTANCE.getClass();
                if (!AppFlags.skipDeviceBinding && !homeFragment.getViewModel().isDeviceBound()) {
                    Context hostActivity = homeFragment.getActivity();
                    Context applicationContext;
                    if (hostActivity != null) {
                        applicationContext = hostActivity.getApplicationContext();
                    } else {
                        applicationContext = null;
                    }
                    if (applicationContext instanceof HPPayApplication) {
                        hPPayApplication = (HPPayApplication) applicationContext;
                    }
                    UpiCredentials upiCredentials = hPPayApplication != null ? hPPayApplication.getUpiCredentials() : null;
                    String deviceBindingCount = upiCredentials != null ? upiCredentials.getDeviceBindingCount() : null;
                    // A missing count counts as zero attempts. A non-numeric count makes parseInt
                    // throw NumberFormatException.
                    if (deviceBindingCount == null) {
                        deviceBindingCount = "0";
                    }
                    if (homeFragment.getViewModel().isUpiRegistered() && Integer.parseInt(deviceBindingCount) < 3) {
                        homeFragment.showDeviceBindingPrompt();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj;
                int homePageInit = HomePageActivity.INIT_MARKER;
                action.invoke();
                return;
            case 12:
                HPGasBookingActivity hPGasBookingActivity = (HPGasBookingActivity) obj;
                int bookingInit = HPGasBookingActivity.INIT_MARKER;
                hPGasBookingActivity.fetchRefillDetails();
                return;
            case 13:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) obj;
                File receiptFile = com.mitetix.utility.DialogHelpersKt.saveViewToImageFile(paymentReceiptFragment.getBinding().receiptLayout);
                // Without a file, the error is shown and the back icon is restored, so the screen
                // is not left stuck.
                if (receiptFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    paymentReceiptFragment.showLoading();
                    paymentReceiptFragment.getBinding().backIcon.setVisibility(0);
                    return;
                }
                com.mitetix.utility.DialogHelpersKt.scanMediaFile(paymentReceiptFragment.requireActivity(), receiptFile.getAbsolutePath(), new ReceiptShareHandler(paymentReceiptFragment, receiptFile));
                return;
            case 14:
                LubesPaymentOptionsActivity lubesActivity = (LubesPaymentOptionsActivity) obj;
                int lubesInit = LubesPaymentOptionsActivity.INIT_MARKER;
                ObserverExtensionsKt.observe(lubesActivity, lubesActivity.getViewModel().checkPaymentStatus(lubesActivity.orderId, AppConstants.LUBES_SERVICE), new PaymentOrderStatusHandler(lubesActivity));
                return;
            case 15:
                ReceiptDetailFragment receiptFragment = (ReceiptDetailFragment) obj;
                // The share and download buttons and the loader are reset before the null check,
                // so the UI recovers on failure too.
                kotlin.Pair capture = MediaUtils.captureView(receiptFragment.requireContext(), receiptFragment.binding.receiptLayout);
                ViewExtensionsKt.show(receiptFragment.binding.shareButton);
                ViewExtensionsKt.show(receiptFragment.binding.downloadButton);
                receiptFragment.hideLoader();
                if (capture == null) {
                    com.google.android.play.core.splitinstall.b0.y(receiptFragment.requireContext(), receiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                Date date = new Date();
                String str = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(date);
                Context shareContext = receiptFragment.getContext();
                String imageUrl = MediaStore.Images.Media.insertImage(shareContext != null ? shareContext.getContentResolver() : null, (Bitmap) capture.getSecond(), "img_" + str, (String) null);
                // insertImage returns null when the image could not be stored; nothing is shared
                // in that case.
                if (imageUrl != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUrl));
                    Context chooserContext = receiptFragment.getContext();
                    if (chooserContext != null) {
                        chooserContext.startActivity(Intent.createChooser(intent, null));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                View view = (View) obj;
                int bottomBarInit = BottomAppBar.J0;
                view.requestLayout();
                return;
            case 17:
                com.google.android.material.search.o searchViewHelper = (com.google.android.material.search.o) obj;
                View contentView = searchViewHelper.c;
                // The content starts shifted down by its own height before the animator runs.
                contentView.setTranslationY(contentView.getHeight());
                AnimatorSet animatorSet = searchViewHelper.h(true);
                animatorSet.addListener(new com.google.android.material.search.m(searchViewHelper));
                animatorSet.start();
                return;
            case 18:
                ((com.google.android.material.textfield.c_2) obj).t(true);
                return;
            case 19:
                com.google.android.material.textfield.h dropdownDelegate = (com.google.android.material.textfield.h) obj;
                boolean popupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(popupShowing);
                // m mirrors the popup state that was just applied, so later toggles compare
                // against it.
                dropdownDelegate.m = popupShowing;
                return;
            case 20:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            // Re-validates the stored token. The flag in e is cleared first and set back to TRUE
            // only on successful validation when i_3 is set. A blank or null token, or a rejected
            // token, falls through to b().
            case 21:
                com.moengage.core.internal.authorization.a_2 authorizationHandler = (com.moengage.core.internal.authorization.a_2) obj;
                try {
                    g.b(authorizationHandler.b.d, 4, null, null, new com.moengage.core.internal.authorization.a_2.o(authorizationHandler), 6);
                    synchronized (authorizationHandler) {
                        authorizationHandler.e.c(Boolean.FALSE);
                        LinkedHashMap instances = com.moengage.core.internal.a0.a;
                        com.moengage.core.internal.repository.c_2 repository = com.moengage.core.internal.a0.i(authorizationHandler.a, authorizationHandler.b);
                        String token = authorizationHandler.g_3;
                        boolean hasToken = token != null && !kotlin.text.StringsKt.isBlank(token);
                        boolean authorized = false;
                        if (hasToken) {
                            // A disabled account or SDK throws instead of falling through to b();
                            // the catch below rethrows it unchanged.
                            if (!repository.b() || !com.moengage.core.internal.utils.c_2.t(repository.c)) {
                                throw new com.moengage.core.internal.exception.b_2("Account/SDK disabled.");
                            }
                            if (repository.C0(token)) {
                                g.b(authorizationHandler.b.d, 4, null, null, new com.moengage.core.internal.authorization.a_2.p(authorizationHandler), 6);
                                authorizationHandler.g_3 = token;
                                if (androidx.appcompat.app.b0.i_3) {
                                    authorizationHandler.e.c(Boolean.TRUE);
                                    authorizationHandler.d.c(Integer.valueOf(0));
                                }
                                authorized = true;
                            }
                        }
                        if (!authorized) {
                            g.b(authorizationHandler.b.d, 4, null, null, new com.moengage.core.internal.authorization.a_2.q(authorizationHandler), 6);
                            authorizationHandler.b();
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
                return;
            // h is TRUE while the queue is drained in batches. It is set back to FALSE after the
            // loop even when an upload throws; the batches left in the queue stay there.
            case 22:
                com.moengage.core.internal.logger.l logManager = (com.moengage.core.internal.logger.l) obj;
                com.bumptech.glide.load.resource.transcode.b_2 syncFlag = logManager.h;
                try {
                    syncFlag.c(Boolean.TRUE);
                    while (true) {
                        LinkedBlockingQueue<List<com.moengage.core.internal.model.logging.c_2>> queue = logManager.g;
                        if (!queue.isEmpty()) {
                            List<com.moengage.core.internal.model.logging.c_2> batch = queue.poll();
                            // poll can still return null if another thread emptied the queue after
                            // the isEmpty check.
                            if (batch == null) {
                                break;
                            }
                            LinkedHashMap instances = com.moengage.core.internal.a0.a;
                            com.moengage.core.internal.a0.i(logManager.a, logManager.b).W0(batch);
                        } else {
                            break;
                        }
                    }
                } catch (Throwable th3) {
                    // a failure ends this run; the flag is reset below
                }
                syncFlag.c(Boolean.FALSE);
                return;
            case 23:
                com.moengage.inbox.ui.internal.viewmodels.d_2 inboxViewModel = (com.moengage.inbox.ui.internal.viewmodels.d_2) obj;
                androidx.lifecycle.MutableLiveData<com.moengage.inbox.core.model.a_2> inboxData = inboxViewModel.d;
                // A blank filter loads all messages; otherwise only messages matching the filter
                // are posted.
                boolean noFilter = kotlin.text.StringsKt.isBlank(inboxViewModel.e);
                com.moengage.inbox.ui.internal.g inboxRepository = inboxViewModel.a;
                inboxData.postValue(noFilter ? inboxRepository.b() : inboxRepository.c(inboxViewModel.e));
                return;
            // Evaluates stored campaigns for the module. Every campaign is passed to the listener,
            // expired or not. Any failure is logged and swallowed, so c() is skipped on error.
            case 24:
                com.moengage.trigger.evaluator.internal.a_2 evaluator = (com.moengage.trigger.evaluator.internal.a_2) obj;
                com.moengage.trigger.evaluator.internal.models.d_2 campaignModule = evaluator.c;
                com.moengage.core.internal.model.w sdkInstance = evaluator.b;
                try {
                    g.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.x(evaluator), 7);
                    LinkedHashMap repositories = k3.a;
                    List<com.moengage.trigger.evaluator.internal.models.e_2> campaigns = k3.c(evaluator.a, sdkInstance).k(campaignModule);
                    y2 conditionEvaluator = new y2(sdkInstance);
                    // The linked set keeps evaluation order and drops duplicate ids; the expiry
                    // callback fires once, and only when the set is non-empty.
                    LinkedHashSet<String> expiredCampaignIds = new LinkedHashSet<>();
                    z2 listener = evaluator.e;
                    Iterator<com.moengage.trigger.evaluator.internal.models.e_2> iterator = campaigns.iterator();
                    while (iterator.hasNext()) {
                        com.moengage.trigger.evaluator.internal.models.e_2 campaign = iterator.next();
                        g.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.y(evaluator, campaign), 7);
                        if (conditionEvaluator.b(campaign)) {
                            g.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.z(evaluator), 7);
                            expiredCampaignIds.add(campaign.b);
                            evaluator.f(campaign);
                        }
                        listener.a(campaign);
                    }
                    listener.i(campaignModule);
                    if (!expiredCampaignIds.isEmpty()) {
                        listener.f(campaignModule, com.moengage.trigger.evaluator.internal.models.c_2.SECONDARY_PATH_TIME_EXPIRED, expiredCampaignIds);
                    }
                    evaluator.c();
                    g.b(sdkInstance.d, 0, null, null, new com.moengage.trigger.evaluator.internal.a0(evaluator), 7);
                    return;
                } catch (Throwable th4) {
                    g.b(sdkInstance.d, 1, th4, null, new com.moengage.trigger.evaluator.internal.b0(evaluator), 4);
                    return;
                }
            case 25:
                LogPusher.h((ArrayList) obj);
                return;
            default:
                LogPusher.a((Iterable) obj);
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
