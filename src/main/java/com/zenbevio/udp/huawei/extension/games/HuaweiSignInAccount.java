/*
 * Holds the signed-in account for the whole process in one eagerly created instance. Each setter
 * call replaces the stored account, and nothing resets it, so later readers see the last one
 * stored.
 */
package com.zenbevio.udp.huawei.extension.games;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiSignInAccount {

    private static final HuaweiSignInAccount INSTANCE = new HuaweiSignInAccount();

    // What the sign-in stored, null while nobody is signed in.
    private AuthHuaweiId storeSignInAccount;

    public static HuaweiSignInAccount getInstance() {
        return INSTANCE;
    }

    public AuthHuaweiId getStoreSignInAccount() {
        return storeSignInAccount;
    }

    public void setStoreSignInAccount(AuthHuaweiId account) {
        storeSignInAccount = account;
    }
}
