package com.mitetix.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.hardware.biometrics.BiometricManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.webkit.WebView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The emulated phone of the start command and the tests: its device id, one SIM of the seed user's number (the user
 * who logs in on it) online over mobile data, which it can lose and get back, a fingerprint sensor with a fingerprint
 * enrolled, the public folders on its external storage (its gallery hands out the Pictures), an SMS radio (what the
 * app sends lands in the sent box and is reported sent, then delivered), push messages from Firebase Cloud Messaging,
 * a last location fix near the stand-in's Mumbai outlets, a geocoder that knows that city, and the PDF writing and
 * web view printing Robolectric lacks. AppDriver.start sets it up; the shadows below are listed on Launcher's and
 * AppTest's @Config.
 */
public final class Phone {
  public static final String CARRIER = "Airtel";
  public static final int SUBSCRIPTION_ID = 1;
  /** The phone's device id (Settings.Secure.ANDROID_ID), which the app sends and the server binds the user to. */
  private static final String DEVICE_ID = "5c1d2a9e7b3f4d60";
  /** Mumbai, near the stand-in's outlets: the phone's last fix and the city its geocoder knows. */
  private static final double MUMBAI_LATITUDE = 19.076, MUMBAI_LONGITUDE = 72.8777;

  private Phone() {}

  private static java.nio.file.Path sdcard;

  /** The device id, the SIM, mobile data, the fingerprint sensor, the SMS provider's sent box and the storage. */
  static void setUp(Application context) throws IOException {
    Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
    shadowOf(sm).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(SUBSCRIPTION_ID)
        .setSimSlotIndex(0).setCarrierName(CARRIER).setDisplayName(CARRIER)
        .setNumber("+91" + backend.State.DEMO_MOBILE).buildSubscriptionInfo());
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
    shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
    shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
    shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    ShadowBiometricManager sensor = Shadow.extract(context.getSystemService(BiometricManager.class));
    sensor.setCanAuthenticate(true);
    SentBox.rows.clear();
    Robolectric.setupContentProvider(SentBox.class, "sms");
    Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
    // The public folders (Pictures, Documents) lie inside the external storage, as on a device, so the app's
    // FileProvider (external-path) serves what it saves there. Robolectric keeps them in two separate temporary
    // folders; one folder for the process, since FileProvider keeps the roots it read.
    if (sdcard == null) sdcard = java.nio.file.Files.createTempDirectory("sdcard");
    ShadowEnvironment.setExternalStorageDirectory(sdcard);
    ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
  }

  /**
   * The phone loses its network (on false) or gets it back: the system has no active network while it is lost, and
   * tells the apps' network callbacks.
   */
  static void network(Application context, boolean on) {
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    Network before = cm.getActiveNetwork();
    if ((before != null) == on) return;
    shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
      if (on) callback.onAvailable(cm.getActiveNetwork());
      else callback.onLost(before);
    }
  }

  /**
   * A push message (a notification with TITLE and TEXT) comes from Firebase Cloud Messaging: the phone hands it to the
   * app's messaging service, as FCM does, which handles it on its own thread.
   */
  static void push(Application context, String title, String text) {
    Bundle message = new Bundle();
    message.putString("from", "fcm");
    message.putString("gcm.notification.title", title);
    message.putString("gcm.notification.body", text);
    Intent event = new RemoteMessage(message).toIntent().setPackage(context.getPackageName());
    ResolveInfo service = context.getPackageManager().resolveService(event, 0);
    if (service == null) throw new IllegalStateException("the app has no messaging service");
    try {
      Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), event).create()
          .startCommand(0, 1);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The newest notification the phone shows with that title, or null. */
  static Notification notification(Application context, String title) {
    List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    for (int i = shown.size() - 1; i >= 0; i--)
      if (title.equals(String.valueOf(shown.get(i).extras.getCharSequence(Notification.EXTRA_TITLE)))) return shown.get(i);
    return null;
  }

  /**
   * The SMS radio: a text the app sends lands in the sent box, then the app's sent and delivery reports come back
   * with RESULT_OK, as the network reports them.
   */
  @Implements(SmsManager.class)
  public static class Radio extends ShadowSmsManager {
    @Implementation
    @Override
    protected void sendTextMessage(String destination, String scAddress, String text, PendingIntent sent,
        PendingIntent delivered) {
      super.sendTextMessage(destination, scAddress, text, sent, delivered);
      SentBox.rows.add(0, new String[] {String.valueOf(SentBox.rows.size() + 1), destination,
          String.valueOf(System.currentTimeMillis()), text});
      Handler main = new Handler(Looper.getMainLooper());
      main.post(() -> report(sent));
      main.post(() -> report(delivered));
    }

    private static void report(PendingIntent report) {
      if (report == null) return;
      Application context = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
      context.sendOrderedBroadcast(shadowOf(report).getSavedIntent(), null, null, null, Activity.RESULT_OK, null, null);
    }
  }

  /** A provider of the phone's that apps only read from. */
  public abstract static class ReadOnlyProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** The phone's SMS provider, as far as the sent box goes (content://sms/sent, newest first). */
  public static class SentBox extends ReadOnlyProvider {
    static final List<String[]> rows = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "address", "date", "body"});
      if (uri.getPath() != null && uri.getPath().startsWith("/sent")) {
        for (String[] row : rows) cursor.addRow(row);
      }
      return cursor;
    }
  }

  /** A file of this computer put into the phone's Pictures folder, as the gallery and the document picker hand it out. */
  static Uri picture(File file) throws IOException {
    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    folder.mkdirs();
    Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    return new Uri.Builder().scheme("content").authority(Gallery.AUTHORITY).appendPath(file.getName()).build();
  }

  /** The camera app saves its photo (here a file of this computer) to the uri that the app handed over (EXTRA_OUTPUT). */
  static void photo(Application app, Intent asked, File file) throws IOException {
    try (OutputStream out = app.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      Files.copy(file.toPath(), out);
    }
  }

  /**
   * The phone's gallery, as far as a picked file goes: content://com.android.gallery3d.provider/NAME is the file NAME
   * of the Pictures folder, which apps open and ask the name and size of.
   */
  public static class Gallery extends ReadOnlyProvider {
    static final String AUTHORITY = "com.android.gallery3d.provider";

    private static File file(Uri uri) {
      return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
      cursor.addRow(new Object[] {file(uri).getName(), file(uri).length()});
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }
  }

  /**
   * The fused location provider (Play services, absent here): it knows the phone's last fix, in Mumbai near the
   * stand-in's outlets; requests for updates are taken (no new fix comes).
   */
  @Implements(LocationServices.class)
  public static class LastFix {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
      Location fix = new Location("fused");
      fix.setLatitude(MUMBAI_LATITUDE);
      fix.setLongitude(MUMBAI_LONGITUDE);
      return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
          new Class<?>[] {FusedLocationProviderClient.class},
          (proxy, method, args) -> Tasks.forResult(method.getName().equals("getLastLocation") ? fix : null));
    }
  }

  /** The platform's geocoder, which knows the city of the last fix (the platform one knows none under Robolectric). */
  @Implements(Geocoder.class)
  public static class CityGeocoder {
    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
      if (!name.equals("Mumbai")) return List.of();
      Address city = new Address(Locale.getDefault());
      city.setFeatureName(name);
      city.setLatitude(MUMBAI_LATITUDE);
      city.setLongitude(MUMBAI_LONGITUDE);
      return List.of(city);
    }
  }

  /**
   * The platform's PDF writer, whose native part Robolectric lacks (its document counts as closed from the start):
   * each page is drawn on a bitmap of the page's size, and the document is written as a small PDF of its pages.
   */
  @Implements(PdfDocument.class)
  public static class PdfWriter {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
      Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
      return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
          ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
      pages.add(page.getInfo());
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
      StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
      List<Integer> offsets = new ArrayList<>();
      StringBuilder kids = new StringBuilder();
      for (int i = 0; i < pages.size(); i++) kids.append(3 + i).append(" 0 R ");
      List<String> objects = new ArrayList<>();
      objects.add("<< /Type /Catalog /Pages 2 0 R >>");
      objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
      for (PdfDocument.PageInfo page : pages) {
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.getPageWidth() + " " + page.getPageHeight() + "] >>");
      }
      for (int i = 0; i < objects.size(); i++) {
        offsets.add(pdf.length());
        pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
      }
      int xref = pdf.length();
      pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
      for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
      pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
      out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void close() {}
  }

  /**
   * The system web view's printing, which Robolectric's web view lacks: the page "prints" as a small PDF file, as
   * Chromium's print adapter writes it.
   */
  @Implements(WebView.class)
  public static class PrintingWebView extends ShadowWebView {
    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
      return new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
            LayoutResultCallback callback, Bundle extras) {
          callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
            WriteResultCallback callback) {
          try {
            FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
          } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
          }
        }
      };
    }
  }
}
