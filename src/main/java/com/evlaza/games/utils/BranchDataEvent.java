/*
 * Immutable event that wraps one data string; getData returns it unchanged.
 */
package com.evlaza.games.utils;

public class BranchDataEvent {

    private final String data;

    public BranchDataEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
