/*
 * Listens to live socket events, resubscribing on any error, and gathers them into one-second
 * batches. Each batch is split by endpoint, and each group goes to the enqueue consumer whose
 * channel action equals that endpoint. Batches are handled through flatMapCompletable, so one
 * batch's work can overlap the next.
 */
package com.syvavia.enqueue

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.socket.event.SocketOnLiveEvent
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.rx.ErrorConsumer
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EnqueueOnMessageSubscription(
    private val socketOnLiveEvent: SocketOnLiveEvent
) : ApplicationSubscription {

    /**
     * buffer emits every second even when nothing arrived. An empty batch yields no groups and the
     * merged Completable completes immediately.
     */
    override fun subscription(): Disposable {
        return socketOnLiveEvent
            .execute()
            .retry()
            .buffer(1, TimeUnit.SECONDS)
            .flatMapCompletable { events ->
                consumeEvents(events)
            }
            .observeOn(Schedulers.io())
            .subscribe(NoAction(), ErrorConsumer())
    }

    private fun groupEventsByEndpoint(events: List<TempLiveEventData>): Map<String, List<TempLiveEventData>> {
        return events.groupBy { event ->
            event.endpoint
        }
    }

    /**
     * Each endpoint's consumer runs in parallel; a consumer's error is reported and does not stop the others.
     */
    private fun consumeEvents(events: List<TempLiveEventData>): Completable {
        return Completable.mergeArray(
            *consumeEventsMap(groupEventsByEndpoint(events)).toTypedArray()
        )
    }

    private fun consumeEventsMap(eventsMap: Map<String, List<TempLiveEventData>>): List<Completable> {
        return consumers(eventsMap.keys).map { consumer ->
            consumeEach(consumer, eventsMap)
        }
    }

    /**
     * Events whose endpoint matches no consumer are dropped. A consumer with no events in this
     * batch is not run.
     */
    private fun consumers(keys: Set<String>) =
        EnqueueConsumerProvider.provide().filter { consumer ->
            keys.contains(consumer.channel().action)
        }

    /**
     * The fallback only guards the lookup, since consumers are already filtered to keys present in
     * the map.
     */
    private fun consumeEach(
        consumer: EnqueueConsumer,
        eventsMap: Map<String, List<TempLiveEventData>>
    ) =
        eventsMap[consumer.channel().action]
            ?.let(consumer::consume)
            ?.doOnError(ErrorConsumer())
            ?.onErrorComplete()
            ?: Completable.complete()
}
