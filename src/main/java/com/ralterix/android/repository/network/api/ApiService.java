/*
 * Declares each endpoint as a Retrofit Call of the ApiResponse envelope with a typed data payload.
 * POST endpoints with arguments send form-urlencoded fields. GET endpoints send query parameters,
 * and the page endpoints take a whole map. Gson fills data from the record models, whose field
 * names match the JSON keys.
 */
package com.ralterix.android.repository.network.api;

import com.ralterix.android.repository.network.api.model.ApiResponse;
import com.ralterix.android.repository.network.api.model.BloodOxygenRecord;
import com.ralterix.android.repository.network.api.model.BloodPressureRecord;
import com.ralterix.android.repository.network.api.model.BloodSugarRecord;
import com.ralterix.android.repository.network.api.model.LoginResponse;
import com.ralterix.android.repository.network.api.model.MedicineRecord;
import com.ralterix.android.repository.network.api.model.PayResponse;
import com.ralterix.android.repository.network.api.model.TotalCountResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipProduct;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend's endpoints. Months are "yyyy-MM", dates "yyyy-MM-dd"; a page map holds page and
 * pageSize (and optionally date) as strings.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/sms/send")
    Call<ApiResponse<Object>> sendCode(@Field("phone") String phone);

    /**
     * Its LoginResponse is what ApiCall type 1 saves.
     */
    @FormUrlEncoded
    @POST("api/login/phone")
    Call<ApiResponse<LoginResponse>> phoneLogin(@Field("phone") String phone, @Field("code") String code);

    @GET("api/user/info")
    Call<ApiResponse<UserInfoResponse>> userInfo();

    /**
     * No form annotation, since Retrofit rejects a form-encoded method without fields.
     */
    @POST("api/user/logout")
    Call<ApiResponse<Object>> logout();

    /**
     * data carries bp_count and bs_count.
     */
    @GET("api/record/count")
    Call<ApiResponse<TotalCountResponse>> totalCount();

    @FormUrlEncoded
    @POST("api/bp/add")
    Call<ApiResponse<BloodPressureRecord>> addBloodPressure(@Field("systolic") int systolic, @Field("diastolic") int diastolic, @Field("time") String time);

    @GET("api/bp/month")
    Call<ApiResponse<List<BloodPressureRecord>>> bloodPressureMonth(@Query("month") String month);

    /**
     * start and end are "yyyy-MM-dd" dates.
     */
    @GET("api/bp/range")
    Call<ApiResponse<List<BloodPressureRecord>>> bloodPressureRange(@Query("start") String start, @Query("end") String end);

    /**
     * Each map entry becomes one query parameter, so page "2" and pageSize "10" give
     * ?page=2&pageSize=10.
     */
    @GET("api/bp/page")
    Call<ApiResponse<List<BloodPressureRecord>>> bloodPressurePage(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/bs/add")
    Call<ApiResponse<BloodSugarRecord>> addBloodSugar(@Field("value") double value, @Field("first_choice") int firstChoice, @Field("second_choice") int secondChoice, @Field("time") String time);

    @GET("api/bs/month")
    Call<ApiResponse<List<BloodSugarRecord>>> bloodSugarMonth(@Query("month") String month);

    @GET("api/bs/range")
    Call<ApiResponse<List<BloodSugarRecord>>> bloodSugarRange(@Query("start") String start, @Query("end") String end);

    @GET("api/bs/page")
    Call<ApiResponse<List<BloodSugarRecord>>> bloodSugarPage(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/o2/add")
    Call<ApiResponse<BloodOxygenRecord>> addBloodOxygen(@Field("value") int value, @Field("time") String time);

    @GET("api/medicine/page")
    Call<ApiResponse<List<MedicineRecord>>> medicinePage(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/medicine/add")
    Call<ApiResponse<MedicineRecord>> addMedicine(@Field("name") String name, @Field("time") String time);

    @FormUrlEncoded
    @POST("api/medicine/delete")
    Call<ApiResponse<MedicineRecord>> deleteMedicine(@Field("id") long id);

    @GET("api/vip/products")
    Call<ApiResponse<List<VipProduct>>> vipProducts();

    @FormUrlEncoded
    @POST("api/vip/order")
    Call<ApiResponse<PayResponse>> createOrder(@Field("product_id") String productId);
}
