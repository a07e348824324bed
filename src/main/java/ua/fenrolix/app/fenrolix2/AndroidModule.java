/*
 * Supplies app-wide singletons built from the App instance: the application Context, two stores
 * and a filters engine. It also binds UIThread and JobExecutor to the PostExecutionThread and
 * ThreadExecutor interfaces. Dagger obtains those two implementations itself and passes them in.
 */
package ua.fenrolix.app.fenrolix2;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.executor.JobExecutor;
import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.executor.UIThread;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

@dagger.Module
public class AndroidModule {
    private final App application;
    public AndroidModule(App application) {
        this.application = application;
    }

    @Provides @Singleton Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    ApplicationStore provideDataStore() {
        return new ApplicationStore(application);
    }

    @Provides
    @Singleton
    BasketStore provideBasketStore() {
        return new BasketStore(application);
    }

    @Provides @Singleton
    FiltersEngine provideFiltersEngine(Context applicationContext) {
        return new FiltersEngine(application);
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }
}
