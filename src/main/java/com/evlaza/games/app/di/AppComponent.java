/*
 * Dagger root component that injects App using the support injection module, AppModule and
 * AppConfig. builder returns the generated builder, which must be given both module instances.
 */
package com.evlaza.games.app.di;

import com.evlaza.games.app.App;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, AppConfig.class})
public interface AppComponent extends AndroidInjector<App> {

    static DaggerAppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}
