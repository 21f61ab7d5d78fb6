package com.lanrelio.xianclient.eventbus;

/**
 * Posted on the EventBus to make a list reload; the message names which one: "messageOK" (a
 * message was read, the message tab reloads) or "serviceRefresh" (a class was rated, the class
 * list reloads).
 */
public class HomeEvent {

    public String message;

    public HomeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
