package result;

/**
 * A repository call's outcome: ApiSuccess with the data, or ApiError with a message.
 */
public abstract class ApiResult {
}
