/*
 * Serializable holder for one HTTP call's record: URL, method, timings, body, status, content type
 * and a curl string.
 */
package com.efs.sdk.net.model;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    /**
     * Package-private, like createTime, so only code in com.efs.sdk.net.model can set it.
     */
    String requestId;
    public String url;
    public String method;
    public long duration;
    public long cost;
    public String body;
    public int status;
    public String contentType;
    long createTime;
    public String curl;

    @Override
    public final String toString() {
        // Prints identity, status and curl fields but leaves out duration, cost and body.
        return "OkHttpInterceptorModle{mRequestId='" + this.requestId + '\'' + ", mUrl='" + this.url + '\'' + ", mMethod='" + this.method + '\'' + ", mStatus=" + this.status + ", mContentType='" + this.contentType + '\'' + ", mCreateTime=" + this.createTime + ", mCURL='" + this.curl + '\'' + '}';
    }
}
