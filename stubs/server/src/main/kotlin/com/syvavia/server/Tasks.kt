/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): tasks,
 * their tags (labels) and their log. A task is kept as the program sends it (title, assignees with
 * their status, labels, due date, ...); each answer adds what the program reads beside it (the
 * assignees' and owner's names, the labels' texts). Each change is logged for the task's log and
 * goes live to the task's members.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Tasks : Area {

    private const val DONE = "Done"
    private const val TO_DO = "To Do"

    override fun register(server: Server) {
        server.answer("v2/task.searchTasks") { call -> search(call, call.obj(0)) }
        server.answer("v3/task.createTask") { call -> create(server, call, call.obj(0), call.obj(1)) }
        // a chat's task for all its members but the excluded ones
        server.answer("v2/task.createTaskAndAssignToAllGroupMembers") { call ->
            val p = call.obj(0)
            val excluded = p.arr("excludeAssigneeIds").strings().toSet()
            p.add("assigneeIds", element(Chat.memberGroup(call, p.str("groupId")).arr("users").strings().filter { it !in excluded }))
            create(server, call, p, call.obj(1))
        }
        server.answer("v2/task.getTask") { call -> view(call.store, visible(call, call.str(0))) }
        // the task opened: read by the caller, who is told of its comments' topic (a task made before they signed in)
        server.answer("v2/task.getAndMarkReadTask") { call ->
            val task = visible(call, call.str(0))
            if (task.arr("readBy").none { it.asString == call.userId }) task.arr("readBy").add(call.userId)
            tellTopic(server, task, setOf(call.userId))
            view(call.store, task)
        }
        server.answer("v3/task.updateTaskStatus") { call ->
            val task = visible(call, call.str(0))
            val status = call.str(1) ?: throw Failure("no status")
            change(server, call, task, json("status" to status)).let { view(call.store, task) }
        }
        server.answer("v3/task.updateTask") { call ->
            val task = visible(call, call.obj(0).str("_id"))
            change(server, call, task, call.obj(0))
            view(call.store, task)
        }
        server.answer("v2/task.deleteTask") { call ->
            val task = visible(call, call.str(0))
            if (task.str("ownerId") != call.userId) throw Failure("Only the owner can delete a task", 403)
            task.addProperty("deleted", true)
            log(call, task, json("action" to "task_delete"))
            server.toUsers(members(task), "taskv2.delete", json("_id" to task.str("_id")))
            json("success" to true)
        }
        server.answer("v2/task.getTaskActivities") { call -> activities(call, visible(call, call.str(0)), call.obj(1)) }
        server.answer("v2/task.markActivitiesRead") { call ->
            visible(call, call.str(0)).arr("activitiesReadBy").apply { if (none { it.asString == call.userId }) add(call.userId) }
            json("success" to true)
        }
        server.answer("v2/task.markCommentsRead") { call ->
            val task = visible(call, call.str(0))
            task.arr("commentReadBy").apply { if (none { it.asString == call.userId }) add(call.userId) }
            server.toUsers(members(task), "taskv2.markCommentsRead", json("_id" to task.str("_id"), "commentReadBy" to call.userId))
            json("success" to true)
        }
        server.answer("v2/task.getTaskAssignees") { call ->
            val task = visible(call, call.obj(0).str("taskId"))
            task.arr("assignees").map { assigneeData(call.store, it.asJsonObject) }
        }
        // tags: each network's labels, found by their text
        server.answer("v0/label.search") { call ->
            val text = call.obj(0).str("text").orEmpty()
            call.store.find("labels") { it.str("networkId") == call.networkId && it.str("text").orEmpty().contains(text, true) }
        }
        server.answer("v0/label.createLabel") { call ->
            val text = call.obj(0).str("text")?.trim().orEmpty()
            if (text.isEmpty()) throw Failure("A tag needs a text")
            call.store.first("labels") { it.str("networkId") == call.networkId && it.str("text").equals(text, true) }
                ?: call.store.put("labels", json("networkId" to call.networkId, "assignerId" to call.userId, "text" to text,
                    "color" to (call.obj(0).str("color") ?: "#02c00a")))
        }
        server.store.all("tasks").forEach { commentRoom(server.store, it) }
    }

    /**
     * A task's comments are a chat of its own (type "task") with one discussion topic, whose members
     * are the task's; made with the task, and its members kept with the task's.
     */
    private fun commentRoom(store: Store, task: JsonObject) {
        val group = store.get("groups", task.str("commentGroupId")) ?: store.put("groups", json(
            "networkId" to task.str("networkId"), "type" to "task", "name" to task.str("taskTitle"),
            "uid" to task.str("ownerId"), "lastActivity" to Store.now()
        )).also { group ->
            val thread = store.put("threads", json("gid" to group.str("_id"), "networkId" to task.str("networkId"),
                "type" to "discussion", "name" to task.str("taskTitle"), "uid" to task.str("ownerId"), "lastActivity" to Store.now()))
            task.addProperty("commentGroupId", group.str("_id"))
            task.addProperty("commentThreadId", thread.str("_id"))
        }
        group.add("users", element(members(task).toList()))
    }

    /** Tells [task]'s members of its comments' topic (with its message count), which its comment screen opens. */
    private fun tellTopic(server: Server, task: JsonObject, users: Set<String> = members(task)) {
        val topic = server.store.get("threads", task.str("commentThreadId")) ?: return
        server.toUsers(users, "enqueue.thread", Chat.timed(topic.deepCopy()).apply {
            addProperty("messageCount", server.store.find("messages") { it.str("tid") == topic.str("_id") }.size)
        })
    }

    /** The user's tasks by the Task tab's filters (or the search's text), most recent activity first. */
    private fun search(call: Call, options: JsonObject): List<JsonObject> {
        val text = options.str("text")
        val mine = options.str("filter") == "assignedToMe"
        val completed = options.get("isCompleted")?.takeIf { it.isJsonPrimitive }?.asBoolean
        val found = call.store.find("tasks") { task ->
            task.str("networkId") == call.networkId && !task.bool("deleted") &&
                (if (mine) isAssignee(task, call.userId) else call.userId in members(task)) &&
                (completed == null || completed == isDone(task, call.userId, mine)) &&
                (text == null || task.str("taskTitle").orEmpty().contains(text, true) ||
                    labelsOf(call.store, task).any { it.str("text").orEmpty().contains(text, true) })
        }.sortedByDescending { it.get("lastActivity").asLong }
        val offset = options.get("offset")?.asInt ?: 0
        val limit = options.get("limit")?.asInt ?: found.size
        return found.drop(offset).take(limit).map { view(call.store, it) }
    }

    /**
     * A new task from the create sheet or screen, or from a chat: [p] is the program's task
     * parameter; a chat's task is told in the chat as a task message when [options] ask for it.
     */
    private fun create(server: Server, call: Call, p: JsonObject, options: JsonObject): JsonObject {
        val title = p.str("taskTitle")?.trim().orEmpty()
        if (title.isEmpty()) throw Failure("A task needs a title")
        val group = p.str("groupId")?.let { Chat.memberGroup(call, it) }
        val now = System.currentTimeMillis()
        val status = p.str("status") ?: TO_DO
        val assignees = p.arr("assigneeIds").strings().distinct().map { user(call.store, it).str("_id") }
        val task = json(
            "_id" to call.store.newId(), "networkId" to call.networkId, "ownerId" to call.userId,
            "taskTitle" to title, "taskDescription" to (p.str("taskDescription") ?: ""),
            "groupId" to p.str("groupId"), "threadId" to p.str("threadId"),
            "status" to status, "priority" to (p.get("priority")?.takeUnless { it.isJsonNull }?.asInt ?: 0),
            "assignees" to assignees.map { json("assigneeId" to it, "status" to status, "isDone" to (status == DONE)) },
            "labels" to labelIndex(call, p.arr("labelIds").strings()),
            "checklist" to p.arr("checklist").map { json("_id" to call.store.newId(), "description" to it.asJsonObject.str("description"), "isDone" to false) },
            "attachments" to JsonArray(), "readBy" to listOf(call.userId), "commentReadBy" to JsonArray(),
            "deleted" to false, "createdAt" to now, "updatedAt" to now, "lastActivity" to now
        )
        p.get("dueDate")?.takeUnless { it.isJsonNull }?.let { task.add("dueDate", it) }
        call.store.put("tasks", task)
        commentRoom(call.store, task)
        tellTopic(server, task)
        log(call, task, json("action" to "task_create", "assignees" to assignees.map { json("assigneeId" to it) }, "assigneesCount" to assignees.size))
        server.toUsers(members(task) - call.userId, "taskv2.create", json("_id" to task.str("_id")))
        val thread = call.store.get("threads", p.str("threadId"))
        if (group != null && thread?.str("gid") == group.str("_id") && options.get("shouldCreateTaskMessage")?.asBoolean == true) {
            taskMessage(server, call, group, thread!!, task)
        }
        return view(call.store, task)
    }

    /** The message that tells a chat of its new task, as the chat's messages are kept; live to every member, its sender too. */
    private fun taskMessage(server: Server, call: Call, group: JsonObject, thread: JsonObject, task: JsonObject) {
        val now = Store.now()
        val segment = call.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it["threadSegment"]?.asLong ?: 0 } ?: 0
        val message = call.store.put("messages", json(
            "gid" to group.str("_id"), "tid" to thread.str("_id"), "uid" to call.userId, "type" to "task",
            "data" to task.str("taskTitle"), "meta" to json("taskId" to task.str("_id")), "threadSegment" to segment + 1,
            "createdAt" to now, "mentions" to JsonArray()))
        thread.addProperty("lastActivity", now)
        group.addProperty("lastActivity", now)
        server.toUsers(group.arr("users").strings(), "enqueue.message",
            Chat.timed(Chat.message(call.store, message)).apply { addProperty("isNew", true) })
    }

    /**
     * Applies the fields of [p] that differ from [task]'s (an edit from the task's screen, or a new
     * status), logs each change and tells the members; assignees taken off are told apart.
     */
    private fun change(server: Server, call: Call, task: JsonObject, p: JsonObject) {
        p.str("taskTitle")?.trim()?.takeIf { it.isNotEmpty() && it != task.str("taskTitle") }?.let {
            log(call, task, json("action" to "task_update_title", "oldTaskTitle" to task.str("taskTitle"), "newTaskTitle" to it))
            task.addProperty("taskTitle", it)
        }
        if (p.has("taskDescription") && p.str("taskDescription").orEmpty() != task.str("taskDescription").orEmpty()) {
            val old = task.str("taskDescription").orEmpty()
            log(call, task, json("action" to if (old.isEmpty()) "task_add_description" else "task_update_description",
                "oldTaskDescription" to old, "newTaskDescription" to p.str("taskDescription").orEmpty()))
            task.addProperty("taskDescription", p.str("taskDescription").orEmpty())
        }
        p.get("priority")?.takeUnless { it.isJsonNull }?.asInt?.takeIf { it != task.get("priority").asInt }?.let {
            val old = task.get("priority").asInt
            log(call, task, json("action" to if (old == 0) "task_add_priority" else "task_update_priority", "oldPriority" to old, "newPriority" to it))
            task.addProperty("priority", it)
        }
        if (p.has("dueDate")) {
            val due = p.get("dueDate").takeUnless { it.isJsonNull }?.asLong?.takeIf { it in 1 until NO_DUE_DATE }
            val old = task.get("dueDate")?.asLong
            if (due != old) {
                if (due == null) task.remove("dueDate") else {
                    log(call, task, json("action" to if (old == null) "task_add_duedate" else "task_update_duedate", "oldDueDate" to (old ?: 0), "newDueDate" to due))
                    task.addProperty("dueDate", due)
                }
            }
        }
        p.get("assignees")?.takeIf { it.isJsonArray }?.asJsonArray?.strings()?.let { wanted ->
            val ids = wanted.distinct().map { user(call.store, it).str("_id")!! }
            val had = task.arr("assignees").map { it.asJsonObject.str("assigneeId")!! }
            val added = ids - had.toSet()
            val removed = had - ids.toSet()
            if (added.isNotEmpty()) log(call, task, json("action" to "task_add_assignees",
                "assignees" to added.map { json("assigneeId" to it) }, "assigneesCount" to added.size))
            if (removed.isNotEmpty()) {
                log(call, task, json("action" to "task_delete_assignees", "assignees" to removed.map { json("assigneeId" to it) }, "assigneesCount" to removed.size))
                server.toUsers(removed, "taskv2.deleteAssignees", json("_id" to task.str("_id"), "assigneeIds" to removed))
            }
            val status = task.str("status")
            task.add("assignees", element(task.arr("assignees").filter { it.asJsonObject.str("assigneeId") in ids } +
                added.map { json("assigneeId" to it, "status" to status, "isDone" to (status == DONE)) }))
            commentRoom(call.store, task)
            if (added.isNotEmpty() || removed.isNotEmpty()) tellTopic(server, task)
        }
        p.get("labels")?.takeIf { it.isJsonArray }?.asJsonArray?.let { labels ->
            val ids = labels.map { it.asJsonObject.str("labelId")!! }.distinct()
            val had = task.arr("labels").map { it.asJsonObject.str("labelId")!! }
            val added = labelIndex(call, ids - had.toSet())
            val removed = task.arr("labels").filter { it.asJsonObject.str("labelId") !in ids }
            if (added.isNotEmpty()) log(call, task, json("action" to "task_add_labels", "labels" to added, "labelsCount" to added.size))
            if (removed.isNotEmpty()) log(call, task, json("action" to "task_delete_labels", "labels" to removed, "labelsCount" to removed.size))
            task.add("labels", element(task.arr("labels").filter { it.asJsonObject.str("labelId") in ids } + added))
        }
        p.str("status")?.takeIf { it != task.str("status") }?.let { status ->
            log(call, task, json("action" to "task_update_status", "oldStatus" to task.str("status"), "status" to status))
            task.addProperty("status", status)
            task.arr("assignees").forEach { it.asJsonObject.addProperty("status", status); it.asJsonObject.addProperty("isDone", status == DONE) }
        }
        val now = System.currentTimeMillis()
        task.addProperty("updatedAt", now)
        task.addProperty("lastActivity", now)
        server.toUsers(members(task) - call.userId, "taskv2.updateAll", json("_id" to task.str("_id")))
    }

    /** The task's log, newest first, with the users and labels that its entries name. */
    private fun activities(call: Call, task: JsonObject, options: JsonObject): JsonObject {
        val all = call.store.find("taskActivities") { it.str("taskId") == task.str("_id") }.sortedByDescending { it.get("createdAt").asLong }
        val offset = options.get("offset")?.asInt ?: 0
        val page = all.drop(offset).take(options.get("limit")?.asInt ?: all.size)
        val userIds = page.flatMap { a -> listOf(a.str("userId")) + a.obj("meta").arr("assignees").map { it.asJsonObject.str("assigneeId") } }
        val labelIds = page.flatMap { a -> a.obj("meta").arr("labels").map { it.asJsonObject.str("labelId") } }
        return json(
            "activities" to page,
            "users" to userIds.filterNotNull().distinct().mapNotNull { call.store.get("users", it)?.without("password") },
            "labels" to labelIds.filterNotNull().distinct().mapNotNull { call.store.get("labels", it) }
        )
    }

    private fun log(call: Call, task: JsonObject, meta: JsonObject) {
        call.store.put("taskActivities", json("taskId" to task.str("_id"), "userId" to call.userId,
            "createdAt" to System.currentTimeMillis(), "meta" to meta))
    }

    /** The task as the program reads it: the stored one with its people's names and its labels. */
    private fun view(store: Store, task: JsonObject): JsonObject = task.deepCopy().apply {
        remove("activitiesReadBy")
        val comments = store.find("messages") { it.str("tid") != null && it.str("tid") == task.str("commentThreadId") }.size
        addProperty("hasComment", comments > 0)
        addProperty("commentCount", comments)
        add("assigneesData", element(task.arr("assignees").map { assigneeData(store, it.asJsonObject) }))
        add("labelsData", element(labelsOf(store, task)))
        add("owner", store.get("users", task.str("ownerId"))?.let {
            json("firstname" to it.str("firstname"), "lastname" to it.str("lastname"), "avatar" to it.str("avatar"))
        })
    }

    private fun assigneeData(store: Store, assignee: JsonObject): JsonObject {
        val user = store.get("users", assignee.str("assigneeId"))
        return json("_id" to assignee.str("assigneeId"), "assigneeId" to assignee.str("assigneeId"),
            "status" to assignee.str("status"), "isDone" to (assignee.str("status") == DONE),
            "firstname" to user?.str("firstname"), "lastname" to user?.str("lastname"),
            "email" to user?.str("email"), "avatar" to user?.str("avatar"))
    }

    private fun labelsOf(store: Store, task: JsonObject): List<JsonObject> =
        task.arr("labels").mapNotNull { store.get("labels", it.asJsonObject.str("labelId")) }

    /** The network's labels of [ids], each with who put it on the task. */
    private fun labelIndex(call: Call, ids: List<String>): List<JsonObject> = ids.distinct().map {
        val label = call.store.first("labels") { l -> l.str("_id") == it && l.str("networkId") == call.networkId }
            ?: throw Failure("label $it not found", 404)
        json("labelId" to label.str("_id"), "assignerId" to call.userId)
    }

    /** The task of [id] when the caller may see it: its owner or one of its assignees, in the caller's network. */
    private fun visible(call: Call, id: String?): JsonObject {
        val task = call.store.get("tasks", id)?.takeIf { it.str("networkId") == call.networkId && !it.bool("deleted") }
            ?: throw Failure("task $id not found", 404)
        if (call.userId !in members(task)) throw Failure("Not allow user access this task", 403)
        return task
    }

    private fun user(store: Store, id: String): JsonObject = store.get("users", id) ?: throw Failure("user $id not found", 404)

    private fun members(task: JsonObject): Set<String> =
        setOfNotNull(task.str("ownerId")) + task.arr("assignees").mapNotNull { it.asJsonObject.str("assigneeId") }

    private fun isAssignee(task: JsonObject, userId: String) = task.arr("assignees").any { it.asJsonObject.str("assigneeId") == userId }

    /** Done for the whole task, or (in the user's own list) done by the user. */
    private fun isDone(task: JsonObject, userId: String, mine: Boolean): Boolean = task.str("status") == DONE ||
        mine && task.arr("assignees").any { it.asJsonObject.str("assigneeId") == userId && it.asJsonObject.str("status") == DONE }

    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    /** The program's value for "no due date" (Task.NO_DUE_DATE). */
    private const val NO_DUE_DATE = 9223372036854775806L
}
