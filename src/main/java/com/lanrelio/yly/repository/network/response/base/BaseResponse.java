package com.lanrelio.yly.repository.network.response.base;

/**
 * The envelope every API answer shares: {"status": ..., "message": ...}, with the payload (if any)
 * under "response" in the subclasses. ResponseCompose reads the status: "1" (or none) success,
 * "0" a refused request, "-1" a server error, "999" a session the server no longer accepts.
 */
public class BaseResponse {

    public String status;
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
