/*
 * Mutable holder for a user photo's id and key, both empty until set.
 */
package com.syvavia.domain.user

class UserPhoto {

    var imageId = ""

    var imageKey = ""

}
