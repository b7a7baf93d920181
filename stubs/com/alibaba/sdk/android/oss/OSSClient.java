// Stand-in for the Aliyun OSS SDK's OSSClient. No OSS bucket is reachable here, so an upload stores the file in
// a local folder (files/oss/<bucket>/<key>), reporting progress as it copies. It first asks the credential
// provider for the STS token the app hands it (no token: the upload fails). When the request carries a
// callbackUrl, the callbackBody is POSTed there and the answer is the result's serverCallbackReturnBody.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Unlike the SDK's OSSClient, which sends uploads over the network to the OSS endpoint, this one
 * copies the file into files/oss/<bucket>/<key> under the app's files folder.
 */
public class OSSClient implements OSS {
    private final File root;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ClientConfiguration conf;

    /**
     * The endpoint argument is ignored here.
     */
    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.root = new File(context.getFilesDir(), "oss");
        this.credentialProvider = credentialProvider;
        this.conf = conf != null ? conf : new ClientConfiguration();
    }

    @Override
    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(
            final ResumableUploadRequest request,
            final OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        final OSSAsyncTask<ResumableUploadResult> task = new OSSAsyncTask<>();
        new Thread(() -> {
            try {
                ResumableUploadResult result = upload(request, task);
                if (result == null) return; // cancelled
                task.complete();
                if (callback != null) callback.onSuccess(request, result);
            } catch (ServiceException e) {
                task.complete();
                if (callback != null) callback.onFailure(request, null, e);
            } catch (Exception e) {
                task.complete();
                if (callback != null) callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }
        }, "oss-upload").start();
        return task;
    }

    /**
     * One plain stream copy, unlike the SDK's resumable upload, which sends the file in multipart
     * chunks and can resume them.
     */
    private ResumableUploadResult upload(ResumableUploadRequest request, OSSAsyncTask<?> task) throws Exception {
        if (credentialProvider == null || credentialProvider.getFederationToken() == null) {
            throw new IllegalStateException("no STS token");
        }
        File src = new File(request.getUploadFilePath());
        File dst = new File(new File(root, request.getBucketName()), request.getObjectKey());
        File parent = dst.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IllegalStateException("no folder " + parent);
        long total = src.length();
        long done = 0;
        OSSProgressCallback<ResumableUploadRequest> progress = request.getProgressCallback();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                if (task.isCanceled()) return null;
                out.write(buf, 0, n);
                done += n;
                if (progress != null) progress.onProgress(request, done, total);
            }
        }
        return new ResumableUploadResult(callServer(request.getCallbackParam()));
    }

    /**
     * Here the client itself POSTs callbackBody to callbackUrl, while with the SDK the OSS server
     * makes that callback after storing the object.
     */
    private String callServer(Map<String, String> callbackParam) throws Exception {
        String url = callbackParam == null ? null : callbackParam.get("callbackUrl");
        if (url == null || url.isEmpty()) return null;
        String body = callbackParam.get("callbackBody");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(conf.getConnectionTimeout());
        c.setReadTimeout(conf.getSocketTimeout());
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        if (code >= 300) throw new ServiceException("callback answered " + code);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
            return bytes.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }
}
