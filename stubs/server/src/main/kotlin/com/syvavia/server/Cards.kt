/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): cards,
 * their components, members, favourites, archive, read marks and activity log. A card is held
 * once ("cards") with its members and their roles; each member gets it in their own view (their
 * role, favourite, archive and read marks), in answers and in live events.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object Cards : Area {

    /** A lock on a card lasts a minute (seconds, as the program reads them). */
    private const val LOCK_SECONDS = 60

    override fun register(server: Server) {
        server.answer("v0/card.query") { call -> query(call) }
        server.answer("v0/card.get") { call -> view(call.store, commentRoom(call, card(call, call.str(0), member = false)), call.userId) }
        server.answer("card.create") { call -> create(server, call) }
        server.answer("card.getAndMarkRead") { call ->
            commentRoom(call, card(call, call.str(0)))
            markRead(call, "readBy").also { it.add("components", components(card(call, call.str(0)))) }
        }
        server.answer("card.markRead") { call -> markRead(call, "readBy") }
        server.answer("card.markCommentRead") { call -> markRead(call, "commentReadBy") }
        server.answer("card.favorite") { call -> favorite(call, true) }
        server.answer("card.unfavorite") { call -> favorite(call, false) }
        server.answer("card.archiveCards") { call ->
            val ids = call.obj(0).arr("cardIds").strings().toSet()
            archive(call, call.obj(0).get("isArchived")?.asBoolean ?: true) { it.str("_id") in ids }
        }
        server.answer("card.archiveAllCards") { call ->
            val excluded = call.obj(0).arr("excludedCardIds").strings().toSet()
            archive(call, call.obj(0).get("isArchived")?.asBoolean ?: true) { it.str("_id") !in excluded }
        }
        server.answer("card.setStatus") { call ->
            val card = card(call, call.str(0))
            val status = call.str(1) ?: throw Failure("no status", 400)
            val old = card.str("status")
            card.addProperty("status", status)
            if (status == "Closed") card.addProperty("completedDate", Store.now())
            changed(server, call, card, "card.update", "card_update_status", json("status" to status, "oldStatus" to old))
        }
        server.answer("card.addMembers") { call ->
            val card = card(call, call.str(0))
            val added = call.param(1)?.asJsonArray?.strings().orEmpty().filter { id -> role(card, id) == null }
            added.forEach { call.store.require("users", it) }
            added.forEach { card.arr("members").add(json("userId" to it, "role" to "editor")) }
            commentRoom(call, card)
            changed(server, call, card, "card.addMembers", "card_add_members", json("userIds" to added, "addUserIds" to added, "addUserCount" to added.size))
        }
        server.answer("card.removeMembers") { call ->
            val card = card(call, call.str(0))
            val removed = call.param(1)?.asJsonArray?.strings().orEmpty().filter { it != card.str("creatorId") && role(card, it) != null }
            card.arr("members").removeAll { it.asJsonObject.str("userId") in removed }
            commentRoom(call, card)
            changed(server, call, card, "card.update", "card_remove_members", json("userIds" to removed, "removeUserIds" to removed, "removeUserCount" to removed.size),
                json("removeMemberIds" to removed))
        }
        server.answer("card.searchMembers") { call ->
            val card = card(call, call.str(1))
            val options = call.obj(2)
            val found = memberIds(card).mapNotNull { user(call.store, it) }.filter { matches(it, call.str(0).orEmpty()) }
            json("data" to page(found, options))
        }
        server.answer("card.getUsersMention") { call ->
            val options = call.str(1)?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
            val card = card(call, options.str("cardId"))
            val found = memberIds(card).filter { it != call.userId }.mapNotNull { user(call.store, it) }.filter { matches(it, call.str(0).orEmpty()) }
            json("data" to found.take(options.get("limit")?.asInt ?: 10))
        }
        server.answer("card.lock") { call ->
            val card = card(call, call.str(0))
            if (!isEditor(card, call.userId)) throw Failure("card permission denied", 70201)
            json("_id" to card.str("_id"), "expiresIn" to LOCK_SECONDS)
        }
        server.answer("card.addComponent") { call ->
            val card = card(call, call.str(0), edit = true)
            val component = component(call.obj(1), call.userId)
            if (card.arr("components").any { it.asJsonObject.str("_id") == component.str("_id") }) throw Failure("component exists", 70103)
            val after = call.obj(2).str("appendComponentId")
            val list = card.arr("components")
            val at = list.indexOfFirst { it.asJsonObject.str("_id") == after }
            if (at >= 0) insert(list, at + 1, component) else list.add(component)
            val (action, meta) = logOf(call.store, component, "add")
            changed(server, call, card, "card.addComponent", action, meta, json("addComponentData" to component, "appendComponentId" to after))
        }
        server.answer("card.addComponents") { call ->
            val card = card(call, call.str(0), edit = true)
            val parent = findComponent(card, call.obj(2).str("inComponentId"))
            val added = call.param(1)?.asJsonArray.orEmpty().map { component(it.asJsonObject, call.userId) }
            added.forEach { parent.obj("data").arr("subcomponents").add(it) }
            val (action, meta) = logOf(call.store, added.firstOrNull() ?: parent, "add")
            changed(server, call, card, "card.addComponents", action, meta, json("addComponentsData" to added))
        }
        server.answer("card.updateComponent") { call ->
            val card = card(call, call.str(0), edit = true)
            val component = findComponent(card, call.str(1))
            val update = call.obj(2)
            val wasChecked = component.obj("data").get("isChecked")
            update.str("type")?.let { component.addProperty("type", it) }
            // the data's fields that were sent replace those held (a check mark alone keeps the text)
            data(update.obj("data"), call.userId).entrySet().forEach { component.obj("data").add(it.key, it.value) }
            component.addProperty("lastEdited", update.str("lastEdited") ?: Store.now())
            val (action, meta) = logOf(call.store, component, if (component.obj("data").get("isChecked") != wasChecked) "check" else "update")
            changed(server, call, card, "card.updateComponent", action, meta, json("updateComponentData" to component))
        }
        server.answer("card.removeComponent") { call ->
            val card = card(call, call.str(0), edit = true)
            val component = findComponent(card, call.str(1))
            card.arr("components").remove(component)
            val (action, meta) = logOf(call.store, component, "remove")
            changed(server, call, card, "card.removeComponent", action, meta, json("removeComponentId" to component.str("_id")))
        }
        server.answer("card.removeSubComponents") { call ->
            val card = card(call, call.str(0), edit = true)
            val parent = findComponent(card, call.obj(1).str("componentId"))
            val ids = call.obj(1).str("subcomponentIds")?.let { JsonParser.parseString(it).asJsonArray.strings() }.orEmpty()
            parent.obj("data").arr("subcomponents").removeAll { it.asJsonObject.str("_id") in ids }
            changed(server, call, card, "card.update", "card_remove_attachment", json("componentId" to parent.str("_id")))
        }
        server.answer("card.updateCaption") { call ->
            val card = card(call, call.str(0), edit = true)
            val options = call.obj(1)
            val parent = findComponent(card, options.str("componentId"))
            val sub = parent.obj("data").arr("subcomponents").map { it.asJsonObject }.firstOrNull { it.str("_id") == options.str("subcomponentId") }
                ?: throw Failure("component ${options.str("subcomponentId")} not found", 404)
            sub.obj("data").obj("meta").addProperty("caption", options.str("caption").orEmpty())
            changed(server, call, card, "card.update", null, json(), json("components" to components(card)))
        }
        server.answer("card.getActivities") { call ->
            val card = card(call, call.str(0))
            val activities = call.store.find("cardActivities") { it.str("cardId") == card.str("_id") }.sortedByDescending { it.str("createdAt") }
            val shown = page(activities, call.obj(1))
            // the users the entries name: who did it and whom it added or removed
            val named = shown.flatMap { listOfNotNull(it.str("userId")) + listOf("userIds", "addUserIds", "removeUserIds").flatMap { k -> it.obj("meta").arr(k).strings() } }
            json("activities" to shown, "users" to named.distinct().mapNotNull { user(call.store, it) })
        }
        server.answer("card.search") { call ->
            val keyword = call.str(0).orEmpty()
            val options = call.obj(1)
            val excluded = options.arr("excludedCardIds").strings().toSet()
            val archived = options.get("isArchived")?.asBoolean
            val found = mine(call).filter {
                it.str("_id") !in excluded && text(it).contains(keyword, ignoreCase = true) &&
                    (archived == null || (call.userId in it.arr("archivedBy").strings()) == archived) &&
                    (options.str("groupId") == null || it.str("groupId") == options.str("groupId"))
            }.sortedByDescending { it.str("lastActivity") }
            json("data" to page(found, options).map { card ->
                // the search's card is read by a plain Gson, which takes no list of ids
                json("card" to view(call.store, card, call.userId).without("sharedUserIds"),
                    "matched" to json("contents" to text(card).lines().filter { it.contains(keyword, ignoreCase = true) }))
            }, "totalMatching" to found.size, "search" to json("text" to keyword, "skip" to (options.get("skip")?.asInt ?: 0),
                "limit" to (options.get("limit")?.asInt ?: 20)))
        }
    }

    /** A page of the user's cards as the card list asks for it: archived or not, its filter and sort, in a chat or all. */
    private fun query(call: Call): List<JsonObject> {
        val options = call.obj(0)
        val archived = options.get("isArchived")?.asBoolean ?: false
        val me = call.userId
        val found = mine(call).filter { card ->
            (me in card.arr("archivedBy").strings()) == archived &&
                (options.str("groupId") == null || card.str("groupId") == options.str("groupId")) &&
                when (options.str("filter")) {
                    "active" -> card.str("status") == "Open"
                    "closed" -> card.str("status") == "Closed"
                    "favorites" -> me in card.arr("favoritedBy").strings()
                    "createdByMe" -> card.str("creatorId") == me
                    "sharedWithMe" -> card.str("creatorId") != me
                    else -> true
                }
        }
        val sorted = when (options.str("sort")) {
            "priority" -> found.sortedWith(compareByDescending<JsonObject> { it.get("priority")?.asInt ?: 0 }.thenByDescending { it.str("lastActivity") })
            "dueDate" -> found.sortedWith(compareBy<JsonObject> { it.str("dueDate").isNullOrEmpty() }.thenBy { it.str("dueDate") }.thenByDescending { it.str("lastActivity") })
            "favorite" -> found.sortedWith(compareByDescending<JsonObject> { me in it.arr("favoritedBy").strings() }.thenByDescending { it.str("lastActivity") })
            else -> found.sortedByDescending { it.str("lastActivity") }
        }
        return page(sorted, options).map { view(call.store, it, me) }
    }

    /** The cards of the user's network that they are a member of. */
    private fun mine(call: Call): List<JsonObject> =
        call.store.find("cards") { it.str("networkId") == call.networkId && !it.flag("deleted") && role(it, call.userId) != null }

    /**
     * A new card: its id, its first components and, from a chat, its chat, the people it is
     * shared with (or the chat's members but those left out), and whether it is pinned. A card
     * that exists already (the next component of a card still being made) gains the components.
     */
    private fun create(server: Server, call: Call): JsonObject {
        val data = call.obj(0)
        val options = call.obj(1)
        val existing = call.store.get("cards", data.str("_id"))
        if (existing != null) {
            if (!isEditor(existing, call.userId)) throw Failure("card permission denied", 70201)
            data.arr("components").forEach { existing.arr("components").add(component(it.asJsonObject, call.userId)) }
            return changed(server, call, existing, "card.update", null, json(), json("components" to components(existing)))
        }
        val now = Store.now()
        val card = json(
            "_id" to (data.str("_id") ?: call.store.newId()), "networkId" to call.networkId, "creatorId" to call.userId,
            "status" to (data.str("status") ?: "Open"), "priority" to (data.get("priority")?.asInt ?: 0),
            "dueDate" to data.str("dueDate")?.takeIf { it.isNotEmpty() }, "threadId" to data.str("threadId"), "groupId" to data.str("groupId"),
            "deleted" to false, "createdAt" to now, "components" to data.arr("components").map { component(it.asJsonObject, call.userId) },
            "members" to listOf(json("userId" to call.userId, "role" to "editor")),
            "favoritedBy" to if (options.get("favorited")?.asBoolean == true) listOf(call.userId) else listOf(),
            "archivedBy" to listOf<String>(), "readBy" to listOf(call.userId), "commentReadBy" to listOf(call.userId)
        )
        val shared = options.arr("sharedUserIds").strings() + groupMembers(call, options.str("sharedAllUsersGroupId"))
            .filter { it !in options.arr("excludedUserIds").strings() }
        shared.distinct().filter { it != call.userId && call.store.get("users", it) != null }
            .forEach { card.arr("members").add(json("userId" to it, "role" to "editor")) }
        call.store.put("cards", card)
        commentRoom(call, card)
        options.str("sendMessageToThreadId")?.let { post(server, call, card, it) }
        return changed(server, call, card, "card.create", "card_create", json(), json("components" to components(card)))
    }

    /**
     * The card's comments: a chat of type "card" with one topic, whose members are the card's
     * (made when first needed, kept in step with the card's members).
     */
    private fun commentRoom(call: Call, card: JsonObject): JsonObject {
        val group = call.store.get("groups", card.str("commentGroupId")) ?: call.store.put("groups", json(
            "networkId" to call.networkId, "type" to "card", "name" to title(card), "uid" to card.str("creatorId"),
            "settings" to json(), "lastActivity" to card.str("createdAt"))).also { group ->
            val thread = call.store.put("threads", json("gid" to group.str("_id"), "networkId" to call.networkId, "type" to "discussion",
                "name" to "", "uid" to card.str("creatorId"), "lastActivity" to card.str("createdAt")))
            card.addProperty("commentGroupId", group.str("_id"))
            card.addProperty("commentThreadId", thread.str("_id"))
        }
        group.add("users", element(memberIds(card)))
        return card
    }

    /** The card sent in a chat: a "card" message in the chat's topic [threadId], to its members (the sender's devices too) live. */
    private fun post(server: Server, call: Call, card: JsonObject, threadId: String) {
        val thread = call.store.require("threads", threadId)
        val group = Chat.memberGroup(call, thread.str("gid"))
        val segment = call.store.find("messages") { it.str("tid") == threadId }.maxOfOrNull { it["threadSegment"].asLong } ?: 0
        val now = Store.now()
        val message = call.store.put("messages", json("gid" to group.str("_id"), "tid" to threadId, "uid" to call.userId, "type" to "card",
            "data" to title(card), "meta" to json("cardId" to card.str("_id"), "cardTitle" to title(card)),
            "threadSegment" to segment + 1, "createdAt" to now))
        thread.addProperty("lastActivity", now)
        group.addProperty("lastActivity", now)
        server.toUsers(group.arr("users").strings(), "enqueue.message",
            Chat.timed(Chat.message(call.store, message)).apply { addProperty("isNew", true) })
    }

    /** The user ids of a chat's members, as the chats hold them; none when there is no such chat. */
    private fun groupMembers(call: Call, groupId: String?): List<String> =
        call.store.get("groups", groupId)?.arr("users")?.strings().orEmpty()

    /**
     * After a change to [card]: its last activity, its title and text, the log entry [action]
     * with [meta], the card as the caller sees it (with [extra]) as the answer, and the same to the
     * other members live on [endpoint]. The one who changed it has read it.
     */
    private fun changed(server: Server, call: Call, card: JsonObject, endpoint: String, action: String?, meta: JsonObject = json(),
                        extra: JsonObject = json()): JsonObject {
        val now = Store.now()
        card.addProperty("lastActivity", now)
        card.addProperty("updatedAt", now)
        card.add("readBy", element(listOf(call.userId)))
        if (action != null) {
            meta.addProperty("action", action)
            call.store.put("cardActivities", json("cardId" to card.str("_id"), "userId" to call.userId, "createdAt" to now, "updatedAt" to now, "meta" to meta))
        }
        memberIds(card).filter { it != call.userId }.forEach { member ->
            server.toUsers(listOf(member), endpoint, view(call.store, card, member).also { v -> extra.entrySet().forEach { v.add(it.key, it.value) } })
        }
        return view(call.store, card, call.userId).also { v -> extra.entrySet().forEach { v.add(it.key, it.value) } }
    }

    /**
     * The log entry of a component's [change] (add, update, check, remove) and what it shows: a
     * text's or check-list item's words, whether an item is checked, an attachment's file name or
     * a linked card's title (a gallery's: its last photo's file name).
     */
    private fun logOf(store: Store, component: JsonObject, change: String): Pair<String, JsonObject> {
        val data = component.obj("data")
        val meta = json("componentId" to component.str("_id"), "description" to data.str("value").orEmpty())
        val action = when (component.str("type")) {
            "text", "miscellaneous" -> if (change == "remove") "card_remove_content" else "card_update_content"
            "checkbox" -> when (change) {
                "add" -> "card_add_checklist"; "remove" -> "card_remove_checklist"; "check" -> "card_update_checklist_status"
                else -> "card_update_content"
            }
            else -> {
                // a gallery tells of the photo it gained last
                val shown = if (component.str("type") == "pictures") data.arr("subcomponents").lastOrNull()?.asJsonObject ?: component else component
                val linked = if (component.str("type") == "card") store.get("cards", data.str("value")) else null
                val file = shown.obj("data").get("meta")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                meta.add("attachment", json("type" to shown.str("type"), "meta" to json(
                    "filename" to (file.str("fileName") ?: file.str("filename")), "title" to linked?.let { title(it) })))
                if (change == "remove") "card_remove_attachment" else "card_add_attachment"
            }
        }
        meta.addProperty("isChecked", data.get("isChecked")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false)
        return action to meta
    }

    private fun markRead(call: Call, key: String): JsonObject {
        val card = card(call, call.str(0))
        if (call.userId !in card.arr(key).strings()) card.arr(key).add(call.userId)
        return view(call.store, card, call.userId)
    }

    private fun favorite(call: Call, on: Boolean): JsonObject {
        val card = card(call, call.str(0))
        card.arr("favoritedBy").removeAll { it.asString == call.userId }
        if (on) card.arr("favoritedBy").add(call.userId)
        return view(call.store, card, call.userId)
    }

    private fun archive(call: Call, on: Boolean, which: (JsonObject) -> Boolean): List<JsonObject> =
        mine(call).filter(which).map { card ->
            card.arr("archivedBy").removeAll { it.asString == call.userId }
            if (on) card.arr("archivedBy").add(call.userId)
            view(call.store, card, call.userId)
        }

    /** The card [id] of the caller's network that the caller may see (a member), or may change ([edit]: an editor). */
    private fun card(call: Call, id: String?, member: Boolean = true, edit: Boolean = false): JsonObject {
        val card = call.store.get("cards", id)?.takeIf { it.str("networkId") == call.networkId }
            ?: throw Failure("card $id not found", 404)
        if (card.flag("deleted")) throw Failure("card $id is deleted", 70000)
        if ((member && role(card, call.userId) == null) || (edit && !isEditor(card, call.userId))) throw Failure("card permission denied", 70201)
        return card
    }

    /** The card as [userId] sees it: members as ids, their role, pin, archive and read marks, the creator. */
    fun view(store: Store, card: JsonObject, userId: String): JsonObject {
        val members = memberIds(card)
        val creator = user(store, card.str("creatorId"))
        return json(
            "_id" to card.str("_id"), "creatorId" to card.str("creatorId"), "title" to title(card), "readableText" to text(card),
            "status" to card.str("status"), "priority" to card.get("priority"), "dueDate" to card.str("dueDate"),
            "threadId" to card.str("threadId"), "groupId" to card.str("groupId"),
            "commentGroupId" to card.str("commentGroupId"), "commentThreadId" to card.str("commentThreadId"),
            "deleted" to false, "createdAt" to card.str("createdAt"), "lastActivity" to card.str("lastActivity"),
            "updatedAt" to card.str("updatedAt"), "completedDate" to card.str("completedDate"),
            "sharedUserIds" to members, "userCount" to members.size, "role" to (role(card, userId) ?: "viewer"),
            "isFavorited" to (userId in card.arr("favoritedBy").strings()), "isArchived" to (userId in card.arr("archivedBy").strings()),
            "readBy" to card.arr("readBy"), "commentReadBy" to card.arr("commentReadBy"),
            "hasComment" to store.find("messages") { it.str("tid") == card.str("commentThreadId") }.isNotEmpty(), "creator" to creator,
            "creatorName" to creator?.let { listOfNotNull(it.str("firstname"), it.str("lastname")).joinToString(" ") }
        )
    }

    /** A card's components as the program reads them: the meta of each (and of each sub-component) an object. */
    private fun components(card: JsonObject): JsonArray = card.arr("components").deepCopy()

    /** A component as it is held: its id (a new one when it has none), type, data and who made it. */
    private fun component(sent: JsonObject, userId: String): JsonObject = json(
        "_id" to (sent.str("_id") ?: java.util.UUID.randomUUID().toString().replace("-", "").take(24)),
        "type" to (sent.str("type") ?: "text"), "data" to data(sent.obj("data"), userId),
        "creatorId" to userId, "lastEdited" to (sent.str("lastEdited") ?: Store.now())
    )

    /** A component's data: the program sends its meta as JSON text and reads it back as an object. */
    private fun data(sent: JsonObject, userId: String): JsonObject {
        val data = sent.deepCopy()
        val meta = data.get("meta")
        if (meta != null && meta.isJsonPrimitive) data.add("meta", runCatching { JsonParser.parseString(meta.asString) }.getOrNull()?.takeIf { it.isJsonObject } ?: JsonObject())
        if (meta != null && meta.isJsonNull) data.remove("meta")
        if (data.has("subcomponents")) {
            if (data.get("subcomponents").isJsonArray) data.add("subcomponents", element(data.arr("subcomponents").map { component(it.asJsonObject, userId) }))
            else data.remove("subcomponents")
        }
        return data
    }

    private fun findComponent(card: JsonObject, id: String?): JsonObject =
        card.arr("components").map { it.asJsonObject }.firstOrNull { it.str("_id") == id } ?: throw Failure("component $id not found", 70100)

    private fun insert(list: JsonArray, at: Int, item: JsonElement) {
        val items = list.toMutableList().apply { add(at, item) }
        while (list.size() > 0) list.remove(0)
        items.forEach { list.add(it) }
    }

    /** The card's text: each text and check-box component's value, one a line. */
    private fun text(card: JsonObject): String = card.arr("components").map { it.asJsonObject }
        .filter { it.str("type") == "text" || it.str("type") == "checkbox" }
        .mapNotNull { it.obj("data").str("value")?.trim()?.takeIf { v -> v.isNotEmpty() } }.joinToString("\n")

    /** The card's title: the first line of its text. */
    private fun title(card: JsonObject): String = text(card).lineSequence().firstOrNull().orEmpty()

    private fun memberIds(card: JsonObject): List<String> = card.arr("members").mapNotNull { it.asJsonObject.str("userId") }

    private fun role(card: JsonObject, userId: String): String? =
        card.arr("members").map { it.asJsonObject }.firstOrNull { it.str("userId") == userId }?.str("role")

    private fun isEditor(card: JsonObject, userId: String) = role(card, userId) == "editor"

    private fun user(store: Store, id: String?): JsonObject? = store.get("users", id)?.without("password")

    private fun matches(user: JsonObject, keyword: String) =
        listOf("firstname", "lastname", "email").any { user.str(it).orEmpty().contains(keyword, ignoreCase = true) }

    private fun <T> page(items: List<T>, options: JsonObject): List<T> =
        items.drop(options.get("skip")?.asInt ?: 0).take(options.get("limit")?.asInt ?: 20)

    private fun JsonObject.flag(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
}
