package com.lanrelio.xianclient.util.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

/**
 * Reads the id of the NFC tag an NFC intent was delivered for.
 */
public class NFCTools {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public NFCTools() {
    }

    /**
     * The tag id as lower-case hex, as NfcActivity.bytesToHexString writes it: two digits per
     * byte in the order the tag reports them (e.g. {0x04, (byte) 0xA2} gives "04a2").
     * Taken from the intent's EXTRA_ID, or from the EXTRA_TAG tag when there is no id extra.
     * Null when the intent carries neither.
     */
    public String resolveIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null || id.length == 0) {
            Parcelable parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if (parcelable instanceof Tag) {
                id = ((Tag) parcelable).getId();
            }
        }
        if (id == null || id.length == 0) {
            return null;
        }
        return toHex(id);
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }
}
