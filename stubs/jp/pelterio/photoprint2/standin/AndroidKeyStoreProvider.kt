// Stand-in for the Android Keystore, a device service that Robolectric lacks: a JCA provider named "AndroidKeyStore"
// whose KeyStore keeps its keys in memory and whose KeyGenerator makes AES keys (the JDK's AES) under the alias of a
// KeyGenParameterSpec. Ciphers come from the JVM's providers; under Robolectric BouncyCastle serves
// AES/CBC/PKCS7Padding. The start and the tests call install().
package jp.pelterio.photoprint2.standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "in-memory stand-in for the Android Keystore") {

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    private class Entry(val key: Key, val created: Date)

    class Store : KeyStoreSpi() {
        /**
         * The Android Keystore rejects a non-null stream in load with IllegalArgumentException,
         * but this stub ignores both arguments.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException("the Android Keystore cannot be stored")
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = entries[alias]?.key
        override fun engineGetCreationDate(alias: String?): Date? = entries[alias]?.created
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = Entry(key, Date())
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw KeyStoreException("encoded keys are not supported")
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw KeyStoreException("certificates are not supported")
        override fun engineDeleteEntry(alias: String?) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String?) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String?) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    }

    /** Like the device: needs a KeyGenParameterSpec, and the generated key is stored under its alias. */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("a KeyGenParameterSpec is required")
            this.random = random
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is required")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is required")

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            val generator = KeyGenerator.getInstance("AES")
            generator.init(if (spec.keySize > 0) spec.keySize else 128, random ?: SecureRandom())
            // The key is a plain SecretKeySpec whose getEncoded returns the raw bytes, and none of
            // the spec's purposes, block modes, paddings or authentication rules limit its use. A
            // device Keystore key gives null from getEncoded, and its ciphers refuse any use that
            // the spec does not allow.
            val key = SecretKeySpec(generator.generateKey().encoded, "AES")
            entries[spec.keystoreAlias] = Entry(key, Date())
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val entries = ConcurrentHashMap<String, Entry>()

        /** Adds the provider once; later calls keep the one installed (and its keys). */
        @JvmStatic
        @Synchronized
        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
