/*
 * Contract for entities identified by a mutable string _id.
 */
package com.syvavia.checkin.repository.local.entity

interface CheckIOUniqueEntity {
    var _id: String
}
