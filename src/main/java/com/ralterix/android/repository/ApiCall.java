/*
 * A hand-written SuspendLambda that runs one blocking Retrofit Call inside
 * withContext(Dispatchers.IO). run builds an instance, create makes the copy the coroutine
 * machinery invokes, and invokeSuspend executes the call. A missing body, a non-zero envelope code
 * and an IOException each become an ApiError; a zero code becomes ApiSuccess of data. The
 * two-argument run passes type 0 and no store, so nothing is saved.
 */
package com.ralterix.android.repository;

import com.ralterix.android.repository.network.api.model.ApiResponse;
import com.ralterix.android.repository.network.api.model.LoginResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import result.ApiError;
import result.ApiSuccess;
import retrofit2.Call;
import retrofit2.Response;
import store.UserDataStore;

/**
 * Runs one blocking Retrofit call on Dispatchers.IO and turns the answer into an ApiResult. Type 1
 * stores a login, type 2 the user info, type 3 (logout) clears the store whatever the answer.
 */
public final class ApiCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;
    public final UserDataStore store;
    public final int type;

    public ApiCall(Call call, UserDataStore userDataStore, int i, Continuation continuation) {
        super(2, continuation);
        this.call = call;
        this.store = userDataStore;
        this.type = i;
    }

    public static Object run(Call call, UserDataStore userDataStore, int i, Continuation continuation) {
        // The instance passed has no continuation; withContext calls invoke, which creates a copy
        // bound to its own continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new ApiCall(call, userDataStore, i, null), continuation);
    }

    public static Object run(Call call, Continuation continuation) {
        return run(call, null, 0, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiCall(this.call, this.store, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. Nothing in the body suspends, so there is no resume
        // state to keep.
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            Response response = this.call.execute();
            ApiResponse body = (ApiResponse) response.body();
            // Example: an HTTP 500 with no parsed body gives "500 Internal Server Error", the code
            // plus the reason phrase.
            if (body == null) {
                result = new ApiError(response.code() + " " + response.message());
            } else if (body.code != 0) {
                result = new ApiError(body.msg);
            } else {
                result = new ApiSuccess(body.data);
            }
        } catch (IOException e) {
            // Only IOException is caught; other exceptions leave the coroutine.
            result = new ApiError(e.getMessage());
        }
        // Type 3 clears even after an ApiError. The store must be non-null for type 3, and for
        // types 1 and 2 when they succeed.
        if (this.type == 3) {
            this.store.clear();
        } else if (result instanceof ApiSuccess && this.type == 1) {
            // The cast needs type 1 to be paired with a call whose data is a LoginResponse, as
            // type 2 is with UserInfoResponse.
            this.store.saveLogin((LoginResponse) ((ApiSuccess) result).data);
        } else if (result instanceof ApiSuccess && this.type == 2) {
            this.store.saveUserInfo((UserInfoResponse) ((ApiSuccess) result).data);
        }
        return result;
    }
}
