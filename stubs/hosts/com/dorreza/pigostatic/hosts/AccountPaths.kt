// The account, cloud and map servers' paths of the HTTP stand-in (HttpServer.kt), working on the users of its data
// folder (account/users.json: Telegram ID, PIN, profile, pidt key, stored points, orthophoto projects) and the reference bases
// (account/bases.json). Sign-in: /api/auth/login checks the Telegram ID and PIN, "sends" a code (kept in sentCodes,
// as the Telegram bot would deliver it) and answers a secret; /api/auth/login2w checks secret and code and issues an
// access and a refresh token (expiry in the API's date format), the profile and the pidtuid cookie; /api/auth/refresh
// renews a known refresh token (403 for another); /api/user/info answers the profile for a valid bearer token. Cloud
// paths (points sync, orthophoto list and get) answer 403 to an expired or unknown access token. Tiles (the default
// tile path and each orthophoto folder's output/) are plain PNGs. The root "/" answers the reference bases.
package com.dorreza.pigostatic.hosts

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.WeakHashMap
import javax.imageio.ImageIO
import kotlin.random.Random

class Account(folder: File) {
    private val users: List<JsonObject> =
        JsonParser.parseString(File(folder, "account/users.json").readText()).asJsonArray.map { it.asJsonObject }
    val bases: JsonArray = JsonParser.parseString(File(folder, "account/bases.json").readText()).asJsonArray
    private val started = System.currentTimeMillis() / 1000

    /** The last code the "bot" sent to each Telegram ID. */
    val sentCodes: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())
    private val secrets = Collections.synchronizedMap(mutableMapOf<String, String>())
    private val accessTokens = Collections.synchronizedMap(mutableMapOf<String, Pair<String, Date>>())
    private val refreshTokens = Collections.synchronizedMap(mutableMapOf<String, String>())
    private val points = Collections.synchronizedMap(users.associate { user ->
        user["telegram_id"].asString to user.getAsJsonArray("points")?.map { it.asJsonObject }.orEmpty().toMutableList()
    })
    private var nextPointId = 1000L

    /** How long an issued access token lives (negative: issued already expired). */
    @Volatile var tokenLifetime: Duration = Duration.ofHours(1)

    /** Each request as "METHOD path status", in order. */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun user(telegramId: String): JsonObject = users.first { it["telegram_id"].asString == telegramId }

    /** Forgets every refresh token of the user, as a server does when the session is revoked. */
    fun revokeSessions(telegramId: String) = synchronized(refreshTokens) { refreshTokens.values.removeAll { it == telegramId } }

    /** The points stored for the user. */
    fun points(telegramId: String): List<JsonObject> = points[telegramId].orEmpty().toList()

    fun login(body: JsonObject): Any {
        val user = users.firstOrNull { it["telegram_id"].asString == body.str("telegram_id") }
        if (user == null || user["pin"].asString != body.str("password"))
            return mapOf("status" to "error", "message" to "Wrong Telegram ID or PIN")
        val telegramId = user["telegram_id"].asString
        sentCodes[telegramId] = "%06d".format(Random.nextInt(1_000_000))
        val secret = UUID.randomUUID().toString()
        secrets[secret] = telegramId
        return mapOf("status" to "ok", "secret" to secret)
    }

    fun login2w(exchange: HttpExchange, body: JsonObject): Any {
        val telegramId = secrets[body.str("secret")]
        if (telegramId == null || sentCodes[telegramId] != body.str("confirmation_code"))
            return mapOf("status" to "error", "message" to "Wrong code")
        secrets.remove(body.str("secret"))
        sentCodes.remove(telegramId)
        return mapOf("status" to "ok", "user" to profile(telegramId)) + issue(exchange, telegramId)
    }

    fun refresh(exchange: HttpExchange, body: JsonObject): Any? {
        val telegramId = refreshTokens.remove(body.str("refresh_token")) ?: return null
        return issue(exchange, telegramId)
    }

    /** The user of a valid, unexpired bearer token, or null. */
    fun bearer(exchange: HttpExchange): String? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        val (telegramId, expires) = accessTokens[token] ?: return null
        return telegramId.takeIf { Date().before(expires) }
    }

    fun profile(telegramId: String): JsonObject =
        user(telegramId).deepCopy().apply { listOf("pin", "pidt_key", "points", "orto").forEach { remove(it) } }

    /** Stores the points sent (by uuid; new ones get an id) and answers all the user's points. */
    fun sync(telegramId: String, body: JsonObject): Any {
        val stored = points.getOrPut(telegramId) { mutableListOf() }
        val now = apiDate(Date())
        synchronized(stored) {
            body.getAsJsonArray("points")?.map { it.asJsonObject }?.forEach { sent ->
                val old = stored.firstOrNull { it.str("uuid") == sent.str("uuid") }
                if (old != null) stored.remove(old)
                sent.addProperty("id", old?.get("id")?.asLong ?: nextPointId++)
                sent.addProperty("sync_at", now)
                stored.add(sent)
            }
            return mapOf("status" to "ok", "points" to stored.toList())
        }
    }

    /** The user's orthophoto projects; one still processing reports finished only after its processing answers. */
    fun ortoProjects(telegramId: String): List<JsonObject> = user(telegramId).getAsJsonArray("orto").map { it.asJsonObject }

    fun ortoList(telegramId: String): Any = mapOf("status" to "ok", "projects" to ortoProjects(telegramId).map { answer(it) })

    fun ortoGet(telegramId: String, exchange: HttpExchange, body: JsonObject): Any? {
        val cookie = exchange.requestHeaders.getFirst("Cookie").orEmpty()
        if ("pidtuid=${user(telegramId)["pidt_key"].asString}" !in cookie.split(";").map { it.trim() }) return null
        val project = ortoProjects(telegramId).firstOrNull { it["id"].asLong == body["id"]?.asLong }
        return mapOf("status" to "ok", "projects" to listOfNotNull(project?.let { answer(it, count = false) }))
    }

    private fun answer(project: JsonObject, count: Boolean = true): JsonObject = synchronized(project) {
        val processing = project["processing_answers"].asInt
        if (count && processing > 0) project.addProperty("processing_answers", processing - 1)
        project.deepCopy().apply {
            remove("processing_answers")
            getAsJsonObject("params").addProperty("finished", processing == 0)
        }
    }

    fun basesList(): Any = mapOf(
        "clientsGlobal" to 0,
        "data" to bases.map { it.asJsonObject.deepCopy().apply { addProperty("clients", 0); addProperty("connect_time", started) } }
    )

    private fun issue(exchange: HttpExchange, telegramId: String): Map<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val expires = Date(System.currentTimeMillis() + tokenLifetime.toMillis())
        accessTokens[access] = telegramId to expires
        refreshTokens[refresh] = telegramId
        exchange.responseHeaders.add("Set-Cookie", "pidtuid=${user(telegramId)["pidt_key"].asString}; Path=/")
        return mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to apiDate(expires))
    }

    companion object {
        /** The API's date format (the app writes and reads its dates so). */
        fun apiDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

        /** A plain 256 px PNG tile of one colour. */
        fun tile(rgb: Int): ByteArray {
            val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until 256) for (x in 0 until 256) image.setRGB(x, y, rgb)
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private val accounts = Collections.synchronizedMap(WeakHashMap<HttpServer, Account>())

/** The account server's state of this stand-in (after serveAccount). */
val HttpServer.account: Account get() = accounts.getValue(this)

fun HttpServer.serveAccount(): HttpServer {
    val account = Account(folder).also { accounts[this] = it }
    fun post(path: String, answer: (HttpExchange, JsonObject) -> Any?) = route(path) { exchange ->
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val value = answer(exchange, body)
        account.log.add("${exchange.requestMethod} ${exchange.requestURI.path} ${if (value == null) 403 else 200}")
        if (value == null) exchange.reply(403, ByteArray(0), "text/plain") else exchange.replyJson(value)
    }
    // A cloud path: the user of the bearer token, or 403
    fun cloud(path: String, answer: (String, HttpExchange, JsonObject) -> Any?) =
        post(path) { exchange, body -> account.bearer(exchange)?.let { answer(it, exchange, body) } }

    post("/api/auth/login") { _, body -> account.login(body) }
    post("/api/auth/login2w") { exchange, body -> account.login2w(exchange, body) }
    post("/api/auth/refresh") { exchange, body -> account.refresh(exchange, body) }
    cloud("/api/user/info") { telegramId, _, _ -> mapOf("status" to "ok", "user" to account.profile(telegramId)) }
    cloud("/api/cloud/gpoint/sync") { telegramId, _, body -> account.sync(telegramId, body) }
    cloud("/api/project/orto/list") { telegramId, _, _ -> account.ortoList(telegramId) }
    cloud("/api/project/orto/get") { telegramId, exchange, body -> account.ortoGet(telegramId, exchange, body) }

    // Tiles: the default map's and each orthophoto's (with its owner's cookie)
    route("/tile/") { exchange ->
        account.log.add("GET ${exchange.requestURI.path}")
        exchange.reply(200, Account.tile(0xD8E0C8), "image/png")
    }
    route("/users/") { exchange ->
        account.log.add("GET ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Cookie")}")
        if ("/output/" in exchange.requestURI.path) exchange.reply(200, Account.tile(0x6B8E4E), "image/png")
        else exchange.reply(404, ByteArray(0), "text/plain")
    }
    rootPage = { exchange -> exchange.replyJson(account.basesList()) }
    return this
}
