/*
 * Carries one mention search: the query text, a gid and integer request parameters.
 */
package com.syvavia.presentation.chatroom.view.compose.mention.request

class MentionsRequest(val query: String,
                      val gid: String,
                      val params: Map<String, Int>)
