/*
 * Stores and reads the signed-in user's session and login details as strings in one
 * SharedPreferences instance, taken either from a Context's default preferences or injected
 * directly. save(UserInfoEntity) unpacks the entity into the six-argument save, which writes all
 * six session keys in a single commit; logout blanks those six keys and the password but keeps the
 * login number. Every getter returns null when the preferences object is missing and an empty
 * string for a key never written, while the setters and saveNumberAndPwd assume the preferences
 * are present.
 */
package com.lanrelio.yly.repository.network.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

public class AuthUtil {

    /**
     * Overwritten by every getAuthUtil call, so it holds whichever instance was built last.
     */
    public static AuthUtil authUtil;

    /**
     * Keys under which each value is stored; renaming one leaves values saved under the old key
     * unreadable.
     */
    public final static String TOKEN = "token";
    public final static String USER_ID = "userId";
    public final static String USERNAME = "name";
    public final static String HEAD_URL = "userImg";
    public final static String GENDER = "gender";
    public final static String LOGINNUMBER = "loginNumber";
    public final static String PWD = "pwd";
    public final static String PHONE_NUMBER = "phone";
    public final static String ISFIRST = "isfirst";


    /**
     * Null only when the SharedPreferences constructor is given null; the getters and the save
     * methods guard that case.
     */
    public SharedPreferences mPreferences;

    /**
     * Uses the app's default preferences for the Context, so instances built this way see the same
     * stored values.
     */
    public AuthUtil(@NonNull Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Used by AuthUtil_Factory to take the preferences from dependency injection.
     */
    public AuthUtil(SharedPreferences sharedPreferences) {
        mPreferences = sharedPreferences;
    }

    /**
     * Builds a fresh instance on every call and stores it in authUtil; an earlier instance is
     * never returned.
     */
    public static AuthUtil getAuthUtil(@NonNull Context context) {
        authUtil = new AuthUtil(context);
        return authUtil;
    }

    public String getToken(){
        if (mPreferences == null) {
            return null;
        }
        // Empty string, not null, when no token was saved or after logout.
        return mPreferences.getString(TOKEN, "");
    }

    /**
     * A null argument makes toString throw; the catch only logs it, so the commit below then has
     * no new value for ISFIRST.
     */
    public void saveIsFirstOpen(String isFirstOpen){
        SharedPreferences.Editor editor = mPreferences.edit();
        try {
            editor.putString(ISFIRST, isFirstOpen.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public String getIsFirstOpen(){
        if (mPreferences == null) {
            return null;
        }

        // Starts as null so a failed read, such as a non-string value stored under ISFIRST,
        // returns null instead of the empty default.
        String isFirst = null;
        try {
            isFirst = mPreferences.getString(ISFIRST, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isFirst;
    }

    public String getUserId(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(USER_ID, "");
    }

    public String getUsername(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(USERNAME, "");
    }

    public String getGender(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(GENDER, "");
    }

    public String getPhoneNumber(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(PHONE_NUMBER, "");
    }

    public void setPhoneNumber(String phoneNumber){
        SharedPreferences.Editor editor = mPreferences.edit();
        // putString returns the same editor, so the value is committed in this one statement.
        editor.putString(PHONE_NUMBER, phoneNumber).commit();
    }

    public String getLoginnumber(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(LOGINNUMBER, "");
    }

    public void setLoginnumber(String loginnumber){
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LOGINNUMBER, loginnumber).commit();
    }

    public String getPwd(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(PWD, "");
    }

    public String getHeadUrl(){
        if (mPreferences == null) {
            return null;
        }
        return mPreferences.getString(HEAD_URL, "");
    }

    public void setHeadUrl(String headUrl){
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(HEAD_URL, headUrl).commit();
    }

    public void setUsername(String username){
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(USERNAME, username).commit();
    }

    /**
     * Both keys go into one commit, so they are updated together.
     */
    public void saveNumberAndPwd(String loginnumber,String pwd){
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LOGINNUMBER, loginnumber);
        editor.putString(PWD, pwd);
        editor.commit();
    }

    /**
     * Returns without writing when preferences are missing; note that headUrl comes before
     * username in the argument order, unlike the keys written below.
     */
    public void save(String token, String userId, String headUrl, String username, String phoneNumber, String gender) {
        if (mPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(TOKEN, token);
        editor.putString(USER_ID, userId);
        editor.putString(USERNAME, username);
        editor.putString(HEAD_URL, headUrl);
        editor.putString(GENDER, gender);
        editor.putString(PHONE_NUMBER, phoneNumber);
        editor.commit();

    }

    public void logout() {
        if (mPreferences == null) {
            return;
        }

        // Blanks all six session keys, then clears the password while rewriting the login number
        // with its current value, so the last login number remains for the next sign-in.
        save("","","","","","");
        saveNumberAndPwd(getLoginnumber(),"");

    }



    /**
     * A null entity throws NullPointerException at the first getter; the six values are passed on
     * in the order the six-argument save expects.
     */
    public void save(UserInfoEntity userInfoEntity) {
        String token = userInfoEntity.getToken();
        String userId = userInfoEntity.getUserId();
        String headUrl = userInfoEntity.getUserImg();
        String userName = userInfoEntity.getName();
        String phoneNumber = userInfoEntity.getPhone();
        String gender = userInfoEntity.getGender();
        save(token,userId,headUrl,userName,phoneNumber,gender);
    }
}
