/*
 * Holds one memo's id, title and content. Because it is Serializable, it can go through Java
 * serialization, for example as an Intent or Bundle extra.
 */
package com.ralterix.android.health.bean;

import java.io.Serializable;

/**
 * A travel memo as TravelMemoStore keeps it, under its id.
 */
public final class TravelMemoBean implements Serializable {
    public String id;
    public String title;
    public String content;

    public TravelMemoBean(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
