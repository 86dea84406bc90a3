/*
 * The server stand-in's state (see StubServer.kt), kept in memory for the life of the server: accounts,
 * mailed codes, word books, learning data, energy reports, articles, orders and uploaded files. Orders are
 * only ever created unpaid: nothing here takes a payment.
 */
package stubserver

import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class Account(
    val uid: String,
    val id: String = uid,
    var nickname: String,
    var avatar: String = "",
    val userEmoji: String,
    var email: String = "",
    var wechat: String = "",
    var googleId: String = "",
    var ticket: String = "",
    var updateTime: Long = System.currentTimeMillis(),
    var status: Int = 0,
    var pro: Int = 0,
    var proExpire: Long? = null,
    var expirationDate: Long? = null,
    var cityCode: Int = 0,
    var schoolCode: Int = 0,
)

/** One custom word book: words is a newline-separated list. */
class Book(val id: Int, val tag: String, var name: String, var words: List<String>, val createdAt: Long, var updatedAt: Long)

class Order(val id: String, val uid: String, val productId: String, val channel: String, val amount: Int) {
    val paid = false
}

/** A synced item with the server time it was stored at, so a pull can ask for what changed since. */
class Stored(val item: JsonObject, val storedAt: Long)

class Product(val productId: String, val totalAmount: Int, val originalPrice: Int)

class UserData {
    val books = LinkedHashMap<String, Book>()
    val learned = HashMap<String, Stored>()
    val logs = HashMap<String, Stored>()
    var profile: Stored? = null
    val energy = ArrayList<Pair<LocalDate, Int>>()
    val reports = ArrayList<JsonObject>()
    var notification: JsonObject? = null
}

class State {
    var origin = ""
    private val nextUid = AtomicLong(10000)
    private val nextBook = AtomicLong(1)
    val accounts = LinkedHashMap<String, Account>()
    val data = HashMap<String, UserData>()
    val devices = HashMap<String, String>()
    /** The last code mailed to each address (a person reads it from the server's output). */
    val codes = HashMap<String, String>()
    val orders = LinkedHashMap<String, Order>()
    val articles = LinkedHashMap<String, JsonObject>()
    val files = HashMap<String, ByteArray>()
    /** Product analytics events as posted (the analytics endpoint). */
    val events = ArrayList<JsonObject>()
    val uploadTokens = HashSet<String>()
    val products = listOf(
        Product("painless_year", 6800, 9800),
        Product("painless_ever", 12800, 19800),
        Product("painless_ever_original", 19800, 19800),
    )

    init {
        // the public articles the bundled dictionary lists and the free sample article (type "trial"), from the server's own catalogue
        val catalogue = java.io.File("stubs/server/data/articles.json")
        if (catalogue.isFile) Json.parseToJsonElement(catalogue.readText()).jsonArray.forEach { e ->
            val a = e.jsonObject
            val paragraphs = a.getValue("paragraphs").jsonArray
            val text = paragraphs.joinToString("\n") { it.jsonObject.getValue("content").jsonPrimitive.content }
            articles[a.getValue("articleId").jsonPrimitive.content] = JsonObject(a - "paragraphs" + mapOf(
                "article" to JsonPrimitive(text), "articleJson" to JsonPrimitive(paragraphs.toString()),
                "wordCount" to JsonPrimitive(text.split(Regex("\\s+")).size), "createTime" to JsonPrimitive(0L)))
        }
    }

    fun newAccount(): Account {
        val uid = nextUid.incrementAndGet().toString()
        return Account(uid = uid, nickname = "user$uid", userEmoji = "\uD83D\uDE00$uid").also {
            accounts[uid] = it
            data[uid] = UserData()
        }
    }

    /** A fresh ticket per sign-in; the app sends it back as Authorization. */
    fun signIn(account: Account): Account = account.also { it.ticket = UUID.randomUUID().toString() }

    fun newBookId() = nextBook.getAndIncrement().toInt()

    fun userData(uid: String) = data.getOrPut(uid) { UserData() }
}
