/*
 * Encrypts string credentials with an AES-GCM key held in the Android keystore and stores them
 * Base64-encoded in private shared preferences, one entry per allowed scope. Reads and writes both
 * pass the scope through resolveScope to get the preference key and get the key through
 * getOrCreateSecretKey, so the first read or write creates it. A context must be set, by a
 * constructor or the property, before either is called.
 */
package app.article

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class StorageHelper() {
    var context: Context? = null

    constructor(context: Context) : this() {

        this.context = context
    }

    constructor(context: Context?, flag: Boolean) : this() {
        this.context = context
    }


    fun readCredential(scope: String?): String? {
        // A missing entry gives null; an unsupported scope throws before anything is read.
        val encoded = context!!.getSharedPreferences(SECURE_STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(resolveScope(scope), null) ?: return null
        // Stored payload: the GCM IV followed by the ciphertext.
        val payload = Base64.decode(encoded, Base64.DEFAULT)
        // At least one byte must follow the 12-byte IV; a shorter payload fails here rather than
        // in the cipher.
        require(payload.size > GCM_IV_LENGTH_BYTES) { "Invalid encrypted credential" }
        val iv = payload.copyOfRange(0, GCM_IV_LENGTH_BYTES)
        val cipherBytes = payload.copyOfRange(GCM_IV_LENGTH_BYTES, payload.size)
        val cipher = Cipher.getInstance(GCM_TRANSFORMATION)
        // Decryption checks the GCM tag, so a value written with another key or altered in storage
        // throws from doFinal instead of returning text.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
        return String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8)
    }


    fun writeCredential(value: String, scope: String?) {
        require(value.isNotEmpty()) { "Credential must not be empty" }
        val cipher = Cipher.getInstance(GCM_TRANSFORMATION)
        // No IV is passed, so the keystore cipher picks a fresh random one for each write; it is
        // read back from cipher.iv so it can be stored with the result.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        val iv = cipher.iv
        val cipherBytes = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
        // copyOf pads the IV with zeros to the full length, and the ciphertext then fills the
        // tail; for example, a 12-byte IV and 21 cipher bytes give a 33-byte payload.
        val payload = iv.copyOf(iv.size + cipherBytes.size)
        System.arraycopy(cipherBytes, 0, payload, iv.size, cipherBytes.size)
        // commit() writes synchronously and returns false on failure, which check turns into an
        // exception.
        check(
            context!!.getSharedPreferences(SECURE_STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(resolveScope(scope), Base64.encodeToString(payload, Base64.NO_WRAP))
                .commit()
        ) { "Could not persist encrypted credential" }
    }


    companion object {
        private const val SHARED_PREFERENCE_NAME = "flutter_image_picker_shared_preference"
        private const val LOST_DATA_KEY_NAME = "flutter_image_picker_image_path"
        private const val ERROR_CODE = "flutter_image_picker_error_code"
        private const val ERROR_MESSAGE = "flutter_image_picker_error_message"
        private const val KEY_ALIAS = "painless_auth_ticket"
        private const val SECURE_STORAGE_PREFERENCE_NAME = "painless_secure_storage"
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val GCM_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_IV_LENGTH_BYTES = 12
        private const val GCM_TAG_LENGTH_BITS = 128


        fun getInstance(): StorageHelper {
            if (instance == null) {
                instance = StorageHelper()
            }
            return instance!!
        }

        @JvmField
        var instance: StorageHelper? = null

        /**
         * Maps null to the default auth_ticket key and accepts only the two named scopes; any
         * other scope throws, so no other preference key can be written.
         */
        fun resolveScope(scope: String?): String {
            return when (scope) {
                null -> "auth_ticket"
                "guest_commerce_v1" -> "guest_commerce_v1"
                "store_purchase_bindings_v1" -> "store_purchase_bindings_v1"
                else -> throw IllegalArgumentException("Unsupported secure storage scope")
            }
        }

        fun getOrCreateSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)
            // The alias is reused across calls; only a call that finds no entry generates a key,
            // which is limited to GCM with no padding to match GCM_TRANSFORMATION.
            if (keyStore.containsAlias(KEY_ALIAS)) {
                val existingKey = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
                return existingKey.secretKey
            }
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            return keyGenerator.generateKey()
        }
    }

}
