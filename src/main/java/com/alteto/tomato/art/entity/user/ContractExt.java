package com.alteto.tomato.art.entity.user;

/**
 * 合约列表的附加信息：某类课程尚未关联合约的数量
 */
public class ContractExt {
    public String name;//课程类型名称
    public int noContractTotalCnt;//未关联合约的数量
}
