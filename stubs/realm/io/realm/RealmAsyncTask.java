/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** A transaction running on a background thread. */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
