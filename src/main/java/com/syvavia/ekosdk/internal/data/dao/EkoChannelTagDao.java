/*
 * Fixes the tag DAO's entity type to `EkoChannelTag` and leaves `retainAll` abstract for the
 * implementation.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;

public abstract class EkoChannelTagDao extends EkoTagDao<EkoChannelTag> {

    @Override
    abstract void retainAll(String channelId, String[] tagNames);

}
