/*
 * Backs UserDataStore with the private "user_data" SharedPreferences file and Gson. saveLogin
 * writes token and user together, saveUserInfo replaces only the user, and clear wipes the file.
 * needLogin is true exactly when no token is stored.
 */
package com.ralterix.android.repository.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralterix.android.repository.network.api.model.LoginResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import store.UserDataStore;

/**
 * Keeps the token and the user (as JSON) in SharedPreferences.
 */
public final class UserDataStoreImpl implements UserDataStore {
    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    public UserDataStoreImpl(Context context) {
        this.prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    @Override
    public final Boolean needLogin() {
        return Boolean.valueOf(getToken() == null);
    }

    @Override
    public final String getToken() {
        return this.prefs.getString("token", null);
    }

    @Override
    public final UserInfoResponse getUserInfo() {
        // With no stored user the JSON string is null, and Gson then returns null.
        return this.gson.fromJson(this.prefs.getString("user", null), UserInfoResponse.class);
    }

    @Override
    public final void saveLogin(LoginResponse loginResponse) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getToken sees the new token right away.
        this.prefs.edit().putString("token", loginResponse.token).putString("user", this.gson.toJson(loginResponse.user_info)).apply();
    }

    @Override
    public final void saveUserInfo(UserInfoResponse userInfoResponse) {
        this.prefs.edit().putString("user", this.gson.toJson(userInfoResponse)).apply();
    }

    @Override
    public final void clear() {
        // Removes every key in the file, not only token and user.
        this.prefs.edit().clear().apply();
    }
}
