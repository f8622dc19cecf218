/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

import java.io.File;

/**
 * Names a store. Configurations with the same file name share one in-memory store for the life of
 * the process.
 */
public class RealmConfiguration {
    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final CompactOnLaunchCallback compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    public String getRealmFileName() {
        return name;
    }

    /** Where Realm would keep the file: the app's files folder once Realm.init has run. */
    public String getPath() {
        File dir = Realm.filesDir();
        return dir == null ? name : new File(dir, name).getAbsolutePath();
    }

    CompactOnLaunchCallback getCompactOnLaunchCallback() {
        return compactOnLaunch;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private CompactOnLaunchCallback compactOnLaunch;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** A store kept in memory lives as long as the process and never meets an older schema. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
