package com.syvavia.task.action.log.tag;

/**
 * The tags of one task log entry as its sentence names them: the names shown, joined, and how
 * many tags the entry has in all.
 */
public class TagStrategyData {

    private final String names;

    private final int count;

    public TagStrategyData(String names, int count) {
        this.names = names;
        this.count = count;
    }

    public String getNames() {
        return names;
    }

    public int getCount() {
        return count;
    }
}
