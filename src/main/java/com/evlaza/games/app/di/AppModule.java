/*
 * Dagger module that binds Application to the App instance it was built with.
 */
package com.evlaza.games.app.di;

import android.app.Application;

import com.evlaza.games.app.App;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    Application provideApplication() {
        return app;
    }
}
