// Stand-in for the Huawei sign-in service's account: the signed-in player's open id.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {

    private final String openId;

    public AuthHuaweiId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
