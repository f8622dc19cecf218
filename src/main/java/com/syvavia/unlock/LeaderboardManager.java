/*
 * Wraps leaderboard and notification requests as single-value Rx streams. Each public method sends
 * one LeaderboardRequestAction with its arguments through the shared RxEkoStream instance, then
 * casts the reply's first result to the JSON type the caller expects. getLeaderBoard picks the
 * group or global request depending on whether a group id is given, and no state is kept between
 * calls.
 */
package com.syvavia.unlock;

import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.LeaderboardRequestAction;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaderboardManager {

    public static Single<JSONObject> getMyGlobalRanking(String userId, int duration) {
        // If the reply's first result is not a JSONObject, the cast inside map throws
        // ClassCastException, which the Single delivers to the subscriber's error handler instead
        // of a value.
        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.MY_GLOBAL_RANKING, userId, duration)
                .map(r -> (JSONObject) r.getResult1().get());
    }

    public static Single<JSONObject> getMyGroupRanking(String userId, int duration) {
        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.MY_GROUP_RANKING, userId, duration)
                .map(r -> (JSONObject) r.getResult1().get());
    }

    /**
     * A null gid selects the global board; any non-null id goes to the group request, with the
     * same duration and paging map passed through unchanged.
     */
    public static Single<JSONArray> getLeaderBoard(String gid, int duration, Map<String, Integer> paging) {
        if (gid != null) {
            return getGroupLeaderBoard(gid, duration, paging);
        }
        return getGlobalLeaderBoard(duration, paging);
    }

    private static Single<JSONArray> getGlobalLeaderBoard(int duration, Map<String, Integer> paging) {
        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.GLOBAL, duration, paging)
                .map(r -> (JSONArray) r.getResult1().get());
    }

    private static Single<JSONArray> getGroupLeaderBoard(String gid, int duration, Map<String, Integer> paging) {
        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.GROUP, gid, duration, paging)
                .map(r -> (JSONArray) r.getResult1().get());
    }

    public static Single<JSONObject> getUnreadNotifications() {
        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.UNREAD_NOTIFICATION)
                .map(r -> (JSONObject) r.getResult1().get());
    }

    public static Single<JSONObject> sendMarkAsReadNotifications(List<String> notificationIds) {
        Map<String, Object> notificationIdsMap = new HashMap<>();
        // The ids are wrapped under the "notificationIds" key so the request receives a keyed map
        // rather than a bare list.
        notificationIdsMap.put("notificationIds", notificationIds);

        return RxEkoStream.INSTANCE.send(LeaderboardRequestAction.MARK_AS_READ_NOTIFICATION, notificationIdsMap)
                .map(r -> (JSONObject) r.getResult1().get());
    }
}
