package com.lanrelio.xianclient.eventbus;

/**
 * Posted on the EventBus when the user's session ends on purpose (logout, password changed): the
 * pages of the main screen answer by opening the login screen and finishing their activity. The
 * senders pass "close".
 */
public class CloseEvent {

    public String message;

    public CloseEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
