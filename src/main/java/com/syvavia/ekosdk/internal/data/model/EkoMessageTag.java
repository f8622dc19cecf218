/*
 * Records a single tag on a single message. The pair (messageId, tagName) is the table key, and
 * equals and hashCode use exactly those two fields, so two tags are equal when their keys are
 * equal.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.common.base.Objects;

/**
 * One tag of a message.
 */
@Entity(tableName = "message_tag", primaryKeys = {"messageId", "tagName"})
public class EkoMessageTag extends EkoTagObject {

    @NonNull
    private String messageId = "";

    @NonNull
    private String tagName = "";

    // Example: create("m1", "urgent") gives the row keyed (m1, urgent). Creating the same pair
    // again makes an object equal to the first one, and it maps to the same key.
    public static EkoMessageTag create(@NonNull String messageId, @NonNull String tagName) {
        EkoMessageTag tag = new EkoMessageTag();
        tag.messageId = messageId;
        tag.tagName = tagName;
        return tag;
    }

    @NonNull
    public String getMessageId() { return messageId; }

    public void setMessageId(@NonNull String messageId) { this.messageId = messageId; }

    @NonNull
    public String getTagName() { return tagName; }

    public void setTagName(@NonNull String tagName) { this.tagName = tagName; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoMessageTag)) return false;
        EkoMessageTag that = (EkoMessageTag) o;
        // Compares only the two key fields, the same fields hashCode uses below.
        return messageId.equals(that.messageId) && tagName.equals(that.tagName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(messageId, tagName);
    }
}
