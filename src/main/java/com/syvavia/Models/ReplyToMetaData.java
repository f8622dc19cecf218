/*
 * Stores attachment details for the message being replied to, as a Realm object. The only
 * filled-in way to build one is fromMessageMeta, which copies every value from a MetaDB row. Its
 * fields keep their own values, so later changes to that MetaDB row do not reach it. The getters
 * and setters do plain field access.
 */
package com.syvavia.Models;

import com.syvavia.thread_.model.MetaDB;

import io.realm.RealmObject;

import javax.annotation.Nonnull;

public class ReplyToMetaData extends RealmObject {
    private String icon;
    private String mimetype;
    private String filename;
    private String caption;
    private long size;
    private double voiceDuration;
    private boolean original;

    /**
     * Realm needs a public constructor with no arguments to build and load instances of a
     * RealmObject subclass.
     */
    public ReplyToMetaData() {}

    /**
     * Only fromMessageMeta calls this constructor; it passes every value through the matching
     * setter.
     */
    private ReplyToMetaData(
            final String icon,
            final String mimetype,
            final String filename,
            final String caption,
            final long size,
            final double voiceDuration,
            final boolean original)
    {
        this.setIcon(icon);
        this.setMimetype(mimetype);
        this.setFilename(filename);
        this.setCaption(caption);
        this.setSize(size);
        this.setVoiceDuration(voiceDuration);
        this.setOriginal(original);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(final String mimetype) {
        this.mimetype = mimetype;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(final String filename) {
        this.filename = filename;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public long getSize() {
        return size;
    }

    public void setSize(final long size) {
        this.size = size;
    }

    public double getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(final double voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(final boolean original) {
        this.original = original;
    }

    /**
     * Builds the object with new rather than through a Realm, so it stays unmanaged until the
     * caller stores it. String values are shared by reference; the size, duration and original
     * flag are copied as primitives.
     */
    public static ReplyToMetaData fromMessageMeta(@Nonnull final MetaDB meta) {
        return new ReplyToMetaData(
                meta.getIcon(),
                meta.getMimetype(),
                meta.getFilename(),
                meta.getCaption(),
                meta.getSize(),
                meta.getVoiceDuration(),
                meta.isOriginal());
    }
}
