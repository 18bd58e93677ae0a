/*
 * Carries the text that AppBase shares through the system chooser.
 */
package com.evlaza.common.widget.event;

public class SystemShareEvent {

    private final String content;

    public SystemShareEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
