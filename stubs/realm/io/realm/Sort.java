/*
 * Stand-in for Realm Java (io.realm), written for this project: a plain in-memory object store that
 * serves the calls the program makes. Realm's native core cannot load off Android devices.
 */
package io.realm;

/** Direction of a sort. */
public enum Sort {
    ASCENDING,
    DESCENDING;

    /** True for ASCENDING. */
    public boolean getValue() {
        return this == ASCENDING;
    }
}
