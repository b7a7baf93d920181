// Stand-in for the Aliyun OSS SDK's STS token (access key id, secret, security token, expiration).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;
    private final String expiration;

    public OSSFederationToken(String accessKeyId, String secretKeyId, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public OSSFederationToken(String accessKeyId, String secretKeyId, String securityToken, long expiration) {
        this(accessKeyId, secretKeyId, securityToken, String.valueOf(expiration));
    }
}
