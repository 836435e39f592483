package result;

/**
 * A refused answer (the server's message) or a failed request (the exception's message).
 */
public final class ApiError extends ApiResult {
    public final String message;

    public ApiError(String str) {
        this.message = str;
    }
}
