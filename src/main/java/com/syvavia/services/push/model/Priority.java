package com.syvavia.services.push.model;

import android.app.Notification;

/**
 * Notification's priority mirroring the android.app.Notification priority values.
 * <p>
 * Notification priorities are intended to guide the user interface layout and behaviour around a
 * notification relative to other notifications. For example, a {@link #HIGH} priority notification
 * may be shown as a heads-up notification.
 * <p>
 * Following this guideline will help your notification to be shown and presented to the user in the
 * way you expect most fitting. To further impact what level of service disruption notifications are
 * allowed to have with {@link android.os.Build.VERSION_CODES#O} and above, you can use {@link
 * android.app.NotificationChannel#setImportance(int)}.
 */
public enum Priority {

    /**
     * use the default priority.
     */
    DEFAULT(Notification.PRIORITY_DEFAULT),

    /**
     * low priority notifications are provided to the user in a way that they can be less
     * distracting.
     */
    LOW(Notification.PRIORITY_LOW),
    /**
     * lowest priority notifications are provided to the user as ambient information, i.e. at the
     * very bottom of a list.
     */
    MIN(Notification.PRIORITY_MIN),
    /**
     * high priority notifications are more prominently displayed to the user in a way that they
     * more likely to be noticed and act upon.
     */
    HIGH(Notification.PRIORITY_HIGH),
    /**
     * max priority notifications are notifications with the highest alerting/interrupting level;
     * encouraged for urgent messages, incoming calls or other time sensitive events.
     */
    MAX(Notification.PRIORITY_MAX);

    /**
     * Holds the matching android.app.Notification constant so value() can be passed straight to
     * the framework.
     */
    private final int priorityValue;

    /**
     * Takes the raw framework priority int given in each constant above, for example PRIORITY_HIGH
     * for HIGH.
     */
    Priority(final int priority) {
        this.priorityValue = priority;
    }

    /**
     * Returns the framework constant unchanged; the declaration order of the constants has no link
     * to their numeric order.
     */
    public int value() {
        return priorityValue;
    }

}
