/*
 * Holds a list of SharingInGroup items and a total count, starting empty and at zero.
 */
package com.syvavia.Models

class SharingInGroupSearchResult {
  var datas: List<SharingInGroup> = listOf()
  var totalMatching = 0
}
