/*
 * Writes user DTOs and their flag rows in one runInTransaction call. Users go through
 * persistChanges with the user mapper and user DAO. Then each user gets a flag row that takes the
 * server's flag value.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoUserDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import java.util.List;

class EkoUserListPersister extends EkoObjectPersister {

  static void persist(List<EkoUserDto> userDtoList) {
    UserDatabase userDatabase = UserDatabase.get();
    userDatabase.runInTransaction(new Runnable() {
      @Override
      public void run() {
        persistChanges(userDtoList, EkoUserMapper.MAPPER, userDatabase.userDao());

        EkoUserFlagDao userFlagDao = userDatabase.userFlagDao();

        for (EkoUserDto userDto : userDtoList) {
          EkoUserFlag userFlag = new EkoUserFlag();
          userFlag.setUserId(userDto.getUserId());
          userFlag.setFlag(userDto.getFlag());
          // An existing row's local flag is carried into the new row before update, so a server
          // refresh does not wipe a locally set flag. With no row, a new one is inserted.
          EkoUserFlag existingFlag = userFlagDao.getByIdNow(userDto.getUserId());
          if (existingFlag != null) {
            userFlag.setLocalFlag(existingFlag.getLocalFlag());
            userFlagDao.update(userFlag);
          } else {
            userFlagDao.insert(userFlag);
          }
        }

      }
    });

  }
}
