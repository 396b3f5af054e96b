// Stand-in for Tencent's YSDK sign-in and anti-addiction service.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
