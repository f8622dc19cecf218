/*
 * Turns an incoming push broadcast into a system notification. The JSON string in the intent's
 * "data" extra is parsed twice, into typed data and a raw JsonObject. The first processor in a
 * fixed list that accepts it is chosen, with an unknown-type processor as the fallback. That
 * processor's process() runs, and if it is presentable its image is loaded and a notification is
 * posted along with a group summary. History kept per notification id feeds the messaging style,
 * so repeated pushes to one id show up to five past lines.
 */
package com.syvavia.push

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

import com.syvavia.common.rx.NoAction
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.perform.common.intent.ResumeAppIntent
import com.syvavia.push.processor.BroadcastPushProcessor
import com.syvavia.push.processor.CalendarPushProcessor
import com.syvavia.push.processor.CardCommentPushProcessor
import com.syvavia.push.processor.CardPushProcessor
import com.syvavia.push.processor.FormCommentPushProcessor
import com.syvavia.push.processor.FormPushProcessor
import com.syvavia.push.processor.GenericPushProcessor
import com.syvavia.push.processor.LimitExceedPushProcessor
import com.syvavia.push.processor.MessagePushProcessor
import com.syvavia.push.processor.PasswordExpirationPushProcessor
import com.syvavia.push.processor.PushProcessor
import com.syvavia.push.processor.SocialFeedPushProcessor
import com.syvavia.push.processor.TaskCommentPushProcessor
import com.syvavia.push.processor.TaskPushProcessor
import com.syvavia.push.processor.UnknownPushProcessor
import com.syvavia.push.processor.VoipPushProcessor
import com.syvavia.push.processor.WorkflowCommentPushProcessor
import com.syvavia.push.processor.WorkflowPushProcessor
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.services.push.PushNotification
import com.syvavia.util.Colors
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.math.max

class PushReceiver : BroadcastReceiver() {

    /**
     * Its lowercased name, "data", is the intent extra key that pushContent reads.
     */
    enum class Key {
        Data
    }

    /**
     * Wraps a nullable bitmap so the Single chain can carry the no-icon case, since RxJava 2
     * streams reject null values.
     */
    inner class LargeIcon(val bitmap: Bitmap? = null)

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        /**
         * Parsing and processor selection run on the receiver's calling thread, because
         * Single.just takes a value that is already computed. Only process(), icon loading and
         * notifying move to the io scheduler. process() runs before presentable() is checked, so
         * its effects happen even for pushes that post nothing.
         */
        applicableProcessorFrom(intent)
            .doOnSuccess { it.process() }
            .flatMapCompletable { present(context, it) }
            .subscribeOn(Schedulers.io())
            .subscribe(NoAction(), BaseErrorConsumer())
    }

    private fun present(context: Context, processor: PushProcessor): Completable {
        // A processor that is not presentable completes at once and nothing is posted.
        return if (processor.presentable()) presentCompletable(
            context, processor
        ) else Completable.complete()
    }

    private fun presentCompletable(context: Context, processor: PushProcessor): Completable {
        return largeIcon(context, processor)
            .flatMapCompletable {
                presentNotification(
                    context,
                    processor,
                    it
                )
            }
    }

    private fun presentNotification(
        context: Context,
        processor: PushProcessor,
        largeIcon: LargeIcon
    ): Completable {
        return Completable.fromAction {
            NotificationManagerCompat.from(context).apply {
                // History is written before the notification is built because messagingStyle reads
                // this same entry, so the new content is among the lines shown.
                PushNotification.History.put(
                    context,
                    processor.notificationId(),
                    processor.notificationContent(context)
                )
                // The tag is the notification id and the numeric id is its hash, so a later push
                // with the same id replaces this notification instead of adding another.
                notify(
                    processor.notificationId(),
                    processor.notificationId().hashCode(),
                    notificationOf(context, processor, largeIcon).build()
                )
                // The one summary is reposted on every push with a fixed tag and id, so it carries
                // the title, text and group of the latest processor.
                notify(
                    "summary",
                    PushNotification.SUMMARY_ID,
                    summaryBuilder(context, processor).build()
                )
            }
        }
    }

    /**
     * Any load failure becomes an empty LargeIcon, so a missing image does not stop the
     * notification from being posted.
     */
    private fun largeIcon(context: Context, processor: PushProcessor): Single<LargeIcon> {
        return ImageLoader.of(context)
            .loadBitmap(ImageUtil.getImageUrlFromId(processor.largeIcon(), ImageUtil.ImageSize.SMALL))
            .intoSingle()
            .map { bitmap -> LargeIcon(bitmap) }
            .onErrorReturnItem(LargeIcon())
    }

    /**
     * GROUP_ALERT_CHILDREN keeps the summary silent; only the child notifications alert.
     */
    private fun summaryBuilder(
        context: Context,
        processor: PushProcessor
    ) = NotificationCompat.Builder(context, "eko_default_channel")
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(Colors.theme())
        .setContentTitle(processor.notificationTitle(context))
        .setContentText(processor.notificationContent(context))
        .setContentIntent(ResumeAppIntent.createPending(context))
        .setDeleteIntent(
            PushNotification.History.getDeleteIntent(
                context,
                "summary"
            )
        )
        .setGroupSummary(true)
        .setGroup(processor.notificationGroupId())
        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
        .setDefaults(Notification.DEFAULT_ALL)
        .setAutoCancel(true)
        .setOngoing(false)

    private fun notificationOf(
        context: Context,
        processor: PushProcessor,
        largeIcon: LargeIcon
    ): NotificationCompat.Builder {
        // The LED blinks in the theme color, 1500 ms on and 5000 ms off. setOnlyAlertOnce(false)
        // lets each replacement of the same tag and id alert again.
        return NotificationCompat.Builder(context, "eko_default_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(largeIcon.bitmap)
            .setColor(Colors.theme())
            .setContentTitle(processor.notificationTitle(context))
            .setContentText(processor.notificationContent(context))
            .setContentIntent(pendingIntent(context, processor))
            .setDeleteIntent(
                PushNotification.History.getDeleteIntent(
                    context,
                    processor.notificationId()
                )
            )
            .setStyle(
                messagingStyle(
                    processor.notificationTitle(context),
                    processor.notificationId(),
                    largeIcon
                )
            )
            .setPriority(processor.notificationPriority().value)
            .setGroup(processor.notificationGroupId())
            .setOnlyAlertOnce(false)
            .setDefaults(Notification.DEFAULT_ALL)
            .setLights(
                Colors.theme(),
                1500,
                5000
            )
            .setAutoCancel(true)
            .setOngoing(false)
    }

    private fun messagingStyle(
        notificationTitle: String,
        notificationId: String,
        largeIcon: LargeIcon
    ): NotificationCompat.MessagingStyle {
        val self = personBuilder(notificationTitle, largeIcon).build()
        return NotificationCompat.MessagingStyle(self).also { style ->
            // Only the last five history entries are shown
            val history = PushNotification.History.get(notificationId)
            // Example: with 8 entries, subList(3, 8) keeps entries 3 to 7. With 2 entries, max(0,
            // -3) is 0 and both are kept. Each line gets the current time and is attributed to the
            // same person, named after the title.
            history
                .subList(max(0, history.size - 5), history.size)
                .forEach { style.addMessage(it, System.currentTimeMillis(), self) }
        }
    }

    private fun personBuilder(notificationTitle: String, largeIcon: LargeIcon) =
        Person.Builder().setName(notificationTitle).apply {
            // The icon is set only when a bitmap loaded; otherwise the person has a name only.
            if (largeIcon.bitmap != null) setIcon(IconCompat.createWithBitmap(largeIcon.bitmap))
        }

    /**
     * Order decides the match, because the first processor whose canProcess() is true wins.
     * GenericPushProcessor comes last so the specific types are tried first.
     */
    private fun processors(info: PushProcessor.Info) = listOf(
        LimitExceedPushProcessor(info),
        MessagePushProcessor(info),
        VoipPushProcessor(info),
        BroadcastPushProcessor(info),
        CardPushProcessor(info),
        CardCommentPushProcessor(info),
        FormPushProcessor(info),
        FormCommentPushProcessor(info),
        TaskPushProcessor(info),
        TaskCommentPushProcessor(info),
        WorkflowPushProcessor(info),
        WorkflowCommentPushProcessor(info),
        PasswordExpirationPushProcessor(info),
        CalendarPushProcessor(info),
        SocialFeedPushProcessor(info),
        GenericPushProcessor(info)
    )

    /**
     * The request code is the current time truncated to Int, so consecutive pushes normally get
     * distinct PendingIntents. FLAG_CANCEL_CURRENT cancels any existing one that still matches.
     */
    private fun pendingIntent(context: Context, processor: PushProcessor) =
        PendingIntent.getActivities(
            context,
            System.currentTimeMillis().toInt(),
            processor.pendingIntents(context).toTypedArray(),
            PendingIntent.FLAG_CANCEL_CURRENT
        )

    private fun applicableProcessorFrom(intent: Intent): Single<PushProcessor> {
        return Single.just(pushProcessorOf(pushInfo(pushContent(intent))))
    }

    private fun pushProcessorOf(info: PushProcessor.Info) =
        processors(info).firstOrNull { it.canProcess() }
            ?: UnknownPushProcessor(
                info
            )

    /**
     * A missing extra makes Gson return null for both parses, which become an empty Push.Data and
     * an empty JsonObject. Malformed JSON makes fromJson throw here, outside the Rx chain.
     */
    private fun pushInfo(content: String?): PushProcessor.Info {
        return PushProcessor.Info(
            data = Gson().fromJson(content, Push.Data::class.java) ?: Push.Data(),
            content = Gson().fromJson(content, JsonObject::class.java) ?: JsonObject()
        )
    }

    private fun pushContent(intent: Intent) =
        intent.getStringExtra(Key.Data.name.lowercase(Locale.getDefault()))
}
