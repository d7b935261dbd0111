// Stand-in for the Huawei game service's player API, answering from the account and the arguments.
package com.huawei.hms.jos.games;

import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.json.JSONObject;

public class PlayersClient {

    private final AuthHuaweiId account;

    PlayersClient(AuthHuaweiId account) {
        this.account = account;
    }

    public Task<String> getCachePlayerId() {
        return answer(account == null ? null : account.getOpenId(), null);
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String playerId) {
        return answer(new PlayerExtraInfo(playerId), TextUtils.isEmpty(playerId) ? new ApiException(400, "player id is empty") : null);
    }

    public Task<Void> savePlayerInfo(AppPlayerInfo info) {
        return answer(null, info == null ? new IllegalArgumentException("info is null") : null);
    }

    public Task<String> submitPlayerEvent(String playerId, String eventId, String eventType) {
        if (!"GAMEBEGIN".equals(eventType) && !"GAMEEND".equals(eventType)) {
            return answer(null, new ApiException(400, "unknown event type " + eventType));
        }
        return answer("{\"playerId\":" + JSONObject.quote(playerId) + ",\"eventId\":" + JSONObject.quote(eventId)
                + ",\"eventType\":\"" + eventType + "\"}", null);
    }

    /**
     * This stub builds each answer from the account and arguments without reaching the Huawei
     * service, which the real client calls; with no account, any answer becomes a 401 failure.
     */
    private <T> Task<T> answer(T result, Exception exception) {
        if (account == null) {
            exception = new ApiException(401, "no account is signed in");
        }
        return new Task<>(result, exception);
    }
}
