/*
 * Successful ApiResult; callers cast data to the type they expect, such as a List.
 */
package result;

public final class ApiSuccess extends ApiResult {
    public final Object data;

    public ApiSuccess(Object obj) {
        this.data = obj;
    }
}
