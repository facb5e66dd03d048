// Stand-in for the ad SDK's float config bean, which cannot be had. The app reads none of its
// fields, so it has none; fastjson fills it from the server's "float-config" data.
package com.xiang.yun.component.beans;

public class JindouFloatConfig {
}
