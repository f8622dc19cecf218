/*
 * Records a single tag on a single channel. The pair (channelId, tagName) is the table key, and
 * equals and hashCode use exactly those two fields, so two tags are equal when their keys are
 * equal.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.common.base.Objects;

/**
 * One tag of a channel.
 */
@Entity(tableName = "channel_tag", primaryKeys = {"channelId", "tagName"})
public class EkoChannelTag extends EkoTagObject {

    @NonNull
    private String channelId = "";

    @NonNull
    private String tagName = "";

    // Example: create("c1", "urgent") gives the row keyed (c1, urgent). Creating the same pair
    // again makes an object equal to the first one, and it maps to the same key.
    public static EkoChannelTag create(@NonNull String channelId, @NonNull String tagName) {
        EkoChannelTag tag = new EkoChannelTag();
        tag.channelId = channelId;
        tag.tagName = tagName;
        return tag;
    }

    @NonNull
    public String getChannelId() { return channelId; }

    public void setChannelId(@NonNull String channelId) { this.channelId = channelId; }

    @NonNull
    public String getTagName() { return tagName; }

    public void setTagName(@NonNull String tagName) { this.tagName = tagName; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoChannelTag)) return false;
        EkoChannelTag that = (EkoChannelTag) o;
        // Compares only the two key fields, the same fields hashCode uses below.
        return channelId.equals(that.channelId) && tagName.equals(that.tagName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(channelId, tagName);
    }
}
