/*
 * Empty marker event: subscribers react to its type alone, since it has no fields.
 */
package com.evlaza.games.utils;

public class InterstitialEvent {
}
