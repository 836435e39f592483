package com.ralterix.android.repository.network.api.model;

/**
 * The server's envelope: code 0 with data, or a non-zero code with a message.
 */
public final class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;
}
