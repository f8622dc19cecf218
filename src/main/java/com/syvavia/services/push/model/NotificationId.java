/*
 * Immutable pair of group id and notification id naming one notification. The constructor is
 * package-private, so outside code uses create, and equals isn't overridden, so matching strings
 * still give distinct objects.
 */
package com.syvavia.services.push.model;

/**
 * An information to identify notification.
 */
public class NotificationId {

    private final String groupId;
    private final String notificationId;

    NotificationId(final String groupId, final String notificationId) {
        this.groupId = groupId;
        this.notificationId = notificationId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return notificationId;
    }

    public static NotificationId create(final String groupId, final String notificationId) {
        return new NotificationId(groupId, notificationId);
    }

}
