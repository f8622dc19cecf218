/*
 * Gson-mapped wrapper for a channel membership privileges object under "results", preset to an
 * empty instance so getResults is non-null when the key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges;
import com.google.gson.annotations.SerializedName;

public class EkoChannelMembershipPrivilegesListDto {

    @SerializedName("results")
    AmityChannelMembershipPrivileges results = new AmityChannelMembershipPrivileges();

    public AmityChannelMembershipPrivileges getResults() {
        return results;
    }
}
