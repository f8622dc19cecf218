/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm.internal;

/**
 * Realm's generated managed subclasses implement this. The in-memory store keeps the model
 * instances themselves, so the project's models only call it from their constructors.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
