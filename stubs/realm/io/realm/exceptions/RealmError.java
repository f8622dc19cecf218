/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm.exceptions;

/** An unrecoverable error of the object store. */
public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
