/*
 * Blood-sugar records, each sent as one ApiService call through the store-free ApiCall.run, which
 * returns ApiSuccess or ApiError.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class BloodSugarRepository {
    public final ApiService api;

    public BloodSugarRepository(ApiService apiService) {
        this.api = apiService;
    }

    /**
     * value is a double such as 5.6; the two choices go out as the first_choice and second_choice
     * form fields.
     */
    public final Object addRecord(double value, int firstChoice, int secondChoice, String time, Continuation continuation) {
        return ApiCall.run(this.api.addBloodSugar(value, firstChoice, secondChoice, time), continuation);
    }

    public final Object getMonthRecords(String month, Continuation continuation) {
        return ApiCall.run(this.api.bloodSugarMonth(month), continuation);
    }

    public final Object getRangeRecords(String start, String end, Continuation continuation) {
        return ApiCall.run(this.api.bloodSugarRange(start, end), continuation);
    }

    public final Object getPageRecords(Map params, Continuation continuation) {
        return ApiCall.run(this.api.bloodSugarPage(params), continuation);
    }
}
