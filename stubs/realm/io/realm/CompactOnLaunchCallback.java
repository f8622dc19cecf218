/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** Asked when a store is first opened whether to compact its file. */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
