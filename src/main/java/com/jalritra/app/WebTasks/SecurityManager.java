/*
 * Supplies a UTC seconds timestamp and hashing helpers through one eagerly built instance, while
 * getSHA256 and byteArrayToHexString are static and need no instance. encryptPassword chains md5
 * into getSHA256, so it hashes the 32-character MD5 hex text rather than the raw digest bytes. No
 * field changes after construction, so the methods can be called in any order.
 */
package com.jalritra.app.WebTasks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecurityManager {

    private static final SecurityManager ourInstance = new SecurityManager();

    public static SecurityManager getInstance() {
        return ourInstance;
    }

    private SecurityManager() {

    }

    public static final String USER_SECRET = "secret_key";

    public long getcurrentgmttimestamp() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Epoch time does not depend on the calendar's zone; dividing by 1000 truncates, e.g.
        // 12345 ms gives 12.
        return cal.getTimeInMillis() / 1000;
    }

    public static String getSHA256(String s) {
        try {
            MessageDigest messageDigest = null;
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = messageDigest.digest(s.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < buffer.length; i++) {
                // Masking with 0xff maps a negative byte into 0..255, and single-digit results get
                // a leading zero, e.g. byte 10 gives "0a", which keeps two characters per byte.
                String hex = Integer.toHexString(0xff & buffer[i]);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String hmacSha1Digest(String key, String dataString) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // getBytes() uses the platform default charset; any exception, such as an empty key
            // rejected by SecretKeySpec, makes this method return null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            mac.init(keySpec);
            byte[] data = mac.doFinal(dataString.getBytes());
            return byteArrayToHexString(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static String byteArrayToHexString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            if ((b[i] & 0xff) < 0x10)
                sb.append("0");
            sb.append(Long.toString(b[i] & 0xff, 16));
        }
        return sb.toString();
    }

    public String encryptPassword(String pass) {
        // Any password first becomes 32 MD5 hex characters, and that text then becomes 64 SHA-256
        // hex characters.
        return getSHA256(md5(pass));

    }

    public String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] digestBytes = digest.digest();
            int size = digestBytes.length;
            StringBuilder sb = new StringBuilder(size << 1);
            for (int i = 0; i < size; i++) {
                // Writes the high nibble and then the low nibble, each as one lowercase hex digit,
                // so the result is always 32 characters.
                sb.append(Character.forDigit((digestBytes[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(digestBytes[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
