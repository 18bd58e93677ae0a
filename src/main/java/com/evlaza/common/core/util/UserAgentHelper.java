/*
 * Returns the JVM's http.agent system property, or null when it is unset.
 */
package com.evlaza.common.core.util;

public final class UserAgentHelper {

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
