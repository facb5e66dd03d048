// Stand-in for the ad SDK's user bean (com.xiang.yun), which can't be had: an empty holder that
// events carry; members are added when a caller reads them.
package com.xiang.yun.common.base.common.account;

public class UserInfoBean {}
