// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, served by no registry): client settings.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    /**
     * The SDK's default timeouts are 60 seconds, not 15.
     */
    private int connectionTimeout = 15000;
    private int socketTimeout = 15000;
    private int maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int n) { maxErrorRetry = n; }
}
