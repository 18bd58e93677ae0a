/*
 * Immutable event that carries one message string; EventsTest shows it reaching the game as
 * OnWebEvent.
 */
package com.evlaza.model.base.types;

public class WebEvent {

    private final String message;

    public WebEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
