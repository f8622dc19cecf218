/*
 * Mutable holder of four nullable strings: name, _id, gid and type.
 */
package com.syvavia.Models

class SharingInThread {
  var name: String? = null
  var _id: String? = null
  var gid: String? = null
  var type: String? = null
}
