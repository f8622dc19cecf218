/*
 * Converts lists of user ids into JSON payloads, either as an array of user objects or as a single
 * user object.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.extendsions.model.UserInputSendingData;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class UserInputConverter {
    public static JsonElement toJson(ArrayList<String> userIdArrayList) {
        ArrayList<UserInputSendingData> users = Lists.newArrayList();
        for(String userId: userIdArrayList) {
            users.add(new UserInputSendingData(userId));
        }
        // An empty id list yields null rather than an empty array, so callers must handle a
        // missing value.
        if (!users.isEmpty()) {
            String jsonInString = new Gson().toJson(users);
            return new Gson().fromJson(jsonInString, JsonArray.class);
        }
        else {
            return null;
        }
    }
    public static JsonElement toSingleUserJson(ArrayList<String> userIds) {
        // Only a list of exactly one id produces an object. Zero ids, or two or more, return null;
        // for example, the list [a, b] gives null.
        if (userIds.size() == 1) {
            String jsonInString = new Gson().toJson(new UserInputSendingData(userIds.get(0)));
            return new Gson().fromJson(jsonInString, JsonElement.class);
        }
        return null;
    }
}
