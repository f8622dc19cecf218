/*
 * Room access for CallMetadata rows, using only the writes it inherits from VoipDao.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.Dao;

import com.syvavia.voip.internal.db.entity.CallMetadata;

@Dao
public abstract class CallMetadataDao extends VoipDao<CallMetadata> {
}
