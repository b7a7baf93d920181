// Stand-in for the Aliyun OSS SDK's ServiceException: the server (here: the upload callback URL) refused.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) { super(message); }
}
