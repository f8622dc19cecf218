package com.syvavia.services.push.supplier;

import android.content.Intent;

import com.syvavia.services.push.model.NotificationId;
import com.syvavia.services.push.model.Priority;
import com.syvavia.services.push.model.PushData;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Use this interface to providing the push notification data.
 */
public interface PushDataSupplier {

    /**
     * Fallback id for suppliers that do not give their own; notifications using it share group and
     * id.
     */
    NotificationId DEFAULT = NotificationId.create("eko", "eko");

    /**
     * Call when [PushDataSupplier] created to initialize the supplier.
     *
     * @param push used to finding some information.
     */
    void init(PushData push);

    /**
     * Call to know whether this push could be supplied or not.
     *
     * @param push is a pushdata should be handled.
     * @return whether this supplier can handle the push.
     */
    boolean canSupply(PushData push);

    /**
     * Content text of push notification. This text will be shown in status bar/drawer.
     *
     * @param push is a pushdata should be handled.
     * @return text to show.
     */
    Observable<CharSequence> getContentText(PushData push);

    /**
     * Content image of push notification. This image will be shown in status bar/drawer.
     *
     * @param push is a pushdata should be handled.
     * @return string represent image resource
     */
    Observable<String> getLargeIcon(PushData push);

    /**
     * Content title to notification. This text will be shown in status bar/drawer.
     *
     * @param push is a pushdata should be handled.
     * @return text to show.
     */
    Observable<CharSequence> getContentTitle(PushData push);

    /**
     * Content intent to be use when on push notification interact.
     *
     * @param push is a pushdata should be handled.
     * @return intents that will be run in order.
     */
    Observable<List<Intent>> getContentIntent(PushData push);

    /**
     * Id to distinguish the notification.
     *
     * @param push is a pushdata should be handled.
     * @return id to identify the notification.
     */
    Observable<NotificationId> getNotificationId(PushData push);

    /**
     * Get the priority of this notification.
     *
     * @param push is a pushdata should be handled.
     * @return priority of this notification.
     */
    Observable<Priority> getPriority(PushData push);

    /**
     * The push notification should be shown or not?
     *
     * @param push is a pushdata should be handled.
     * @return whether the notification should be shown in notification tray or not.
     */
    Observable<Boolean> shouldShow(PushData push);

    /**
     * Called when the push notification has been shown.
     *
     * @param push is a pushdata should be handled.
     * @return completable. Heads up, we will subscribe it in background.
     */
    Completable onNotificationShown(PushData push);

}
