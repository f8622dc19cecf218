package com.syvavia.Models;

/**
 * Leaderboards kept in UnlockBoardDB: the network-wide one and one per group.
 */
public enum UnlockBoardType {
    GLOBAL_BOARD("global"),
    GROUP_BOARD("group");

    public final String boardType;

    UnlockBoardType(String boardType) {
        this.boardType = boardType;
    }
}
