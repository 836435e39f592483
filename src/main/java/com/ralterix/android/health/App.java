/*
 * The Application subclass that initializes MMKV and then starts Koin. It loads /app.properties as
 * Koin properties and registers one module of singletons. The module holds the user data store,
 * the API service built from the baseUrl property, six repositories that share that service, and
 * the channel provider.
 */
package com.ralterix.android.health;

import android.app.Application;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.repository.BloodOxygenRepository;
import com.ralterix.android.repository.BloodPressureRepository;
import com.ralterix.android.repository.BloodSugarRepository;
import com.ralterix.android.repository.MedicineRepository;
import com.ralterix.android.repository.UserInfoRepository;
import com.ralterix.android.repository.VipRepository;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.ApiClient;
import com.ralterix.android.repository.network.api.ApiService;
import com.tencent.mmkv.MMKV;

import org.koin.KoinApplicationExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

import kotlin.Unit;
import store.UserDataStore;

/**
 * Starts Koin with the app's settings (app.properties in the main resources) and its data layer.
 */
public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // MMKV is initialized before Koin starts, so it is ready before any definition is
        // resolved.
        MMKV.initialize(this);
        // A new Application (a new process, or a new test) gets a new graph
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(koinApplication -> {
            // Koin reads the properties file from the classpath and exposes its values through
            // getProperty, as used below for baseUrl and elsewhere for channel.
            KoinApplicationExtKt.fileProperties(koinApplication, "/app.properties");
            Module module = new Module();
            // Each single is built once on first request and then shared. The store gets the
            // Application as its context.
            KoinSingle.single(module, UserDataStoreImpl.class, (scope, params) -> new UserDataStoreImpl(this), UserDataStore.class);
            // baseUrl is read when the API is first needed, so it can be set after the start
            KoinSingle.single(module, ApiService.class, (scope, params) -> ApiClient.create((String) scope.getProperty("baseUrl"), KoinSingle.get(scope, UserDataStore.class)));
            // All repositories receive the same ApiService instance from Koin.
            KoinSingle.single(module, BloodPressureRepository.class, (scope, params) -> new BloodPressureRepository(KoinSingle.get(scope, ApiService.class)));
            KoinSingle.single(module, BloodSugarRepository.class, (scope, params) -> new BloodSugarRepository(KoinSingle.get(scope, ApiService.class)));
            KoinSingle.single(module, BloodOxygenRepository.class, (scope, params) -> new BloodOxygenRepository(KoinSingle.get(scope, ApiService.class)));
            KoinSingle.single(module, MedicineRepository.class, (scope, params) -> new MedicineRepository(KoinSingle.get(scope, ApiService.class)));
            // UserInfoRepository also receives the shared UserDataStore, the same instance the
            // ApiClient got.
            KoinSingle.single(module, UserInfoRepository.class, (scope, params) -> new UserInfoRepository(KoinSingle.get(scope, ApiService.class), KoinSingle.get(scope, UserDataStore.class)));
            KoinSingle.single(module, VipRepository.class, (scope, params) -> new VipRepository(KoinSingle.get(scope, ApiService.class)));
            KoinSingle.single(module, VasdollyChannelProvider.class, (scope, params) -> new VasdollyChannelProvider());
            // Registering the module creates no instances yet; each is built when first requested.
            koinApplication.modules(module);
            return Unit.INSTANCE;
        });
    }
}
