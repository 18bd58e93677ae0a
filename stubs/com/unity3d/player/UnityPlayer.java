package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine's player (the Unity library is not served here): messages to the game are only logged. */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
