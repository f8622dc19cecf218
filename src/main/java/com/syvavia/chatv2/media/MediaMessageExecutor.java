package com.syvavia.chatv2.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MediaMessageExecutor {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static Executor get() {
        // All calls share one pool, so every query runs on an idle pooled thread or a fresh
        // one; idle threads expire.
        return EXECUTOR;
    }
}
