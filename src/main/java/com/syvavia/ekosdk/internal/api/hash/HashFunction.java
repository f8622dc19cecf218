package com.syvavia.ekosdk.internal.api.hash;

/**
 * Contract for hashing byte arrays; EkoFnv1a is one implementation.
 */
public interface HashFunction {
  // Returns an integer hash of the given bytes, starting from the seed
  int hash(byte[] buf, int seed);
}
