// Stand-in for Tencent IM SDK (com.tencent.imsdk, TIM API): the served AAR loads Android-only native
// libraries and talks to Tencent's cloud, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, TIM_GROUP_SYSTEM_CUSTOM_INFO
}
