package com.syvavia.task.action.log.assignee;

/**
 * The assignees of one task log entry as its sentence names them: the names shown, joined, and
 * how many assignees the entry has in all.
 */
public class AssigneeStrategyData {

    private final String names;

    private final int count;

    public AssigneeStrategyData(String names, int count) {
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
