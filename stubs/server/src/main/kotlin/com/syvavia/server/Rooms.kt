/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): a chat
 * room's settings (its name and cover, its members, its engagement), its topics (archived or not), messages forwarded
 * and acknowledged or translated, broadcasts, what another app shares into a chat, and the searches of
 * chats, topics and messages. What a member changes goes to the other members as live events.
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
            val archived = (call.obj(0)["archived"] ?: options["isArchived"])?.asBoolean ?: false
            call.store.find("threads") { it.str("gid") == gid && (it["archived"]?.asBoolean ?: false) == archived && it["deleted"]?.asBoolean != true }
                .sortedByDescending { it.str("lastActivity") }
                .drop(options["skip"]?.asInt ?: 0).take(options["limit"]?.asInt ?: 20).map { Chat.thread(call, it) }
        }
        // a broadcast: the chats it may go to, and one message posted from the sender in each chosen chat's discussion
        server.answer("broadcast.getGroups") { call ->
            Chat.memberOf(call).filter { it.str("type") in BROADCAST_TYPES && it["deleted"]?.asBoolean != true }
                .sortedByDescending { it.str("lastActivity") }
                .map { json("_id" to it.str("_id"), "name" to it.str("name"), "userCount" to it.arr("users").size(), "lastActivity" to it.str("lastActivity")) }
        }
        server.answer("broadcast.create") { call ->
            val groups = call.param(0)?.asJsonArray?.strings().orEmpty().map { Chat.memberGroup(call, it) }
            val type = call.str(2) ?: "text"
            groups.map { g ->
                val discussion = call.store.first("threads") { it.str("gid") == g.str("_id") && it.str("type") == "discussion" } ?: throw Failure("group ${g.str("_id")} has no discussion", 404)
                post(server, call, g, discussion, type, call.str(1).orEmpty()).str("_id")
            }
        }
        // a topic archived or brought back, by a member of its chat (both calls the program makes); the members are told live
        server.answer("thread.setArchiveState") { call -> archive(server, call, call.str(0), call.param(1)?.asBoolean ?: true) }
        server.answer("v1/thread.archive") { call -> archive(server, call, call.str(0), true) }
        server.answer("v1/thread.unarchive") { call -> archive(server, call, call.str(0), false) }
        // a message acknowledged by a member; who has acknowledged it and who has not, a page at a time
        server.answer("message.acknowledge") { call ->
            val message = call.store.require("messages", call.str(0))
            val group = Chat.memberGroup(call, message.str("gid"))
            if (call.userId !in message.arr("acks").strings()) message.arr("acks").add(call.userId)
            val acks = message.arr("acks").strings()
            server.toUsers(group.arr("users").strings().filter { it != call.userId }, "enqueue.message", Chat.timed(Chat.message(call.store, message)))
            json("success" to true, "ackCount" to acks.size)
        }
        server.answer("message.getAcknowledgedUsers") { call -> acknowledgers(call, true) }
        server.answer("message.getNotAcknowledgedUsers") { call -> acknowledgers(call, false) }
        // messages forwarded to topics of other chats: a copy of each, from the forwarding user, in each topic
        server.answer("message.forward") { call ->
            val messages = call.param(0)?.asJsonArray?.strings().orEmpty().map { call.store.require("messages", it) }
            messages.forEach { Chat.memberGroup(call, it.str("gid")) }
            call.param(1)?.asJsonArray?.strings().orEmpty().flatMap { tid ->
                val thread = call.store.require("threads", tid)
                val group = Chat.memberGroup(call, thread.str("gid"))
                messages.map { Chat.timed(Chat.message(call.store, post(server, call, group, thread, it.str("type") ?: "text", it.str("data").orEmpty()))) }
            }
        }
        // a photo (with its caption), a video or a voice note sent to a chat: the file kept, its message made and told to the other members
        server.route("POST", "/api/v1/messages/upload-(image|video|audio)/?") { exchange ->
            val call = restCall(exchange)
            val upload = Multipart(exchange)
            val fields = upload.fields
            val group = Chat.memberGroup(call, fields["message_gid"])
            val thread = call.store.require("threads", fields["message_tid"])
            val (name, type, bytes) = upload.file ?: throw Failure("the upload holds no file")
            val kept = call.store.put("files", json("userId" to call.userId, "name" to name, "mimeType" to type, "size" to bytes.size,
                "data" to java.util.Base64.getEncoder().encodeToString(bytes)))
            val meta = json("caption" to fields["caption"], "original" to fields["original"]?.toBoolean(), "filename" to name, "mimetype" to type, "size" to bytes.size)
            val kind = exchange.match.groupValues[1].let { if (it == "image") "picture" else it }
            ok(Chat.timed(Chat.message(call.store, post(server, call, group, thread, kind, kept.str("_id")!!, fields["message_id"], meta))))
        }
        // a chat's (or one topic's) pictures and videos, or files, latest first; and how many each topic holds
        server.answer("v1/group.queryMedia") { call -> media(call, call.store.find("messages") { it.str("gid") == Chat.memberGroup(call, call.str(0)).str("_id") }) }
        server.answer("v1/thread.queryMedia") { call ->
            val thread = call.store.require("threads", call.str(0))
            Chat.memberGroup(call, thread.str("gid"))
            media(call, call.store.find("messages") { it.str("tid") == thread.str("_id") })
        }
        server.answer("group.getThreadsCountInfo") { call ->
            val group = Chat.memberGroup(call, call.str(0))
            val messages = call.store.find("messages") { it.str("gid") == group.str("_id") && it["deleted"]?.asBoolean != true }
            fun counts(of: List<com.google.gson.JsonObject>) = json("mediaCount" to of.count { it.str("type") in MEDIA_TYPES.getValue("media") },
                "fileCount" to of.count { it.str("type") in MEDIA_TYPES.getValue("file") })
            json("group" to counts(messages).apply { addProperty("_id", group.str("_id")) },
                "threads" to call.store.find("threads") { it.str("gid") == group.str("_id") && it["deleted"]?.asBoolean != true }.map { t ->
                    counts(messages.filter { it.str("tid") == t.str("_id") }).apply {
                        for (key in listOf("_id", "gid", "name", "type")) addProperty(key, t.str(key))
                        addProperty("lastActivity", t.str("lastActivity")?.let { java.time.Instant.parse(it).toEpochMilli() })
                    }
                })
        }
        // a message's text in the language the device asks for. The translation service can't be had here: the held
        // phrasebook of that language stands in for it, word by word, and a word it lacks stays as written
        server.answer("message.translate") { call ->
            val language = call.str(1) ?: "en"
            val words = call.store.first("phrasebooks") { it.str("language") == language }?.obj("words")
            val text = Regex("\\p{L}+").replace(call.str(0).orEmpty()) { m ->
                words?.str(m.value.lowercase())?.let { if (m.value[0].isUpperCase()) it.replaceFirstChar(Char::uppercaseChar) else it } ?: m.value
            }
            json("targetLanguage" to language, "translatedText" to text)
        }
        // the file types a chat takes: any but programs
        server.answer("v0/server.isFileTypeSupported") { call -> call.str(0) !in PROGRAM_TYPES }
        // what another app shares lands in a chat's topic: the user's chats a page at a time, a chat's open topics
        server.route("GET", "/api/v1/app/group") { exchange ->
            val call = restCall(exchange)
            val limit = exchange.query("limit")?.toInt() ?: 20
            val page = exchange.query("page")?.toInt() ?: 1
            ok(json("groups" to Chat.memberOf(call).filter { it["deleted"]?.asBoolean != true }.sortedByDescending { it.str("lastActivity") }
                .drop((page - 1) * limit).take(limit).map { sharing(it) }))
        }
        server.route("GET", "/api/v1/app/group/searchChat/([^/]+)") { exchange ->
            val call = restCall(exchange)
            val words = java.net.URLDecoder.decode(exchange.match.groupValues[1], "UTF-8")
            val found = Chat.memberOf(call).filter { it["deleted"]?.asBoolean != true && matches(it.str("name"), words) }.sortedByDescending { it.str("lastActivity") }
            val skip = exchange.query("skip")?.toInt() ?: 0
            ok(json("datas" to found.drop(skip).take(exchange.query("limit")?.toInt() ?: 20).map { sharing(it) }, "totalMatching" to found.size))
        }
        server.route("GET", "/api/v1/app/thread/([0-9a-f]+)") { exchange ->
            val call = restCall(exchange)
            val gid = exchange.match.groupValues[1]
            Chat.memberGroup(call, gid)
            val limit = exchange.query("limit")?.toInt() ?: 20
            val page = exchange.query("page")?.toInt() ?: 1
            ok(json("threads" to call.store.find("threads") { it.str("gid") == gid && it["archived"]?.asBoolean != true && it["deleted"]?.asBoolean != true }
                .sortedByDescending { it.str("lastActivity") }.drop((page - 1) * limit).take(limit)
                .map { json("_id" to it.str("_id"), "gid" to gid, "name" to it.str("name"), "type" to it.str("type")) }))
        }
        // searches: the user's chats (a direct chat by the other member's name) and topics by name, topics of one chat, messages by their text
        server.answer("group.searchChat") { call ->
            val words = call.str(0).orEmpty()
            val groups = Chat.memberOf(call).filter { it["deleted"]?.asBoolean != true }
            val hits = groups.filter { matches(title(call, it), words) }.map { hit(call, it, null, null, "group") } +
                groups.flatMap { g -> call.store.find("threads") { it.str("gid") == g.str("_id") && matches(it.str("name"), words) }.map { hit(call, g, it, null, "thread") } }
            page(words, call.obj(1), hits)
        }
        server.answer("group.searchThread") { call ->
            val groupId = if (call.params.size() > 2) call.str(0) else null
            val words = call.str(if (groupId != null) 1 else 0).orEmpty()
            val groups = groupId?.let { listOf(Chat.memberGroup(call, it)) } ?: Chat.memberOf(call)
            val hits = groups.flatMap { g -> call.store.find("threads") { it.str("gid") == g.str("_id") && matches(it.str("name"), words) }.map { hit(call, g, it, null, "thread") } }
            page(words, call.obj(call.params.size() - 1), hits)
        }
        server.answer("message.search") { call ->
            val words = call.str(0).orEmpty()
            val options = call.obj(1)
            val groups = (options.str("groupId")?.let { listOf(Chat.memberGroup(call, it)) } ?: Chat.memberOf(call))
                .filter { g -> !options.has("groupTypes") || g.str("type") in options.arr("groupTypes").strings() }.associateBy { it.str("_id") }
            val hits = call.store.find("messages") { it.str("gid") in groups && it.str("type") == "text" && it["deleted"]?.asBoolean != true && matches(it.str("data"), words) }
                .sortedByDescending { it.str("createdAt") }
                .map { m -> hit(call, groups.getValue(m.str("gid")), call.store.get("threads", m.str("tid")), m, "message") }
            page(words, options, hits)
        }
        // a chat's engagement on each day from the week's start to its end ("yyyy-MM-dd HH:mm:ss.S" each): the share of its members who wrote in it that day
        server.answer("group.getEngagementByDate") { call ->
            val group = Chat.memberGroup(call, call.str(0))
            val last = java.time.LocalDate.parse(call.str(2)!!.take(10))
            val days = generateSequence(java.time.LocalDate.parse(call.str(1)!!.take(10))) { it.plusDays(1) }.takeWhile { it <= last }.map { it.toString() }
            json("details" to json(*days.map { day -> day to tookPart(call.store, group) { it == day } }.toList().toTypedArray()))
        }
    }

    /** The share of [group]'s members who wrote in it on the days ("yyyy-MM-dd", UTC) that [day] takes. */
    internal fun tookPart(store: Store, group: com.google.gson.JsonObject, day: (String) -> Boolean): Double {
        val members = group.arr("users").strings()
        val writers = store.find("messages") { it.str("gid") == group.str("_id") && day(it.str("createdAt").orEmpty().take(10)) }.mapNotNull { it.str("uid") }.toSet()
        return if (members.isEmpty()) 0.0 else members.count { it in writers }.toDouble() / members.size
    }

    private val BROADCAST_TYPES = listOf("group_chat", "group_chatv2")
    private val MEDIA_TYPES = mapOf("media" to listOf("picture", "video"), "file" to listOf("file"))
    private val PROGRAM_TYPES = listOf("application/vnd.android.package-archive", "application/x-msdownload", "application/x-sh")

    /** A message from the caller in [thread] of [group] (under the id the program gave it, if any): kept, and sent to the other members live. */
    private fun post(server: Server, call: Call, group: com.google.gson.JsonObject, thread: com.google.gson.JsonObject, type: String, data: String,
                     id: String? = null, meta: com.google.gson.JsonObject? = null): com.google.gson.JsonObject {
        val segment = call.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it["threadSegment"].asLong } ?: 0
        val now = Store.now()
        val message = call.store.put("messages", json("gid" to group.str("_id"), "tid" to thread.str("_id"), "uid" to call.userId,
            "type" to type, "data" to data, "threadSegment" to segment + 1, "createdAt" to now).apply {
            id?.let { addProperty("_id", it) }
            meta?.let { add("meta", it) }
        })
        thread.addProperty("lastActivity", now)
        group.addProperty("lastActivity", now)
        server.toUsers(group.arr("users").strings().filter { it != call.userId }, "enqueue.message",
            Chat.timed(Chat.message(call.store, message)).apply { addProperty("isNew", true) })
        return message
    }

    /** The [messages] of the kind that the call names (pictures and videos, or files), latest first, one page. */
    private fun media(call: Call, messages: List<com.google.gson.JsonObject>): List<com.google.gson.JsonObject> {
        val types = MEDIA_TYPES[call.str(1)] ?: throw Failure("no media of kind ${call.str(1)}", 400)
        val options = call.obj(2)
        return messages.filter { it.str("type") in types && it["deleted"]?.asBoolean != true }.sortedByDescending { it.str("createdAt") }
            .drop(options["skip"]?.asInt ?: 0).take(options["limit"]?.asInt ?: 20).map { Chat.timed(Chat.message(call.store, it)) }
    }

    private fun archive(server: Server, call: Call, id: String?, archived: Boolean): com.google.gson.JsonObject {
        val thread = call.store.require("threads", id)
        val group = Chat.memberGroup(call, thread.str("gid"))
        if (thread.str("type") == "discussion") throw Failure("a chat's discussion is not archived", 400)
        thread.addProperty("archived", archived)
        server.toUsers(group.arr("users").strings().filter { it != call.userId }, "thread.update", Chat.thread(call, thread))
        return Chat.thread(call, thread)
    }

    private fun acknowledgers(call: Call, acknowledged: Boolean): List<com.google.gson.JsonObject> {
        val message = call.store.require("messages", call.str(0))
        val members = Chat.memberGroup(call, message.str("gid")).arr("users").strings()
        val acks = message.arr("acks").strings()
        val users = if (acknowledged) acks else members.filter { it !in acks && it != message.str("uid") }
        val options = call.obj(1)
        return users.drop(options["skip"]?.asInt ?: 0).take(options["limit"]?.asInt ?: 20).mapNotNull { Chat.user(call.store, it) }
    }

    /** A call on behalf of the user whose token an HTTP request carries. */
    private fun restCall(exchange: Exchange): Call =
        Call(exchange.server, exchange.session ?: exchange.server.session(exchange.request.getHeader("x-eko-access-token")) ?: exchange.requireSession(), "", com.google.gson.JsonArray())

    private fun sharing(group: com.google.gson.JsonObject) = json("_id" to group.str("_id"), "name" to group.str("name"), "type" to group.str("type"),
        "picture" to group.str("picture"), "userCount" to group.arr("users").size())

    private fun matches(text: String?, words: String) = words.isNotBlank() && text.orEmpty().lowercase().contains(words.trim().lowercase())

    /** The name a chat goes by for the caller: its own, or a direct chat's other member's, so that people are found by their names. */
    private fun title(call: Call, group: com.google.gson.JsonObject): String = group.str("name")?.takeIf { it.isNotEmpty() }
        ?: group.arr("users").strings().firstOrNull { it != call.userId }?.let { Chat.user(call.store, it) }?.let { "${it.str("firstname")} ${it.str("lastname")}" }.orEmpty()

    /** One page of search hits, with the query it answers and the number of all hits. */
    private fun page(words: String, options: com.google.gson.JsonObject, hits: List<com.google.gson.JsonObject>): com.google.gson.JsonObject {
        val skip = options["skip"]?.asInt ?: 0
        val limit = options["limit"]?.asInt ?: 25
        return json("search" to json("text" to words, "skip" to skip, "limit" to limit), "totalMatching" to hits.size, "data" to hits.drop(skip).take(limit))
    }

    /** A search hit as the search screens read it: the chat, the topic and the message, by their snake-case names. */
    private fun hit(call: Call, group: com.google.gson.JsonObject, thread: com.google.gson.JsonObject?, message: com.google.gson.JsonObject?, type: String): com.google.gson.JsonObject {
        val author = message?.let { Chat.user(call.store, it.str("uid")) }
        return json("resultType" to type, "group_id" to group.str("_id"), "group_type" to group.str("type"), "group_name" to title(call, group),
            "group_picture" to group.str("picture"), "group_archived" to (call.userId in group.arr("archivedBy").strings()),
            "thread_id" to (thread ?: call.store.first("threads") { it.str("gid") == group.str("_id") && it.str("type") == "discussion" })?.str("_id"),
            "thread_type" to thread?.str("type"), "thread_name" to thread?.str("name"), "thread_archived" to (thread?.get("archived")?.asBoolean ?: false),
            "message_id" to message?.str("_id"), "message_data" to message?.str("data"), "message_threadSegment" to message?.get("threadSegment")?.asLong?.toString(),
            "message_author" to author?.let { "${it.str("firstname")} ${it.str("lastname")}" },
            "message_lastActivity" to (message?.str("createdAt") ?: thread?.str("lastActivity") ?: group.str("lastActivity"))?.let { java.time.Instant.parse(it).toEpochMilli() })
    }
}
