package com.lanrelio.yly.repository.network.response.base;

import java.util.List;

/**
 * An envelope whose payload is a JSON array under "response". Gson resolves T from the subclass,
 * e.g. MessageResponse extends BaseListResponse&lt;MessageEntity&gt;. A missing or empty
 * "response" leaves the list null.
 */
public class BaseListResponse<T> extends BaseResponse {

    public List<T> response;

    public List<T> getResponse() {
        return response;
    }

    public void setResponse(List<T> response) {
        this.response = response;
    }
}
