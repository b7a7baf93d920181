/*
 * Holds shared constants: a set of integer codes and a three-value enum. Nothing in this file uses
 * either of them.
 */
package com.alteto.tomato.art.module.live.tencent.controller;

public class MLVBCommonDef {

    /**
     * Interface fields are implicitly public, static and final, so these are compile-time
     * constants that can be used as switch cases. Each name only spells out its value. The
     * declaration order is not numeric: the codes 0 and -1 to -7 are interleaved with the
     * six-digit blocks 200100–200101, 201000–201009, 202000–202005, 203000–203010, 204000–204004,
     * 205000–205004, 206000–206002 and 207000–207006.
     */
    public interface ErrorCodes {
        int CODE_MINUS_1 = -1;
        int CODE_MINUS_2 = -2;
        int CODE_0 = 0;
        int CODE_MINUS_3 = -3;
        int CODE_200100 = 200100;
        int CODE_MINUS_4 = -4;
        int CODE_200101 = 200101;
        int CODE_MINUS_5 = -5;
        int CODE_201000 = 201000;
        int CODE_MINUS_6 = -6;
        int CODE_201001 = 201001;
        int CODE_MINUS_7 = -7;
        int CODE_201002 = 201002;
        int CODE_201003 = 201003;
        int CODE_201004 = 201004;
        int CODE_201005 = 201005;
        int CODE_201006 = 201006;
        int CODE_201007 = 201007;
        int CODE_201008 = 201008;
        int CODE_201009 = 201009;
        int CODE_202000 = 202000;
        int CODE_202001 = 202001;
        int CODE_202002 = 202002;
        int CODE_202003 = 202003;
        int CODE_202004 = 202004;
        int CODE_202005 = 202005;
        int CODE_203000 = 203000;
        int CODE_203001 = 203001;
        int CODE_203002 = 203002;
        int CODE_203003 = 203003;
        int CODE_203004 = 203004;
        int CODE_203005 = 203005;
        int CODE_203006 = 203006;
        int CODE_203007 = 203007;
        int CODE_203008 = 203008;
        int CODE_203009 = 203009;
        int CODE_203010 = 203010;
        int CODE_204000 = 204000;
        int CODE_204001 = 204001;
        int CODE_204002 = 204002;
        int CODE_204003 = 204003;
        int CODE_204004 = 204004;
        int CODE_205000 = 205000;
        int CODE_205001 = 205001;
        int CODE_205002 = 205002;
        int CODE_205003 = 205003;
        int CODE_205004 = 205004;
        int CODE_206000 = 206000;
        int CODE_206001 = 206001;
        int CODE_206002 = 206002;
        int CODE_207000 = 207000;
        int CODE_207001 = 207001;
        int CODE_207002 = 207002;
        int CODE_207003 = 207003;
        int CODE_207004 = 207004;
        int CODE_207005 = 207005;
        int CODE_207006 = 207006;
    }

    /**
     * The ordinals follow the declaration order, SET 0, INC 1, DEC 2, so reordering the constants
     * changes their ordinal() values.
     */
    public enum CustomFieldOp {
        SET,
        INC,
        DEC,
    }
}
