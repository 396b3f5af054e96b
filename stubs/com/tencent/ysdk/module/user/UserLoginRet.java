// Stand-in for Tencent's YSDK sign-in and anti-addiction service.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;

    /** The stand-in only logs in guests, whose login type is 0. */
    public int getLoginType() {
        return 0;
    }
}
