package com.syvavia.Models;

/**
 * One leaderboard row: a stored user with the rank and score the server gave as text.
 */
public class UserRanking {
    private final UserDB userDB;
    private final String ranking;
    private final String score;

    public UserRanking(UserDB userDB, String ranking, String score) {
        this.userDB = userDB;
        this.ranking = ranking;
        this.score = score;
    }

    public UserDB getUserDB() {
        return userDB;
    }

    public String getRanking() {
        return ranking;
    }

    public String getScore() {
        return score;
    }
}
