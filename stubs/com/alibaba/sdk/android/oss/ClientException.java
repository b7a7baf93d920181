// Stand-in for the Aliyun OSS SDK's ClientException: the upload failed on this side (file, credentials, network).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) { super(message, cause); }
}
