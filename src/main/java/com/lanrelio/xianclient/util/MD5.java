/*
 * Hashes strings with MD5 and writes the 16-byte digest as 32 uppercase hex characters through the
 * hexDigits table. encryptPassword chains two hashes, the second over the fixed prefix joined to
 * the first hex result.
 */
package com.lanrelio.xianclient.util;

import java.security.MessageDigest;

/**
 * MD5加密算法实现
 */
public class MD5 {

    /** 密码加密时拼接的私有前缀 */
    public static final String PRIVATE_MD5_PREFIX = "XIAN_YLY0716!";
    /** 用于加密处理的字符数组 */
    public static char hexDigits[] = {
    	'0', '1', '2', '3', '4', '5', '6', '7','8', '9', 'A', 'B', 'C', 'D', 'E', 'F' 
    	};
    /**
     * 标准MD5加密，返回32位大写字符串
     * @param password 密码
     * @return String 32位大写加密字符串。若原字符串为null,则返回null
     */
    public static String standardMD5Encrypt(String password){
    	
        try {
        	byte[] origin = password.getBytes();
        	MessageDigest md = MessageDigest.getInstance("MD5");
        	md.update(origin);
        	byte[] tmp = md.digest();
        	
        	char[] str = new char[2 * tmp.length];
        	 
        	int cnt = 0;
        	for(byte b : tmp){
        		// 高4位和低4位分别转为十六进制字符
        		str[cnt++] = hexDigits[b >>> 4 & 0xf];
        		str[cnt++] = hexDigits[b & 0xf];    
        	}
        	return new String(str);
            
        } catch (Exception e) {
        	e.printStackTrace();
            return null;
        }
    }
    /**
     * 标准MD5加密和XIAN私有MD5加密算法结合，
     * 先对password做MD5，再对私有前缀与结果的拼接做一次MD5。
     * @param password 密码
     * @return String 32位加密字符串
     */
    public static String encryptPassword(String password) {
    	// A null password makes temp null, and the concatenation then hashes the prefix followed
    	// by the text "null".
    	String temp = standardMD5Encrypt(password);
    	return standardMD5Encrypt(PRIVATE_MD5_PREFIX + temp);
    }

}
