/*
 * Only calls that change what is kept pass the store and a type to ApiCall. Type 1 saves token and
 * user on a successful login, 2 saves the refreshed user, and 3 clears the store. sendCode uses
 * the store-free form.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import kotlin.coroutines.Continuation;

import store.UserDataStore;

/**
 * Login by phone and SMS code, the user's info and logout; keeps the store in step.
 */
public final class UserInfoRepository {
    public final ApiService api;
    public final UserDataStore store;

    public UserInfoRepository(ApiService apiService, UserDataStore userDataStore) {
        this.api = apiService;
        this.store = userDataStore;
    }

    public final Object sendCode(String phone, Continuation continuation) {
        return ApiCall.run(this.api.sendCode(phone), continuation);
    }

    public final Object phoneLogin(String phone, String code, Continuation continuation) {
        return ApiCall.run(this.api.phoneLogin(phone, code), this.store, 1, continuation);
    }

    public final Object getUserInfo(Continuation continuation) {
        return ApiCall.run(this.api.userInfo(), this.store, 2, continuation);
    }

    public final Object logout(Continuation continuation) {
        return ApiCall.run(this.api.logout(), this.store, 3, continuation);
    }
}
