/*
 * Stand-in for the maker's push library: a message to post as a notification. The extra is the
 * jump link the notification hands to the activity it opens.
 */
package com.elrara.libs.push;

public class PushMessage {
    private int type;
    private String title;
    private String content;
    private String ticker;
    private String extra;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    String getTitle() {
        return title;
    }

    String getContent() {
        return content;
    }

    String getTicker() {
        return ticker;
    }

    String getExtra() {
        return extra;
    }
}
