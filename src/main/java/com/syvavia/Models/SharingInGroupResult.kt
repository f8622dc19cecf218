package com.syvavia.Models

/**
 * One page of the groups the user may share into.
 */
class SharingInGroupResult {
  var groups: List<SharingInGroup> = listOf()
}
