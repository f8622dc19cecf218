/*
 * Stores polls in the local database: the list form persists each poll separately, and each single
 * persist maps and inserts it in its own transaction, so earlier polls stay stored if a later one
 * fails.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.data.UserDatabase

class EkoPollPersister : EkoObjectPersister() {
    companion object {

        fun persist(dtoList: List<EkoPollDto>) {
            dtoList.forEach {
                persist(it)
            }
        }

        fun persist(dto: EkoPollDto) {
            val db = UserDatabase.get()
            db.runInTransaction(Runnable {
                val entity = EkoPollMapper().map(dto)
                db.pollDao().insert(entity)
            })
        }
    }
}
