package com.syvavia.chatv2.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MediaMessageExecutor {

    public static Executor get() {
        // Each call creates a new single-thread executor, so every query runs on its own fresh
        // thread.
        return Executors.newSingleThreadExecutor();
    }
}
