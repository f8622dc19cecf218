package com.syvavia.Models

/**
 * A group the user may share into, as the sharing list API gives it; every field may be null.
 */
class SharingInGroup {
  var _id: String? = null
  var name: String? = null
  var type: String? = null
  var picture: String? = null
  var userCount: Int? = null
}
