/*
 * Gives each TIMElemType ordinal a case number for switch code: 1 for GroupSystem, 2 for Custom,
 * and the array default 0 for any other constant.
 */
package app.imsdk.switchmap;

import com.tencent.imsdk.TIMElemType;

// Maps TIMElemType ordinals to switch case numbers
public final class TimElemTypeSwitchMapAlt {

    public static final int[] $SwitchMap$com$tencent$imsdk$TIMElemType = new int[TIMElemType.values().length];

    static {
        $SwitchMap$com$tencent$imsdk$TIMElemType[TIMElemType.GroupSystem.ordinal()] = 1;
        $SwitchMap$com$tencent$imsdk$TIMElemType[TIMElemType.Custom.ordinal()] = 2;
    }
}
