/*
 * Computes an int hash of a byte array from a caller seed: each byte is XORed in and multiplied,
 * then a final shift-and-add mix scrambles the result.
 */
package com.syvavia.ekosdk.internal.api.hash;

public class EkoFnv1a implements HashFunction {

  private static final long FNV1_32_INIT = 0x811c9dc5L;

  @Override public int hash(byte[] buf, int hval) {
    hval ^= (int) FNV1_32_INIT;
    for (byte b : buf) {
      hval = multiply(hval ^ b);
    }
    return mix(hval);
  }

  private int mix(int hval) {
    hval += (hval << 13);
    hval ^= (hval >>> 7);
    hval += (hval << 3);
    hval ^= (hval >>> 17);
    hval += (hval << 5);
    return hval;
  }

  private int multiply(int hval) {
    // The shift sum multiplies by 16777619 (1+2+16+128+256+2^24), wrapping mod 2^32.
    return hval + (hval << 1) + (hval << 4) + (hval << 7) + (hval << 8) + (hval << 24);
  }
}
