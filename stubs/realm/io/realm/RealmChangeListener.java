/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** Called on the listener's thread after a commit changed what it watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
