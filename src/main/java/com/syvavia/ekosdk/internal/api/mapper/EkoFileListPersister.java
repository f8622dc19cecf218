/*
 * Writes a list of file DTOs to the local database in one transaction, inserting files not yet
 * stored and updating changed ones through EkoFileMapper.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoFileListPersister extends EkoObjectPersister {

    static void persist(final List<EkoFileDto> dtoList) {
        final UserDatabase db = UserDatabase.get();
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                persistChanges(dtoList, EkoFileMapper.MAPPER, db.fileDao());
            }
        });
    }
}
