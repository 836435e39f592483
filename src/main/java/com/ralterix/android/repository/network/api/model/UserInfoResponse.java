/*
 * The user as Gson reads it from the server or the stored JSON. The fields are private and only
 * read through getters. Gson uses the no-argument constructor, so a string missing from the JSON
 * stays empty.
 */
package com.ralterix.android.repository.network.api.model;

public final class UserInfoResponse {
    private String nickname = "";
    private String mobile = "";
    private String head_img_url = "";
    private boolean is_vip;
    private String expire_time = "";

    public final String getNickname() {
        return this.nickname;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getHead_img_url() {
        return this.head_img_url;
    }

    public final boolean is_vip() {
        return this.is_vip;
    }

    public final String getExpire_time() {
        return this.expire_time;
    }
}
