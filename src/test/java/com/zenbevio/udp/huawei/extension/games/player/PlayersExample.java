/*
 * Runs the four player calls once with inputs from system properties and prints one result line
 * per callback. Outcome records those lines, and signIn stores an account in the shared sign-in
 * singleton and builds a Robolectric activity. run issues all four requests before draining the
 * main Looper, because their answers arrive only then. The test class reuses Outcome and signIn.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.huawei.extension.games.HuaweiSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Does the game's part with the README's inputs. */
@RunWith(RobolectricTestRunner.class)
public class PlayersExample {

    /**
     * OnCachePlayerId and OnSubmitPlayerEvent share the onSuccess(String) shape, and all four
     * interfaces share onFailure, so one method serves several requests.
     */
    static class Outcome implements PlayersCallback.OnCachePlayerId, PlayersCallback.OnPlayerExtraInfo,
            PlayersCallback.OnSavePlayerInfo, PlayersCallback.OnSubmitPlayerEvent {
        final String method;
        String line;

        Outcome(String method) {
            this.method = method;
        }

        @Override
        public void onSuccess(String value) {
            line = method + ": success " + value;
        }

        /**
         * Reduces the info to its player id, so an answer for bo-3 becomes "job: success bo-3".
         */
        @Override
        public void onSuccess(PlayerExtraInfo info) {
            onSuccess(info.getPlayerId());
        }

        @Override
        public void onSuccess() {
            line = method + ": success";
        }

        /**
         * A failure with code 400 and message "player id is empty" reads "job: failure 400 player
         * id is empty".
         */
        @Override
        public void onFailure(Exception e, Result result) {
            line = method + ": failure " + result.getCode() + " " + result.getMessage();
        }
    }

    static Activity signIn(String openId) {
        // An empty or missing openId stores nothing and leaves whatever account the singleton
        // already holds.
        if (!TextUtils.isEmpty(openId)) {
            HuaweiSignInAccount.getInstance().setStoreSignInAccount(new AuthHuaweiId(openId));
        }
        return Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void run() {
        // Inputs come from the openId, eventId and eventType properties, and openId also serves as
        // the player id for the extra-info and event calls.
        String openId = System.getProperty("openId");
        Activity activity = signIn(openId);
        // Echoes Android log output, including the UDP error lines, to standard output.
        ShadowLog.stream = System.out;
        AppPlayerInfo info = new AppPlayerInfo();
        info.rank = "12";
        info.role = "cop";
        info.area = "1";
        info.sociaty = "blue";
        Outcome[] outcomes = {new Outcome("getCachePlayerId"), new Outcome("getPlayerExtraInfo"),
                new Outcome("savePlayerInfo"), new Outcome("submitPlayerEvent")};

        HuaweiPlayers players = new HuaweiPlayers();
        players.getCachePlayerId(activity, outcomes[0]);
        players.getPlayerExtraInfo(activity, openId, outcomes[1]);
        players.savePlayerInfo(activity, info, outcomes[2]);
        players.submitPlayerEvent(activity, openId, System.getProperty("eventId"), System.getProperty("eventType"), outcomes[3]);
        // Runs every queued answer, since before this no Outcome has a line.
        ShadowLooper.idleMainLooper();
        for (Outcome outcome : outcomes) {
            // A callback that was never invoked leaves its line null, so nothing is printed for
            // it.
            if (outcome.line != null) {
                System.out.println(outcome.line);
            }
        }
    }
}
