/*
 * Immutable event that wraps one link string; getLink returns it unchanged.
 */
package com.evlaza.games.utils;

public class BranchLinkEvent {

    private final String link;

    public BranchLinkEvent(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
