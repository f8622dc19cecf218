/*
 * Pairs a nullable online user count with a mutable list of active contacts.
 */
package com.syvavia.contacts.model

class ActiveContactResult(var onlineUserCount: Int?, var contacts: MutableList<ActiveContact>)
