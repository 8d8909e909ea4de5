/*
 * Computes a fingerprint of an installed package's first signing certificate. It reads the
 * certificate through PackageManager, hashes its bytes with SHA-1 and writes the 20-byte digest as
 * 40 lower-case hex digits.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApplicationUtils {

    /**
     * The SHA-1 of the package's signing certificate in lower-case hex, or null where the package
     * is unknown or unsigned.
     */
    public static String getSignature(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // An empty or absent signature array gives null rather than an index error.
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed; any others are ignored.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The byte is formatted as unsigned with two digits, so -1 gives "ff" and 10 gives
                // "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // An unknown package, or a platform without SHA-1, yields null instead of an
            // exception.
            return null;
        }
    }
}
