/*
 * The server stand-in's endpoints (see StubServer.kt): one route per UserService call, matched by method
 * and path below /app/, plus the upload address the Qiniu stand-in posts to and the files it serves.
 * Sign-in through WeChat and Google and Google Play receipts cannot be checked here, so they are refused;
 * payment orders are made and stay unpaid.
 */
package stubserver

import java.security.MessageDigest
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class Routes(private val state: State) {
    private class Route(val method: String, val pattern: Regex, val signedIn: Boolean, val handler: (Call) -> Reply)

    private val routes = ArrayList<Route>()

    /** path: relative to /app/, with {} for each variable part; {u} is the user id, checked against the ticket. */
    private fun on(method: String, path: String, handler: (Call) -> Reply) {
        val regex = Regex(path.replace("{u}", "([^/]+)").replace("{}", "([^/]+)"))
        routes += Route(method, regex, path.contains("{u}"), handler)
    }

    fun dispatch(method: String, path: String, query: Map<String, String>, bytes: ByteArray, ticket: String?, type: String?): Reply {
        if (method == "POST" && path == "/upload") return upload(Multipart(bytes, type.orEmpty()))
        if ((method == "GET" || method == "HEAD") && path.startsWith("/files/")) {
            val name = path.removePrefix("/files/")
            Regex("articles/([^/]+)/([^/.]+)\\.\\w+").matchEntire(name)?.let { m ->
                if (name !in state.files) state.articles[m.groupValues[2]]?.let { audioFiles(it, m.groupValues[1]) }
            }
            // the audio CDN: a word's file ({voice}/{word}.mp3) is a word's length of sound; others are missing (404)
            val file = state.files[name] ?: (if (name.endsWith(".mp3")) silence(WORD_SECONDS) else null)
                ?: return Reply(404, "no such file".toByteArray(), "text/plain")
            return Reply(200, file, if (path.endsWith(".json")) "application/json" else "application/octet-stream")
        }
        val relative = path.removePrefix("/app/")
        for (route in routes) {
            val match = route.pattern.matchEntire(relative) ?: continue
            if (route.method != method) continue
            val call = Call(method, match.groupValues.drop(1), query, String(bytes), bytes, ticket, type)
            if (route.signedIn) {
                val account = state.accounts[call[0]] ?: return Reply.fail(-40400, "no such user")
                if (account.ticket.isEmpty() || account.ticket != ticket) return Reply.fail(-40100, "not signed in")
            }
            return route.handler(call)
        }
        return Reply.json(buildJsonObject { put("error", "no such endpoint: $method $path") }, 404)
    }

    private val json = Json { encodeDefaults = true }
    private fun account(call: Call) = state.accounts.getValue(call[0])
    private fun user(account: Account) = json.encodeToJsonElement(account)
    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.long(key: String) = (this[key] as? JsonPrimitive)?.longOrNull
    private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** Checks the last code mailed to the address; a wrong or missing one fails with -40001. */
    private fun checkCode(body: JsonObject): Reply? {
        val email = body.str("email").orEmpty()
        if (!emailPattern.matches(email)) return Reply.fail(-40002, "invalid email")
        val code = body.str("verificationCode")
        if (code.isNullOrEmpty() || state.codes[email] != code) return Reply.fail(-40001, "wrong verification code")
        state.codes.remove(email)
        return null
    }

    init {
        // accounts
        on("POST", "login/mailcode") { call ->
            val email = call.body.str("email").orEmpty()
            if (!emailPattern.matches(email)) return@on Reply.fail(-40002, "invalid email")
            val code = (100000 + Random.nextInt(900000)).toString()
            state.codes[email] = code
            println("server stand-in: mail to $email: verification code $code")
            Reply.ok()
        }
        on("POST", "login/mail") { call ->
            val body = call.body
            checkCode(body)?.let { return@on it }
            val email = body.str("email")!!
            val current = state.accounts[body.str("uid").orEmpty()]
            val account = state.accounts.values.firstOrNull { it.email == email }
                ?: current?.takeIf { it.email.isEmpty() && it.wechat.isEmpty() && it.googleId.isEmpty() }
                ?: state.newAccount()
            account.email = email
            Reply.ok(user(state.signIn(account)))
        }
        on("POST", "login/deviceId") { call ->
            val deviceId = call.body.str("deviceId").orEmpty()
            if (deviceId.isEmpty()) return@on Reply.fail(-40003, "no device id")
            val account = state.accounts[state.devices[deviceId]] ?: state.newAccount().also { state.devices[deviceId] = it.uid }
            Reply.ok(user(state.signIn(account)))
        }
        on("POST", "login/google") { Reply.fail(-40300, "Google sign-in is not available") }
        on("POST", "users/{u}/bindGoogle") { Reply.fail(-40300, "Google sign-in is not available") }
        on("POST", "login/wxlogin") { Reply.fail(-40300, "WeChat sign-in is not available") }
        on("POST", "users/{u}/bindWeixin") { Reply.fail(-40300, "WeChat sign-in is not available") }
        on("GET", "users/{u}/unbind_weixin") { call -> account(call).wechat = ""; Reply.ok() }
        on("POST", "users/{u}/bindEmail") { call ->
            val body = call.body
            checkCode(body)?.let { return@on it }
            val email = body.str("email")!!
            if (state.accounts.values.any { it.email == email && it.uid != call[0] }) return@on Reply.fail(-40010, "account exists")
            account(call).email = email
            Reply.ok()
        }
        on("GET", "users/{u}/unbind_email") { call -> account(call).email = ""; Reply.ok() }
        on("GET", "users/{u}/") { call -> Reply.ok(user(account(call))) }
        on("PUT", "users/{u}/") { call ->
            // nickname, avatar, email and wechat only: membership (pro and its dates) is the server's to set
            val body = call.body
            account(call).apply {
                body.str("nickname")?.let { nickname = it }
                body.str("avatar")?.let { avatar = it }
                updateTime = System.currentTimeMillis()
            }
            Reply.ok()
        }
        on("DELETE", "users/{u}/") { call ->
            state.accounts.remove(call[0])
            state.data.remove(call[0])
            state.devices.values.removeIf { it == call[0] }
            Reply.ok()
        }
        on("POST", "users/{u}/notification") { call ->
            state.userData(call[0]).notification = call.body
            Reply.ok(JsonPrimitive(true))
        }
        on("GET", "users/{u}/wordsLimit") { call ->
            val notification = state.userData(call[0]).notification
            Reply.ok(buildJsonObject {
                put("uid", call[0])
                put("wordLimit", if (account(call).pro > 0) 2000 else 500)
                put("wechatNotificationsEnabled", (notification?.get("wechatNotificationsEnabled") as? JsonPrimitive)?.booleanOrNull ?: false)
                put("notificationTime", notification?.str("notificationTime"))
            })
        }

        // membership and payment: orders are made, nothing pays them
        val products: () -> JsonArray = {
            buildJsonArray {
                state.products.forEach { p ->
                    add(buildJsonObject { put("productId", p.productId); put("totalAmount", p.totalAmount); put("originalPrice", p.originalPrice) })
                }
            }
        }
        on("GET", "membership/platform/2") { Reply.json(products()) }
        on("GET", "membership/painless_platform/2") { Reply.json(products()) }
        fun order(call: Call, channel: String): Order? {
            val product = state.products.firstOrNull { it.productId == call[1] } ?: return null
            return Order(UUID.randomUUID().toString().replace("-", ""), call[0], product.productId, channel, product.totalAmount)
                .also { state.orders[it.id] = it }
        }
        on("GET", "users/{u}/pay/weixin/product/{}") { call ->
            val order = order(call, "weixin") ?: return@on Reply.json(JsonObject(emptyMap()), 404)
            val fields = linkedMapOf(
                "appid" to "YOUR_WX_APP_ID", "partnerid" to "stub-merchant", "prepayid" to order.id,
                "noncestr" to UUID.randomUUID().toString().take(16), "timestamp" to (System.currentTimeMillis() / 1000).toString()
            )
            val sign = sha256(fields.entries.joinToString("&") { "${it.key}=${it.value}" })
            Reply.json(buildJsonObject { fields.forEach { (k, v) -> put(k, v) }; put("sign", sign) })
        }
        on("GET", "users/{u}/pay/ali/product/{}") { call ->
            val order = order(call, "ali") ?: return@on Reply.fail(-40400, "no such product")
            val info = "out_trade_no=${order.id}&product_id=${order.productId}&total_amount=${"%.2f".format(order.amount / 100.0)}"
            Reply.ok(msg = "$info&sign=${sha256(info)}")
        }
        on("POST", "users/{u}/pay/googleplay/verify") { Reply.fail(-40200, "purchase not verified: Google Play is not available") }
        on("POST", "users/{u}/pay/googleplay/restore") { Reply.fail(-40200, "no purchase to restore: Google Play is not available") }

        // tokens
        on("GET", "users/{u}/medias-token") {
            val token = "stub-access:${UUID.randomUUID()}:${java.util.Base64.getUrlEncoder().encodeToString("{\"scope\":\"painless\"}".toByteArray())}"
            state.uploadTokens += token
            Reply.ok(buildJsonObject { put("token", token) })
        }
        on("GET", "users/{u}/azure-token") { Reply.ok(buildJsonObject { put("apiKey", UUID.randomUUID().toString()); put("region", "local") }) }

        // reports
        on("POST", "report/word/collect") { call -> state.userData(call.body.str("userId").orEmpty()).reports += call.body; Reply.ok(JsonPrimitive(true)) }
        on("POST", "events") { call -> synchronized(state.events) { state.events += call.body }; Reply.ok() }
        on("POST", "report/words") { call -> state.userData(call.body.str("userId").orEmpty()).reports += call.body; Reply.ok(JsonPrimitive(true)) }
        on("POST", "report/{}/error") { call -> state.userData(call[0]).reports += call.body; Reply.ok(JsonPrimitive(true)) }

        // custom word books
        fun book(b: Book) = buildJsonObject {
            put("id", b.id); put("tag", b.tag); put("name", b.name); put("words", b.words.joinToString("\n"))
            put("wordCount", b.words.size); put("createdAt", b.createdAt); put("updatedAt", b.updatedAt)
        }
        fun words(text: String?) = text.orEmpty().split('\n', ',').map { it.trim() }.filter { it.isNotEmpty() }
        on("POST", "painless/users/{u}/wordsbook") { call ->
            val now = System.currentTimeMillis()
            val b = Book(state.newBookId(), "custom_${UUID.randomUUID().toString().take(8)}", call.body.str("name") ?: "", words(call.body.str("words")), now, now)
            state.userData(call[0]).books[b.tag] = b
            Reply.ok(book(b))
        }
        on("GET", "painless/users/{u}/wordsbook/list") { call -> Reply.ok(JsonArray(state.userData(call[0]).books.values.map(::book))) }
        on("GET", "painless/users/{u}/wordsbook/{}/words") { call ->
            state.userData(call[0]).books[call[1]]?.let { Reply.ok(book(it)) } ?: Reply.fail(-40400, "no such book")
        }
        on("PUT", "painless/users/{u}/wordsbook/{}/name") { call ->
            val b = state.userData(call[0]).books[call[1]] ?: return@on Reply.fail(-40400, "no such book")
            b.name = call.body.str("name") ?: b.name
            b.updatedAt = System.currentTimeMillis()
            Reply.ok(book(b))
        }
        on("PUT", "painless/users/{u}/wordsbook/{}/words") { call ->
            val b = state.userData(call[0]).books[call[1]] ?: return@on Reply.fail(-40400, "no such book")
            b.words = (b.words + words(call.body.str("words"))).distinct()
            b.updatedAt = System.currentTimeMillis()
            Reply.ok(JsonPrimitive(true))
        }
        on("DELETE", "painless/users/{u}/wordsbook/{}/words") { call ->
            val b = state.userData(call[0]).books[call[1]] ?: return@on Reply.fail(-40400, "no such book")
            b.words = b.words - words(call.body.str("words")).toSet()
            b.updatedAt = System.currentTimeMillis()
            Reply.ok(JsonPrimitive(true))
        }
        on("DELETE", "painless/users/{u}/wordsbook/{}") { call ->
            Reply.ok(JsonPrimitive(state.userData(call[0]).books.remove(call[1]) != null))
        }
        on("POST", "painless/users/{u}/sync_books") { call ->
            // the device's books are merged in by tag (a new tag is added, a known one takes the device's name and
            // words); books only the server has stay; the whole list comes back
            val books = state.userData(call[0]).books
            val now = System.currentTimeMillis()
            (call.body["books"] as? JsonArray).orEmpty().map { it as JsonObject }.forEach { d ->
                val tag = d.str("tag").orEmpty()
                val known = books[tag]
                if (known == null) books[tag] = Book(state.newBookId(), tag, d.str("name").orEmpty(), words(d.str("words")), now, now)
                else { known.name = d.str("name") ?: known.name; known.words = words(d.str("words")); known.updatedAt = now }
            }
            Reply.ok(JsonArray(books.values.map(::book)))
        }

        // learning data
        on("DELETE", "users/{u}/painlessData") { call ->
            state.userData(call[0]).apply { learned.clear(); logs.clear(); profile = null }
            Reply.ok(JsonPrimitive(true))
        }
        on("POST", "painlessData/{u}/sync") { call ->
            val body = call.body
            val d = state.userData(call[0])
            val now = System.currentTimeMillis()
            // a word's record: the one changed last (its updateTime) wins; review logs: every one is kept, once
            (body["learnRecords"] as? JsonArray).orEmpty().map { it as JsonObject }.forEach { r ->
                val word = r.str("word") ?: return@forEach
                val known = d.learned[word]
                if (known == null || (r.long("updateTime") ?: 0) >= (known.item.long("updateTime") ?: 0)) d.learned[word] = Stored(r, now)
            }
            (body["learnRecordLogs"] as? JsonArray).orEmpty().map { it as JsonObject }.forEach { l ->
                d.logs.putIfAbsent("${l.str("word")}@${l.long("createDate")}", Stored(l, now))
            }
            // the profile: the device sends only what changed (an empty book tag and null settings mean
            // unchanged), so those keep the stored value; a field with no stored value yet (a new account's first
            // sync) is stored as sent; chart days are merged by date, the device's winning
            (body["userProfile"] as? JsonObject)?.let { p ->
                val before = d.profile?.item ?: JsonObject(emptyMap())
                val changed = p.filter { (key, it) -> key !in before || (it !is JsonNull && !(it is JsonPrimitive && it.isString && it.content.isEmpty())) }
                val days = ((before["chartData"] as? JsonArray).orEmpty() + (p["chartData"] as? JsonArray).orEmpty())
                    .associateBy { (it as JsonObject).long("createDate") }.values
                d.profile = Stored(JsonObject(before + changed + ("chartData" to JsonArray(days.toList()))), now)
            }
            Reply.ok(JsonPrimitive(true))
        }
        on("GET", "painlessData/{u}/get") { call ->
            val since = call.query["lastSyncTime"]?.toLongOrNull() ?: 0
            val d = state.userData(call[0])
            Reply.ok(buildJsonObject {
                put("lastSyncTime", System.currentTimeMillis())
                put("learnRecords", JsonArray(d.learned.values.filter { it.storedAt > since }.map { it.item }))
                put("learnRecordLogs", JsonArray(d.logs.values.filter { it.storedAt > since }.map { it.item }))
                put("userProfile", d.profile?.item ?: JsonNull)
                put("deviceId", call.query["deviceId"])
                put("deviceName", call.query["deviceName"])
            })
        }

        // energy, continuous days and ranking
        on("POST", "painless/users/{u}/report/energy") { call ->
            val d = state.userData(call[0])
            val today = LocalDate.now()
            val before = rankOf(call[0], 0)
            d.energy += today to ENERGY_PER_REPORT
            val (days, max) = continuous(d)
            Reply.ok(buildJsonObject {
                put("addedEnergy", ENERGY_PER_REPORT); put("addedRank", before - rankOf(call[0], 0))
                put("cityCode", account(call).cityCode); put("date", today.toString())
                putJsonArray("itemsDropped") {}; put("magicPotionUsed", false)
                put("maxContinuousDays", max); put("continuousDays", days); put("messageCode", 0)
                put("nationalExceedPercent", exceedPercent(call[0], 0)); put("reportCount", d.energy.count { it.first == today })
                put("totalEnergy", d.energy.sumOf { it.second }); put("userId", call[0].toLong())
                put("weeklyRecords", history(d, 7))
            })
        }
        on("GET", "painless/users/{u}/continuous/days") { call ->
            val d = state.userData(call[0])
            val (days, max) = continuous(d)
            Reply.ok(buildJsonObject {
                put("continuousDays", days); put("maxContinuousDays", max)
                put("history", history(d, call.query["days"]?.toIntOrNull() ?: 7))
            })
        }
        on("GET", "painless/users/{u}/rank/v2/list") { call ->
            val type = call.query["type"]?.toIntOrNull() ?: 0
            val (start, end) = period(type)
            Reply.ok(buildJsonObject {
                put("period", listOf("today", "week", "month").getOrElse(type) { "today" })
                put("startDate", start.toString()); put("endDate", end.toString())
                put("all", buildJsonObject { put("id", 0); put("name", "all"); put("ranks", ranks(type)); put("totalUsers", state.accounts.size) })
                put("userRanking", buildJsonObject {
                    put("all", buildJsonObject { put("rank", rankOf(call[0], type)); put("rise", 0) })
                    put("nationalExceedPercent", exceedPercent(call[0], type))
                })
            })
        }
        on("GET", "painless/users/{u}/rank/list") { call ->
            val type = call.query["type"]?.toIntOrNull() ?: 0
            val (start, end) = period(type)
            val tag = buildJsonObject { put("rank", rankOf(call[0], type)); put("rise", 0) }
            Reply.ok(buildJsonObject {
                put("period", listOf("today", "week", "month").getOrElse(type) { "today" })
                put("startDate", start.toString()); put("endDate", end.toString())
                put("city", buildJsonObject { put("id", account(call).cityCode); put("name", "city"); put("ranks", ranks(type)); put("totalUsers", state.accounts.size) })
                put("userRanking", buildJsonObject { put("city", tag); put("nationalExceedPercent", exceedPercent(call[0], type)) })
            })
        }
        on("PUT", "painless/users/{u}/zone") { call ->
            val body = call.body
            account(call).apply {
                (body["cityCode"] as? JsonPrimitive)?.intOrNull?.let { cityCode = it }
                (body["schoolCode"] as? JsonPrimitive)?.intOrNull?.let { schoolCode = it }
            }
            Reply.ok(buildJsonObject {
                put("userId", call[0].toLong()); put("cityCode", account(call).cityCode); put("schoolCode", account(call).schoolCode)
                put("cityName", "city ${account(call).cityCode}"); put("message", "ok")
            })
        }

        // articles: composed from the given words, audio timings for each
        on("POST", "users/{u}/generateArticle") { call ->
            val words = words(call.body.str("words"))
            if (words.isEmpty()) return@on Reply.fail(-40004, "no words")
            Reply.ok(composeArticle(call[0], words, call.query["language"] ?: "en"))
        }
        on("GET", "users/{u}/personalArticles") { call ->
            val ids = call.query["articleIds"].orEmpty().split(',').toSet()
            Reply.ok(JsonArray(state.articles.values.filter { it.str("owner") == call[0] && it.str("articleId") !in ids }))
        }
        // sentence speech: the sentence's length of sound at the reading pace of the article audio
        on("GET", "painless/sentence/{}/content/{}") { call ->
            Reply(200, silence(call[1].split(' ').size * WORD_SECONDS), "audio/wav")
        }
        // the free sample article: asked for with an empty id and isTrial
        on("GET", "articles/([^/]*)") { call ->
            val article = (if (call.query["isTrial"] == "true") state.articles.values.firstOrNull { it.str("type") == "trial" }
                else state.articles[call[0]]) ?: return@on Reply.fail(-40400, "no such article")
            val owner = article.str("owner")
            if (owner != null && state.accounts[owner]?.ticket != call.ticket) return@on Reply.fail(-40100, "not signed in")
            Reply.ok(buildJsonObject {
                listOf("articleId", "title", "level", "source", "wordCount", "topWords").forEach { put(it, article[it]!!) }
                put("articleJson", Json.parseToJsonElement(article.str("articleJson")!!))
            })
        }
        on("POST", "users/{u}/articles/{}/generateAudio") { call ->
            val article = state.articles[call[1]] ?: return@on Reply.fail(-40400, "no such article")
            val voice = call.body.str("voiceType") ?: "female_en"
            audioFiles(article, voice)
            Reply.ok(buildJsonObject {
                put("articleId", call[1]); put("voiceType", voice)
                put("audioUrl", "${state.origin}files/articles/$voice/${call[1]}.wav")
                put("jsonUrl", "${state.origin}files/articles/$voice/${call[1]}.json")
            })
        }
    }

    private fun upload(form: Multipart): Reply {
        val token = form.fields["token"]
        // A token passes here only by being one that medias-token handed out earlier in this run.
        // Qiniu instead checks the token's signature and the upload policy encoded in it.
        if (token == null || token !in state.uploadTokens) return Reply.json(buildJsonObject { put("error", "bad token") }, 401)
        // With no key sent, the file is stored under a random UUID in this stub. Qiniu, given no
        // key and no save-key rule, names the file by its hash.
        val key = form.fields["key"] ?: UUID.randomUUID().toString()
        val file = form.file ?: return Reply.json(buildJsonObject { put("error", "no file") }, 400)
        state.files[key] = file
        // The hash here is a lowercase hex SHA-256 of the bytes. Qiniu's hash is its own etag of
        // the file, written in URL-safe Base64, so the two never match for the same file.
        return Reply.json(buildJsonObject { put("key", key); put("hash", sha256(file)) })
    }

    private fun composeArticle(uid: String, words: List<String>, language: String): JsonObject {
        val id = "v-" + UUID.randomUUID() // the app tells a private article by its "v-" id
        val paragraphs = words.chunked(3).mapIndexed { i, group ->
            val list = group.joinToString(", ")
            val opening = listOf("Every morning, Anna wrote down the words", "At school, her friends asked about", "In the evening, she read a story with")[i % 3]
            "$opening $list. She said each of them aloud, used them in a sentence, and remembered them the next day."
        }
        val articleJson = buildJsonArray {
            paragraphs.forEach { p ->
                add(buildJsonObject { put("content", p); put("interpretation", buildJsonObject { put(language, p) }) })
            }
        }
        val article = buildJsonObject {
            put("articleId", id); put("title", "Anna and ${words.first()}"); put("article", paragraphs.joinToString("\n"))
            put("articleJson", articleJson.toString()); put("level", "B1"); put("type", "private"); put("source", "generated")
            put("wordCount", paragraphs.sumOf { it.split(' ').size }); put("topWords", words.joinToString(","))
            put("createTime", System.currentTimeMillis()); put("owner", uid)
        }
        state.articles[id] = article
        return JsonObject(article - "owner")
    }

    /** An article's audio (.wav, also served for any other audio name) and its word timings (.json). */
    private fun audioFiles(article: JsonObject, voice: String) {
        val id = article.str("articleId")
        val (json, seconds) = timings(article.str("article")!!)
        val audio = silence(seconds)
        state.files["articles/$voice/$id.json"] = json.toString().toByteArray()
        listOf("wav", "mp3", "m4a").forEach { state.files["articles/$voice/$id.$it"] = audio }
    }

    /** Word timings for a steady reading pace: each word 0.4 s, each paragraph start a boundary. */
    private fun timings(text: String): Pair<JsonObject, Double> {
        var t = 0.0
        val words = ArrayList<JsonElement>()
        val paragraphs = ArrayList<Double>()
        text.split('\n').forEach { p ->
            paragraphs += t
            p.split(' ').map { it.trim(',', '.') }.filter { it.isNotEmpty() }.forEach { w ->
                words += buildJsonObject { put("word", w); put("startTime", t); put("endTime", t + WORD_SECONDS) }
                t += WORD_SECONDS
            }
        }
        return buildJsonObject { put("words", JsonArray(words)); putJsonArray("paragraph") { paragraphs.forEach { add(it) } } } to t
    }

    /** A mono 8 kHz 16-bit WAV of the given length (the stand-in has no speech voice). */
    private fun silence(seconds: Double): ByteArray {
        val data = (seconds * 8000).toInt() * 2
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return b.array()
    }

    private fun period(type: Int): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now()
        return when (type) { 1 -> today.minusDays(6) to today; 2 -> today.minusDays(29) to today; else -> today to today }
    }

    private fun energyIn(uid: String, type: Int): Int {
        val (start, end) = period(type)
        return state.userData(uid).energy.filter { it.first in start..end }.sumOf { it.second }
    }

    private fun ranked(type: Int) = state.accounts.values.sortedWith(compareByDescending<Account> { energyIn(it.uid, type) }.thenBy { it.uid })

    private fun rankOf(uid: String, type: Int) = ranked(type).indexOfFirst { it.uid == uid } + 1

    private fun exceedPercent(uid: String, type: Int): Double {
        val others = state.accounts.size - 1
        return if (others <= 0) 100.0 else 100.0 * (state.accounts.size - rankOf(uid, type)) / others
    }

    private fun ranks(type: Int) = JsonArray(ranked(type).take(50).mapIndexed { i, a ->
        buildJsonObject {
            put("rank", i + 1); put("userId", a.uid.toLong()); put("nickname", a.nickname); put("avatar", a.avatar)
            put("totalEnergy", energyIn(a.uid, type)); put("userType", a.pro)
        }
    })

    /** (days in a row up to today or yesterday, the longest run ever) over the days with an energy report. */
    private fun continuous(d: UserData): Pair<Int, Int> {
        val days = d.energy.map { it.first }.toSortedSet()
        var max = 0
        var run = 0
        var previous: LocalDate? = null
        days.forEach { day -> run = if (previous?.plusDays(1) == day) run + 1 else 1; max = maxOf(max, run); previous = day }
        val today = LocalDate.now()
        val current = if (previous == today || previous == today.minusDays(1)) run else 0
        return current to max
    }

    private fun history(d: UserData, n: Int) = buildJsonArray {
        val days = d.energy.map { it.first }.toSet()
        val today = LocalDate.now()
        (n - 1 downTo 0).forEach { i ->
            val day = today.minusDays(i.toLong())
            add(buildJsonObject { put("date", day.toString()); put("status", if (day in days) "1" else "0") })
        }
    }

    private fun sha256(text: String) = sha256(text.toByteArray())
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        const val ENERGY_PER_REPORT = 10
        const val WORD_SECONDS = 0.4
    }
}

/** A multipart/form-data body: its text fields and the bytes of its file part. */
class Multipart(bytes: ByteArray, type: String) {
    val fields = HashMap<String, String>()
    var file: ByteArray? = null

    init {
        val boundary = ("--" + type.substringAfter("boundary=", "").trim('"')).toByteArray()
        var at = indexOf(bytes, boundary, 0)
        while (at >= 0) {
            val start = at + boundary.size + 2
            val next = indexOf(bytes, boundary, start)
            if (next < 0) break
            val headerEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), start)
            val headers = String(bytes, start, headerEnd - start)
            val content = bytes.copyOfRange(headerEnd + 4, next - 2)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            if (headers.contains("filename=")) file = content else fields[name] = String(content)
            at = next
        }
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        if (needle.isEmpty()) return -1
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}
