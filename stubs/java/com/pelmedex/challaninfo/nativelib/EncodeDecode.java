// Stand-in for the app's native library, which is not here (the README names it). a() hands its
// input back unchanged: the settings hold plain values and nothing is decoded. b() and d() are the
// request/reply encryption of the protocol that the local server (stubs/java/localserver) speaks:
// AES/ECB/PKCS5Padding with the UTF-8 bytes of the given key, Base64 without line breaks. e() and
// h() come from the settings that the app loads into Hawk at start: the fixed request headers
// under "request_headers" ("name~value&name~value") and the config URL under update_popup_url.
package com.pelmedex.challaninfo.nativelib;

import android.content.Context;
import android.util.Base64;
import com.orhanobut.hawk.Hawk;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class EncodeDecode {
    private EncodeDecode() {
    }

    public static String a(String value, Context context) {
        return value;
    }

    /** Decrypts a reply. */
    public static String b(String response, String key, Context context) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(response.trim(), Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Encrypts a request field; no value is sent as an empty one. */
    public static String d(String value, String key, Context context) throws Exception {
        byte[] data = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data), Base64.NO_WRAP);
    }

    public static String e(Context context) {
        return Hawk.get("request_headers", "");
    }

    public static String h() {
        return Hawk.get("update_popup_url", "");
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
