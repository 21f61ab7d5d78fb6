/*
 * Static helpers over java.io.File that build, delete and check files by directory and name,
 * create directories, and hash file contents with MD5.
 */
package app.update.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileUtils {

	public static File newFile(String path, String fileName) {
		return new File(path, fileName);
	}


	public static boolean deleteFile(String path, String fileName) {
		return new File(path, fileName).delete();
	}

	public static boolean fileExists(String path, String fileName) {
		return new File(path, fileName).exists();
	}

	/** 获取该文件的 md5 值 */
	public static String getFileMd5(File file) {
		try {
			int numRead;
			byte[] buffer = new byte[1024];
			MessageDigest digest = MessageDigest.getInstance("MD5");
			FileInputStream inputStream = new FileInputStream(file);
			while ((numRead = inputStream.read(buffer)) != -1) {
				digest.update(buffer, 0, numRead);
			}
			inputStream.close();
			// BigInteger with signum 1 reads the digest as unsigned, and %032X pads it to 32
			// uppercase hex digits, so a digest starting with zero bytes still gives 32
			// characters.
			return String.format("%032X", new BigInteger(1, digest.digest()));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a missing file, returns an empty string instead of throwing.
			return "";
		}
	}

	public static void makeDirs(String filePath) {
		File folder = new File(filePath);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}
}
