/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** Version of the Realm Java API that this stand-in serves. */
public final class BuildConfig {
    public static final String VERSION_NAME = "10.8.0";

    private BuildConfig() {
    }
}
