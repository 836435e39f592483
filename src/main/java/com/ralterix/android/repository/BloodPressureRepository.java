/*
 * Each method builds one ApiService call and hands it to the store-free ApiCall.run. Results come
 * back as ApiSuccess or ApiError. In Kotlin suspend style, the Continuation is the caller's and
 * the returned Object is the result or a suspension marker.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Blood pressure records of the signed-in user, and the user's record counts.
 */
public final class BloodPressureRepository {
    public final ApiService api;

    public BloodPressureRepository(ApiService apiService) {
        this.api = apiService;
    }

    public final Object addRecord(int systolic, int diastolic, String time, Continuation continuation) {
        return ApiCall.run(this.api.addBloodPressure(systolic, diastolic, time), continuation);
    }

    /**
     * month is "yyyy-MM", such as "2024-03".
     */
    public final Object getMonthRecords(String month, Continuation continuation) {
        return ApiCall.run(this.api.bloodPressureMonth(month), continuation);
    }

    public final Object getRangeRecords(String start, String end, Continuation continuation) {
        return ApiCall.run(this.api.bloodPressureRange(start, end), continuation);
    }

    /**
     * Example: page "1" and pageSize "20" become query parameters page=1&pageSize=20.
     */
    public final Object getPageRecords(Map params, Continuation continuation) {
        return ApiCall.run(this.api.bloodPressurePage(params), continuation);
    }

    public final Object getTotalCount(Continuation continuation) {
        return ApiCall.run(this.api.totalCount(), continuation);
    }
}
