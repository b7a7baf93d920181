// Stand-in for the Aliyun OSS SDK's STS credential provider, which the app subclasses to hand over its token.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken();
}
