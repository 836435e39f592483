package com.ralterix.android.health;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.koin.KoinApplicationExtKt;
import org.koin.core.context.DefaultContextExtKt;

import kotlin.Unit;

/**
 * Starts Koin with the app's settings (app.properties in the main resources).
 */
public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // A new Application (a new process, or a new test) gets a new graph
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinApplicationExtKt.fileProperties(koinApplication, "/app.properties");
            return Unit.INSTANCE;
        });
    }
}
