/*
 * Holds one user image for callers; the mapper fills it from a DTO.
 */
package com.syvavia.data.user.entity

class UserImageEntity {
  var imageId: String = ""
  var imageKey = ""
}
