/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project):
 * workflows. The network's templates (seed.json "workflowTemplates") name their starting inputs
 * and their stages, each with its people, inputs and actions; a started workflow waits at its
 * first stage for one of the stage's people to act, an approving action passes it on to the next
 * stage (or completes it) and a rejecting one ends it. Each caller sees a workflow with the status
 * it has for them ("awaiting" while it waits for their action); its comments are a chat of its
 * starter and stages' people, whose topic goes to whoever opens it. Also the workflow schedules and
 * the daily log.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Base64

object Workflows : Area {

    override fun register(server: Server) {
        server.answer("v0/workflow.listTemplateInfo") { call ->
            val request = call.obj(0)
            val keyword = request.obj("query").str("keyword").orEmpty()
            val templates = templates(call).filter { it.str("name").orEmpty().contains(keyword, true) }
            json("templateInfos" to page(templates, request).map { info(it) })
        }
        server.answer("workflow.getTemplateDetail") { call ->
            json("templateDetail" to info(template(call, call.obj(0).str("templateId"))))
        }
        server.answer("workflow.startWorkflow") { call -> json("workflow" to item(call, start(call, call.obj(0)))) }
        server.answer("workflow.searchWorkflow") { call ->
            val request = call.obj(0)
            val found = search(call, request.obj("query"))
            json("workflows" to page(found, request).map { item(call, it) }, "totalMatching" to found.size)
        }
        server.answer("v0/workflow.getWorkflowDetail") { call -> detail(call, workflow(call).also { tellTopic(call, it) }) }
        server.answer("workflow.response") { call -> detail(call, respond(call, workflow(call), call.obj(0))) }
        server.answer("workflow.markRead") { call ->
            detail(call, workflow(call).also { addOnce(it.arr("readBy"), call.userId) })
        }
        server.answer("workflow.markCommentsRead") { call ->
            detail(call, workflow(call).also { it.obj("commentReadAt").addProperty(call.userId, Store.now()) })
        }
        server.answer("workflow.cancelWorkflow") { call ->
            val workflow = workflow(call)
            if (workflow.str("creatorId") != call.userId || workflow.str("status") != "processing" || responded(workflow)) {
                throw Failure("Only its starter can cancel a workflow that nobody has answered")
            }
            workflow.addProperty("status", "canceled")
            touch(workflow)
            detail(call, workflow)
        }
        // the people that a restricted user input offers, and the chosen ones that it allows
        server.answer("workflow.getStartingInputUserRestriction") { call ->
            val request = call.obj(0)
            json("userRestriction" to restriction(call, input(template(call, request.str("templateId")).arr("startingInput"), request.str("inputId"))))
        }
        server.answer("workflow.getInputUserRestriction") { call ->
            val request = call.obj(0)
            json("userRestriction" to restriction(call, stageInput(call, request)))
        }
        server.answer("workflow.validateStartingInputUserRestrictionSelection") { call ->
            val request = call.obj(0)
            val input = input(template(call, request.str("templateId")).arr("startingInput"), request.str("inputId"))
            json("data" to allowed(call, input, request))
        }
        server.answer("workflow.validateStageUserRestrictionSelection") { call ->
            val request = call.obj(0)
            json("data" to allowed(call, stageInput(call, request), request))
        }
        server.answer("workflow.getDirectoryGroups") { call ->
            val ids = call.obj(0).arr("groupIds").strings()
            json("groups" to call.store.find("departments") { it.str("_id") in ids }.map { group(call, it) })
        }
        server.answer("workflow.getUsersFromDirectory") { call ->
            val groupId = call.obj(0).str("groupId")
            json("users" to members(call, groupId).map { contact(call, it) })
        }
        // schedules: a workflow started at a time and again at each repetition, until its end
        server.answer("workflow.createWorkflowSchedule") { call ->
            val request = call.obj(0)
            template(call, request.str("templateId"))
            val schedule = json("networkId" to call.networkId, "creatorId" to call.userId, "lastActivity" to Store.now())
            call.store.put("workflowSchedules", scheduled(schedule, request))
            json("workflowSchedule" to schedule(call, schedule))
        }
        server.answer("workflow.updateWorkflowSchedule") { call ->
            val schedule = scheduleOf(call)
            scheduled(schedule, call.obj(0)).addProperty("lastActivity", Store.now())
            json("workflowSchedule" to schedule(call, schedule))
        }
        server.answer("workflow.listWorkflowSchedule") { call ->
            val request = call.obj(0)
            val schedules = call.store.find("workflowSchedules") { it.str("creatorId") == call.userId }.sortedByDescending { it.str("lastActivity") }
            json("workflowSchedules" to page(schedules, request).map { schedule(call, it) })
        }
        server.answer("workflow.getWorkflowSchedule") { call -> json("workflowSchedule" to schedule(call, scheduleOf(call))) }
        server.answer("workflow.deleteWorkflowSchedule") { call ->
            call.store.remove("workflowSchedules", scheduleOf(call).str("_id")!!)
            json("success" to true)
        }
        // the daily log: the network's form, a day's log submitted, and a log shown
        server.answer("v0/insights.getDailyLogForm") { call -> info(dailyLogForm(call)) }
        server.answer("v0/insights.submitDailyLog") { call ->
            val request = call.obj(0)
            val form = dailyLogForm(call)
            if (request.str("templateId") != form.str("_id")) throw Failure("Cannot find the daily log form", 404)
            check(form.arr("startingInput"), request.obj("inputValues"))
            val now = Store.now()
            call.store.put("dailyLogs", json("userId" to call.userId, "networkId" to call.networkId, "templateId" to form.str("_id"),
                "date" to now, "displayDate" to now.substring(0, 10), "timeZone" to request.str("timeZone"), "inputValues" to request.obj("inputValues")))
            json("success" to true)
        }
        server.answer("v0/insights.getDailyLog") { call ->
            val log = call.store.get("dailyLogs", call.obj(0).str("_id"))?.takeIf { it.str("networkId") == call.networkId }
                ?: throw Failure("Cannot find the daily log", 404)
            log.without("networkId", "templateId", "createdAt").apply { add("inputs", call.store.require("dailyLogForms", log.str("templateId")).arr("startingInput")) }
        }
        // an uploaded file or image (a signature, an attachment): kept under a new key, which the inputs hold
        server.route("POST", "/file/upload-(image|file)") { exchange ->
            // the program's own HTTP requests carry the token in the x-eko-access-token header
            val session = exchange.session ?: server.session(exchange.request.getHeader("x-eko-access-token")) ?: exchange.requireSession()
            val part = Multipart(exchange).file ?: throw Failure("the upload holds no file")
            val file = exchange.store.put("files", json("userId" to session.userId, "name" to part.first, "mimeType" to part.second,
                "size" to part.third.size, "data" to Base64.getEncoder().encodeToString(part.third)))
            ok(json("key" to file.str("_id"), "mimeType" to file.str("mimeType"), "size" to part.third.size))
        }
        // a kept file's bytes (the signature's picture on the stage)
        server.route("GET", "/file/view/([^/]+)") { exchange ->
            val file = exchange.store.get("files", exchange.match.groupValues[1]) ?: throw Failure("Cannot find the file", 404)
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", file.str("mimeType") ?: "application/octet-stream")
                .setBody(okio.Buffer().write(Base64.getDecoder().decode(file.str("data"))))
        }
        server.answer("user.getList") { call ->
            val ids = call.param(0)?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()
            ids.mapNotNull { call.store.get("users", it) }.map { contact(call, it.str("_id")) }
        }
    }

    private fun dailyLogForm(call: Call) =
        call.store.first("dailyLogForms") { it.str("networkId") == call.networkId } ?: throw Failure("The network has no daily log form", 404)

    /** The network's published templates. */
    private fun templates(call: Call) =
        call.store.find("workflowTemplates") { it.str("networkId") == call.networkId && it.get("isPublished")?.asBoolean == true }

    private fun template(call: Call, id: String?) =
        call.store.get("workflowTemplates", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("Cannot find the template", 404)

    /** A template as the program reads it: its stages stay on the server. */
    private fun info(template: JsonObject) = template.without("stages", "networkId")

    private fun <T> page(list: List<T>, request: JsonObject): List<T> {
        val skip = request.get("skip")?.asInt ?: 0
        val limit = request.get("limit")?.asInt ?: list.size
        return list.drop(skip).take(limit)
    }

    private fun workflow(call: Call): JsonObject {
        val workflow = call.store.get("workflows", call.obj(0).str("workflowId"))
        if (workflow == null || !visible(call, workflow)) throw Failure("Cannot find the workflow", 404)
        return workflow
    }

    private fun stages(call: Call, workflow: JsonObject): JsonArray = call.store.require("workflowTemplates", workflow.str("templateId")).arr("stages")

    private fun input(inputs: JsonArray, id: String?): JsonObject =
        inputs.map { it.asJsonObject }.firstOrNull { it.str("id") == id } ?: throw Failure("Cannot find the input $id", 404)

    private fun stageInput(call: Call, request: JsonObject): JsonObject {
        val workflow = workflow(call)
        val stage = stages(call, workflow).map { it.asJsonObject }.firstOrNull { it.str("id") == request.str("stageId") }
            ?: throw Failure("Cannot find the stage", 404)
        return input(stage.arr("inputs"), request.str("inputId"))
    }

    /** Starts a workflow from the template that the request names, with its starting inputs. */
    private fun start(call: Call, request: JsonObject, creatorId: String = call.userId): JsonObject {
        val template = template(call, request.str("templateId"))
        val values = request.obj("initialInput")
        check(template.arr("startingInput"), values)
        val now = Store.now()
        val subtitle = template.arr("startingInput").map { it.asJsonObject }
            .firstOrNull { it.str("type") in listOf("text", "textarea") }?.let { values.str(it.str("id")!!) }
        val refNumber = call.store.find("workflows") { it.str("networkId") == call.networkId }.size + 1
        val workflow = json(
            "networkId" to call.networkId, "templateId" to template.str("_id"), "refId" to String.format("WF-%04d", refNumber),
            "title" to template.str("name"), "subtitle" to subtitle.orEmpty(), "status" to "processing",
            "priority" to (request.get("priority")?.asInt ?: 0), "dueDate" to request.str("dueDate")?.takeIf { it.isNotEmpty() },
            "creatorId" to creatorId, "createdAt" to now, "lastActivity" to now, "initialInput" to values,
            "stage" to 0, "history" to JsonArray(), "readBy" to listOf(creatorId),
            "commentGroupId" to commentGroup(call, template, creatorId)
        )
        return call.store.put("workflows", workflow)
    }

    /** Tells the caller of [workflow]'s comments' topic (with its message count), which its comment tab opens. */
    private fun tellTopic(call: Call, workflow: JsonObject) {
        val topic = call.store.first("threads") { it.str("gid") == workflow.str("commentGroupId") } ?: return
        call.server.toUsers(listOf(call.userId), "enqueue.thread", Chat.timed(topic.deepCopy()).apply {
            addProperty("messageCount", call.store.find("messages") { it.str("tid") == topic.str("_id") }.size)
        })
    }

    /** The chat that holds a workflow's comments (Chat.kt's groups and threads): its starter and every stage's people, one discussion. */
    private fun commentGroup(call: Call, template: JsonObject, creatorId: String): String {
        val now = Store.now()
        val people = (listOf(creatorId) + template.arr("stages").flatMap { people(it.asJsonObject) }).distinct()
        val group = call.store.put("groups", json("networkId" to call.networkId, "type" to "workflow", "name" to template.str("name"),
            "uid" to creatorId, "users" to people, "lastActivity" to now, "createdAt" to now))
        call.store.put("threads", json("gid" to group.str("_id"), "networkId" to call.networkId, "type" to "discussion",
            "name" to template.str("name"), "uid" to creatorId, "lastActivity" to now, "createdAt" to now))
        return group.str("_id")!!
    }

    private fun scheduleOf(call: Call) = call.store.get("workflowSchedules", call.obj(0).str("settingId"))
        ?.takeIf { it.str("creatorId") == call.userId } ?: throw Failure("Cannot find the schedule", 404)

    /** Sets a schedule's template, inputs, times and repetition from the request; its next start is its start time. */
    private fun scheduled(schedule: JsonObject, request: JsonObject): JsonObject {
        listOf("templateId", "initialInput", "priority", "dueDate", "startedAt", "endedAt", "repeat").forEach { schedule.add(it, request.get(it)) }
        schedule.add("timeZone", request.get("timezone"))
        schedule.add("next", request.get("startedAt"))
        return schedule
    }

    private fun schedule(call: Call, schedule: JsonObject) = schedule.without("networkId", "creatorId", "templateId", "next").apply {
        add("template", info(call.store.require("workflowTemplates", schedule.str("templateId"))))
    }

    /** Starts the workflows of the network's schedules whose time has come, each at most once a time, as their makers. */
    private fun runSchedules(call: Call) {
        val now = Instant.now()
        for (schedule in call.store.find("workflowSchedules") { it.str("networkId") == call.networkId }) {
            var next = time(schedule.str("next")) ?: continue
            val end = time(schedule.str("endedAt"))
            while (!next.isAfter(now) && (end == null || !next.isAfter(end))) {
                start(call, json("templateId" to schedule.str("templateId"), "initialInput" to schedule.obj("initialInput").deepCopy(),
                    "priority" to schedule.get("priority"), "dueDate" to schedule.get("dueDate")), schedule.str("creatorId")!!)
                next = repeated(next, schedule.obj("repeat"), schedule.str("timeZone")) ?: break
            }
            schedule.addProperty("next", if (next.isAfter(now)) next.toString() else null)
        }
    }

    private fun time(text: String?): Instant? = text?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }

    /** The time one repetition after [time]: every "repeatEvery" days, weeks, months or years. */
    private fun repeated(time: Instant, repeat: JsonObject, zone: String?): Instant? {
        val every = (repeat.obj("meta").get("repeatEvery")?.takeUnless { it.isJsonNull }?.asLong ?: 1).coerceAtLeast(1)
        val local = time.atZone(runCatching { ZoneId.of(zone) }.getOrDefault(ZoneOffset.UTC))
        return when (repeat.str("type")) {
            "daily" -> local.plusDays(every)
            "weekly" -> local.plusWeeks(every)
            "monthly" -> local.plusMonths(every)
            "yearly" -> local.plusYears(every)
            else -> null
        }?.toInstant()
    }

    /** Refuses values that leave a required input empty. */
    private fun check(inputs: JsonArray, values: JsonObject) {
        val missing = inputs.map { it.asJsonObject }.filter {
            it.get("isRequired")?.asBoolean == true && values.get(it.str("id"))?.let { v -> v.isJsonNull || v.asStringOrNull() == "" } != false
        }
        if (missing.isNotEmpty()) throw Failure(missing.joinToString { it.str("label").orEmpty() } + " must be filled in")
    }

    private fun JsonElement.asStringOrNull(): String? = if (isJsonPrimitive) asString else null

    /** Records the caller's action on the stage that waits for them, and passes the workflow on. */
    private fun respond(call: Call, workflow: JsonObject, request: JsonObject): JsonObject {
        val stages = stages(call, workflow)
        val index = workflow.get("stage").asInt
        val stage = stages.takeIf { workflow.str("status") == "processing" && index < it.size() }?.get(index)?.asJsonObject
        if (stage == null || stage.str("id") != request.str("stageId") || !awaits(workflow, stage, call.userId)) {
            throw Failure("This stage does not wait for you", 403)
        }
        val action = stage.arr("actions").map { it.asJsonObject }.firstOrNull { it.str("id") == request.str("actionId") }
            ?: throw Failure("Cannot find the action", 404)
        val values = request.obj("inputValues")
        if (action.get("rejects")?.asBoolean != true) check(stage.arr("inputs"), values)
        val now = Store.now()
        workflow.arr("history").add(json(
            "stageId" to stage.str("id"), "userId" to call.userId, "actionId" to action.str("id"), "time" to now, "inputValues" to values
        ))
        when {
            action.get("rejects")?.asBoolean == true -> workflow.addProperty("status", "rejected")
            index + 1 < stages.size() -> workflow.addProperty("stage", index + 1)
            else -> workflow.addProperty("status", "completed")
        }
        touch(workflow)
        return workflow
    }

    /** A change: the workflow's last activity is now, and nobody but the one who made it has read it. */
    private fun touch(workflow: JsonObject) {
        workflow.addProperty("lastActivity", Store.now())
        workflow.add("readBy", JsonArray())
    }

    private fun responded(workflow: JsonObject) = workflow.arr("history").size() > 0

    /** The stage's people (user ids). */
    private fun people(stage: JsonObject) = stage.arr("assignees").strings()

    private fun awaits(workflow: JsonObject, stage: JsonObject, userId: String) =
        userId in people(stage) && workflow.arr("history").none { it.asJsonObject.str("stageId") == stage.str("id") }

    /** Its starter, and the people of each stage that it has reached. */
    private fun visible(call: Call, workflow: JsonObject): Boolean =
        workflow.str("creatorId") == call.userId || reached(call, workflow).any { call.userId in people(it) }

    private fun reached(call: Call, workflow: JsonObject): List<JsonObject> =
        stages(call, workflow).map { it.asJsonObject }.take(workflow.get("stage").asInt + 1)

    /** The workflow's status for [userId]: "awaiting" while its current stage waits for them. */
    private fun status(call: Call, workflow: JsonObject): String {
        val status = workflow.str("status")!!
        if (status != "processing") return status
        val stage = stages(call, workflow).get(workflow.get("stage").asInt).asJsonObject
        return if (awaits(workflow, stage, call.userId)) "awaiting" else status
    }

    private fun search(call: Call, query: JsonObject): List<JsonObject> {
        runSchedules(call)
        val keyword = query.str("keyword").orEmpty()
        val status = query.str("status")?.takeUnless { it.isEmpty() || it == "all" }
        val creators = query.get("creatorIds")?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()
        val recipients = query.get("recipientIds")?.takeIf { it.isJsonArray }?.asJsonArray?.strings().orEmpty()
        return call.store.find("workflows") { workflow ->
            workflow.str("networkId") == call.networkId && visible(call, workflow) &&
                listOf("title", "subtitle", "refId").any { workflow.str(it).orEmpty().contains(keyword, true) } &&
                (query.str("templateId").isNullOrEmpty() || workflow.str("templateId") == query.str("templateId")) &&
                (status == null || status(call, workflow) == status) &&
                (query.get("priority")?.takeUnless { it.isJsonNull }?.asInt?.let { it == workflow.get("priority").asInt } ?: true) &&
                (creators.isEmpty() || workflow.str("creatorId") in creators) &&
                (recipients.isEmpty() || reached(call, workflow).any { stage -> people(stage).any { it in recipients } }) &&
                (query.str("startDate").isNullOrEmpty() || workflow.str("createdAt")!! >= query.str("startDate")!!) &&
                (query.str("endDate").isNullOrEmpty() || workflow.str("createdAt")!! <= query.str("endDate")!!)
        }.sortedByDescending { it.str("lastActivity") }
    }

    /** A workflow as the lists show it, with its status for the caller. */
    private fun item(call: Call, workflow: JsonObject): JsonObject {
        val template = call.store.require("workflowTemplates", workflow.str("templateId"))
        val status = status(call, workflow)
        return json(
            "_id" to workflow.str("_id"), "refId" to workflow.str("refId"), "status" to status, "isAwaiting" to (status == "awaiting"),
            "priority" to workflow.get("priority"), "creator" to contact(call, workflow.str("creatorId")), "dueDate" to workflow.get("dueDate"),
            "createdAt" to workflow.str("createdAt"), "lastActivity" to workflow.str("lastActivity"), "title" to workflow.str("title"),
            "subtitle" to workflow.str("subtitle"), "readBy" to workflow.arr("readBy"),
            "template" to json("_id" to template.str("_id"), "name" to template.str("name"), "description" to template.str("description"), "meta" to template.get("meta"))
        )
    }

    /** A workflow as its screen shows it: the started stage and each stage acted on, the stage in progress, and the one that waits for the caller. */
    private fun detail(call: Call, workflow: JsonObject): JsonObject {
        val template = call.store.require("workflowTemplates", workflow.str("templateId"))
        val creator = contact(call, workflow.str("creatorId"))
        val history = JsonArray()
        history.add(json(
            "id" to "start", "entityId" to workflow.str("_id"), "label" to template.str("name"), "userId" to workflow.str("creatorId"),
            "time" to workflow.str("createdAt"), "assignees" to listOf(creator), "inputCount" to template.arr("startingInput").size(),
            "responseCount" to 0, "responses" to JsonArray(),
            "inputs" to template.arr("startingInput"), "inputValues" to workflow.obj("initialInput")
        ))
        val responses = workflow.arr("history").map { it.asJsonObject }
        val stages = template.arr("stages").map { it.asJsonObject }
        for (response in responses) {
            val stage = stages.first { it.str("id") == response.str("stageId") }
            val action = stage.arr("actions").map { it.asJsonObject }.first { it.str("id") == response.str("actionId") }
            history.add(stageItem(call, stage, listOf(response)).apply {
                addProperty("action", action.str("label"))
                addProperty("userId", response.str("userId"))
                addProperty("time", response.str("time"))
                add("inputValues", response.obj("inputValues"))
            })
        }
        val index = workflow.get("stage").asInt
        val current = stages.getOrNull(index)?.takeIf { workflow.str("status") == "processing" }
        val processing = listOfNotNull(current?.let { stageItem(call, it, emptyList()) })
        val awaiting = listOfNotNull(current?.takeIf { awaits(workflow, it, call.userId) }?.let {
            json("id" to it.str("id"), "label" to it.str("label"), "description" to it.str("description"),
                "inputs" to it.arr("inputs"), "inputValues" to JsonObject(), "actions" to it.arr("actions"))
        })
        // its comments are the messages of its comment group; who has read them since the last one
        val lastComment = call.store.find("messages") { it.str("gid") == workflow.str("commentGroupId") }.maxOfOrNull { it.str("createdAt")!! }
        val detail = item(call, workflow).apply {
            add("template", info(template))
            add("commentGroupId", element(workflow.str("commentGroupId")))
            add("commentReadBy", element(workflow.obj("commentReadAt").entrySet().filter { lastComment == null || it.value.asString >= lastComment }.map { it.key }))
            addProperty("hasComment", lastComment != null)
            addProperty("hasAnyResponses", responses.isNotEmpty())
        }
        return json("workflow" to detail, "stageHistory" to history, "processingStages" to processing, "awaitingStages" to awaiting)
    }

    /** A stage in the workflow's timeline: its people and the responses given to it. */
    private fun stageItem(call: Call, stage: JsonObject, responses: List<JsonObject>): JsonObject = json(
        "id" to stage.str("id"), "entityId" to stage.str("id"), "label" to stage.str("label"),
        "assignees" to people(stage).map { contact(call, it) }, "inputCount" to stage.arr("inputs").size(),
        "inputs" to stage.arr("inputs"), "responseCount" to responses.size,
        "responses" to responses.map { response ->
            val action = stage.arr("actions").map { it.asJsonObject }.first { it.str("id") == response.str("actionId") }
            json("id" to response.str("userId"), "assignee" to contact(call, response.str("userId")), "label" to action.str("label"),
                "color" to action.str("color"), "status" to "completed", "completionTime" to response.str("time"),
                "inputValues" to response.obj("inputValues"))
        }
    )

    /** A user as the workflow screens show people. */
    private fun contact(call: Call, userId: String?): JsonObject {
        val user = call.store.get("users", userId) ?: return json("_id" to userId)
        return json("_id" to userId, "firstname" to user.str("firstname"), "lastname" to user.str("lastname"),
            "avatar" to user.str("avatar"), "username" to user.str("username"), "email" to user.str("email"))
    }

    private fun members(call: Call, departmentId: String?) =
        call.store.find("users") { it.str("networkId") == call.networkId && departmentId in it.arr("departments").strings() }.map { it.str("_id") }

    private fun group(call: Call, department: JsonObject) =
        json("_id" to department.str("_id"), "name" to department.str("name"), "userCount" to members(call, department.str("_id")).size)

    /** The people and departments that a restricted user input offers (its meta's "restriction"), all the network's people when it names none. */
    private fun restriction(call: Call, input: JsonObject): JsonObject {
        val restriction = input.obj("meta").obj("restriction")
        val userIds = restriction.arr("users").strings()
        val groupIds = restriction.arr("groups").strings()
        val users = call.store.find("users") { it.str("networkId") == call.networkId && (userIds.isEmpty() && groupIds.isEmpty() || it.str("_id") in userIds) }
        val groups = call.store.find("departments") { it.str("_id") in groupIds }
        return json("users" to users.map { contact(call, it.str("_id")) }, "groups" to groups.map { group(call, it) })
    }

    /** Of the chosen people and departments, those that the input's restriction allows (all it offers with "selectAll"). */
    private fun allowed(call: Call, input: JsonObject, request: JsonObject): List<JsonObject> {
        val offered = restriction(call, input)
        val users = offered.arr("users").map { json("id" to it.asJsonObject.str("_id"), "type" to "user") }
        val groups = offered.arr("groups").map { json("id" to it.asJsonObject.str("_id"), "type" to "group") }
        if (request.get("selectAll")?.asBoolean == true) return users + groups
        val chosen = request.arr("entities").map { it.asJsonObject.str("id") }
        return (users + groups).filter { it.str("id") in chosen }
    }

    private fun addOnce(array: JsonArray, value: String) {
        if (array.strings().none { it == value }) array.add(value)
    }
}
