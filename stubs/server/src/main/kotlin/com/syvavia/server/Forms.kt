/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): forms.
 * The network's form templates ("formTemplates"), the forms sent from them ("forms"), their
 * response tiers and the responders' answers, muting, reading, search and the PDF export. Each
 * change goes to the sender and the responders as a live event ("form.created", "form.updated").
 * A form's comments are a chat of type "form" (Chat's "groups") with one discussion topic, told to
 * them when the form is sent ("enqueue.thread").
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Forms : Area {

    private const val DAY = 24L * 3600 * 1000

    override fun register(server: Server) {
        server.store.find("forms") { !it.has("commentGroupId") }.forEach { comments(server.store, it) }
        server.answer("form.getTemplates") { call ->
            call.store.find("formTemplates") { it.str("networkId") == call.networkId && it.bool("active") }.map {
                json("id" to it.str("_id"), "name" to it.str("name"), "description" to it.str("description"), "active" to true)
            }
        }
        server.answer("form.getTemplate") { call -> template(call, call.str(0)).without("networkId").apply { addProperty("id", str("_id")) } }
        // the users that a template's tier may be sent to: its allowed users, else the network's users
        server.answer("form.getUsersByTemplateTier") { call ->
            val tier = template(call, call.str(0)).arr("responseTiers").objects().firstOrNull { it.int("tier") == call.param(1)?.asInt }
                ?: throw Failure("no tier ${call.str(1)}", 404)
            val options = call.obj(2)
            val excluded = options.arr("excludedUsers").strings()
            val allowed = tier.arr("allowedResponders").objects().filter { it.str("type") == "user" }.map { it.str("entityId") }
            val users = call.store.find("users") {
                it.str("networkId") == call.networkId && it.str("_id") !in excluded && (allowed.isEmpty() || it.str("_id") in allowed)
            }
            json("userCount" to users.size, "userList" to page(users, options).map { user(it) })
        }
        server.answer("form.submit") { call ->
            val param = objectAt(call, 0)
            val template = template(call, param.str("templateId"))
            val now = System.currentTimeMillis()
            val form = json(
                "networkId" to call.networkId, "templateId" to template.str("_id"), "name" to template.str("name"),
                "subject" to param.str("subject"), "showSubject" to template.bool("showSubject"),
                "showDueDate" to template.bool("showDueDate"), "responseType" to param.str("responseType"),
                "stageDeadlineType" to template.str("stageDeadlineType"), "status" to "submitted",
                "senderUserId" to call.userId, "data" to param.arr("data"),
                "responseTiers" to tiers(param.arr("responseTiers")),
                "readBy" to listOf(call.userId), "commentReadBy" to listOf(call.userId), "mutedBy" to listOf<String>(),
                "createdAt" to now, "updatedAt" to now, "lastActivity" to now
            )
            param.get("dueDate")?.let { form.add("dueDate", it) }
            if (form.arr("responseTiers").size() == 0) throw Failure("a form needs a responder", 400)
            comments(call.store, call.store.put("forms", form))
            changed(server, form, "form.created")
            topic(server, form)
            listOf(view(form))
        }
        // a draft that the sender kept is sent with its answers
        server.answer("form.submitDraft") { call ->
            val form = mine(call, call.str(0))
            if (form.str("status") != "drafted" || form.str("senderUserId") != call.userId) throw Failure("not your draft", 403)
            form.add("data", objectAt(call, 1).arr("data"))
            form.add("responseTiers", tiers(form.arr("responseTiers")))
            form.addProperty("status", "submitted")
            touch(form)
            changed(server, form, "form.created")
            topic(server, form)
            listOf(view(form))
        }
        // the caller's forms: "muted" those the caller muted, else the others; the home filter's state
        server.answer("form.query") { call ->
            val muted = call.str(0) == "muted"
            val options = call.obj(1)
            val filter = options.str("filter") ?: "none"
            val forms = visible(call).filter { it.arr("mutedBy").strings().contains(call.userId) == muted && state(it, call.userId, filter) }
            page(forms.sortedByDescending { it.long("lastActivity") }, options).map { view(it) }
        }
        server.answer("form.get") { call -> view(mine(call, call.str(0))) }
        server.answer("form.markRead") { call -> listOf(view(mark(call, "readBy", true))) }
        server.answer("form.markCommentRead") { call -> listOf(view(mark(call, "commentReadBy", true))) }
        server.answer("form.mute") { call -> listOf(view(mark(call, "mutedBy", true))) }
        server.answer("form.unmute") { call -> listOf(view(mark(call, "mutedBy", false))) }
        server.answer("form.getUnreadCount") { call -> json("pendingCount" to visible(call).count { awaiting(it, call.userId) }) }
        server.answer("form.respond") { call -> listOf(view(respond(server, call))) }
        server.answer("form.cancel") { call ->
            val form = mine(call, call.str(0))
            val answered = form.arr("responseTiers").objects().any { tier -> tier.arr("responders").objects().any { it.has("respondedDate") } }
            if (form.str("senderUserId") != call.userId || form.str("status") != "submitted" || answered) {
                throw Failure("the form can't be canceled", 403)
            }
            form.addProperty("status", "canceled")
            form.addProperty("canceledAt", System.currentTimeMillis())
            touch(form)
            changed(server, form, "form.updated")
            view(form)
        }
        server.answer("form.getByKeyword") { call -> search(call) }
        // the form as a PDF: its fields and each responder's answer, times in the asked time zone
        server.route("GET", "/form/export/([^/]+)") { exchange ->
            // the program's own HTTP requests carry the token in the x-eko-access-token header
            val session = exchange.session ?: server.session(exchange.request.getHeader("x-eko-access-token")) ?: exchange.requireSession()
            val form = exchange.store.require("forms", exchange.match.groupValues[1])
            if (!parties(form).contains(session.userId)) throw Failure("not your form", 403)
            val zone = TimeZone.getTimeZone(exchange.query("timezone") ?: "UTC")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(lines(exchange.store, form, zone))))
        }
    }

    private fun template(call: Call, id: String?): JsonObject =
        call.store.get("formTemplates", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("template $id not found", 404)

    /** A parameter that the program sends as a JSON object or as its text. */
    private fun objectAt(call: Call, i: Int): JsonObject {
        val param = call.param(i)
        return if (param != null && param.isJsonPrimitive) JsonParser.parseString(param.asString).asJsonObject else call.obj(i)
    }

    /** The tiers that have responders, in order, each awaiting its responders' answers. */
    private fun tiers(sent: JsonArray): JsonArray = JsonArray().apply {
        sent.objects().filter { it.arr("responders").size() > 0 }.forEach { tier ->
            add(tier.without("orgData", "currentTier", "id").apply {
                addProperty("status", "submitted")
                add("responders", element(arr("responders").objects().map { json("userId" to it.str("userId")) }))
            })
        }
    }

    /** Opens [form]'s comments: a chat of its sender and responders with one discussion topic. */
    private fun comments(store: Store, form: JsonObject) {
        val now = Store.now()
        val chat = json("networkId" to form.str("networkId"), "type" to "form", "name" to form.str("name"), "uid" to form.str("senderUserId"),
            "users" to parties(form).toList(), "lastActivity" to now, "createdAt" to now)
        val gid = store.put("groups", chat).str("_id")
        store.put("threads", json("gid" to gid, "networkId" to form.str("networkId"), "type" to "discussion", "name" to form.str("name"),
            "uid" to form.str("senderUserId"), "lastActivity" to now, "createdAt" to now))
        form.addProperty("commentGroupId", gid)
    }

    /** Tells [form]'s parties of its comments' topic (with its read state), which its comment tab opens. */
    private fun topic(server: Server, form: JsonObject) {
        val topic = server.store.first("threads") { it.str("gid") == form.str("commentGroupId") } ?: return
        server.store.get("groups", form.str("commentGroupId"))?.add("users", element(parties(form).toList()))
        server.toUsers(parties(form), "enqueue.thread", Chat.timed(topic.deepCopy()).apply {
            addProperty("messageCount", server.store.find("messages") { it.str("tid") == topic.str("_id") }.size)
        })
    }

    /** The sender and every responder of [form]. */
    private fun parties(form: JsonObject): Set<String> =
        (listOf(form.str("senderUserId")) + form.arr("responseTiers").objects().flatMap { t -> t.arr("responders").objects().map { it.str("userId") } })
            .filterNotNull().toSet()

    /** The caller's forms: sent by them, or sent to them (a draft only to its sender). */
    private fun visible(call: Call): List<JsonObject> = call.store.find("forms") {
        it.str("networkId") == call.networkId && (it.str("senderUserId") == call.userId || it.str("status") != "drafted" && call.userId in parties(it))
    }

    private fun mine(call: Call, id: String?): JsonObject =
        visible(call).firstOrNull { it.str("_id") == id } ?: throw Failure("form $id not found", 404)

    /** The tier whose responders answer now: the first that is still awaiting answers. */
    private fun currentTier(form: JsonObject): JsonObject? =
        form.arr("responseTiers").objects().firstOrNull { it.str("status") == "submitted" }

    private fun awaiting(form: JsonObject, userId: String): Boolean = form.str("status") == "submitted" &&
        currentTier(form)?.arr("responders")?.objects()?.any { it.str("userId") == userId && !it.has("respondedDate") } == true

    /** Whether [form] is in the home list's [filter] for [userId], as the program's filter keys name them. */
    private fun state(form: JsonObject, userId: String, filter: String): Boolean = when (filter) {
        "none" -> true
        "awaiting" -> form.str("status") == "drafted" || awaiting(form, userId)
        else -> form.str("status") == filter
    }

    private fun mark(call: Call, list: String, add: Boolean): JsonObject {
        val form = mine(call, call.str(0))
        val ids = form.arr(list).strings().toMutableSet()
        if (add) ids.add(call.userId) else ids.remove(call.userId)
        form.add(list, element(ids.toList()))
        return form
    }

    /** The caller's answer to the current tier; the tier and then the form are decided by the answers. */
    private fun respond(server: Server, call: Call): JsonObject {
        val form = mine(call, call.str(0))
        val tier = currentTier(form)
        val responder = tier?.arr("responders")?.objects()?.firstOrNull { it.str("userId") == call.userId && !it.has("respondedDate") }
        if (form.str("status") != "submitted" || responder == null) throw Failure("the form is not awaiting your answer", 403)
        val response = call.obj(3)
        val type = response.str("type") ?: "approved"
        val reason = call.str(4).orEmpty()
        responder.addProperty("response", type)
        responder.addProperty("reason", reason)
        responder.addProperty("respondedDate", System.currentTimeMillis())
        responder.add("data", json("label" to response.str("label")))
        call.str(5)?.let { responder.addProperty("signature", it) }
        val responders = tier.arr("responders").objects()
        val needed = tier.int("minimumWeight").takeIf { it > 0 } ?: responders.size
        when {
            type != "approved" -> {
                tier.addProperty("status", type)
                form.addProperty("status", type)
                form.addProperty("reason", reason)
            }
            responders.count { it.str("response") == "approved" } >= needed -> {
                tier.addProperty("status", "approved")
                if (currentTier(form) == null) form.addProperty("status", "approved")
            }
        }
        touch(form)
        changed(server, form, "form.updated")
        return form
    }

    private fun search(call: Call): JsonObject {
        val key = call.str(0).orEmpty().lowercase()
        val options = call.obj(1)
        val senders = options.arr("senders").strings()
        val receivers = options.arr("receivers").strings()
        val from = options.get("fromDate")?.asLong ?: 0
        val to = options.get("toDate")?.asLong?.plus(DAY) ?: Long.MAX_VALUE
        val found = visible(call).filter { form ->
            (key.isEmpty() || listOf("name", "subject").any { form.str(it).orEmpty().lowercase().contains(key) }) &&
                (senders.isEmpty() || form.str("senderUserId") in senders) &&
                (receivers.isEmpty() || parties(form).minus(form.str("senderUserId")).any { it in receivers }) &&
                form.long("createdAt") in from until to
        }.sortedByDescending { it.long("createdAt") }
        return json("totalMatching" to found.size, "search" to json("text" to call.str(0).orEmpty()), "data" to page(found, options).map { form ->
            json("_id" to form.str("_id"), "name" to form.str("name"), "subject" to form.str("subject"), "showSubject" to form.bool("showSubject"),
                "status" to form.str("status"), "senderUserId" to form.str("senderUserId"), "createdAt" to form.long("createdAt"),
                "responseTiers" to form.arr("responseTiers").objects().map { tier ->
                    json("tier" to tier.int("tier"), "responders" to tier.arr("responders").objects().map {
                        json("userId" to it.str("userId"), "response" to it.str("response"))
                    })
                })
        })
    }

    private fun touch(form: JsonObject) {
        val now = System.currentTimeMillis()
        form.addProperty("updatedAt", now)
        form.addProperty("lastActivity", now)
    }

    /** The form as the program reads it: its id as "id". */
    private fun view(form: JsonObject): JsonObject = form.without("networkId").apply { addProperty("id", str("_id")) }

    private fun changed(server: Server, form: JsonObject, endpoint: String) =
        server.toUsers(parties(form), endpoint, view(form))

    private fun user(user: JsonObject): JsonObject = json(
        "_id" to user.str("_id"), "email" to user.str("email"), "firstname" to user.str("firstname"),
        "lastname" to user.str("lastname"), "avatar" to user.str("avatar"), "position" to user.str("position")
    )

    private fun <T> page(items: List<T>, options: JsonObject): List<T> =
        items.drop(options.get("skip")?.asInt ?: 0).take(options.get("limit")?.asInt ?: 20)

    private fun lines(store: Store, form: JsonObject, zone: TimeZone): List<String> {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = zone }
        fun name(id: String?) = store.get("users", id)?.let { "${it.str("firstname")} ${it.str("lastname")}" } ?: id.orEmpty()
        return listOf(form.str("name").orEmpty(), "Subject: ${form.str("subject").orEmpty()}", "Status: ${form.str("status")}",
            "Sent by ${name(form.str("senderUserId"))} on ${format.format(Date(form.long("createdAt")))}", "") +
            form.arr("data").objects().filter { it.str("type") != "action" }.map { "${it.str("name")}: ${it.str("value").orEmpty()}" } +
            form.arr("responseTiers").objects().flatMap { tier ->
                listOf("", "${tier.str("title") ?: "Recipients"}: ${tier.str("status")}") + tier.arr("responders").objects().map {
                    val answer = it.str("response")?.let { r -> "$r on ${format.format(Date(it.long("respondedDate")))} ${it.str("reason").orEmpty()}" }
                    "${name(it.str("userId"))}: ${answer ?: "awaiting"}"
                }
            }
    }

    /** A one-page PDF with [lines] of text in Helvetica. */
    private fun pdf(lines: List<String>): ByteArray {
        fun escape(text: String) = text.map { if (it.code in 32..126) it else '?' }.joinToString("")
            .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = lines.mapIndexed { i, line -> "BT /F1 11 Tf 50 ${790 - 16 * i} Td (${escape(line)}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> out.length.also { out.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
    private fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    private fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
}
