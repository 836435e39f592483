/*
 * Sends one blood-oxygen reading through ApiCall.run and returns its ApiSuccess or ApiError;
 * nothing is stored locally.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import kotlin.coroutines.Continuation;

public final class BloodOxygenRepository {
    public final ApiService api;

    public BloodOxygenRepository(ApiService apiService) {
        this.api = apiService;
    }

    public final Object addRecord(int value, String time, Continuation continuation) {
        return ApiCall.run(this.api.addBloodOxygen(value, time), continuation);
    }
}
