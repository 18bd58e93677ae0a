/*
 * Dagger module that provides the user-agent string it was built with under the name user_agent,
 * plus a compile-time DEBUG flag.
 */
package com.evlaza.games.app.di;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class AppConfig {

    /** This build is the debug build. */
    public static final boolean DEBUG = true;

    private final String userAgent;

    public AppConfig(String userAgent) {
        this.userAgent = userAgent;
    }

    @Provides
    @Named("user_agent")
    String provideUserAgent() {
        return userAgent;
    }
}
