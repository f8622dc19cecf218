/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): a chat
 * room's settings (its name and cover, its members) and its topics. What a member changes goes to the other
 * members as live events.
 */
package com.syvavia.server

object Rooms : Area {

    override fun register(server: Server) {
        // a chat's name or cover changed by a member: kept, and the group told to its members live
        server.answer("group.update") { call ->
            val group = Chat.memberGroup(call, call.str(0))
            val changes = call.obj(1)
            changes.str("name")?.let { group.addProperty("name", it) }
            changes.str("picture")?.let { group.addProperty("picture", it) }
            group.addProperty("lastActivity", Store.now())
            server.toUsers(group.arr("users").strings().filter { it != call.userId }, "enqueue.group", Chat.timed(Chat.group(call, group)))
            Chat.timed(Chat.group(call, group))
        }
        // a chat's members, one page, with the total
        server.answer("group.getUsers") { call ->
            val group = Chat.memberGroup(call, call.str(0))
            val options = call.obj(1)
            val users = group.arr("users").strings().mapNotNull { Chat.user(call.store, it) }
            json("total" to users.size, "data" to users.drop(options["skip"]?.asInt ?: 0).take(options["limit"]?.asInt ?: 15))
        }
        // a chat's topics, archived or not, latest first, one page
        server.answer("thread.query") { call ->
            val gid = call.obj(0).str("gid")
            Chat.memberGroup(call, gid)
            val options = call.obj(1)
            val archived = options["isArchived"]?.asBoolean ?: false
            call.store.find("threads") { it.str("gid") == gid && (it["archived"]?.asBoolean ?: false) == archived && it["deleted"]?.asBoolean != true }
                .sortedByDescending { it.str("lastActivity") }
                .drop(options["skip"]?.asInt ?: 0).take(options["limit"]?.asInt ?: 20).map { Chat.thread(call, it) }
        }
    }
}
