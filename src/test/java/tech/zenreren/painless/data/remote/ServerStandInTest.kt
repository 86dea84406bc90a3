/*
 * The server stand-in through the app's own Retrofit service (UserService, built as NetworkModule builds
 * it, with the ticket header MyHeadInterceptor adds): the account rules the login and sync jobs rest on.
 */
package tech.zenreren.painless.data.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.User

/**
 * Each test instance starts its own stub server and builds a Retrofit UserService against it. The
 * ticket field feeds the Authorization header, so a test signs in first and then sets it for the
 * calls that follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerStandInTest {
    private val server = StubServer.start()
    /**
     * Empty until a test assigns it; the interceptor reads it on every request, so a later
     * assignment affects only the calls made after it.
     */
    private var ticket = ""
    private val service: UserService = Retrofit.Builder()
        .baseUrl(System.getProperty("painless.api.url")!!)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", ticket).build())
        }.build())
        .addConverterFactory(Json { coerceInputValues = true; ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(UserService::class.java)

    @After
    fun stop() = server.stop()

    /** Job 8.1: the mailed code signs in; an empty address and a wrong code are refused. */
    @Test
    fun emailLoginChecksTheMailedCode() = runBlocking {
        // An empty address is refused with code -40002.
        assertEquals(-40002, service.fetchEmailCode(Login("")).code)
        assertTrue(service.fetchEmailCode(Login("anna@example.org")).isSuccess())
        // The server state holds the issued code for each address, so the test reads it directly.
        val code = server.state.codes.getValue("anna@example.org")
        // Picks a code that must differ from the issued one.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(-40001, service.emailLogin(Login("anna@example.org", wrong)).code)
        val user = service.emailLogin(Login("anna@example.org", code)).data!!
        assertEquals("anna@example.org", user.email)
        assertTrue(user.ticket.isNotEmpty())
        // the code is used up
        assertEquals(-40001, service.emailLogin(Login("anna@example.org", code)).code)
    }

    /** Jobs 8.2 and 9.1: a profile update cannot make a user Pro, and an order leaves the user unpaid. */
    @Test
    fun profileAndOrdersKeepProLocked() = runBlocking {
        val user = service.deviceLogin(LoginDevice("device-1")).data!!
        // Device login needs no ticket, but reading the profile without one is refused with
        // -40100.
        assertEquals(-40100, service.getUserInfo(user.uid).code)
        ticket = user.ticket
        // The pro and proExpire values sent here must not change the stored Pro status.
        service.updateUserInfo(user.uid, User(nickname = "Anna", pro = 3, proExpire = Long.MAX_VALUE))
        service.getWXOrderInfo(user.uid, "painless_year")
        // The order string comes back in msg and contains an out_trade_no parameter.
        assertTrue(service.getAliOrderInfo(user.uid, "painless_ever").msg.contains("out_trade_no="))
        val after = service.getUserInfo(user.uid).data!!
        assertEquals("Anna", after.nickname)
        assertFalse(after.isPro())
        // No order is marked paid, since nothing in the test completes a payment.
        assertFalse(server.state.orders.values.any { it.paid })
    }

    /** Job 13.1, server side: a word's newest record wins, every review log is kept once. */
    @Test
    fun syncKeepsTheNewestRecordAndEveryLog() = runBlocking {
        val user = service.deviceLogin(LoginDevice("device-2")).data!!
        ticket = user.ticket
        fun log(date: Long) = LearnedRecord("apple", date, Interaction.REVIEW, Rating.GOOD, reviewDateTime = date)
        // A nested runBlocking, so upload can be a plain local function that is called from the
        // outer block.
        fun upload(updateTime: Long, status: Int, logs: List<LearnedRecord>) = runBlocking {
            service.syncUserData(user.uid, SyncData(0, listOf(LearnedDictEntity("apple", status = status, updateTime = updateTime)), logs, null, "d", "n"))
        }
        // The first upload has updateTime 200 and the second 100, so status 2 wins even though it
        // was sent first.
        upload(200, 2, listOf(log(1)))
        upload(100, 1, listOf(log(1), log(2)))
        val pulled = service.getUserData(user.uid, 0, "d", "n").data!!
        assertEquals(2, pulled.learnRecords.single().status)
        // log(1) is sent twice but stored once, leaving logs dated 1 and 2.
        assertEquals(listOf(1L, 2L), pulled.learnRecordLogs.map { it.createDate }.sorted())
        // Asking for changes since a time in the future returns no learned records.
        assertTrue(service.getUserData(user.uid, System.currentTimeMillis() + 1000, "d", "n").data!!.learnRecords.isEmpty())
    }
}
