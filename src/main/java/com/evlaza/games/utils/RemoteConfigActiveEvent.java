/*
 * Empty marker event that AppStateTest expects to be posted sticky after a remote config fetch.
 */
package com.evlaza.games.utils;

public class RemoteConfigActiveEvent {
}
