/*
 * Gson-mapped pair of reaction and user lists, both preset to empty lists so the getters are
 * non-null when keys are absent. Unlike most DTOs here, it has setters that can replace either
 * list.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class EkoReactionAndUserListDto{

    @SerializedName("reactions")
    private List<EkoReactionDto> reactions = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    public List<EkoReactionDto> getReactions() {
        return reactions;
    }

    public void setReactions(List<EkoReactionDto> reactions) {
        this.reactions = reactions;
    }

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public void setUsers(List<EkoUserDto> users) {
        this.users = users;
    }
}
