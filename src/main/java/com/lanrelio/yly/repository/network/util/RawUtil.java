/*
 * Reads an InputStream to its end in 1 KB chunks and decodes the bytes with the platform default
 * charset, returning null on IOException; the stream is left open for the caller.
 */
package com.lanrelio.yly.repository.network.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RawUtil {

  public static String inputStreamToString(InputStream inputStream) {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int length;
      while ((length = inputStream.read(buffer)) != -1) {
        out.write(buffer, 0, length);
      }
      return new String(out.toByteArray());
    } catch (IOException e) {
      return null;
    }
  }
}
