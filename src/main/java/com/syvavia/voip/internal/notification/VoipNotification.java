/*
 * Base class for call notifications, built in two steps. build() gets a NotificationCompat builder
 * from prepare, which reads the overridable title, text and priority hooks, and keeps that
 * builder. create() then turns the builder into a Notification and applies optional flags. The
 * title and image come from the call's stored metadata, read from the database by call id on the
 * calling thread. The setters return this for chaining but must run before build(), because
 * prepare copies their values into the builder.
 */
package com.syvavia.voip.internal.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.voip.R;
import com.syvavia.voip.VoipCustomisation;
import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.OnLoadBitmapListener;
import com.syvavia.voip.internal.db.VoipDatabase;

public abstract class VoipNotification {
  /**
   * Distinct request codes for the reject, accept and end pending intents; this class does not
   * read them.
   */
  public static final int REJECT_CALL_REQUEST_CODE = 3110;
  public static final int ACCEPT_CALL_REQUEST_CODE = 3111;
  public static final int END_CALL_REQUEST_CODE    = 3112;
  public static final int DEFAULT_ID               = 1;

  private final String  callId;

  private final Context context;
  private String contentText;
  private String contentTitle;
  private NotificationCompat.Builder builder;
  /**
   * Boxed so that null means keep the builder's own flags; when set, the value replaces those
   * flags entirely rather than adding to them.
   */
  private Integer                    notificationFlags;

  VoipNotification(Context context, String callId) {
    this.context   = context;
    this.callId    = callId;
    this.contentText  = "";
    // The three subclasses shown override getContentTitle and getContentText, so this default
    // title and the two setters reach the notification only through a subclass that keeps the base
    // hooks.
    this.contentTitle = this.getContext().getString(R.string.notification_title, getAppName());
  }

  public VoipNotification setContentText(String text) {
    this.contentText = text;
    return this;
  }

  public VoipNotification setContentTitle(String title) {
    this.contentTitle = title;
    return this;
  }

  public VoipNotification setNotificationFlags(int flags) {
    this.notificationFlags = flags;
    return this;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Marks the notification as ongoing, so the user cannot swipe it away, and sets the call
   * category. Subclasses extend the returned builder rather than replacing it.
   */
  protected NotificationCompat.Builder prepare(PendingIntent pendingIntent,
      String notificationChannel) {
    return new NotificationCompat.Builder(context, notificationChannel)
        .setSmallIcon(R.drawable.ic_notification_icon)
        .setContentTitle(this.getContentTitle())
        .setContentText(this.getContentText())
        .setContentIntent(pendingIntent)
        .setPriority(this.getPriority())
        .setOngoing(true)
        .setCategory(NotificationCompat.CATEGORY_CALL);
  }

  protected String getContentTitle() {
    return this.contentTitle;
  }

  protected String getContentText() {
    return this.contentText;
  }

  protected int getPriority() {
    return NotificationCompat.PRIORITY_DEFAULT;
  }

  /**
   * Must run before create(), which reads the builder; until then the builder is null. Calling
   * this again replaces the builder, for example to switch to another channel or intent.
   */
  public VoipNotification build(PendingIntent pendingIntent, String notificationChannel) {
    builder = this.prepare(pendingIntent, notificationChannel);
    return this;
  }

  /**
   * Flags assigned here overwrite every flag the builder set, including the ongoing flag from
   * setOngoing(true). For example, setNotificationFlags(FLAG_NO_CLEAR) leaves only FLAG_NO_CLEAR
   * set.
   */
  private Notification create(Bitmap bitmap) {
    if (bitmap != null) {
      builder.setLargeIcon(bitmap);
    }

    Notification notification = builder.build();

    if (notificationFlags != null) {
      notification.flags = this.notificationFlags;
    }

    return notification;
  }

  /**
   * Starts an image load whose listener callbacks are empty, then returns at once through
   * create(null). The returned notification therefore has no large icon and does not wait for the
   * load.
   */
  public Notification create() {
    this.loadImageAsBitmap(new OnLoadBitmapListener() {
      @Override public void onSuccess(Bitmap bitmap) {
      }

      @Override public void onFailed() {
      }
    });
    return create(null);
  }

  /**
   * Sizes the request to the platform's large-icon dimensions. With no image URL it reports
   * failure synchronously on the calling thread. Otherwise it posts the load to the main looper,
   * and the result arrives there later.
   */
  private void loadImageAsBitmap(OnLoadBitmapListener loadBitmapListener) {
    int largeIconHeight =
        this.context.getResources().getDimensionPixelOffset(android.R.dimen.notification_large_icon_height);
    int largeIconWidth =
        this.context.getResources().getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);
    if (this.getDisplayImageUrl() == null) {
      loadBitmapListener.onFailed();
    } else {
      // getDisplayImageUrl runs again inside the posted task, so the database is queried twice,
      // and the value current at that point is the one loaded.
      new Handler(Looper.getMainLooper()).post(() -> ImageLoader.of(this.context)
          .loadBitmap(this.getDisplayImageUrl())
          .into(new ImageResult.BitmapListener<Bitmap>() {
            @Override public void onResourceReady(Bitmap bitmap) {
              loadBitmapListener.onSuccess(bitmap);
            }
            // A cleared load is reported as a failure, the same as a load error.
            @Override
            public void onLoadCleared(Drawable placeholder) {
              loadBitmapListener.onFailed();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
              loadBitmapListener.onFailed();
            }
          }, largeIconWidth, largeIconHeight));
    }
  }

  /**
   * Queries the database on every call, including from the title hooks during prepare; callId must
   * match a stored call that has metadata.
   */
  String getDisplayName() {
    return VoipDatabase.get().getCallDao().getCallWithMetadata(callId).getMetadata().getDisplayName();
  }

  String getAppName() {
    VoipCustomisation voipCustomisation = InternalVoipApp.getCustomisation();
    return voipCustomisation != null ?
        voipCustomisation.getAppName() :
        "Eko";
  }

  /**
   * Passes the stored image value through the current voip user's imageUrl; loadImageAsBitmap
   * treats a null result as having no image.
   */
  private String getDisplayImageUrl() {
    final String displayImage =
        VoipDatabase.get().getCallDao().getCallWithMetadata(callId).getMetadata().getDisplayImage();
    return InternalVoipApp.getVoipUser().imageUrl(displayImage);
  }
}
