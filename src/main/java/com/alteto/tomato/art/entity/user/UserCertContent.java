package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 单个证书的详情
 */
public class UserCertContent extends BaseContent {
    public UserCert data;
}
