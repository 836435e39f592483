/*
 * Lists VIP products and creates an order for one product id, each returned by ApiCall.run as
 * ApiSuccess or ApiError.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.ApiService;

import kotlin.coroutines.Continuation;

public final class VipRepository {
    public final ApiService api;

    public VipRepository(ApiService apiService) {
        this.api = apiService;
    }

    public final Object getProducts(Continuation continuation) {
        return ApiCall.run(this.api.vipProducts(), continuation);
    }

    public final Object createOrder(String productId, Continuation continuation) {
        return ApiCall.run(this.api.createOrder(productId), continuation);
    }
}
