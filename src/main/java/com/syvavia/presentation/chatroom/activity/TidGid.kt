/*
 * Pairs a tid string with a gid string; both are non-null and read-only, with no value-based
 * equality.
 */
package com.syvavia.presentation.chatroom.activity

class TidGid(
        val tid: String,
        val gid: String) {
}
