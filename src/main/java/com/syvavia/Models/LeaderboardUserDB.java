/*
 * Persists one leaderboard entry in Realm under its _id, pairing a rank and a score with a link to
 * the UserDB row it belongs to.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LeaderboardUserDB extends RealmObject {

    @PrimaryKey
    private String _id;
    private int rank;
    private int score;
    /**
     * A Realm link to another stored object rather than a copy of the user's fields; it is null
     * until a user is set.
     */
    private UserDB user;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public UserDB getUser() {
        return user;
    }

    public void setUser(UserDB user) {
        this.user = user;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
