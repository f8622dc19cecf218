/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project):
 * check-in, the saved signature, files in chats, and the QR web hooks. A check-in, an update of
 * its place and the check-out are one session's logs; the last one is the user's state. A user
 * shares their check-ins with managers, whose direct reports they then are, and each change of
 * that sharing is a notification to the other side. Office locations are found by their distance
 * from the device's position. The signature and chat files are kept as uploaded; a QR web hook
 * counts the scans that reach it.
 */
package com.syvavia.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object CheckIn : Area {

    /** The program's error codes (CheckInErrorCodes). */
    private const val CANNOT_CHECKIN = 100000
    private const val CANNOT_CHECKOUT = 100001
    private const val CANNOT_UPDATE = 100002

    /** Offices within this many metres of the device are near it. */
    private const val NEAR_METRES = 20_000.0
    private const val PAGE = 20

    override fun register(server: Server) {
        server.answer("v0/checkin.getSetting") { call ->
            json("lastAction" to lastAction(call)).apply { managersOf(call, call.userId).firstOrNull()?.let { add("manager", it) } }
        }
        server.answer("v0/checkin.checkIn") { call ->
            if (latest(call, call.userId)?.str("action") in listOf("check_in_2", "update")) throw Failure("You are checked in already", CANNOT_CHECKIN)
            log(call, "check_in_2", call.store.newId())
        }
        server.answer("v0/checkin.updateLocation") { call ->
            val last = latest(call, call.userId)?.takeIf { it.str("action") != "check_out_2" } ?: throw Failure("You are not checked in", CANNOT_UPDATE)
            log(call, "update", last.str("sessionId")!!)
        }
        server.answer("v0/checkin.checkOut") { call ->
            val last = latest(call, call.userId)?.takeIf { it.str("action") != "check_out_2" } ?: throw Failure("You are checked out already", CANNOT_CHECKOUT)
            log(call, "check_out_2", last.str("sessionId")!!)
        }
        // the latest log, or a session's logs
        server.answer("checkin.querySession") { call ->
            val session = call.obj(0).str("sessionId") ?: return@answer latest(call, call.userId) ?: json()
            val logs = call.store.find("checkinLogs") { it.str("sessionId") == session && it.str("networkId") == call.networkId }
            if (logs.isNotEmpty()) visibleLogsOf(call, logs.first().str("userId")!!)
            logs.sortedBy { it.str("createdAt") }
        }
        // a user's logs, newest first, a page at a time between two dates: the user's own, or a direct report's
        server.answer("v0/checkin.getLogs") { call ->
            val options = call.obj(1)
            val all = visibleLogsOf(call, call.str(0)).filter { log ->
                options.str("startDate")?.let { log.str("createdAt")!! >= iso(it) } ?: true &&
                    options.str("endDate")?.let { log.str("createdAt")!! < iso(it) } ?: true
            }.sortedByDescending { it.str("createdAt") }
            val skip = options.str("token")?.toIntOrNull() ?: 0
            val limit = options.get("limit")?.takeUnless { it.isJsonNull }?.asInt ?: 50
            json("data" to all.drop(skip).take(limit), "previousToken" to (if (skip > 0) "${(skip - limit).coerceAtLeast(0)}" else ""),
                "nextToken" to (if (skip + limit < all.size) "${skip + limit}" else ""))
        }
        // sharing: the user's managers, and the direct reports who share with the user
        server.answer("v1/checkin.getManagers") { call -> managersOf(call, call.userId).drop(skip(call)).take(PAGE) }
        server.answer("checkin.addManagers") { call ->
            val ids = call.param(0)?.asJsonArray?.strings().orEmpty().filter { it != call.userId }
            ids.forEach { id ->
                user(call, id)
                if (call.store.first("checkinSharing") { it.str("userId") == call.userId && it.str("managerId") == id } == null) {
                    call.store.put("checkinSharing", json("networkId" to call.networkId, "userId" to call.userId, "managerId" to id))
                    notify(call, id, "addManager")
                }
            }
            json("success" to true, "managerIds" to ids)
        }
        server.answer("checkin.deleteManager") { call ->
            json("success" to unshare(call, call.userId, call.str(0)).also { if (it) notify(call, call.str(0)!!, "removeManager") })
        }
        server.answer("v1/checkin.getDirectReports") { call ->
            call.store.find("checkinSharing") { it.str("managerId") == call.userId && it.str("networkId") == call.networkId }
                .mapNotNull { call.store.get("users", it.str("userId")) }.drop(skip(call)).take(PAGE).map { report ->
                    person(report).apply {
                        add("checkinLog", latest(call, report.str("_id")!!)?.let { json("action" to it.str("action"), "timestamp" to it.str("createdAt")) })
                    }
                }
        }
        server.answer("v0/checkin.deleteDirectReports") { call ->
            val ids = call.param(0)?.asJsonArray?.strings().orEmpty()
            json("success" to ids.all { id -> unshare(call, id, call.userId).also { if (it) notify(call, id, "removeDirectReport") } })
        }
        // the notifications that others' changes of sharing gave the user
        server.answer("checkin.getNotifications") { call ->
            val limit = call.param(0)?.asInt ?: 50
            json("result" to notifications(call).take(limit).map { n ->
                json("_id" to n.str("_id"), "action" to n.str("action"), "isRead" to n.get("isRead"), "timestamp" to n.str("createdAt"),
                    "actor" to call.store.get("users", n.str("actorId"))?.let { person(it) })
            })
        }
        server.answer("checkin.markReadNotifications") { call ->
            notifications(call).forEach { it.addProperty("isRead", true) }
            json("success" to true)
        }
        server.answer("checkin.hasUnReadNotifications") { call -> json("hasUnRead" to notifications(call).any { !it.get("isRead").asBoolean }) }
        // a report of the chosen users' logs between two dates, sent to an email address
        server.answer("checkin.exportReports") { call ->
            val ids = call.param(0)?.asJsonArray?.strings().orEmpty()
            val request = call.obj(1)
            if (ids.isEmpty()) throw Failure("No users to export")
            val rows = ids.flatMap { visibleLogsOf(call, it) }
                .filter { it.str("createdAt")!! >= iso(request.str("startDate")!!) && it.str("createdAt")!! < iso(request.str("endDate")!!) }
                .sortedBy { it.str("createdAt") }
                .map { log -> listOf(name(user(call, log.str("userId")!!)), log.str("action"), log.str("createdAt"), place(log), log.str("description")).joinToString(",") }
            call.store.put("checkinExports", json("userId" to call.userId, "userIds" to ids, "email" to request.str("email"),
                "startDate" to request.str("startDate"), "endDate" to request.str("endDate"), "timeFormat" to request.str("timeFormat"),
                "timezone" to request.str("timezone"), "csv" to (listOf("name,action,time,place,note") + rows).joinToString("\n")))
            json("status" to "success")
        }
        // the network's office locations: near the device ([longitude, latitude]), found by their name, or all
        server.answer("location.getNearLocations") { call ->
            val lng = call.param(0)!!.asDouble
            val lat = call.param(1)!!.asDouble
            offices(call).map { it to metres(lat, lng, it) }.filter { it.second <= NEAR_METRES }.sortedBy { it.second }.map { it.first }
        }
        server.answer("location.search") { call ->
            val q = call.obj(0).str("q").orEmpty()
            val found = offices(call).filter { office ->
                office.str("title")!!.contains(q, true) || office.obj("address").entrySet().any { it.value.isJsonPrimitive && it.value.asString.contains(q, true) }
            }
            json("total" to found.size, "locations" to found.drop(call.obj(1).get("skip")?.asInt ?: 0).take(PAGE))
        }
        server.answer("location.query") { call ->
            val all = offices(call)
            json("total" to all.size, "locations" to all.drop(call.obj(0).get("skip")?.asInt ?: 0).take(PAGE))
        }
        // the user's saved signature: one image, replaced by the next upload
        server.route("GET", "/api/v1/users/signature/?") { exchange ->
            ok(json("signature" to exchange.store.first("signatures") { it.str("userId") == signedIn(exchange).userId }?.str("fileId")))
        }
        server.route("PUT", "/api/v1/users/signature/?") { exchange ->
            val session = signedIn(exchange)
            val file = keep(exchange, Multipart(exchange).file ?: throw Failure("the upload holds no file"))
            exchange.store.all("signatures").removeIf { it.str("userId") == session.userId }
            exchange.store.put("signatures", json("userId" to session.userId, "fileId" to file.str("_id")))
            ok(json("key" to file.str("_id"), "mimeType" to file.str("mimeType"), "size" to file.get("size")))
        }
        server.route("DELETE", "/api/v1/users/signature/([^/]+)") { exchange ->
            val session = signedIn(exchange)
            val key = exchange.match.groupValues[1]
            if (!exchange.store.all("signatures").removeIf { it.str("userId") == session.userId && it.str("fileId") == key }) throw Failure("signature $key not found", 404)
            exchange.store.remove("files", key)
            MockResponse().setResponseCode(204)
        }
        // a kept file: an image by its key (the signature) or a chat's file
        server.route("GET", "/file/(view|file)/([^/]+)") { exchange ->
            val file = exchange.store.require("files", exchange.match.groupValues[2])
            MockResponse().setHeader("Content-Type", file.str("mimeType")!!)
                .setBody(Buffer().write(Base64.getDecoder().decode(file.str("data"))))
        }
        // a file sent to a chat: kept, and its message made and told to the other members
        server.route("POST", "/api/v1/messages/upload-file/?") { exchange ->
            val session = signedIn(exchange)
            val upload = Multipart(exchange)
            val call = Call(server, session, "upload-file", com.google.gson.JsonArray())
            val group = Chat.memberGroup(call, upload.fields["message_gid"])
            val thread = exchange.store.require("threads", upload.fields["message_tid"])
            val file = keep(exchange, upload.file ?: throw Failure("the upload holds no file"))
            val segment = exchange.store.find("messages") { it.str("tid") == thread.str("_id") }.maxOfOrNull { it["threadSegment"].asLong } ?: 0
            val now = Store.now()
            val message = exchange.store.put("messages", json("_id" to (upload.fields["message_id"] ?: exchange.store.newId()),
                "gid" to group.str("_id"), "tid" to thread.str("_id"), "uid" to session.userId, "type" to "file", "data" to file.str("_id"),
                "meta" to json("filename" to file.str("name"), "mimetype" to file.str("mimeType"), "size" to file.get("size")),
                "threadSegment" to segment + 1, "createdAt" to now))
            thread.addProperty("lastActivity", now)
            group.addProperty("lastActivity", now)
            group.obj("readAt").addProperty(session.userId, now)
            server.toUsers(group.arr("users").strings() - session.userId, "enqueue.message",
                Chat.timed(Chat.message(exchange.store, message)).apply { addProperty("isNew", true) })
            ok(Chat.timed(Chat.message(exchange.store, message)))
        }
        // a QR code's web hook: each scan that reaches it is counted, and the page tells which
        server.route("GET", "/webhook/qr/([^/]+)") { exchange ->
            val hook = exchange.store.require("qrWebhooks", exchange.match.groupValues[1])
            val scan = exchange.store.put("qrScans", json("hookId" to hook.str("_id")))
            val count = exchange.store.find("qrScans") { it.str("hookId") == hook.str("_id") }.size
            MockResponse().setHeader("Content-Type", "text/html").setBody(
                "<html><body><h1>${hook.str("name")}</h1><p>Scan $count received at ${scan.str("createdAt")}</p></body></html>")
        }
    }

    /** A new log of [action] in [session] from the request (the device's and the chosen place, the note, the remark). */
    private fun log(call: Call, action: String, session: String): JsonObject {
        val request = call.obj(0)
        val now = Store.now()
        return call.store.put("checkinLogs", json("userId" to call.userId, "networkId" to call.networkId, "action" to action,
            "sessionId" to session, "location" to request.get("location"), "selectLocation" to request.get("selectLocation"),
            "description" to (request.str("description") ?: ""), "remark" to request.str("remark"), "createdAt" to now, "updatedAt" to now))
    }

    /** The user's state as the check-in screen starts from it: the last log's action and place. */
    private fun lastAction(call: Call): JsonObject {
        val last = latest(call, call.userId)?.takeIf { it.str("action") != "check_out_2" } ?: return json("action" to "check_out_2")
        val place = last.get("selectLocation")?.takeIf { it.isJsonObject }?.asJsonObject ?: last.obj("location")
        return json("action" to last.str("action"), "sessionId" to last.str("sessionId"), "latitude" to place.get("latitude"),
            "longitude" to place.get("longitude"), "addressTitle" to place.str("name"), "addressDetails" to place.str("addr"),
            "locationId" to place.str("_id"), "checkIOLog" to last)
    }

    private fun latest(call: Call, userId: String): JsonObject? =
        call.store.find("checkinLogs") { it.str("userId") == userId && it.str("networkId") == call.networkId }.maxByOrNull { it.str("createdAt")!! }

    /** The logs of [userId] when the caller may see them: the caller's own, or a direct report's. */
    private fun visibleLogsOf(call: Call, userId: String?): List<JsonObject> {
        if (userId != call.userId && call.store.first("checkinSharing") { it.str("userId") == userId && it.str("managerId") == call.userId } == null) {
            throw Failure("$userId does not share check-ins with you", 403)
        }
        return call.store.find("checkinLogs") { it.str("userId") == userId && it.str("networkId") == call.networkId }
    }

    private fun managersOf(call: Call, userId: String): List<JsonObject> =
        call.store.find("checkinSharing") { it.str("userId") == userId && it.str("networkId") == call.networkId }
            .mapNotNull { call.store.get("users", it.str("managerId")) }.map { person(it) }

    /** Ends [userId]'s sharing with [managerId]; false when there was none. */
    private fun unshare(call: Call, userId: String?, managerId: String?): Boolean =
        call.store.all("checkinSharing").removeIf { it.str("userId") == userId && it.str("managerId") == managerId && it.str("networkId") == call.networkId }

    private fun notify(call: Call, userId: String, action: String) {
        call.store.put("checkinNotifications", json("userId" to userId, "actorId" to call.userId, "action" to action, "isRead" to false))
    }

    private fun notifications(call: Call): List<JsonObject> =
        call.store.find("checkinNotifications") { it.str("userId") == call.userId }.sortedByDescending { it.str("createdAt") }

    private fun offices(call: Call): List<JsonObject> =
        call.store.find("officeLocations") { it.str("nid") == call.networkId && it.str("status") == "active" }

    /** The distance in metres from the point to [office], whose address holds [longitude, latitude]. */
    private fun metres(lat: Double, lng: Double, office: JsonObject): Double {
        val loc = office.obj("address").arr("loc")
        val (lat2, lng2) = Math.toRadians(loc[1].asDouble) to Math.toRadians(loc[0].asDouble)
        val (lat1, lng1) = Math.toRadians(lat) to Math.toRadians(lng)
        val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    private fun place(log: JsonObject): String =
        (log.get("selectLocation")?.takeIf { it.isJsonObject }?.asJsonObject ?: log.obj("location")).str("name").orEmpty()

    private fun skip(call: Call) = call.obj(0).get("skip")?.asInt ?: 0

    private fun user(call: Call, id: String): JsonObject =
        call.store.get("users", id)?.takeIf { it.str("networkId") == call.networkId } ?: throw Failure("user $id not found", 404)

    private fun name(user: JsonObject) = "${user.str("firstname")} ${user.str("lastname")}"

    /** A person as the check-in screens read one (CheckIOManager, CheckIODirectReportUser, CheckIOActor). */
    private fun person(user: JsonObject) = json("_id" to user.str("_id"), "email" to user.str("email"), "nid" to user.str("networkId"),
        "username" to user.str("username"), "firstname" to user.str("firstname"), "lastname" to user.str("lastname"),
        "position" to (user.str("position") ?: ""), "avatar" to (user.str("avatar") ?: ""))

    /** An ISO time as the program sends it (with its own offset), in the server's form for comparing. */
    private fun iso(time: String): String = Store.iso(java.util.Date.from(java.time.OffsetDateTime.parse(time).toInstant()))

    /** The caller's session: the program's own HTTP requests carry the token in the x-eko-access-token header. */
    private fun signedIn(exchange: Exchange): Session =
        exchange.session ?: exchange.server.session(exchange.request.getHeader("x-eko-access-token")) ?: exchange.requireSession()

    /** Keeps an uploaded file under a new key. */
    private fun keep(exchange: Exchange, part: Triple<String, String, ByteArray>): JsonObject =
        exchange.store.put("files", json("userId" to signedIn(exchange).userId, "name" to part.first, "mimeType" to part.second,
            "size" to part.third.size, "data" to Base64.getEncoder().encodeToString(part.third)))
}
