package com.lanrelio.yly.repository.network.util;

import java.io.IOException;
import java.io.InputStream;

public class RawUtil {

  public static String inputStreamToString(InputStream inputStream) {
    try {
      int size = inputStream.available();
      byte[] buffer = new byte[size];
      inputStream.read(buffer, 0, size);
      String text = new String(buffer);
      return text;
    } catch (IOException e) {
      return null;
    }
  }
}
