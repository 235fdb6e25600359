/*
 * Encrypts and decrypts strings with an AES-256 CBC/PKCS7 key held in the Android Keystore under
 * one fixed alias, and creates that key on first use. encryptAes lets the cipher pick a fresh IV,
 * then returns the Base64 IV and the Base64 ciphertext joined by a newline. decryptAes splits that
 * text back apart, rebuilds the IV and decrypts with the same key, since both go through getKey.
 */
package jp.pelterio.photoprint2.data.pref

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import logging.AppLoggerHolder

open class Encryption {

    open fun encryptAes(string: String): String {
        val keyStore = KeyStore.getInstance(PROVIDER)
        keyStore.load(null)
        val key = getKey(keyStore)
        val cipher = Cipher.getInstance(CIPHER_TRANS_AES)
        // No IV is passed in, so the cipher makes a new one on each call; it must be read from
        // cipher.iv afterwards because decryption cannot work without it.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encodeIv = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
        val bytes = string.toByteArray(Charsets.UTF_8)
        val encrypt = cipher.doFinal(bytes)
        val encodeString = Base64.encodeToString(encrypt, Base64.DEFAULT)
        AppLoggerHolder.logger.log()
        // IV and ciphertext, separated by a newline
        return "$encodeIv\n$encodeString"
    }

    open fun decryptAes(encryptString: String): String? {
        val keyStore = KeyStore.getInstance(PROVIDER)
        keyStore.load(null)

        // Without the key nothing stored can be decrypted, so this returns null here instead of
        // letting getKey generate a new, unrelated key.
        if (!keyStore.containsAlias("PhotoAppArias")) return null

        val encryptList = encryptString.split("\n")
        // Text with no newline cannot hold both an IV and a ciphertext.
        if (encryptList.size < 2) return null

        val encodedIv = Base64.decode(encryptList[0], Base64.DEFAULT)
        // Base64.DEFAULT wraps long output across several lines, so everything after the first
        // piece is joined back together; the decoder skips the line breaks.
        val ivString = encryptList.drop(1).joinToString("\n")
        val key = getKey(keyStore)
        val cipher = Cipher.getInstance(CIPHER_TRANS_AES)
        val ivParameterSpec = IvParameterSpec(encodedIv)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        val decode = Base64.decode(ivString, Base64.DEFAULT)
        val decrypt = cipher.doFinal(decode)
        return String(decrypt, charset = Charsets.UTF_8)
    }

    /**
     * Returns the stored key for the alias, or first generates one that is restricted to CBC mode
     * and PKCS7 padding for encrypting and decrypting.
     */
    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        UnrecoverableKeyException::class
    )
    private fun getKey(keyStore: KeyStore): Key {
        if (keyStore.containsAlias("PhotoAppArias")) {
            return keyStore.getKey("PhotoAppArias", null)
        }

        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            PROVIDER
        )

        val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            "PhotoAppArias",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            // The key can be used without the user unlocking or authenticating first.
            setUserAuthenticationRequired(false)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            setKeySize(256)
        }.build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
        return keyStore.getKey("PhotoAppArias", null)
    }

    companion object {
        const val PROVIDER = "AndroidKeyStore"
        /**
         * This must match the block mode and padding fixed in the key spec, or the Keystore
         * refuses to initialise the cipher with that key.
         */
        private const val CIPHER_TRANS_AES = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7
    }
}
