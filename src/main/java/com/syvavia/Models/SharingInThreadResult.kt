package com.syvavia.Models

/**
 * One page of the threads of a group that the user may share into.
 */
class SharingInThreadResult {
  var threads: List<SharingInThread> = listOf()
}
