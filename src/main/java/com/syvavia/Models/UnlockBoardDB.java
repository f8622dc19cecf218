package com.syvavia.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Leaderboard of a group, or the global one, of one board type; UnlockBoard.createOrUpdate
 * writes it.
 */
public class UnlockBoardDB extends RealmObject {

    /**
     * Primary key: the group id (empty for the global board) and the board type joined.
     */
    @PrimaryKey
    private String _id;
    private String gid;
    /**
     * UnlockBoardType.boardType of the board.
     */
    private String type;
    private RealmList<LeaderboardUserDB> leaderboardUsers;

    public UnlockBoardDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<LeaderboardUserDB> getLeaderboardUsers() {
        return leaderboardUsers;
    }

    public void setLeaderboardUsers(RealmList<LeaderboardUserDB> leaderboardUsers) {
        this.leaderboardUsers = leaderboardUsers;
    }
}
