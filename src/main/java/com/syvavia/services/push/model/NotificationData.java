/*
 * Mutable carrier for everything one notification needs: title and text, the intents run on
 * interaction, the large icon as a content URI string or a bitmap, priority, the identifying group
 * and id, whether to show it, and a Completable to run once it is shown. Unset values keep safe
 * defaults: priority DEFAULT, the id shared through PushDataSupplier.DEFAULT, shouldShow false,
 * and an already-completed callback.
 */
package com.syvavia.services.push.model;

import android.content.Intent;
import android.graphics.Bitmap;

import com.syvavia.services.push.supplier.PushDataSupplier;

import io.reactivex.Completable;

import java.util.List;

public class NotificationData {

    private CharSequence title;
    private CharSequence text;
    /**
     * Marked transient, so Java serialization and serializers that honour the modifier skip the
     * intent list.
     */
    private transient List<Intent> contentIntents;
    /**
     * A content URI representing the image resource of the large notification icon.
     */
    private String largeIcon;
    /**
     * Bitmap of the large notification icon.
     */
    private Bitmap largeIconBitmap;
    private Priority priority = Priority.DEFAULT;
    /**
     * Defaults to the one shared instance, so every notification left unset carries the same group
     * and id pair.
     */
    private NotificationId notificationId = PushDataSupplier.DEFAULT;
    private boolean shouldShow;
    /**
     * Starts as an already-completed Completable, so subscribing to an unset callback finishes at
     * once with no side effect.
     */
    private Completable onNotificationShown = Completable.complete();

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public List<Intent> getContentIntents() {
        return contentIntents;
    }

    public void setContentIntents(List<Intent> contentIntents) {
        this.contentIntents = contentIntents;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public Bitmap getLargeIconBitmap() {
        return largeIconBitmap;
    }

    public void setLargeIconBitmap(Bitmap largeIconBitmap) {
        this.largeIconBitmap = largeIconBitmap;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public NotificationId getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(NotificationId notificationId) {
        this.notificationId = notificationId;
    }

    public boolean shouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public Completable onNotificationShown() {
        return onNotificationShown;
    }

    public void setOnNotificationShown(Completable onNotificationShown) {
        this.onNotificationShown = onNotificationShown;
    }
}
