/*
 * Pairs a title text with a content text. Both are fixed at construction and read only through
 * getters, and null values pass through unchanged.
 */
package com.elrara.apps.babycare.detail;

/**
 * One row of a detail screen: a title and its content.
 */
public class DetailItem {
    private String title;
    private String content;

    public DetailItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
