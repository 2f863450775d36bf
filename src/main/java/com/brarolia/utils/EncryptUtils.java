/*
 * Lazily creates one shared Encryption whose key and salt are both the Android id, with a fresh
 * 16-byte IV.
 */
package com.brarolia.utils;

import com.brarolia.BraroliaApp;

import se.simbio.encryption.Encryption;

public class EncryptUtils {
    private static Encryption encryption;
    public static Encryption getInstance(){
        if (encryption == null){
            encryption = Encryption.getDefault(BraroliaApp.getAndroidId(), BraroliaApp.getAndroidId(), new byte[16]);
        }
        return encryption;
    }
}
