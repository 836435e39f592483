/*
 * Pages, adds and deletes medicine records through ApiCall.run, without touching the user store.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class MedicineRepository {
    public final ApiService api;

    public MedicineRepository(ApiService apiService) {
        this.api = apiService;
    }

    public final Object getPageRecords(Map params, Continuation continuation) {
        return ApiCall.run(this.api.medicinePage(params), continuation);
    }

    public final Object addRecord(String name, String time, Continuation continuation) {
        return ApiCall.run(this.api.addMedicine(name, time), continuation);
    }

    /**
     * id is the one from a MedicineRecord of the page list.
     */
    public final Object deleteRecord(long id, Continuation continuation) {
        return ApiCall.run(this.api.deleteMedicine(id), continuation);
    }
}
