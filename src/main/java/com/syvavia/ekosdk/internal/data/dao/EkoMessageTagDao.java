package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

public abstract class EkoMessageTagDao extends EkoTagDao<EkoMessageTag> {

    /**
     * Implementations delete this message's tag rows whose name is absent from tagNames.
     */
    @Override
    abstract void retainAll(String messageId, String[] tagNames);

}
