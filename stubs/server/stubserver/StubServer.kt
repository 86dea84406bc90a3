/*
 * Stand-in for the app's server (the remote backend behind data/remote/api/UserService.kt, which cannot be
 * had): a small HTTP server on the JDK's com.sun.net.httpserver that answers every endpoint the app calls,
 * keeping its own state in memory (State.kt). Started by the tests and by the start command; start() sets
 * the settings that point the app at it: painless.api.url (NetworkModule's base URL), painless.api.ip
 * (NetworkModule's fallback IP table), painless.cdn.url (Constant.kt's CDN_URL, article audio and
 * timings), painless.files.url (the audio host of getWordUri and the speech strategy) and qiniu.upload.url (the Qiniu upload stand-in). Replies use the
 * app's envelope {"data","code","msg"}; code 0 is success. One process keeps one address: the first start
 * takes a free port and every later start binds that port again (Constant.kt reads CDN_URL once per process).
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request: the path's named parts, the query, the JSON body and the caller's ticket. */
class Call(val method: String, val parts: List<String>, val query: Map<String, String>, val bodyText: String,
           val bodyBytes: ByteArray, val ticket: String?, val contentType: String?) {
    val body: JsonObject get() = Json.parseToJsonElement(bodyText.ifEmpty { "{}" }) as JsonObject
    operator fun get(i: Int) = parts[i]
}

/** An answer: a JSON text or raw bytes, with a status. */
class Reply(val status: Int, val bytes: ByteArray, val type: String = "application/json") {
    companion object {
        fun json(element: JsonElement, status: Int = 200) = Reply(status, element.toString().toByteArray())
        fun ok(data: JsonElement = JsonObject(emptyMap()), msg: String = "ok") = json(envelope(data, 0, msg))
        fun fail(code: Int, msg: String) = json(envelope(JsonNull, code, msg))
        private fun envelope(data: JsonElement, code: Int, msg: String) =
            buildJsonObject { put("data", data); put("code", code); put("msg", msg) }
    }
}

class StubServer private constructor(private val http: HttpServer, val state: State) {
    val port: Int get() = http.address.port
    val origin: String get() = "http://127.0.0.1:$port/"
    val baseUrl: String get() = "${origin}app/"

    fun stop() {
        if (running === this) running = null
        http.stop(0)
    }

    companion object {
        /** The server this process runs now; a later start stops it and takes over its address. */
        private var running: StubServer? = null

        /**
         * Starts a server on 127.0.0.1 (port 0: any free port; by default the port this process's first server
         * took, kept in the setting stubserver.port) and points the app's settings at it.
         */
        @JvmStatic
        fun start(port: Int = Integer.getInteger("stubserver.port", 0)): StubServer {
            running?.stop()
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = StubServer(http, State())
            server.state.origin = server.origin
            val routes = Routes(server.state)
            http.createContext("/") { exchange -> answer(exchange, routes) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            running = server
            System.setProperty("stubserver.port", server.port.toString())
            System.setProperty("painless.api.url", server.baseUrl)
            System.setProperty("painless.api.ip", "127.0.0.1")
            System.setProperty("qiniu.upload.url", "${server.origin}upload")
            System.setProperty("painless.cdn.url", "${server.origin}files/")
            System.setProperty("painless.files.url", "${server.origin}files/")
            return server
        }

        private fun answer(exchange: HttpExchange, routes: Routes) {
            val reply = try {
                val uri = exchange.requestURI
                val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                    val (k, v) = (it.split('=', limit = 2) + "").take(2)
                    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                }
                val bytes = exchange.requestBody.readBytes()
                routes.dispatch(exchange.requestMethod, uri.path, query, bytes,
                    exchange.requestHeaders.getFirst("Authorization"), exchange.requestHeaders.getFirst("Content-Type"))
            } catch (e: Exception) {
                Reply.fail(-1, "server error: $e")
            }
            exchange.responseHeaders.add("Content-Type", reply.type)
            if (exchange.requestMethod == "HEAD") return exchange.sendResponseHeaders(reply.status, -1)
            exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            exchange.responseBody.use { it.write(reply.bytes) }
        }
    }
}
