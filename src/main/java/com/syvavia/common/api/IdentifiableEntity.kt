/*
 * Entity that adds a mutable string _id.
 */
package com.syvavia.common.api

interface IdentifiableEntity: Entity {

    var _id: String

}
