// Stand-in for the Aliyun OSS SDK's upload request: bucket, object key, local file, record folder, server
// callback parameters and a progress callback.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.util.Map;

public class ResumableUploadRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    /**
     * The directory is stored but never read back, because this stub has no getRecordDirectory,
     * unlike the Aliyun OSS SDK's request, which has one.
     */
    private final String recordDirectory;
    private Map<String, String> callbackParam;
    private OSSProgressCallback<ResumableUploadRequest> progressCallback;

    public ResumableUploadRequest(String bucketName, String objectKey, String uploadFilePath, String recordDirectory) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.recordDirectory = recordDirectory;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getUploadFilePath() { return uploadFilePath; }
    public Map<String, String> getCallbackParam() { return callbackParam; }
    public void setCallbackParam(Map<String, String> callbackParam) { this.callbackParam = callbackParam; }
    public OSSProgressCallback<ResumableUploadRequest> getProgressCallback() { return progressCallback; }
    public void setProgressCallback(OSSProgressCallback<ResumableUploadRequest> cb) { this.progressCallback = cb; }
}
