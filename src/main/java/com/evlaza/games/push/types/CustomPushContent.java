/*
 * Immutable holder for a push message's title, body text and custom string. EventsTest shows that
 * posting one builds a notification whose tap intent carries custom as an extra.
 */
package com.evlaza.games.push.types;

/**
 * A push message shown as a system notification; custom is the link opened from it.
 */
public class CustomPushContent {

    private final String title;
    private final String content;
    private final String custom;

    public CustomPushContent(String title, String content, String custom) {
        this.title = title;
        this.content = content;
        this.custom = custom;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustom() {
        return custom;
    }
}
