package com.mitetix.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app under Robolectric the way a user would, for the start command (Launcher) and the
 * tests: starts the manifest's MAIN/LAUNCHER activity with the backend stand-in up, runs actions
 * and tells what the screen shows (the current activity and the visible texts with their id names):
 *
 * <pre>
 *   tap ID[:N]          click the (N-th, from 0) visible view with that id name
 *   tapText TEXT[:N]    click the (N-th) visible view showing TEXT, or an icon described by it; or touch a link
 *                       (ClickableSpan) whose words are TEXT inside a text
 *   type ID[:N] TEXT    set the text of an EditText
 *   done ID[:N]         press the keyboard's Done in that field
 *   time HH:MM          set the time picker on screen (then tap its OK, button1)
 *   back                press back (closes the top dialog first)
 *   scan TEXT           the camera decodes a QR code showing TEXT (on a scanner screen)
 *   allow [NAME...]     allow the permissions the app asked for (the system's dialog), or turn on those named
 *                       (android.permission.NAME) in the app's settings
 *   wait [MS]           let MS milliseconds (default 1000) of app time pass
 *   shot [FILE]         write a PNG of the screen (needs -Drobolectric.graphicsMode=NATIVE)
 *   pick FILE           the gallery or document picker the app opened answers with FILE (a file of this computer);
 *                       the camera it opened saves FILE as its photo
 *   speak TEXT          the speech recogniser the app opened hears TEXT
 *   finger              a fingerprint touches the sensor while the fingerprint prompt is on screen
 *   link URL            a link opened elsewhere on the phone (the system hands it to the app)
 *   push TITLE|TEXT     a push message arrives; the user taps its notification
 *   network off|on      the phone loses its network, or gets it back
 * </pre>
 *
 * Before each action but wait and shot, a second of the app's time passes, as a user takes, with a frame drawn each
 * tenth of it (see drawFrame); after each, the driver waits until the app rests (see settle). Views under an open
 * drawer are neither found nor shown; views on screen are found before those on a pager's pages beside it. Activities
 * the app starts are created and resumed here, in a stack, the way the system would; finished ones are destroyed.
 */
public class AppDriver {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private Application app;
  private CharSequence lastToast;
  private int shots;
  /** The intents the app started for activities outside itself (mail, dialer, browser, pickers), oldest first. */
  public final List<Intent> outside = new ArrayList<>();

  /**
   * Starts the backend stand-in and points the app at it; call it before the application is created
   * (a test's @BeforeClass), since the app builds its API clients when it starts.
   */
  public static String startBackend() {
    return backend.Backend.start();
  }

  /** Starts the backend stand-in and the launcher activity; returns the backend's URL. */
  public String start() throws Exception {
    String url = backend.Backend.start();
    if (harness == null) harness = new java.util.HashSet<>(threads());
    app = ApplicationProvider.getApplicationContext();
    // The user has allowed notifications, so the login screen asks for nothing; network use is a normal permission.
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.INTERNET,
        android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.ACCESS_WIFI_STATE);
    // The emulated phone is online over Wi-Fi.
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    Phone.setUp(app);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull("no MAIN/LAUNCHER activity in AndroidManifest.xml", intent);
    open(intent);
    settle();
    return url;
  }

  /**
   * Starts the app and logs the seed user in as a user does on a new device: mobile number and OTP,
   * a new MPIN (MPIN), then the MPIN login, which leads to the home page.
   */
  public void logIn() throws Exception {
    logInByOtp();
    createMpinAndLogIn();
  }

  /** Starts the app and logs the seed user in by mobile number and OTP, up to the screen that follows the OTP. */
  public void logInByOtp() throws Exception {
    start();
    act("tap btn_intro_skip");
    otpLogIn(backend.State.DEMO_MOBILE);
  }

  /** On the login screen: the mobile number and its OTP, up to the screen that follows the OTP. */
  public void otpLogIn(String mobile) throws Exception {
    act("type et_MobileNo " + mobile);
    act("tap btn_GetOtp");
    act("tap yes_Layout");
    act("type oev_view " + backend.State.otp(mobile));
    act("tap btn_verify_otp");
  }

  /** On MPIN creation after the OTP: sets MPIN and logs in with it, up to the home page. */
  public void createMpinAndLogIn() throws Exception {
    act("type etNewMpin " + MPIN);
    act("type etConfirmMpin " + MPIN);
    act("tap btnSubmit");
    act("tap button_Cnfrm");
    act("type oev_view " + MPIN);
    act("wait 2000");
  }

  /** The MPIN that logIn sets. */
  public static final String MPIN = "1234";

  /**
   * Ends the app's "process" after a test: what the app sets up once a process (TrustKit and its
   * trust manager builder, Dexter's permission request) is cleared for the next test's application, and the backend stand-in
   * gets its seed state back.
   */
  public static void endProcess() throws ReflectiveOperationException {
    Field trustKit = com.datatheorem.android.trustkit.TrustKit.class.getDeclaredField("trustKitInstance");
    trustKit.setAccessible(true);
    trustKit.set(null, null);
    Field baseline = com.datatheorem.android.trustkit.pinning.TrustManagerBuilder.class.getDeclaredField("baselineTrustManager");
    baseline.setAccessible(true);
    baseline.set(null, null);
    Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
    dexter.setAccessible(true);
    dexter.set(null, null);
    // The app's shared "a dialog is up" flag lives as long as the process.
    com.mitetix.utility.DialogHelpersKt.dialogShowing = false;
    // The receipt notifier keeps the first activity's notification service for the process.
    com.mitetix.utility.ReceiptNotifier.notificationManager = null;
    backend.State.reset();
  }

  /** The activity on top. */
  public Activity top() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  public void act(String line) throws Exception {
    String[] w = line.split("\\s+", 3);
    // A user takes about a second to read the screen and reach the next control (a throttled button takes a second tap).
    if (!w[0].equals("wait") && !w[0].equals("shot")) pass(USER_PACE_MS);
    switch (w[0]) {
      case "tap":
        View target = find(w[1]);
        // A finger's down and up reach the view first (its touch listener sees them), as on a phone; the click follows.
        long downAt = android.os.SystemClock.uptimeMillis();
        for (int touch : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
          target.dispatchTouchEvent(android.view.MotionEvent.obtain(downAt, downAt, touch, target.getWidth() / 2f, target.getHeight() / 2f, 0));
        }
        // The click that the up posted is the one below.
        target.cancelPendingInputEvents();
        target.performClick();
        settle();
        break;
      case "tapText":
        String words = line.substring(line.indexOf(' ') + 1);
        // No view shows the words whole: a finger on them where a text shows them as a link.
        if (collect(x -> shows(x, words)).isEmpty() && tapLink(words)) {
          settle();
          break;
        }
        View v = findText(words);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView))
          v = (View) v.getParent();
        if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
          // A row of a list (a pop-up menu's, a drop-down's): the list takes the click.
          android.widget.AdapterView<?> rows = (android.widget.AdapterView<?>) v.getParent();
          int at = rows.getPositionForView(v);
          rows.performItemClick(v, at, rows.getItemIdAtPosition(at));
        } else {
          v.performClick();
        }
        settle();
        break;
      case "type":
        View field = find(w[1]);
        ((EditText) field).setText(w.length > 2 ? w[2] : "");
        settle();
        break;
      case "done":
        // The keyboard's Done key in the field: its editor action.
        ((TextView) find(w[1])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        settle();
        break;
      case "time":
        // Sets the time picker on screen (a time picker dialog's: its OK is then tapped as a button).
        android.widget.TimePicker clock = onScreen(android.widget.TimePicker.class);
        if (clock == null) throw new IllegalArgumentException("no time picker on screen");
        clock.setHour(Integer.parseInt(w[1].substring(0, w[1].indexOf(':'))));
        clock.setMinute(Integer.parseInt(w[1].substring(w[1].indexOf(':') + 1)));
        settle();
        break;
      case "select":
        // Picks the entry that shows TEXT in a drop-down (Spinner), as a user does from its list.
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) find(w[1]);
        int pick = -1;
        for (int i = 0; i < list.getCount(); i++) if (String.valueOf(list.getItemAtPosition(i)).equals(w[2])) pick = i;
        if (pick < 0) throw new IllegalArgumentException("no entry " + w[2] + " in " + w[1]);
        list.setSelection(pick);
        settle();
        break;
      case "rate":
        // The finger lifts on the STARS-th star of the rating bar (as wide as its stars).
        android.widget.RatingBar bar = (android.widget.RatingBar) find(w[1]);
        float starX = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
            * (Float.parseFloat(w[2]) - 0.1f) / bar.getNumStars();
        for (int touch : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
          bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, touch, starX, bar.getHeight() / 2f, 0));
        settle();
        break;
      case "back":
        back();
        settle();
        break;
      case "wait":
        pass(w.length > 1 ? Integer.parseInt(w[1]) : 1000);
        break;
      case "allow":
        if (w.length == 1) allowRequestedPermissions();
        // With names: the user turns those permissions on in the app's page of the phone's settings.
        else for (String name : line.substring(line.indexOf(' ') + 1).split(" +")) shadowOf(app).grantPermissions("android.permission." + name);
        break;
      case "scan":
        scan(line.substring(line.indexOf(' ') + 1));
        settle();
        break;
      case "shot":
        shot(w.length > 1 ? w[1] : null);
        break;
      case "pick":
        File picked = new File(line.substring(line.indexOf(' ') + 1));
        Intent asked = outside.isEmpty() ? null : outside.get(outside.size() - 1);
        if (asked != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) Phone.photo(app, asked, picked);
        answer(new Intent().setData(Phone.picture(picked)),
            Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE);
        break;
      case "speak":
        answer(new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
            new ArrayList<>(List.of(line.substring(line.indexOf(' ') + 1)))), RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        break;
      case "finger":
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) throw new IllegalStateException("no fingerprint prompt on screen");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        settle();
        break;
      case "link":
        // Opened elsewhere on the phone: the system hands the link to the app that takes it (else to the browser).
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        break;
      case "push":
        push(line.substring(line.indexOf(' ') + 1));
        break;
      case "network":
        Phone.network(app, w[1].equals("on"));
        settle();
        break;
      default:
        throw new IllegalArgumentException("unknown action " + w[0]);
    }
  }

  // ---------------------------------------------------------------- activities

  private void open(Intent intent) {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls;
    try {
      cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // NEW_TASK|CLEAR_TASK: the system finishes every activity of the old task.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
      for (ActivityController<? extends Activity> c : stack) c.get().finish();
    ActivityController<? extends Activity> top = stack.peek();
    if (top != null && !top.get().isFinishing()) top.pause().stop();
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
    stack.push(c);
    c.setup();
  }

  /** Starts what the app asked to start and closes what it finished, as the system would. */
  private void track() {
    boolean opened = false;
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (next.getComponent() == null) next.setComponent(next.resolveActivity(app.getPackageManager()));
      if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
        System.out.println("  (outside the app: " + next.getAction() + " " + next.getDataString() + ")");
        outside.add(next);
        continue;
      }
      open(next);
      opened = true;
    }
    boolean popped = false;
    for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
      ActivityController<? extends Activity> c = it.next();
      if (c.get().isFinishing()) {
        it.remove();
        c.pause().stop().destroy();
        popped = true;
      }
    }
    ActivityController<? extends Activity> top = stack.peek();
    if (popped && top != null && !opened && !top.get().isFinishing()) top.restart().resume();
  }

  /** The app's time a user takes before each action. */
  private static final int USER_PACE_MS = 1000;
  /**
   * How long the app must rest before an action counts as done, in time and in looks of this thread: on a busy machine
   * a thread of the app just handed work may not have run yet, and this one gets as few turns as it does.
   */
  private static final int QUIET_MS = 100, QUIET_LOOKS = 20;

  /** Lets MS milliseconds of the app's time pass, a tenth of a second and a frame at a time, then lets the app rest. */
  private void pass(int ms) throws Exception {
    long start = System.currentTimeMillis();
    for (int t = 0; t < ms; t += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      track();
      drawFrame();
      Thread.sleep(10);
    }
    // The stand-in's clock (this computer's) moves on by the app time that passed beyond the real time it took.
    backend.State.passed(ms, System.currentTimeMillis() - start);
    settle();
  }

  /**
   * Draws the windows on screen that changed since their last frame, as the phone's display does, at the app's time:
   * what moves only while it is drawn (a drawer sliding in or shut, a view's entry animation) moves on. Robolectric's
   * own windows have no surface to draw on; the frame is recorded into a picture, which needs no native graphics and
   * is not kept.
   */
  private void drawFrame() throws ReflectiveOperationException {
    Field attachInfo = View.class.getDeclaredField("mAttachInfo");
    attachInfo.setAccessible(true);
    for (View root : roots()) {
      if (!root.isDirty() || root.getWidth() == 0 || root.getHeight() == 0) continue;
      // The time the views' animations take as this frame's, as the phone's window sets it before it draws.
      Object info = attachInfo.get(root);
      Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
      drawingTime.setAccessible(true);
      drawingTime.setLong(info, android.os.SystemClock.uptimeMillis());
      android.graphics.Picture frame = new android.graphics.Picture();
      root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
      frame.endRecording();
    }
  }

  /**
   * Runs the main looper until the app rests (at most 15 s): nothing due on it, no activity started or finished, no
   * request at the backend stand-in and no thread of the app running, for QUIET_MS and QUIET_LOOKS on end.
   */
  private void settle() throws InterruptedException {
    long end = System.currentTimeMillis() + 15000, quietSince = System.currentTimeMillis();
    for (int looks = 0; System.currentTimeMillis() < end && (looks < QUIET_LOOKS || System.currentTimeMillis() - quietSince < QUIET_MS); looks++) {
      int before = stack.size();
      Activity top = stack.isEmpty() ? null : stack.peek().get();
      boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
      shadowOf(Looper.getMainLooper()).idle();
      track();
      if (ran || before != stack.size() || (stack.isEmpty() ? null : stack.peek().get()) != top
          || backend.Backend.inFlight() > 0 || appRunning()) {
        quietSince = System.currentTimeMillis();
        looks = 0;
      }
      Thread.sleep(5);
    }
  }

  /** The threads that ran before the app's first start (the JVM's, the test runner's, the backend stand-in's). */
  private static java.util.Set<Thread> harness;

  private static List<Thread> threads() {
    ThreadGroup root = Thread.currentThread().getThreadGroup();
    while (root.getParent() != null) root = root.getParent();
    Thread[] all = new Thread[root.activeCount() + 16];
    return java.util.Arrays.asList(all).subList(0, root.enumerate(all));
  }

  /**
   * Whether a thread the app started is running now (not waiting for work, a timer or a lock). A native thread with no
   * Java frames (the native graphics' RenderThread) counts as RUNNABLE while it waits, and is not the app's.
   */
  private static boolean appRunning() {
    for (Thread t : threads())
      if (t != Thread.currentThread() && !harness.contains(t) && t.getState() == Thread.State.RUNNABLE
          && t.getStackTrace().length > 0) return true;
    return false;
  }

  /** The visible web view on the top activity's screen, or null. */
  public android.webkit.WebView webView() {
    return shown(top().getWindow().getDecorView(), android.webkit.WebView.class);
  }

  /** The first shown view of that type in the tree, or null. */
  private static <T> T shown(View v, Class<T> type) {
    if (!v.isShown()) return null;
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T w = shown(((ViewGroup) v).getChildAt(i), type);
        if (w != null) return w;
      }
    return null;
  }

  /** The first shown view of that type in the windows on screen, the top window's first, or null. */
  private <T> T onScreen(Class<T> type) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      T v = shown(roots.get(i), type);
      if (v != null) return v;
    }
    return null;
  }

  /** The camera decodes a QR code showing TEXT: the scanner on screen gets it as ZXing hands a decoded frame on. */
  private void scan(String text) throws ReflectiveOperationException {
    me.dm7.barcodescanner.zxing.ZXingScannerView scanner = onScreen(me.dm7.barcodescanner.zxing.ZXingScannerView.class);
    if (scanner == null) throw new IllegalArgumentException("no scanner on screen");
    Field handler = me.dm7.barcodescanner.zxing.ZXingScannerView.class.getDeclaredField("mResultHandler");
    handler.setAccessible(true);
    if (handler.get(scanner) == null) throw new IllegalStateException("the scanner is not scanning");
    ((me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler) handler.get(scanner))
        .handleResult(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
  }

  /**
   * The app outside this one that the app opened last (a gallery, a document picker, the speech recogniser: an intent
   * of one of those actions, or a chooser of one) answers it with OK and that result.
   */
  private void answer(Intent result, String... actions) throws InterruptedException {
    Intent asked = outside.isEmpty() ? null : outside.get(outside.size() - 1);
    Intent chosen = asked != null && Intent.ACTION_CHOOSER.equals(asked.getAction()) ? asked.getParcelableExtra(Intent.EXTRA_INTENT) : asked;
    if (chosen == null || !List.of(actions).contains(chosen.getAction()))
      throw new IllegalStateException("none of " + List.of(actions) + " is open");
    shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, result);
    settle();
  }

  /** A push message "TITLE|TEXT" arrives; the user taps its notification once the phone shows it. */
  private void push(String message) throws Exception {
    int bar = message.indexOf('|');
    String title = bar < 0 ? message : message.substring(0, bar), text = bar < 0 ? "" : message.substring(bar + 1);
    Phone.push(app, title, text);
    settle();
    Notification shown = Phone.notification(app, title);
    if (shown == null) throw new IllegalStateException("no notification shown");
    System.out.println("  (notification: " + title + " | " + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
    shown.contentIntent.send();
    settle();
  }

  private void back() {
    List<View> roots = roots();
    View topRoot = roots.isEmpty() ? null : roots.get(roots.size() - 1);
    Activity a = stack.isEmpty() ? null : stack.peek().get();
    if (topRoot != null && a != null && topRoot != a.getWindow().getDecorView()) {
      topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
      topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    } else if (a != null) {
      a.onBackPressed();
    }
  }

  // ---------------------------------------------------------------- views

  /** The windows on screen, bottom first (the top activity, then dialogs and pop-ups); activities under it are hidden. */
  @SuppressWarnings("unchecked")
  private List<View> roots() {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object g = global.getMethod("getInstance").invoke(null);
      Field f = global.getDeclaredField("mViews");
      f.setAccessible(true);
      List<View> out = new ArrayList<>();
      List<View> hidden = new ArrayList<>();
      for (ActivityController<? extends Activity> c : stack) if (c.get() != top()) hidden.add(c.get().getWindow().peekDecorView());
      for (View v : (List<View>) f.get(g))
        if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow() && !hidden.contains(v)) out.add(v);
      return out;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Asserts on one dump of the screen (a dump shows a new toast only once). */
  public void assertShows(String text) {
    String screen = screen();
    assertTrue(screen, screen.contains(text));
  }

  /** The user allows the permissions the app asked for in the system's dialog. */
  public void allowRequestedPermissions() throws Exception {
    Activity asking = top();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
    if (request == null) throw new AssertionError("no permission request");
    shadowOf(app).grantPermissions(request.requestedPermissions);
    asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    act("wait 500");
  }

  /** The visible view with the id name ("ID" or "ID:N", the Nth from the top window). */
  public View find(String spec) {
    String name = spec;
    int n = 0;
    if (spec.contains(":")) {
      name = spec.substring(0, spec.indexOf(':'));
      n = Integer.parseInt(spec.substring(spec.indexOf(':') + 1));
    }
    int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
    if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
    if (id == 0) throw new IllegalArgumentException("no id named " + name);
    int wanted = id;
    List<View> found = collect(v -> v.getId() == wanted);
    if (found.size() <= n) throw new IllegalArgumentException("no visible view " + spec);
    return found.get(n);
  }

  /**
   * The visible views that match, the top window's first, each window's in the order they are laid out; those on screen
   * before those beside it (on a pager's pages beside the one shown, which the pager keeps laid out).
   */
  private List<View> collect(java.util.function.Predicate<View> match) {
    List<View> found = new ArrayList<>(), beside = new ArrayList<>();
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), match, found, beside);
    found.addAll(beside);
    return found;
  }

  private static void collect(View v, java.util.function.Predicate<View> match, List<View> out, List<View> beside) {
    if (!reachable(v)) return;
    View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
    if (parent != null && v.getWidth() > 0 && parent.getWidth() > 0
        && (v.getRight() <= parent.getScrollX() || v.getLeft() >= parent.getScrollX() + parent.getWidth())) out = beside;
    if (match.test(v)) out.add(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, out, beside);
  }

  /**
   * Whether the user sees and reaches the view: it is shown, and not under something that covers it, which the
   * covering view marks as hidden from accessibility (an open drawer so marks the page under it).
   */
  private static boolean reachable(View v) {
    return v.isShown() && v.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
  }

  /**
   * The visible view showing TEXT or described by it (an icon), "TEXT:N" the Nth of them from the top window, as find
   * takes an id; a text that itself ends in ":N" (a time) is taken whole where a view shows it.
   */
  private View findText(String spec) {
    List<View> found = collect(v -> shows(v, spec));
    int n = 0;
    if (found.isEmpty() && spec.matches(".*:\\d+")) {
      String text = spec.substring(0, spec.lastIndexOf(':'));
      n = Integer.parseInt(spec.substring(spec.lastIndexOf(':') + 1));
      found = collect(v -> shows(v, text));
    }
    if (found.size() <= n) throw new IllegalArgumentException("no visible view shows " + spec);
    return found.get(n);
  }

  /**
   * A finger on the first visible link (ClickableSpan) over exactly WORDS inside a text: the link takes it where the text
   * routes touches to its links (a LinkMovementMethod), as on a phone. False if no text shows such a link.
   */
  private boolean tapLink(String words) {
    for (View v : collect(x -> x instanceof TextView && ((TextView) x).getText() instanceof android.text.Spanned)) {
      TextView t = (TextView) v;
      android.text.Spanned s = (android.text.Spanned) t.getText();
      for (android.text.style.ClickableSpan span : s.getSpans(0, s.length(), android.text.style.ClickableSpan.class)) {
        if (!words.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) continue;
        if (t.getMovementMethod() instanceof android.text.method.LinkMovementMethod) span.onClick(t);
        return true;
      }
    }
    return false;
  }

  private static boolean shows(View v, String text) {
    CharSequence shown = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
    return shown != null && text.contentEquals(shown);
  }

  /** What the screen shows: the activity, then each window's visible texts, then a new toast. */
  public String screen() {
    StringBuilder out = new StringBuilder();
    Activity a = top();
    out.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
    for (View root : roots()) {
      if (a == null || root != a.getWindow().getDecorView()) out.append("  [window]\n");
      dump(root, out);
    }
    if (ShadowBiometricPrompt.getCurrentPrompt() != null)
      out.append("  [fingerprint prompt] ").append(ShadowBiometricPrompt.getCurrentPrompt().getTitle()).append('\n');
    CharSequence toast = ShadowToast.getTextOfLatestToast();
    if (toast != null && toast != lastToast) out.append("  toast: ").append(toast).append('\n');
    lastToast = toast;
    return out.toString();
  }

  private void dump(View v, StringBuilder out) {
    if (!reachable(v)) return;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      String text = t.getText().toString();
      if (text.isEmpty() && v instanceof EditText && t.getHint() != null) text = "[" + t.getHint() + "]";
      if (v instanceof CompoundButton) text = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + text;
      if (!text.trim().isEmpty()) out.append("  ").append(idName(v)).append(": ").append(text.replace('\n', ' ')).append('\n');
    } else if (v.getContentDescription() != null) {
      // An icon with no text is told by its description.
      out.append("  ").append(idName(v)).append(": (").append(v.getContentDescription()).append(")\n");
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out);
  }

  private String idName(View v) {
    if (v.getId() == View.NO_ID) return "-";
    try {
      return app.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return "#" + Integer.toHexString(v.getId());
    }
  }

  private void shot(String file) throws Exception {
    if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
      System.out.println("  (no PNG: start with -Drobolectric.graphicsMode=NATIVE on x86_64)");
      return;
    }
    List<View> roots = roots();
    if (roots.isEmpty()) return;
    View base = roots.get(0);
    Bitmap bmp = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View root : roots) {
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    File out = new File(file != null ? file : String.format("target/screens/screen-%02d.png", ++shots));
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("  png: " + out.getPath());
  }
}
