/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * areas whose handlers the server registers, one file each.
 */
package com.syvavia.server

object Areas {
    val all: List<Area> = listOf(SignIn, Chat, Workflows, Cards, Account, Forms, Hubs, Tasks, Contacts, Calendar, CheckIn, Calls, Rooms, Social, PublicChat)
}
