/*
 * Supplies an OAID device identifier through the mdid SDK, but only once a certificate has been
 * registered with that SDK. fetchDeviceId first calls checkCertValidity, which blocks while it
 * looks for a currently valid PEM certificate in assets, then in app-private storage, then by
 * download into that storage, and hands it to MdidSdkHelper.InitCert. The outcome is cached in
 * isCertValid and isCertInit, so later calls skip the lookup. init must run first because every
 * step reads the stored application context. The callback gets either the SDK's supplier or a
 * default IdSupplierImpl.
 */
package tech.zenreren.painless.platform

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ChinaDeviceIdManager : IDeviceIdManager {

    /**
     * Set by init; any use before init throws, since the property is lateinit.
     */
    private lateinit var context: Context
    private var isDebug: Boolean = false

    /**
     * Written before isCertInit inside the lock; the volatile write to isCertInit publishes it, so
     * the unlocked fast path reads the final value.
     */
    private var isCertValid = false
    @Volatile
    private var isCertInit = false
    /**
     * notAfter of the last certificate parsed, or null when parsing or the validity check failed.
     */
    private var certExpDate: Date? = null

    override fun init(context: Context, isDebug: Boolean) {
        this.context = context.applicationContext
        this.isDebug = isDebug
        try {
            System.loadLibrary("msaoaidsec")
        } catch (e: Throwable) {
            // Tag is the simple class name of the first stack frame not marked ignorable.
            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
            log(LogLevel.INFO, tag, "Failed to load msaoaidsec library: ${e.message}", null)
        }
    }

    override fun fetchDeviceId(callback: (IDeviceIdManager.DeviceIdResult) -> Unit) {
        // 准备证书
        checkCertValidity()
        val idSupplierImpl = IdSupplierImpl()
        // A null supplier yields an empty id flagged as limited; a null oaid becomes an empty
        // string.
        val listener = IIdentifierListener { idSupplier ->
            if (idSupplier != null) {
                val oaid = idSupplier.oaid ?: ""
                callback(IDeviceIdManager.DeviceIdResult(oaid, "oaid", idSupplier.isLimited))
            } else {
                callback(IDeviceIdManager.DeviceIdResult("", "oaid", true))
            }
        }
        // Without a certificate the SDK is never initialized, and the listener is called
        // synchronously with the default supplier so the callback still fires.
        if (!isCertValid) {
            // 证书无效时使用默认的IdSupplierImpl回调
            listener.onSupport(idSupplierImpl)
            return
        }
        // An Error from the SDK call is turned into -1.
        val errCode = try {
            MdidSdkHelper.InitSdk(context, isDebug, listener)
        } catch (e: Error) {
            e.printStackTrace()
            -1
        }
        // SDK初始化失败的错误码，使用默认的IdSupplierImpl回调
        when (errCode) {
            // For these listed codes the listener is invoked directly with the default supplier;
            // for any other code no direct call is made here.
            -1, 1008611, 1008612, 1008613, 1008615, 1008616 -> listener.onSupport(idSupplierImpl)
        }
    }

    private fun checkCertValidity(): Boolean {
        // Blocks the calling thread for file reads and possibly a download of up to two 5000 ms
        // timeouts.
        return runBlocking {
            if (isCertInit) {
                return@runBlocking isCertValid
            }
            // Double-checked locking on this instance, so only one thread runs the lookup.
            synchronized(this@ChinaDeviceIdManager) {
                if (!isCertInit) {
                    return@runBlocking runBlocking {
                        var certStr = loadPemFromAssetFile()
                        certExpDate = getCertExpDate(certStr)
                        // True when the date is null or past. Example: a missing asset gives "",
                        // parsing throws, the date is null, null != false holds, so the local file
                        // is tried.
                        if (certExpDate?.before(Date()) != false) {
                            // assets证书无效时读取本地证书
                            certStr = loadPemFromLocalFile()
                            certExpDate = getCertExpDate(certStr)
                        }
                        if (certExpDate?.before(Date()) != false) {
                            val downloadCert =
                                downloadCert("https://files.example/cert/app.cert.pem")
                            if (downloadCert) {
                                certStr = loadPemFromLocalFile()
                                certExpDate = getCertExpDate(certStr)
                            }
                        }

                        var certInitRes = false
                        val localCertExpDate = certExpDate
                        // Final gate: a non-empty certificate whose expiry is still in the future.
                        if (certStr.isNotEmpty() && localCertExpDate != null && localCertExpDate.after(Date())) {
                            try {
                                certInitRes = MdidSdkHelper.InitCert(context, certStr)
                            } catch (e: Exception) {
                                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
                                log(LogLevel.INFO, tag, "InitCert failed: ${e.message}", null)
                            }
                        }
                        // A failure is cached too, so no retry happens on this instance.
                        isCertValid = certInitRes
                        isCertInit = true
                        isCertValid
                    }
                }
                isCertValid
            }
        }
    }

    /**
     * True only for HTTP 200 with the file written; any exception, including a write failure,
     * gives false.
     */
    private suspend fun downloadCert(url: String) = withContext(Dispatchers.IO) {
        try {
            val urlInstance = URL(url)
            val connection = urlInstance.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            try {
            return@withContext when (connection.responseCode) {
                200 -> {
                    val bytes = connection.inputStream.buffered().use { inputStream ->
                        inputStream.readBytes()
                    }
                    // Overwrites any earlier certificate file.
                    val certFile = File(context.filesDir, "${context.packageName}.cert.pem")
                    certFile.writeBytes(bytes)
                    true
                }

                else -> {
                    false
                }
            }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            return@withContext false
        }
    }

    private suspend fun getCertExpDate(certStr: String): Date? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val certFactory = CertificateFactory.getInstance("X.509")
                val inputStream = certStr.byteInputStream(Charsets.UTF_8)
                val cert = certFactory.generateCertificate(inputStream) as X509Certificate
                // Throws for expired or not-yet-valid certificates, so only a currently valid
                // certificate returns its date.
                cert.checkValidity()
                return@withContext cert.notAfter
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * The asset is named after the package; a missing or unreadable asset yields an empty string.
     */
    private suspend fun loadPemFromAssetFile(): String {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // 读取assets下的PEM文件
                context.assets.open("${context.packageName}.cert.pem").use { inputStream ->
                    BufferedReader(InputStreamReader(inputStream)).use { reader ->
                        reader.readText()
                    }
                }
            } catch (_: Exception) {
                ""
            }
        }
    }

    /**
     * Empty when the file is absent or cannot be read.
     */
    private suspend fun loadPemFromLocalFile(): String {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val certFile = File(context.filesDir, "${context.packageName}.cert.pem")
                if (certFile.exists()) {
                    certFile.readText()
                } else {
                    ""
                }
            } catch (_: Exception) {
                ""
            }
        }
    }

}
