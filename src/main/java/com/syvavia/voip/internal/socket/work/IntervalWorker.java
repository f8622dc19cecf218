/*
 * Base class for per-call repeated work that records the last three attempts for each call id in a
 * shared static map. Each run records a new attempt as false and marks it true when doIntervalWork
 * returns no error. Once three recorded attempts are all false, the next run clears that history
 * instead of trying. The worker result is success in every case.
 */
package com.syvavia.voip.internal.socket.work;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.syvavia.voip.internal.VoipCall;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

abstract class IntervalWorker extends OneTimeWorker {

    private static final int MAX_ATTEMPT = 3;
    /**
     * Keyed by call id; each value maps attempt UUIDs, in insertion order, to whether that attempt
     * succeeded.
     */
    private static final Map<String, Map<String, Boolean>> STATUS_MAP = Maps.newConcurrentMap();

    IntervalWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    boolean doWork(VoipCall voipCall, String callId) {
        Map<String, Boolean> statusMap = STATUS_MAP.get(callId);
        if (statusMap == null) {
            statusMap = newConcurrentLinkedHashMap();
            STATUS_MAP.put(callId, statusMap);
        }
        // Example: after attempts false, false, false, the size is 3 with no true value, so this
        // run clears the history and skips the work; the following run starts again with one
        // attempt.
        if (limitAttemptExceeded(statusMap)) {
            statusMap.clear();
        } else {
            String attempt = UUID.randomUUID().toString();
            // The attempt is recorded as failed before the work runs, so a thrown exception leaves
            // it false.
            statusMap.put(attempt, false);
            try {
                Throwable throwable = doIntervalWork(voipCall, callId);
                // The entry may have been evicted as the eldest or cleared by another run while
                // the work ran. Without this check, the put would add it back.
                if (throwable == null && statusMap.containsKey(attempt)) {
                    statusMap.put(attempt, true);
                }
            } catch (Exception e) {
                Timber.tag("voip_tree").w(e);
            }
        }
        return true;
    }

    // Keeps only the most recent MAX_ATTEMPT attempts
    private Map<String, Boolean> newConcurrentLinkedHashMap() {
        // LinkedHashMap keeps insertion order, so the entry removed after each put is the oldest
        // attempt. The synchronized wrapper lets concurrent runs for the same call share the map.
        Map<String, Boolean> map = Collections.synchronizedMap(new LinkedHashMap<String, Boolean>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > MAX_ATTEMPT;
            }
        });
        return map;
    }

    private boolean limitAttemptExceeded(Map<String, Boolean> statusMap) {
        // Fewer than three recorded attempts never count as exceeded, and a single success among
        // three also resets the count.
        if (statusMap.size() >= MAX_ATTEMPT) {
            for (Boolean status : statusMap.values()) {
                if (status) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Nullable
    abstract Throwable doIntervalWork(VoipCall voipCall, String callId) throws Exception;

}
