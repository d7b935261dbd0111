/*
 * Groups the callback pairs for the four player requests. Each success method carries that
 * request's payload, or nothing for a save, and each failure method gets the exception together
 * with a Result code and message.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;

public interface PlayersCallback {

    interface OnCachePlayerId {
        void onSuccess(String playerId);
        void onFailure(Exception e, Result result);
    }

    interface OnPlayerExtraInfo {
        void onSuccess(PlayerExtraInfo info);
        void onFailure(Exception e, Result result);
    }

    interface OnSavePlayerInfo {
        void onSuccess();
        void onFailure(Exception e, Result result);
    }

    interface OnSubmitPlayerEvent {
        void onSuccess(String result);
        void onFailure(Exception e, Result result);
    }
}
