package app.util

import android.util.Base64
import com.orhanobut.hawk.Hawk
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

// ---- AES of the bundled database's text columns and of the resale values ----
// AES/ECB/PKCS5Padding, key = the UTF-8 bytes of a 16-character string, cipher text as Base64
// without line breaks. decryptAes takes its key from the setting traffic_key (Hawk, filled from
// the settings at start); the resale values use the key passed in.

private fun aesEcb(mode: Int, key: String, input: ByteArray): ByteArray =
    Cipher.getInstance("AES/ECB/PKCS5Padding").run {
        init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        doFinal(input)
    }

fun encryptAesEcb(plainText: String, key: String): String =
    Base64.encodeToString(aesEcb(Cipher.ENCRYPT_MODE, key, plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

fun decryptAesWithKey(cipherText: String, key: String): String =
    String(aesEcb(Cipher.DECRYPT_MODE, key, Base64.decode(cipherText, Base64.NO_WRAP)), Charsets.UTF_8)

fun decryptAes(cipherText: String): String = decryptAesWithKey(cipherText, Hawk.get("traffic_key", ""))

@JvmName("decryptAesOf")
fun String.decryptAes(): String = decryptAes(this)

object CryptoUtils {
    fun decryptAes(cipherText: String): String = app.util.decryptAes(cipherText)
}
