/*
 * Bundles a Realm query over GroupDB with the field name and direction used to sort its results.
 */
package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import io.realm.RealmQuery
import io.realm.Sort

@Deprecated("This is workaround for missing beginGroup in *DBGetter. In any other cases use GroupDBGetter instead")
class GroupRequest(
    val query: RealmQuery<GroupDB>,
    val sortBy: String,
    val sortOrder: Sort
)
