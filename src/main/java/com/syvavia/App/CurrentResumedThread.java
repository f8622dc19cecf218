package com.syvavia.App;

/**
 * Holds the id of the thread currently marked as resumed, in one process-wide instance. The setter
 * and getter are synchronized, so a value set on one thread is seen by readers on another.
 */
public class CurrentResumedThread {

    /**
     * Null until setCurrentThread is first called, and callers may set it back to null.
     */
    private String threadId;
    private static CurrentResumedThread _instance = null;

    public static CurrentResumedThread getInstance() {
        if (_instance == null) {
            _instance = new CurrentResumedThread();
        }
        return _instance;
    }

    private CurrentResumedThread() {
    }

    public synchronized void setCurrentThread(String threadId) {
        this.threadId = threadId;
    }

    public synchronized String getThreadId() {
        return this.threadId;
    }
}
