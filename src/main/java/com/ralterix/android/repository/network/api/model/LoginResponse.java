/*
 * A login's data, the token and the user, saved together.
 */
package com.ralterix.android.repository.network.api.model;

public final class LoginResponse {
    public String token;
    public UserInfoResponse user_info;
}
