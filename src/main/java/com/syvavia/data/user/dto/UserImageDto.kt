/*
 * Holds one user image record in its remote form: an id and a key.
 */
package com.syvavia.data.user.dto

class UserImageDto {
  var _id: String = ""
  var imageKey = ""
}
