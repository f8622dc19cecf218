/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm.exceptions;

/** A store file that cannot be opened; the in-memory stand-in keeps no file, so it never throws this. */
public class RealmFileException extends RealmException {
    public RealmFileException(String message) {
        super(message);
    }
}
