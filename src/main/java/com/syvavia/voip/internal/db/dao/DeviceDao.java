/*
 * Room access for Device rows, using only the writes it inherits from VoipDao.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.Dao;

import com.syvavia.voip.internal.db.entity.Device;

@Dao
public abstract class DeviceDao extends VoipDao<Device> {
}
