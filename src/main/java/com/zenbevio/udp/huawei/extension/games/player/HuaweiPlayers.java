/*
 * Wraps the HMS Games players client so callers can read the cached player ID, read extra player
 * info, save player info and submit player events, with outcomes delivered through PlayersCallback
 * interfaces. Each method builds a PlayersClient from the given activity and the account held by
 * the HuaweiSignInAccount singleton, starts an asynchronous Task and attaches one success and one
 * failure listener. The methods share no fields; the singleton's account at call time is their
 * only common input. Every failure becomes a Result: an ApiException gives its status code and
 * message and is logged, any other exception gives code -1.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import android.app.Activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.HuaweiSignInAccount;

/**
 * Holds no state, since a fresh PlayersClient is made on every call, so one instance can serve all
 * callers and calls may overlap.
 */
public class HuaweiPlayers {

    /**
     * Returns at once; the callback fires later when the Task completes, and on success receives
     * the player ID string unchanged.
     */
    public void getCachePlayerId(Activity activity, final PlayersCallback.OnCachePlayerId callback) {
        // The account is read from the singleton on each call, so a change of signed-in account
        // affects the next call without recreating this object.
        PlayersClient playersClient = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount());
        Task<String> task = playersClient.getCachePlayerId();
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String playerId) {
                if (callback != null) {
                    callback.onSuccess(playerId);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                // Only an ApiException carries a status code, so the code is both logged as
                // "rtnCode:" plus the number and copied into the Result with the exception
                // message.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    final String errorInfo = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, getCachePlayerId failed " + errorInfo);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    // Uses -1 because no status code exists here; this constructor is given no
                    // message, while the raw exception still reaches the callback.
                    result = new Result(-1);
                }
                // A null callback is allowed; the failure is then only logged when it is an
                // ApiException and otherwise dropped silently.
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Passes playerId straight to the client without checking it, so the client decides how an
     * empty or null ID fails, which then arrives through the failure path.
     */
    public void getPlayerExtraInfo(Activity activity, String playerId, final PlayersCallback.OnPlayerExtraInfo callback) {
        PlayersClient playersClient = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount());
        Task<PlayerExtraInfo> task = playersClient.getPlayerExtraInfo(playerId);
        task.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
            @Override
            public void onSuccess(PlayerExtraInfo info) {
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    final String errorInfo = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, getPlayerExtraInfo failed " + errorInfo);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * The Task yields Void, so the success callback takes no arguments and only signals that the
     * save finished.
     */
    public void savePlayerInfo(Activity activity, AppPlayerInfo info, final PlayersCallback.OnSavePlayerInfo callback) {
        PlayersClient playersClient = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount());
        Task<Void> task = playersClient.savePlayerInfo(info);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Without this check, a caller passing null would get a NullPointerException
                // inside the listener instead of a silent completion.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    final String errorInfo = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("players module, savePlayerInfo failed " + errorInfo);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Forwards playerId, eventId and eventType unchanged in that order; on success the callback
     * receives the string the Task returns.
     */
    public void submitPlayerEvent(Activity activity, String playerId, String eventId, String eventType, final PlayersCallback.OnSubmitPlayerEvent callback) {
        PlayersClient playersClient = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount());
        Task<String> task = playersClient.submitPlayerEvent(playerId, eventId, eventType);
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    final String errorInfo = "rtnCode:" + apiException.getStatusCode();
                    // The log text names the operation so that failures of the four methods can be
                    // told apart, since their handling is otherwise identical.
                    Logger.logError("players module, submitPlayerEvent failed " + errorInfo);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }
}
