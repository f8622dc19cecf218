/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** A class whose instances the store keeps; the project's models extend RealmObject. */
public interface RealmModel {
}
