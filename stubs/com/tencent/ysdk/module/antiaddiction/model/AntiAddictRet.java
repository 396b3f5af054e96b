// Stand-in for Tencent's YSDK sign-in and anti-addiction service.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
}
