package com.syvavia.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Holds the shared-preference handles for the Realm file key and file name, plus the AES helpers
 * that wrap a raw key under a master key.
 */
public class RealmEncryption {
    public static final String REALM_1 = "r1.realm";
    public static final String REALM_2 = "r2.realm";
    public static final int KEY_LEN_IN_BYTE = 64;
    /**
     * Derived from the byte length: 64 bytes times 8 gives 512 bits.
     */
    public static final int KEY_LEN_IN_BIT = KEY_LEN_IN_BYTE * 8;
    private static final String KEY_STORE_KEY = "com.ekocustom.ascender.realm.encryption.key";
    private static final String REALM_FILE_KEY = "com.ekocustom.ascender.realm.file.name";
    private static final String KEY_ALGORITHM = "AES";

    /**
     * Reads and writes one string under KEY_STORE_KEY in the same private preferences file that
     * realmFile uses.
     */
    public static Preference<String> keyStore(Context context) {
        SharedPreferences pref =
                context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
        RxSharedPreferences rxPref = RxSharedPreferences.create(pref);
        return rxPref.getString(KEY_STORE_KEY);
    }

    /**
     * Defaults to REALM_1 when nothing has been stored under REALM_FILE_KEY.
     */
    public static Preference<String> realmFile(Context context) {
        SharedPreferences pref =
            context.getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
        RxSharedPreferences rxPref = RxSharedPreferences.create(pref);
        return rxPref.getString(REALM_FILE_KEY, REALM_1);
    }

    /**
     * Returns KEY_LEN_IN_BYTE random bytes, the key size Realm takes. On any failure this throws
     * rather than handing back a key that is not random.
     */
    public static byte[] initKey() {
        SecureRandom random = new SecureRandom();
        byte[] encodedKey = null;
        try {
            encodedKey = new byte[KEY_LEN_IN_BYTE];
            random.nextBytes(encodedKey);
        } catch (Exception e) {
            Timber.e(e, "");
            throw new IllegalStateException("Could not generate the Realm key", e);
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
     * Encrypt/decrypt a byte array with a key
     */
    private static byte[] cipher(final int mode, final byte[] keyBytes, final byte[] inputBytes)
            throws GeneralSecurityException {
        // The IV below is all zeros, so encrypting the same key under the same master key always
        // gives the same Base64 string; decryptKey relies on this same zero IV to recover the key.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]);
        cipher.init(mode, key, ivSpec);
        return cipher.doFinal(inputBytes);
    }
}
