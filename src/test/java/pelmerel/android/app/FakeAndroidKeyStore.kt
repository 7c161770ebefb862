/*
 * Registers a JCA provider named "AndroidKeyStore" that serves a KeyStore and an AES KeyGenerator,
 * both backed by one alias-to-key map. The generator must be initialised with a
 * KeyGenParameterSpec. Generating a key stores it under the spec's alias, where the store then
 * finds it. Keys live only in memory: store and load do nothing, and the certificate queries
 * answer null or false.
 */
package pelmerel.android.app

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which Robolectric lacks: AES keys made by alias and kept in memory, so
 * androidx.security's MasterKeys and EncryptedSharedPreferences work as on a device.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every generator and store instance and guarded by synchronizing on itself; nothing
     * here ever clears it.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // Adds the provider only once, so repeated calls from each test class do nothing.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            // The JCA creates these classes by name through reflection, so they stay nested
            // classes with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Both of these inits leave spec null, so a later generateKey fails at checkNotNull.
         */
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any spec other than a KeyGenParameterSpec throws ClassCastException here.
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            // Takes the size from the spec, so a keySize of 256 gives a 256-bit key. This
            // generator is a KeyGeneratorSpi, not a KeyGenerator, so this call goes through the
            // JCA and gets whichever provider the registration order picks for "AES".
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
            // Generating again with the same alias replaces the earlier key.
            synchronized(keys) { keys[spec.keystoreAlias] = key }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias answers null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(keys) { keys[alias] = key }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        /**
         * Copies the aliases inside the lock, so the enumeration never sees later changes.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineContainsAlias(alias: String): Boolean = synchronized(keys) { keys.containsKey(alias) }
        override fun engineSize(): Int = synchronized(keys) { keys.size }
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * With nothing to persist, load(null) succeeds, as the KeyStore API requires before first
         * use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
