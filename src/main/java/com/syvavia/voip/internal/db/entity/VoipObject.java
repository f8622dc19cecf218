package com.syvavia.voip.internal.db.entity;

import org.joda.time.DateTime;

/**
 * Base of every stored entity: when the row was made and last written. The times are stamped here
 * and by VoipDao.update, never read from the server's JSON, hence transient for Gson.
 *
 * @hide
 */
public abstract class VoipObject {

    private transient DateTime createdAt = DateTime.now();

    private transient DateTime updatedAt = createdAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
