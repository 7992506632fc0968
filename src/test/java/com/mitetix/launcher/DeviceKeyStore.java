package com.mitetix.launcher;

/**
 * The phone's keystore, which Robolectric lacks: it keeps no entries and makes plain AES keys, so
 * the app's key made to probe for biometrics can be created.
 */
public final class DeviceKeyStore extends java.security.Provider {
  /** The phone has a fingerprint sensor with a fingerprint enrolled, and its keystore (until {@link #remove()}). */
  public static void withFingerprint() {
    android.app.Application ctx = androidx.test.core.app.ApplicationProvider.getApplicationContext();
    org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
    org.robolectric.shadows.ShadowBiometricManager sensor = org.robolectric.shadow.api.Shadow.extract(ctx.getSystemService(android.hardware.biometrics.BiometricManager.class));
    sensor.setCanAuthenticate(true);
    java.security.Security.addProvider(new DeviceKeyStore());
  }

  /** Takes the keystore away again (the JVM's providers outlive the test). */
  public static void remove() {
    java.security.Security.removeProvider("AndroidKeyStore");
  }

  private DeviceKeyStore() {
    super("AndroidKeyStore", "1.0", "the phone's keystore");
    putService(new Service(this, "KeyStore", "AndroidKeyStore", "KeyStore", null, null) {
      @Override
      public Object newInstance(Object param) {
        return new EmptyKeyStore();
      }
    });
    putService(new Service(this, "KeyGenerator", "AES", "KeyGenerator", null, null) {
      @Override
      public Object newInstance(Object param) {
        return new AesKeys();
      }
    });
  }

  static final class AesKeys extends javax.crypto.KeyGeneratorSpi {
    @Override protected void engineInit(java.security.SecureRandom random) {}
    @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec params, java.security.SecureRandom random) {}
    @Override protected void engineInit(int keysize, java.security.SecureRandom random) {}
    @Override protected javax.crypto.SecretKey engineGenerateKey() {
      return new javax.crypto.spec.SecretKeySpec(new byte[16], "AES");
    }
  }

  static final class EmptyKeyStore extends java.security.KeyStoreSpi {
    @Override public java.security.Key engineGetKey(String alias, char[] password) { return null; }
    @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
    @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
    @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) {}
    @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) {}
    @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) {}
    @Override public void engineDeleteEntry(String alias) {}
    @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.emptyEnumeration(); }
    @Override public boolean engineContainsAlias(String alias) { return false; }
    @Override public int engineSize() { return 0; }
    @Override public boolean engineIsKeyEntry(String alias) { return false; }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
    @Override public void engineStore(java.io.OutputStream stream, char[] password) {}
    @Override public void engineLoad(java.io.InputStream stream, char[] password) {}
  }
}
