/*
 * Dispatches live socket events to the matching action consumers. Each TempLiveEventData emitted
 * by SocketOnLiveEvent reaches SocketMessageConsumer. It builds the full consumer list, keeps the
 * consumers that are enabled and listen on the event's endpoint, and hands the event to each of
 * them in list order. Stream errors go to ErrorConsumer.
 */
package com.syvavia.network

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.socket.event.SocketOnLiveEvent
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.network.s.consumer.FormsStreamActionConsumer
import com.syvavia.network.s.consumer.RemindExpirationPasswordActionConsumer
import com.syvavia.network.s.consumer.RxSocketActionConsumer
import com.syvavia.network.s.consumer.ThreadUpdateActionConsumer
import com.syvavia.network.s.consumer.UserLogoutActionConsumer
import com.syvavia.network.s.consumer.UserSuspendActionConsumer
import com.syvavia.network.s.consumer.card.CardAddComponentActionConsumer
import com.syvavia.network.s.consumer.card.CardLockActionConsumer
import com.syvavia.network.s.consumer.card.CardRemoveComponentActionConsumer
import com.syvavia.network.s.consumer.card.CardUnlockActionConsumer
import com.syvavia.network.s.consumer.card.CardUpdateActionConsumer
import com.syvavia.network.s.consumer.card.CardUpdateComponentActionConsumer
import com.syvavia.network.s.consumer.task.DeleteAssigneeTaskConsumer
import com.syvavia.network.s.consumer.task.UpdateCommentReadByConsumer
import com.syvavia.network.s.consumer.task.UpdateReadByConsumer
import com.syvavia.network.s.consumer.task.UpdateTaskConsumer
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONException

@Deprecated("legacy support")
class NetworkOnLiveEvent(
    private val socketOnLiveEvent: SocketOnLiveEvent
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return socketOnLiveEvent.execute()
            .subscribe(SocketMessageConsumer(), ErrorConsumer())
    }

    inner class SocketMessageConsumer : Consumer<TempLiveEventData> {

        @Throws(JSONException::class)
        override fun accept(actionData: TempLiveEventData) {
            // Creates a new list of consumer instances for every event rather than reusing one.
            requests()
                .filter { it.isEnabled() }
                .filter { it.channels().contains(actionData.endpoint) }
                .forEach { it.consume(actionData) }
        }

        /**
         * Sets the dispatch order for events that match more than one consumer.
         */
        private fun requests(): List<RxSocketActionConsumer> {
            return listOf(
                UserLogoutActionConsumer(),
                UserSuspendActionConsumer(),
                ThreadUpdateActionConsumer(),
                RemindExpirationPasswordActionConsumer(),
                FormsStreamActionConsumer(),
                UpdateTaskConsumer(),
                UpdateReadByConsumer(),
                UpdateCommentReadByConsumer(),
                CardAddComponentActionConsumer(),
                CardLockActionConsumer(),
                CardRemoveComponentActionConsumer(),
                CardUnlockActionConsumer(),
                CardUpdateActionConsumer(),
                CardUpdateComponentActionConsumer(),
                DeleteAssigneeTaskConsumer()
            )
        }
    }
}
