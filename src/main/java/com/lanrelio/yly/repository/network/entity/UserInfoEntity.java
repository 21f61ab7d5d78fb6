/*
 * Stores a user's token, id, name, image, gender and phone as a Realm-persisted model, where
 * @RealmClass together with RealmModel lets Realm map each public String field to a column.
 */
package com.lanrelio.yly.repository.network.entity;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfoEntity implements RealmModel {

    public String token;
    public String userId;
    public String name;
    public String userImg;
    public String gender;
    public String phone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
