/*
 * Holds the message operations for a single thread, identified by the thread id given to the
 * constructor. Edits and deletions go to the Realm database returned by RealmLogger.getInstance().
 * Image messages are created on the main thread once the thumbnail bitmap has loaded, and each one
 * is registered for upload. Each controller also owns its own EventBus, separate from the default
 * bus.
 */
package com.syvavia.Thread;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Media;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.eko.Utils.LocalMediaStore;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.thread_.model.Message;
import com.syvavia.uploader.mediaupload.PendingUpload;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

public class ThreadViewController {

    public static final String TAG = "MESSAGE_LIST_CONTROLLER";
    private static final int MILLIS_THREAD_TYPING_INTERVAL = 1500;
    private static long lastSentEvent;
    public EventBus typeAlertEventBus;
    private String threadId;

    public ThreadViewController(String threadId) {
        this.threadId = threadId;
        typeAlertEventBus = new EventBus();
    }

    /**
     * Clears the archived flag on the thread so that a thread with an edited message is no longer
     * archived. Does nothing if no thread has that id.
     */
    private void updateThread(final String threadId) {
        ThreadDB thread = ThreadDBGetter.with()._idEqualTo(threadId).get(RealmLogger.getInstance());
        if (thread != null) thread.setArchived(false);
    }

    /**
     * Does nothing if the message id is not found. For text messages, user mentions are cleared
     * before the new data is saved. The sync state is set to 1 and the thread is un-archived, all
     * inside one transaction.
     */
    public void updateData(final String data, final String messageId) {
        RealmLogger.getInstance().executeTransaction(realm -> {
            MessageDB message = MessageDBGetter.with()._idEqualTo(messageId).get(realm);
            if (message == null) return;
            if (
                    MessageType.fromApiString(message.getType()) == MessageType.TEXT &&
                            message.getMeta() != null
            ) {
                message.getMeta().setUserMentions(null);
            }
            message.setData(data);
            message.setSyncState(1);
            updateThread(message.getTid());
        });
    }

    public void prepareThumbnailImageMessage(final Uri thumbnailUri, Context context) {

        ImageLoader.of(context).loadBitmap(thumbnailUri).into(new ImageResult.BitmapListener<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                // The aspect ratio is width over height, and defaults to 1 when no bitmap arrives.
                // For example, a 1200x800 bitmap gives 1.5.
                double ratio = 1;
                if (bitmap != null) {
                    ratio = (double) bitmap.getWidth() / (double) bitmap.getHeight();
                }
                double finalRatio = ratio;
                // The rest of the work is posted to the main looper, so creating the message and
                // writing its upload records happen on the main thread no matter which thread the
                // loader calls back on.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Creates a picture message with empty data and sync state 2. Its id is then
                    // mapped to the local URI and queued as a pending upload with status
                    // "ready_upload".
                    final String messageCid = createWithType("picture", "", finalRatio, 2);
                    LocalMediaStore.getInstance().put(thumbnailUri, messageCid);
                    PendingUpload.createUploadMediaDB(
                            messageCid,
                            finalRatio,
                            Media.TYPE_PICTURE,
                            thumbnailUri.getPath(),
                            "ready_upload"
                    );
                });
            }
        });
    }

    /**
     * Deletes the message inside an explicit transaction. Does nothing when the id is not found.
     */
    public void removePreparedMessage(String messageCid) {
        MessageDB message;
        Realm realm = RealmLogger.getInstance();
        message = MessageDBGetter.with()._idEqualTo(messageCid).get(realm);
        if (message != null) {
            realm.beginTransaction();
            message.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    /**
     * Forwards to Message.createWithType using this controller's thread id and returns the value
     * from that call.
     */
    public String createWithType(final String messageType, final String data, final double ratio, final int syncState){
        return Message.createWithType(threadId, messageType, data, ratio, syncState);
    }

}
