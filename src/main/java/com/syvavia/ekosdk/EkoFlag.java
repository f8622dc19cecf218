package com.syvavia.ekosdk;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The server's hash of who flagged an object: a Bloom filter of user ids (bits bits, hashes hash
 * functions, the bit array as hex). It can tell for sure that the current user has not flagged
 * the object; a match has to be confirmed by asking the server.
 */
public class EkoFlag {

    /** How long one hash's answer from the server stays good before asking again. */
    private static final long CHECK_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1);
    private static final Map<String, Long> LAST_CHECKS = new ConcurrentHashMap<>();

    @SerializedName("bits")
    private int bits;

    @SerializedName("hashes")
    private int hashes;

    @SerializedName("hash")
    private String hash;

    public String getHash() {
        return hash;
    }

    /**
     * False when the filter rules the current user out; true when the user may have flagged.
     */
    public boolean mightFlaggedByMe() {
        String userId = AmityCoreClient.INSTANCE.getUserId();
        if (hash == null || bits <= 0 || userId == null) {
            return false;
        }
        byte[] digest = sha256(userId);
        long h1 = toLong(digest, 0) & Long.MAX_VALUE;
        long h2 = toLong(digest, 8) & Long.MAX_VALUE;
        for (int i = 0; i < hashes; i++) {
            int bit = (int) ((h1 % bits + i * (h2 % bits)) % bits);
            if (!isSet(bit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when this hash was not checked with the server within the last minute; then it counts
     * as checked from now.
     */
    public boolean expired(Object request) {
        long now = System.currentTimeMillis();
        Long last = LAST_CHECKS.get(String.valueOf(hash));
        if (last != null && now - last < CHECK_INTERVAL_MILLIS) {
            return false;
        }
        LAST_CHECKS.put(String.valueOf(hash), now);
        return true;
    }

    private boolean isSet(int bit) {
        int nibbleIndex = bit / 4;
        if (nibbleIndex >= hash.length()) {
            return false;
        }
        int nibble = Character.digit(hash.charAt(nibbleIndex), 16);
        return nibble >= 0 && (nibble & (8 >> (bit % 4))) != 0;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long toLong(byte[] bytes, int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (bytes[offset + i] & 0xff);
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoFlag)) return false;
        EkoFlag that = (EkoFlag) o;
        return bits == that.bits && hashes == that.hashes && Objects.equal(hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bits, hashes, hash);
    }
}
