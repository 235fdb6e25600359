// Stand-in for the outside servers the app talks to: the shop's backend (startup info, cart API, upload API,
// shipment date and its web pages) and the Google APIs (OAuth token, tokeninfo, revoke; Photos Library albums,
// mediaItems and the image bytes behind each baseUrl). One HTTP server on 127.0.0.1 that keeps all state in memory;
// the start and the tests run it, read what it was sent and change what it holds.
package jp.pelterio.photoprint2.standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import okhttp3.MultipartReader
import okio.Buffer

class ShopServer {

    class Session(val token: String, val sessionId: String, val aspId: Int) { var user: User? = null }
    class User(val id: Int, val mail: String, var point: Int, val registered: String)
    class Project(val id: Int, val token: String, val orderInfoTypeId: Int, val toolKindId: Int, var title: String, var version: String) {
        /** The project_json part of the last project/update, as sent. */
        var json: String? = null
        var ordered = false
    }
    class Upload(val imageId: Int, val token: String, val originPlace: String, val fileName: String, val mimeType: String, val width: Int, val height: Int, val bytes: ByteArray)
    /** [grant] joins the tokens of one authorization; it is also its refresh token when access was offline. */
    class GoogleToken(val accessToken: String, val email: String, val clientId: String, val expiresAt: Long, val grant: String)
    class MediaItem(val id: String, val filename: String, val mimeType: String, val width: Int, val height: Int, val creationTime: String, var bytes: ByteArray)
    class Album(val id: String, val title: String?) { val itemIds = mutableListOf<String>() }
    private class Fault(val path: String, val status: Int, val message: String, val code: String, val delayMillis: Long)
    private class Part(val fileName: String?, val bytes: ByteArray)
    private class Reply(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

    private class Request(exchange: HttpExchange, val body: ByteArray) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.path
        val headers = exchange.requestHeaders
        val query = form(exchange.requestURI.rawQuery)
        /** Query parameters, then a urlencoded form body (Google's endpoints take either). */
        fun param(name: String): String? = query[name]?.firstOrNull()
            ?: if (headers.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) form(String(body))[name]?.firstOrNull() else null
        fun int(name: String) = param(name)?.toIntOrNull()
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** http://127.0.0.1:<port>, set by [start]. */
    lateinit var baseUrl: String
        private set
    /** Dates of shipments, token lifetimes and registrations follow this clock. */
    var clock: Clock = Clock.system(ZoneId.of("Asia/Tokyo"))
    /** Startup answers need_upgrade for an app version below this. */
    var minAppVersion = 0
    var informationUpdateDatetime = "2024-04-01 10:00:00"
    /** Startup's store_review: whether the app asks for a store review once an order is complete. */
    var storeReview = false
    /** Shipping days per deadline name; other names ship after [defaultShippingDays]. */
    val shippingDays = mutableMapOf<String, Int>()
    var defaultShippingDays = 2
    /** Most albums / media items one page holds (Google: 50 / 100). */
    var albumPageLimit = 50
    var mediaPageLimit = 100

    val sessions = mutableMapOf<String, Session>()
    val projects = mutableMapOf<Int, Project>()
    val uploads = mutableListOf<Upload>()
    val googleTokens = mutableMapOf<String, GoogleToken>()
    val albums = mutableListOf<Album>()
    val mediaItems = linkedMapOf<String, MediaItem>()
    /** "METHOD path" of every request, in order (the tests read it while the server thread adds to it). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val users = mutableListOf<User>()
    private val refreshTokens = mutableMapOf<String, GoogleToken>()
    private val authCodes = mutableMapOf<String, String>()
    private val faults = mutableListOf<Fault>()

    init {
        val travel = addAlbum("旅行")
        val family = addAlbum("家族")
        val untitled = addAlbum(null)
        addPhoto(travel, 640, 480, 0xD03030)
        addPhoto(travel, 480, 640, 0x3050D0)
        addPhoto(travel, 1600, 1200, 0x30A050)
        addPhoto(family, 800, 600, 0xF0A030)
        addPhoto(family, 300, 300, 0x909090)
        addPhoto(untitled, 1024, 768, 0xE0E040)
    }

    /** Starts on 127.0.0.1 with a free port and returns [baseUrl]. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Where the app fetches startup info (its own URL is https://cart-api.example/api/ + photo/sp_startup). */
    val startupUrl get() = "$baseUrl/api/photo/sp_startup"

    // ---- knobs for tests ----

    /** The next request whose path contains [path] fails with [status] in its API's error shape. */
    @Synchronized fun failNext(path: String, status: Int, message: String = "stand-in failure", code: String = "") {
        faults += Fault(path, status, message, code, 0)
    }

    /** The next request whose path contains [path] is answered only after [millis]. */
    @Synchronized fun delayNext(path: String, millis: Long) {
        faults += Fault(path, 0, "", "", millis)
    }

    /** Logs the session of [token] in as a shop member, as the shop's login page does; returns the user id. */
    @Synchronized fun login(token: String, mail: String = "member${users.size + 1}@shop.test", point: Int = 0): Int {
        val user = User(users.size + 1, mail, point, LocalDate.now(clock).toString())
        users += user
        sessions.getValue(token).user = user
        return user.id
    }

    /** Marks a project ordered, as the shop's order pages do. */
    @Synchronized fun completeOrder(projectId: Int) {
        projects.getValue(projectId).ordered = true
    }

    @Synchronized fun uploadsOf(token: String) = uploads.filter { it.token == token }

    /** A one-time authorization code for [email], as Google sign-in hands out. */
    @Synchronized fun authorizationCode(email: String) = ("code-" + UUID.randomUUID()).also { authCodes[it] = email }

    /** A Google access token for [email], as the account manager hands out. */
    @Synchronized fun accessToken(email: String, expiresIn: Int = 3600, clientId: String = "photoprint2.apps.googleusercontent.com") =
        issueGoogleToken(email, clientId, expiresIn, "grant-" + UUID.randomUUID()).accessToken

    @Synchronized fun addAlbum(title: String?): String {
        val album = Album("album-${albums.size + 1}", title)
        albums += album
        return album.id
    }

    /** Adds a media item (to [albumId] if given): a solid [rgb] JPEG of that size, or the given [bytes]. */
    @Synchronized fun addPhoto(
        albumId: String?, width: Int, height: Int, rgb: Int = 0x808080,
        filename: String = "IMG_%04d.jpg".format(mediaItems.size + 1), mimeType: String = "image/jpeg",
        creationTime: String = Instant.parse("2024-05-01T09:00:00Z").plusSeconds(86400L * mediaItems.size).toString(),
        bytes: ByteArray = solidImage(width, height, rgb, "jpg"),
    ): String {
        val item = MediaItem("item-${mediaItems.size + 1}", filename, mimeType, width, height, creationTime, bytes)
        mediaItems[item.id] = item
        if (albumId != null) albums.first { it.id == albumId }.itemIds += item.id
        return item.id
    }

    // ---- dispatch ----

    private fun handle(exchange: HttpExchange) {
        try {
            val request = Request(exchange, exchange.requestBody.readBytes())
            val fault = synchronized(this) {
                requests += "${request.method} ${request.path}"
                faults.firstOrNull { request.path.contains(it.path) }?.also { faults.remove(it) }
            }
            if (fault != null && fault.delayMillis > 0) Thread.sleep(fault.delayMillis)
            val reply = try {
                if (fault != null && fault.status > 0) error(request.path, fault.status, fault.message, fault.code)
                else synchronized(this) { route(request) }
            } catch (e: Exception) {
                error(request.path, 500, e.toString(), "")
            }
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.responseHeaders.add("Content-Type", reply.type)
            val noBody = request.method == "HEAD" || reply.status == 304 || reply.body.isEmpty()
            exchange.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
            if (!noBody) exchange.responseBody.write(reply.body)
        } catch (e: Exception) {
            // the client gave up (timeout) or the server is stopping
        } finally {
            exchange.close()
        }
    }

    private fun route(r: Request): Reply {
        val p = r.path
        val get = r.method == "GET"
        val post = r.method == "POST"
        return when {
            get && p.endsWith("/photo/sp_startup") -> startup(r)
            get && p.endsWith("/common/v0/shipment/get.json") -> shipment(r)
            get && p.endsWith("/init") -> init(r)
            get && p.endsWith("/auth/state") -> session(r) { cartOk(listOf(authData(it))) }
            get && p.endsWith("/auth/logout") -> session(r) { sessions.remove(it.token); it.user = null; cartOk(listOf(authData(it))) }
            get && p.endsWith("/user/get") -> session(r) { userGet(it) }
            post && p.endsWith("/project/create") -> session(r) { projectCreate(r, it) }
            post && p.endsWith("/project/update") -> session(r) { projectUpdate(r, it) }
            get && p.contains("/project/get_record/") -> session(r) { projectRecord(p.substringAfterLast('/').toIntOrNull(), it) }
            post && p.endsWith("/upload") -> upload(r)
            post && p == "/oauth2/v4/token" -> googleTokenGrant(r)
            p == "/oauth2/v1/tokeninfo" -> tokenInfo(r)
            post && p == "/revoke" -> revoke(r)
            p.startsWith("/v1/") -> bearer(r) { photosLibrary(r) }
            (get || r.method == "HEAD") && p.startsWith("/lh/") -> media(r)
            get && p.endsWith(".png") -> Reply(200, "image/png", solidImage(96, 96, 0x4080C0, "png"))
            get && Regex("^/(cart_front|spa|www)/").containsMatchIn(p) ->
                Reply(200, "text/html; charset=utf-8", "<html><head><title>$p</title></head><body><h1>$p</h1></body></html>".toByteArray())
            else -> error(p, 404, "no such endpoint: ${r.method} $p", "not_found")
        }
    }

    /** The error shape of the API that [path] belongs to. */
    private fun error(path: String, status: Int, message: String, code: String): Reply = when {
        path.startsWith("/oauth2/") || path == "/revoke" -> jsonReply(status, mapOf("error" to code.ifEmpty { "invalid_request" }, "error_description" to message))
        path.startsWith("/v1/") || path.startsWith("/lh/") -> googleError(status, message)
        path.contains("/shipment/") -> jsonReply(status, mapOf("status" to mapOf("code" to "$status", "value" to message), "errors" to listOf(apiError(code, message))))
        else -> cartError(status, code, message)
    }

    // ---- shop: startup, shipment ----

    private fun startup(r: Request): Reply {
        val version = r.int("version")
        if (r.int("asp_id") == null || r.param("os").isNullOrEmpty() || version == null) return cartError(400, "invalid_parameter", "asp_id, os and version are required")
        val www = "$baseUrl/www/"
        val upgrade = version < minAppVersion
        val info = mapOf(
            "timeout" to 30, "upload_timeout" to 120,
            "endpoint" to mapOf("api" to "$baseUrl/api/", "cart_api" to "$baseUrl/cart_api/", "upload_api" to "$baseUrl/upload_api/",
                "cart_front" to "$baseUrl/cart_front/", "spa" to "$baseUrl/spa/", "www" to www),
            "googlephotos_cache_time" to 3600,
            "need_upgrade" to upgrade,
            "upgrade_message" to if (upgrade) "新しいバージョンに更新してください。" else "",
            "information_update_datetime" to informationUpdateDatetime,
            "app_store_link" to listOf(mapOf("name" to "写真プリント", "product_type" to "photo",
                "store_uri" to "market://details?id=jp.pelterio.PhotoPrint2", "image_uri" to "${www}img/photo.png")),
            "related_app_store_link" to listOf(mapOf("name" to "フォトブック", "product_type" to "book",
                "store_uri" to "market://details?id=jp.pelterio.PhotoBook", "image_uri" to "${www}img/book.png")),
            "whitelist_domain" to listOf("127.0.0.1"),
            "store_review" to storeReview, "uploaded_images_lifetime" to 24,
            "image_width_lower_limit" to 160, "image_height_lower_limit" to 160,
            "menu_link" to mapOf(
                "information_url" to "${www}webview/print2/information/", "information_product_url" to "${www}webview/print2/product/",
                "information_shipping_url" to "${www}webview/print2/delivery/", "information_faq_url" to "${www}faq/",
                "information_attention_url" to "${www}webview/print2/attention/", "support_url" to "${www}support/inquiry",
                "information_environment_url" to "${www}webview/print2/environment/", "terms_url" to "${www}terms/",
                "information_law_url" to "${www}law/", "information_privacypolicy_url" to "${www}privacypolicy/",
                "howto_url" to "${www}webview/print2/howto/"),
            "tax_included" to true,
            "image_size" to listOf("L" to intArrayOf(89, 127, 1052, 1500), "2L" to intArrayOf(127, 178, 1500, 2102),
                "DSC" to intArrayOf(89, 119, 1052, 1406), "LW" to intArrayOf(89, 133, 1052, 1570)).map { (name, s) ->
                mapOf("name" to name, "image_height_mm" to s[0], "image_width_mm" to s[1],
                    "image_height_fine" to s[2], "image_width_fine" to s[3], "image_height_warning" to s[2] / 2,
                    "image_width_warning" to s[3] / 2, "image_height_error" to s[2] / 4, "image_width_error" to s[3] / 4)
            },
            "upload_type" to "api", "upload_api_force" to false,
        )
        return cartOk(listOf(info))
    }

    /** Ships after the deadline's number of shipping days (Saturdays and Sundays do not count), arrives two days later. */
    private fun shipment(r: Request): Reply {
        val deadline = r.param("deadline_name")
        if (r.int("asp_id") == null || deadline.isNullOrEmpty()) return error(r.path, 400, "asp_id and deadline_name are required", "invalid_parameter")
        var ship = LocalDate.now(clock)
        repeat(shippingDays[deadline] ?: defaultShippingDays) {
            do ship = ship.plusDays(1) while (ship.dayOfWeek == DayOfWeek.SATURDAY || ship.dayOfWeek == DayOfWeek.SUNDAY)
        }
        val arrival = ship.plusDays(2)
        val day = { d: LocalDate -> d.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.JAPANESE) }
        return jsonReply(200, mapOf("deadline_id" to deadline, "shipDate" to ship.toString(), "shipDay" to day(ship),
            "arrivalDate" to arrival.toString(), "arrivalDay" to day(arrival), "status" to mapOf("code" to "200", "value" to "OK"), "errors" to emptyList<Any>()))
    }

    // ---- shop: cart API ----

    private fun init(r: Request): Reply {
        val aspId = r.int("asp_id") ?: return cartError(400, "invalid_parameter", "asp_id is required")
        val session = Session(UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString(), aspId)
        sessions[session.token] = session
        return cartOk(listOf(mapOf("token" to session.token, "session_id" to session.sessionId)))
    }

    private fun session(r: Request, block: (Session) -> Reply): Reply {
        val session = sessions[r.param("token").orEmpty()] ?: return cartError(401, "invalid_token", "unknown or expired token")
        return block(session)
    }

    private fun authData(s: Session) = mapOf("asp_id" to s.aspId.toString(), "user_id" to s.user?.id, "token" to s.token)

    private fun userGet(s: Session): Reply {
        val user = s.user ?: return cartError(401, "not_logged_in", "the session is not logged in")
        val customer = mapOf("user_id" to user.id, "asp_id" to s.aspId, "mail_address" to user.mail, "user_status" to 1,
            "regist_date" to user.registered, "update_date" to user.registered, "mail_magazine_flg" to 0, "mail_magazine2_flg" to 0,
            "mail_magazine3_flg" to 0, "reminder_flg" to 0, "monthly_shime_flg" to 0, "corporation_flg" to 0,
            "asp_user_id" to "${user.id}", "alert_status" to 0, "point" to user.point, "point_account_status" to 0)
        val address = mapOf("address_book_id" to user.id, "user_id" to user.id, "address_kind" to 1, "sei" to "会員", "mei" to "${user.id}",
            "sei_kana" to "カイイン", "mei_kana" to "${user.id}", "prefecture_id" to 13, "address1" to "", "address2" to "",
            "zip1" to "", "zip2" to "", "tel1_front" to "", "tel1_middle" to "", "tel1_back" to "", "gender" to 0)
        val pointAccount = mapOf("return_cd" to 0, "point_account" to "P${user.id}", "point_account_type" to 1, "point" to user.point,
            "limited_point_total" to 0, "limited_point_minlimit" to "", "limited_point_count" to 0, "limited_points" to emptyList<Any>(),
            "error_code" to "", "message" to "")
        return cartOk(listOf(mapOf("customer" to customer, "user_address" to address, "point_account" to pointAccount)))
    }

    private fun projectCreate(r: Request, s: Session): Reply {
        val typeId = r.int("order_info_type_id")
        val toolKindId = r.int("tool_kind_id")
        val title = r.param("project_title")
        val version = r.param("version")
        if (typeId == null || toolKindId == null || title.isNullOrEmpty() || version.isNullOrEmpty())
            return cartError(400, "invalid_parameter", "order_info_type_id, tool_kind_id, project_title and version are required")
        val project = Project(projects.size + 1, s.token, typeId, toolKindId, title, version)
        projects[project.id] = project
        return cartOk(listOf(mapOf("project_id" to project.id)))
    }

    private fun projectUpdate(r: Request, s: Session): Reply {
        val project = ownProject(r.int("project_id"), s) ?: return cartError(404, "project_not_found", "no such project for this token")
        val body = parts(r)["project_json"]?.bytes?.let { String(it) }
        if (body == null || runCatching { json.fromJson(body) is Map<*, *> }.getOrDefault(false).not())
            return cartError(400, "invalid_parameter", "project_json must be a JSON object")
        if (project.ordered) return cartError(409, "project_ordered", "the project is already ordered")
        project.json = body
        r.param("project_title")?.let { project.title = it }
        r.param("version")?.let { project.version = it }
        return cartOk(listOf(mapOf("project_id" to project.id)))
    }

    private fun projectRecord(id: Int?, s: Session): Reply {
        val project = ownProject(id, s) ?: return cartError(404, "project_not_found", "no such project for this token")
        return cartOk(listOf(mapOf("project_id" to project.id, "order_info_type_id" to project.orderInfoTypeId,
            "order_flg" to if (project.ordered) 1 else 0, "version" to project.version, "status" to 1)))
    }

    private fun ownProject(id: Int?, s: Session) = projects[id]?.takeIf { it.token == s.token }

    // ---- shop: upload API ----

    private fun upload(r: Request): Reply {
        val parts = parts(r)
        val session = sessions[parts["token"]?.bytes?.let { String(it) }.orEmpty()] ?: return cartError(401, "invalid_token", "unknown or expired token")
        val file = parts["file"]
        val originPlace = parts["origin_place"]?.bytes?.let { String(it) }
        if (file == null || file.fileName.isNullOrEmpty() || originPlace.isNullOrEmpty()) return cartError(400, "invalid_parameter", "file and origin_place are required")
        val reader = ImageIO.createImageInputStream(ByteArrayInputStream(file.bytes))?.let { input ->
            ImageIO.getImageReaders(input).asSequence().firstOrNull()?.also { it.input = input }
        } ?: return cartError(400, "invalid_image", "the file is not an image")
        val upload = Upload(uploads.size + 1, session.token, originPlace, file.fileName, "image/" + reader.formatName.lowercase(),
            reader.getWidth(0), reader.getHeight(0), file.bytes)
        uploads += upload
        return cartOk(listOf(mapOf("name" to "${upload.imageId}." + upload.mimeType.removePrefix("image/").replace("jpeg", "jpg"),
            "meta" to mapOf("mime" to upload.mimeType, "rotate" to 0, "width" to upload.width, "height" to upload.height),
            "user_id" to session.user?.id, "original_file_name" to upload.fileName, "image_id" to upload.imageId)))
    }

    // ---- Google OAuth ----

    private fun issueGoogleToken(email: String, clientId: String, expiresIn: Int, grant: String): GoogleToken {
        val token = GoogleToken("ya29." + UUID.randomUUID(), email, clientId, clock.millis() / 1000 + expiresIn, grant)
        googleTokens[token.accessToken] = token
        return token
    }

    private fun googleTokenGrant(r: Request): Reply {
        val clientId = r.param("client_id")
        if (clientId.isNullOrEmpty() || r.param("client_secret").isNullOrEmpty()) return error(r.path, 400, "client_id and client_secret are required", "invalid_client")
        val token = when (r.param("grant_type")) {
            "authorization_code" -> {
                if (r.param("redirect_uri") == null) return error(r.path, 400, "Missing parameter: redirect_uri", "invalid_request")
                // The code is tied to neither a client nor a redirect URI here. Google rejects a
                // code exchanged by another client, or with a redirect_uri unlike the one used to
                // obtain it.
                val email = authCodes.remove(r.param("code").orEmpty()) ?: return error(r.path, 400, "Malformed auth code.", "invalid_grant")
                // Here a refresh token is issued only if the code exchange itself carries
                // access_type=offline. Google reads access_type from the authorization request and
                // does not read it at the token endpoint.
                val offline = r.param("access_type") == "offline"
                issueGoogleToken(email, clientId, 3600, "1//" + UUID.randomUUID()).also { if (offline) refreshTokens[it.grant] = it }
            }
            "refresh_token" -> {
                val grant = refreshTokens[r.param("refresh_token").orEmpty()]?.takeIf { it.clientId == clientId }
                    ?: return error(r.path, 400, "Token has been expired or revoked.", "invalid_grant")
                issueGoogleToken(grant.email, clientId, 3600, grant.grant)
            }
            else -> return error(r.path, 400, "Invalid grant_type: ${r.param("grant_type")}", "unsupported_grant_type")
        }
        // The scope is always the read-only Photos scope, whatever was asked for. Google answers
        // with the scopes that were actually granted.
        return jsonReply(200, mapOf("access_token" to token.accessToken, "token_type" to "Bearer", "expires_in" to 3600,
            "refresh_token" to token.grant.takeIf { refreshTokens[it] != null && r.param("grant_type") == "authorization_code" }, "scope" to PHOTOS_SCOPE))
    }

    private fun liveToken(accessToken: String?) = googleTokens[accessToken.orEmpty()]?.takeIf { it.expiresAt > clock.millis() / 1000 }

    private fun tokenInfo(r: Request): Reply {
        val token = liveToken(r.param("access_token")) ?: return error(r.path, 400, "Invalid Value", "invalid_token")
        // Here user_id is the email's hashCode read as an unsigned 32-bit decimal, so each email
        // keeps one id. Google's tokeninfo gives the account's own numeric id instead.
        return jsonReply(200, mapOf("audience" to token.clientId, "expires_in" to (token.expiresAt - clock.millis() / 1000).toInt(),
            "scope" to PHOTOS_SCOPE, "user_id" to (token.email.hashCode().toLong() and 0xffffffffL).toString()))
    }

    /** Revoking an access or a refresh token ends the whole grant. */
    private fun revoke(r: Request): Reply {
        val value = r.param("token").orEmpty()
        val grant = (googleTokens[value] ?: refreshTokens[value])?.grant ?: return error(r.path, 400, "Token expired or revoked", "invalid_token")
        googleTokens.values.removeIf { it.grant == grant }
        refreshTokens.values.removeIf { it.grant == grant }
        return jsonReply(200, emptyMap<String, Any>())
    }

    // ---- Google Photos Library API ----

    private fun bearer(r: Request, block: () -> Reply): Reply {
        // Any unexpired token is accepted, with no scope check. Google answers 403
        // PERMISSION_DENIED for a token that lacks a Photos Library scope.
        liveToken(r.headers.getFirst("Authorization")?.removePrefix("Bearer "))
            ?: return googleError(401, "Request had invalid authentication credentials. Expected OAuth 2 access token.")
        return block()
    }

    private fun photosLibrary(r: Request): Reply {
        val p = r.path
        return when {
            r.method == "GET" && p == "/v1/albums" -> {
                val shown = if (r.param("excludeNonAppCreatedData") == "true") emptyList() else albums
                val page = page(shown, r.param("pageSize"), r.param("pageToken"), 20, albumPageLimit) ?: return googleError(400, "Invalid page size or page token.")
                jsonReply(200, mapOf("albums" to page.first.map { albumJson(it) }.ifEmpty { null }, "nextPageToken" to page.second))
            }
            r.method == "POST" && p == "/v1/mediaItems:search" -> {
                @Suppress("UNCHECKED_CAST")
                val body = runCatching { json.fromJson(String(r.body)) as Map<String, Any?> }.getOrNull() ?: return googleError(400, "Invalid JSON payload.")
                // Only albumId and the paging fields are read from the body, so filters have no
                // effect. Without albumId, every item comes back, newest first, where Google would
                // apply the filters.
                val albumId = body["albumId"] as String?
                val items = if (albumId == null) mediaItems.values.sortedByDescending { it.creationTime }
                    else albums.firstOrNull { it.id == albumId }?.itemIds?.mapNotNull { mediaItems[it] } ?: return googleError(400, "Invalid album ID.")
                val page = page(items, (body["pageSize"] as Double?)?.toInt()?.toString(), body["pageToken"] as String?, 25, mediaPageLimit)
                    ?: return googleError(400, "Invalid page size or page token.")
                jsonReply(200, mapOf("mediaItems" to page.first.map { itemJson(it) }.ifEmpty { null }, "nextPageToken" to page.second))
            }
            r.method == "GET" && p == "/v1/mediaItems:batchGet" -> {
                val ids = r.query["mediaItemIds"].orEmpty()
                if (ids.isEmpty() || ids.size > 50) return googleError(400, "Request must have between 1 and 50 mediaItemIds.")
                jsonReply(200, mapOf("mediaItemResults" to ids.map { id ->
                    mediaItems[id]?.let { mapOf("mediaItem" to itemJson(it)) } ?: mapOf("status" to mapOf("code" to 5, "message" to "Requested entity was not found."))
                }))
            }
            r.method == "GET" && p.startsWith("/v1/mediaItems/") ->
                mediaItems[p.removePrefix("/v1/mediaItems/")]?.let { jsonReply(200, itemJson(it)) } ?: googleError(404, "Requested entity was not found.")
            else -> googleError(404, "no such method: ${r.method} $p")
        }
    }

    /** One page of [list] from the offset in [token]; next token is the following offset. Null for a bad size or token. */
    private fun <T> page(list: List<T>, size: String?, token: String?, defaultSize: Int, limit: Int): Pair<List<T>, String?>? {
        val pageSize = size?.toIntOrNull()?.takeIf { it >= 0 } ?: if (size == null) defaultSize else return null
        val from = if (token.isNullOrEmpty()) 0 else token.toIntOrNull()?.takeIf { it in 0..list.size } ?: return null
        val to = minOf(list.size, from + minOf(limit, if (pageSize == 0) defaultSize else pageSize))
        return list.subList(from, to) to (if (to < list.size) "$to" else null)
    }

    private fun albumJson(a: Album): Map<String, Any?> {
        val cover = a.itemIds.firstOrNull()?.let { mediaItems[it] }
        return mapOf("id" to a.id, "title" to a.title, "productUrl" to "$baseUrl/photos/album/${a.id}", "mediaItemsCount" to "${a.itemIds.size}",
            "coverPhotoBaseUrl" to cover?.let { "$baseUrl/lh/${it.id}" }, "coverPhotoMediaItemId" to cover?.id)
    }

    private fun itemJson(m: MediaItem) = mapOf("id" to m.id, "productUrl" to "$baseUrl/photos/${m.id}", "baseUrl" to "$baseUrl/lh/${m.id}",
        "mimeType" to m.mimeType, "filename" to m.filename,
        "mediaMetadata" to mapOf("creationTime" to m.creationTime, "width" to "${m.width}", "height" to "${m.height}",
            if (m.mimeType.startsWith("video/")) "video" to mapOf("status" to "READY") else "photo" to emptyMap<String, Any>()))

    /** baseUrl bytes: "=d" the original, "=wW-hH" scaled to fit W x H, with an ETag of the original's content. */
    private fun media(r: Request): Reply {
        val rest = r.path.removePrefix("/lh/")
        // A baseUrl here never expires and needs no token, whereas Google's baseUrls stop working
        // sixty minutes after they are handed out.
        val item = mediaItems[rest.substringBefore('=')] ?: return googleError(404, "Requested entity was not found.")
        val eTag = "\"" + Integer.toHexString(item.bytes.contentHashCode()) + "\""
        if (r.headers.getFirst("If-None-Match") == eTag) return Reply(304, item.mimeType, ByteArray(0), mapOf("ETag" to eTag))
        val option = rest.substringAfter('=', "")
        val size = Regex("^w(\\d+)-h(\\d+)").find(option)?.groupValues
        val bytes = when {
            option.isEmpty() || option == "d" -> item.bytes
            size != null -> scaled(item.bytes, size[1].toInt(), size[2].toInt())
            else -> return googleError(400, "Invalid image option: $option")
        }
        return Reply(200, item.mimeType, bytes, mapOf("ETag" to eTag))
    }

    // ---- helpers ----

    private fun cartOk(data: List<Any?>) = jsonReply(200, mapOf("status" to 200, "errors" to emptyList<Any>(), "data" to data))

    private fun cartError(status: Int, code: String, message: String) =
        jsonReply(status, mapOf("status" to status, "errors" to listOf(apiError(code, message)), "data" to emptyList<Any>()))

    private fun apiError(code: String, message: String) = mapOf("code" to code, "message" to message)

    private fun googleError(status: Int, message: String) = jsonReply(status, mapOf("error" to mapOf("code" to status, "message" to message,
        "status" to mapOf(400 to "INVALID_ARGUMENT", 401 to "UNAUTHENTICATED", 403 to "PERMISSION_DENIED", 404 to "NOT_FOUND",
            429 to "RESOURCE_EXHAUSTED", 503 to "UNAVAILABLE")[status].orEmpty().ifEmpty { "INTERNAL" })))

    private fun jsonReply(status: Int, value: Any) = Reply(status, "application/json; charset=utf-8", json.toJson(value).toByteArray())

    private fun parts(r: Request): Map<String, Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(r.headers.getFirst("Content-Type").orEmpty())?.groupValues?.get(1) ?: return emptyMap()
        val parts = mutableMapOf<String, Part>()
        runCatching {
            MultipartReader(Buffer().write(r.body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (name != null) parts[name] = Part(Regex(";\\s*filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1), bytes)
                }
            }
        }
        return parts
    }

    companion object {
        private const val PHOTOS_SCOPE = "https://www.googleapis.com/auth/photoslibrary.readonly"

        private fun form(text: String?): Map<String, List<String>> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .groupBy({ URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) }, { URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) })

        private fun solidImage(width: Int, height: Int, rgb: Int, format: String): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run { color = Color(rgb); fillRect(0, 0, width, height); dispose() }
            return ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
        }

        /** Fits the image into width x height, never enlarging; bytes ImageIO cannot read are sent as they are. */
        private fun scaled(bytes: ByteArray, width: Int, height: Int): ByteArray {
            val source = ImageIO.read(ByteArrayInputStream(bytes)) ?: return bytes
            val factor = minOf(1.0, width.toDouble() / source.width, height.toDouble() / source.height)
            val w = maxOf(1, (source.width * factor).roundToInt())
            val h = maxOf(1, (source.height * factor).roundToInt())
            val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run {
                setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
                drawImage(source, 0, 0, w, h, null)
                dispose()
            }
            return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        }
    }
}
