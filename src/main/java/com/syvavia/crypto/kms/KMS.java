/*
 * Keeps a chain of AES keys. A master key is built once at class load from a device ID, the
 * install time and a stored IV. A key-encryption key (KEK) is kept in key.realm, encrypted under
 * the master key, and data keys (DEKs) are kept by id in the same Realm, encrypted under the KEK.
 * getDek finds or creates a data key and asks getKek for the KEK, which creates one when none is
 * stored. Decrypted keys stay in an in-memory map until clearCache, and getImageCipher builds a
 * ready Cipher from a key and the stored IV.
 */
package com.syvavia.crypto.kms;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Base64;

import com.syvavia.App.Eko;
import com.syvavia.crypto.PinLock;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.UniqueIdGenerator;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.ConcurrentHashMap;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class KMS {

  private static final String CHARSET_UTF_8 = "utf-8";
  private static final int DEFAULT_KEY_LENGTH_IN_BIT = 256; // 256 bit = 32 byte
  private static final int DEFAULT_KEY_LENGTH_IN_BYTE = DEFAULT_KEY_LENGTH_IN_BIT / Byte.SIZE;
  private static final String KEY_ALGORITHM = "AES";
  private static final String IV_STORE_KEY = "com.ekocustom.ascender.kms.init.vector";

  //initialization vector and master encryption key
  private static final byte[] INIT_VECTOR = initIv();
  /**
   * Static fields initialize in declaration order, so INIT_VECTOR must stay above this line:
   * initMek reads it and would see null if it came later.
   */
  private static final byte[] STATIC_KEY = initMek();
  private static final KMS INSTANCE = new KMS();
  private static final String TAG = "KMS";

  /**
   * Raw key bytes by DEK id, plus the KEK under the entry "kek"; both getters check this before
   * opening key.realm.
   */
  private final ConcurrentHashMap<String, byte[]> mKeyCache;
  private final ConcurrentHashMap<String, String> mTextCache;
  
  /**
   * Each call writes a new KEK row with the current time as its primary key, whereas getKek
   * creates one only when none is found.
   */
  public static void initialize(final Context context){
    get().initKek();
  }

  public static KMS get() {
    return INSTANCE;
  }

  public KMS() {
    mKeyCache = new ConcurrentHashMap<>();
    mTextCache = new ConcurrentHashMap<>();
  }

  public void clearCache(){
    mKeyCache.clear();
    mTextCache.clear();
  }

  /**
   * A schema change makes Realm delete key.realm along with every stored KEK and DEK, after which
   * getKek and getDek create fresh keys.
   */
  public static RealmConfiguration getRealmConfig(){
    return new RealmConfiguration.Builder().name("key.realm")
                                           .deleteRealmIfMigrationNeeded()
                                           .build();
  }

  /**
   * On any failure this returns 0, which initMek appends as the text "0".
   */
  private static long getFirstInstallTime(final Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
                                       .getPackageInfo("com.ekocustom.ascender", 0);
      return packageInfo.firstInstallTime;
    } catch (Exception e) {
      Timber.e(e, "getFirstInstallTime");
      return 0;
    }
  }

  private static byte[] initMek(){
    try {
      // The password is the ID string followed by the install time in hex, so an ID "ab" installed
      // at time 255 gives "abff"; this and INIT_VECTOR are the only inputs to the key.
      final String uniqueId = UniqueIdGenerator.getID(Eko.get()) + Long.toHexString(getFirstInstallTime(Eko.get()));
      final String pin = uniqueId;
      return PinLock.genKey(pin.toCharArray(), INIT_VECTOR);
    } catch (Exception e) {
      Timber.e(e, "initMek error");
      // Any exception, including one from PinLock.genKey, falls back to PinLock.DEFAULT_PIN with
      // the same IV; if this call also throws, STATIC_KEY is never set and class loading fails.
      return PinLock.genKey(PinLock.DEFAULT_PIN, INIT_VECTOR);
    }
  }

  public static byte[] getMek(){
    return STATIC_KEY;
  }

  private static RealmUtil.BetterTransaction getInitKekTransaction() {
    return new RealmUtil.BetterTransaction() {
      @Override public void execute(Realm realm) throws Exception {
        KEK kek = newKek();
        realm.copyToRealmOrUpdate(kek);
      }
    };
  }
  
  private void initKek(){
    RealmUtil.executeTransaction(getRealmConfig(), getInitKekTransaction());
  }
  
  /**
   * genKey(256) yields 32 bytes; under the master key that becomes 48 bytes of ciphertext after a
   * full padding block, stored as 64 Base64 characters.
   */
  public static KEK newKek() throws GeneralSecurityException {
    byte[] newKey = genKey(DEFAULT_KEY_LENGTH_IN_BIT);
    String encryptedKey = encryptKey(getMek(), newKey);

    KEK kek = new KEK();
    kek.setEncryptedKey(encryptedKey);
    kek.setCreated(System.currentTimeMillis());

    return kek;
  }

  /**
   * When no KEK row exists yet, it creates one in a transaction and returns it. Returns null if
   * the key cannot be read or created.
   */
  public byte[] getKek() {
    if(mKeyCache.containsKey("kek")){
      return mKeyCache.get("kek");
    }

    Realm realm = null;
    try {
      realm = Realm.getInstance(getRealmConfig());

      KEK kek = realm.where(KEK.class).findFirst();
      if(kek == null){
        // The new row is written through RealmUtil with the same config, and then the lookup on
        // this open instance runs again; if it still finds nothing, the method returns null.
        RealmUtil.executeTransaction(getRealmConfig(), getInitKekTransaction());
        kek = realm.where(KEK.class).findFirst();
      }
      if(kek != null){
        // A failed decryption is logged by the catch, and the method returns null without caching
        // anything.
        byte[] key = decryptKey(getMek(), kek.getEncryptedKey());
        mKeyCache.put("kek", key);
        return key;
      }
    } catch (Exception e) {
      Timber.e(e, "");
    } finally {
      if (realm != null && !realm.isClosed()) {
        realm.close();
      }
    }

    return null;
  }

  public DEK newDek(String id, byte[] kek, byte[] key) throws GeneralSecurityException {
    String encryptedKey = encryptKey(kek, key);

    DEK dek = new DEK();
    dek.setId(id);
    dek.setEncryptedKey(encryptedKey);

    mKeyCache.put(id, key);

    return dek;
  }

  /**
   * get or create new key with default Key size
   */
  public byte[] getDek(final String id) {
    return getDek(id, DEFAULT_KEY_LENGTH_IN_BIT);
  }

  /**
   * get or create new key; null if the key cannot be read or created
   */
  public byte[] getDek(final String id, final int keyLengthInBit) {
    if (mKeyCache.containsKey(id)) {
      return mKeyCache.get(id);
    }
    byte[] key;
    Realm realm = null;
    try {
      realm = Realm.getInstance(getRealmConfig());
      DEK dek = realm.where(DEK.class).equalTo("id", id).findFirst();

      if (dek != null) {
        // When getKek returns null here, decryptKey fails and control drops to the catch.
        key = decryptKey(getKek(), dek.getEncryptedKey());
      } else {
        // If getKek returns null, newDek throws from SecretKeySpec before anything is stored, and
        // the catch returns null.
        key = genKey(keyLengthInBit);
        DEK newDek = newDek(id, getKek(), key);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(newDek);
        realm.commitTransaction();
      }
      mKeyCache.put(id, key);
    } catch (Exception e) {
      Timber.e(e, "getDek() error");
      if (realm != null && realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      // No key is handed out on failure, and a key that newDek cached but that was not stored is
      // dropped, so later calls retry the lookup.
      mKeyCache.remove(id);
      return null;
    } finally {
      if (realm != null && !realm.isClosed()) {
        realm.close();
      }
    }

    return key;
  }

  /**
   * This method generate a new key with keyLengthInBit
   * each byte will be a value from 0 to 255
   */
  private static byte[] genKey(final int keyLengthInBit) {
    SecureRandom random = new SecureRandom();
    byte[] encodedKey = null;
    try {
      // AES accepts only 128, 192 or 256 bits, so init rejects other lengths such as 100; that
      // becomes the IllegalStateException below, which getDek catches and turns into null.
      KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM);
      keyGenerator.init(keyLengthInBit, random);
      SecretKey secretKey = keyGenerator.generateKey();
      encodedKey = secretKey.getEncoded();
    } catch (Exception e) {
      Timber.e(e, "Error genKey");
      // On failure this throws rather than returning a key that is not random.
      throw new IllegalStateException("Error genKey", e);
    }

    return encodedKey;
  }

  /**
   * This method encrypt a raw key to encrypted key with a masterKey
   *
   * @param masterKey: a MasterKey
   * @param key:       the raw key
   */
  public static String encryptKey(final byte[] masterKey, final byte[] key)
      throws GeneralSecurityException {
    return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, masterKey, key), Base64.NO_WRAP);
  }

  /**
   * This method decrypt an encrypted key with a masterKey
   *
   * @param masterKey: a MasterKey
   * @param encrypted: an encrypted key
   */
  public static byte[] decryptKey(final byte[] masterKey, final String encrypted)
      throws GeneralSecurityException {
    return cipher(Cipher.DECRYPT_MODE, masterKey, Base64.decode(encrypted, Base64.NO_WRAP));
  }

  /**
   * Unlike cipher, this uses the stored INIT_VECTOR and returns the initialized Cipher so callers
   * can stream through it, for example with a CipherOutputStream; reading the data back needs the
   * same key and IV.
   */
  public static Cipher getImageCipher(final int mode, final byte[] keyBytes) throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    SecretKeySpec key = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
    IvParameterSpec ivSpec = new IvParameterSpec(INIT_VECTOR);
    cipher.init(mode, key, ivSpec);
    return cipher;
  }
  
  /**
   * Encrypt/decrypt a byte array with a key
   */
  private static byte[] cipher(final int mode, final byte[] keyBytes, final byte[] inputBytes)
      throws GeneralSecurityException {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    // SecretKeySpec rejects a null or empty key with IllegalArgumentException, and init rejects
    // keys that are not 16, 24 or 32 bytes with InvalidKeyException.
    SecretKeySpec key = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
    IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);
    cipher.init(mode, key, ivSpec);
    return cipher.doFinal(inputBytes);
  }

  private static Preference<String> keyStore(Context context) {
    SharedPreferences pref =
        context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
    RxSharedPreferences rxPref = RxSharedPreferences.create(pref);
    return rxPref.getString(IV_STORE_KEY);
  }

  /**
   * The first run stores a 16-byte IV, one AES block, as Base64 in preferences, and later runs
   * decode it, so the master key and image ciphers get the same IV across launches until the
   * preference is cleared.
   */
  private static byte[] initIv(){
    byte[] iv;
    Preference<String> ivPref = keyStore(Eko.get());

    if (!ivPref.isSet()) {
      SecureRandom r = new SecureRandom();
      iv = r.generateSeed(16);

      ivPref.set(Base64.encodeToString(iv, Base64.NO_WRAP));
      Timber.i("NEW iv: %s", ivPref.get());
    } else {
      iv = Base64.decode(ivPref.get(), Base64.NO_WRAP);
      Timber.i("OLD iv: %s", ivPref.get());
    }

    return iv;
  }


  public String decrypt(final String id, final String text) {
    return text;
  }

  public String encrypt(final String id, final String text) {
    return text;
  }
}
