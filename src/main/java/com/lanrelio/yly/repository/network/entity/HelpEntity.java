package com.lanrelio.yly.repository.network.entity;

import java.io.Serializable;

/**
 * One help article: the list shows it, and the detail screen gets it as the Serializable "data"
 * entry of the "bundle" extra.
 */
public class HelpEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
