package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.EkoFileEntity;

/**
 * DAO for file: the stored files, by id.
 */
public abstract class EkoFileDao extends EkoObjectDao<EkoFileEntity> {

    @Override
    public EkoFileEntity getByIdNow(String fileId) {
        return getByIdNowImpl(fileId);
    }

    abstract EkoFileEntity getByIdNowImpl(String fileId);
}
