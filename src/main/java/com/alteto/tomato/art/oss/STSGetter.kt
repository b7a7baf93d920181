/*
 * Credential provider over one fixed STSData: each getFederationToken call builds a new
 * OSSFederationToken from the same four fields, so it never fetches or refreshes anything itself.
 */
package com.alteto.tomato.art.oss

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alteto.tomato.art.oss.entity.STSData

internal class STSGetter(val stsData: STSData): OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        val token = OSSFederationToken(stsData.accessKeyId,
                stsData.secret,
                stsData.signature,
                stsData.expire)

        return token
    }
}
