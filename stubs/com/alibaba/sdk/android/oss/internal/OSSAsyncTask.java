// Stand-in for the Aliyun OSS SDK's handle on a running upload: cancel it, ask whether it ended.
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {
    private volatile boolean canceled;
    private volatile boolean completed;

    public void cancel() { canceled = true; }
    public boolean isCanceled() { return canceled; }
    public boolean isCompleted() { return completed; }
    public void complete() { completed = true; }
}
