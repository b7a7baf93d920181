package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

/**
 * 番茄币合约列表
 */
public class ContractsContent extends BaseContent {
    public List<Contract> contracts;
    public List<ContractExt> ext;
}
