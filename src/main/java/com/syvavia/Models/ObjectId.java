package com.syvavia.Models;

/**
 * A new, unique 12-byte id in its 24-digit hex form, as the server's record ids are; made by the
 * BSON library's ObjectId.
 */
public final class ObjectId {

    private final org.bson.types.ObjectId id;

    public ObjectId() {
        this.id = new org.bson.types.ObjectId();
    }

    public static ObjectId get() {
        return new ObjectId();
    }

    @Override
    public String toString() {
        return id.toHexString();
    }
}
