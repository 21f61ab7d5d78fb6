/*
 * Requests a KeyStore of the default type, discards it and returns a fixed string; an unavailable
 * type throws KeyStoreException.
 */
package com.lanrelio.xianclient.util;

import java.security.KeyStore;
import java.security.KeyStoreException;

public class KeyGuarder {


    public String getKey() throws KeyStoreException {

        String keystoreType = KeyStore.getDefaultType();
        KeyStore.getInstance(keystoreType);
        return "";
    }
}
