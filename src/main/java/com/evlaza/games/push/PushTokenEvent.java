/*
 * Immutable event that carries a push token string; getToken returns it unchanged.
 */
package com.evlaza.games.push;

public class PushTokenEvent {

    private final String token;

    public PushTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
