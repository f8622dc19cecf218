package com.syvavia.Models;

import com.syvavia.eko.Utils.RealmUtil;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores and reads the leaderboards kept in UnlockBoardDB: the global one (no group id) and one
 * per group, each under its board type.
 */
public final class UnlockBoard {
    /**
     * Period of the global leaderboard that the server is asked for.
     */
    public static final String WEEKLY = "weekly";

    private UnlockBoard() {
    }

    /**
     * The board of the group, or the global board when gid is null; null when none is stored.
     */
    public static UnlockBoardDB findByGid(Realm realm, String gid, String type) {
        return realm.where(UnlockBoardDB.class).equalTo("_id", boardId(gid, type)).findFirst();
    }

    /**
     * Emits the stored board once it is loaded, and again on each change.
     */
    public static Flowable<UnlockBoardDB> findByGidAsync(Realm realm, String gid, String type) {
        return realm.where(UnlockBoardDB.class).equalTo("_id", boardId(gid, type))
                .findFirstAsync().<UnlockBoardDB>asFlowable()
                .filter(RealmUtil.<UnlockBoardDB>filterValidRealmObject());
    }

    /**
     * Replaces the board's rows with the entries of the leaderboard JSON, each {user, rank,
     * score}; entries without a user are skipped. Runs inside the caller's transaction.
     */
    public static UnlockBoardDB createOrUpdate(Realm realm, String gid, String type, JSONArray leaderboard) {
        String boardId = boardId(gid, type);
        UnlockBoardDB boardDB = realm.where(UnlockBoardDB.class).equalTo("_id", boardId).findFirst();
        if (boardDB == null) {
            boardDB = realm.createObject(UnlockBoardDB.class, boardId);
        }
        boardDB.setGid(gid);
        boardDB.setType(type);

        RealmList<LeaderboardUserDB> users = new RealmList<>();
        for (int i = 0; i < leaderboard.length(); i++) {
            JSONObject entry = leaderboard.optJSONObject(i);
            JSONObject userJson = entry != null ? entry.optJSONObject("user") : null;
            if (userJson == null) {
                continue;
            }
            UserDB userDB = User.createOrUpdate(realm, userJson).db;
            LeaderboardUserDB row = new LeaderboardUserDB();
            row.set_id(boardId + ":" + userDB.get_id());
            row.setUser(userDB);
            row.setRank(entry.optInt("rank"));
            row.setScore(entry.optInt("score"));
            users.add(realm.copyToRealmOrUpdate(row));
        }
        boardDB.setLeaderboardUsers(users);
        return boardDB;
    }

    private static String boardId(String gid, String type) {
        return (gid != null ? gid : "") + ":" + type;
    }
}
