// Stand-in for the Aliyun OSS SDK's upload result: what the upload callback server answered.
package com.alibaba.sdk.android.oss.model;

public class ResumableUploadResult {
    private final String serverCallbackReturnBody;

    public ResumableUploadResult(String serverCallbackReturnBody) {
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    public String getServerCallbackReturnBody() { return serverCallbackReturnBody; }
}
