/*
 * Adds a paging token under "paging" to the fields inherited from EkoUserQueryDto, preset to a new
 * instance so getToken is non-null when absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity;
import com.google.gson.annotations.SerializedName;

public class EkoUserListDto extends EkoUserQueryDto{

    @SerializedName("paging")
    UserQueryTokenEntity token = new UserQueryTokenEntity();

    public UserQueryTokenEntity getToken() {
        return token;
    }
}
