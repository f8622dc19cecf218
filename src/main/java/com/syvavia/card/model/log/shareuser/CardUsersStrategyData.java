package com.syvavia.card.model.log.shareuser;

/**
 * The users of one card log entry as its sentence names them: the names shown, joined, and how
 * many users the entry has in all.
 */
public class CardUsersStrategyData {

    private final String names;

    private final int count;

    public CardUsersStrategyData(String names, int count) {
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
