/*
 * Robolectric tests of the player wrapper against the Huawei player client. Each test queues its
 * calls and then drains the main Looper so that the posted answers reach the callbacks. It then
 * checks the lines the shared Outcome helper wrote and the messages logged under the UDP tag.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.hms.jos.games.AppPlayerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPlayersTest {

    private final HuaweiPlayers players = new HuaweiPlayers();
    private final PlayersExample.Outcome success = new PlayersExample.Outcome("job");
    private final PlayersExample.Outcome failure = new PlayersExample.Outcome("job");
    /**
     * JUnit builds a fresh instance for each test, which stores the ana-77 account in the
     * process-wide singleton again, so every call below runs signed in.
     */
    private final Activity activity = PlayersExample.signIn("ana-77");

    @Test
    public void getCachePlayerIdGivesTheOpenIdOnlyOnceTheLooperRuns() {
        players.getCachePlayerId(activity, success);
        // The line is still null because the client's answer is posted to the main Looper and
        // reaches the callback only when idleMainLooper runs it.
        assertNull(success.line);
        ShadowLooper.idleMainLooper();
        assertEquals("job: success ana-77", success.line);
    }

    @Test
    public void getPlayerExtraInfoGivesTheInfoOrTheApiExceptionsCodeAndMessage() {
        players.getPlayerExtraInfo(activity, "bo-3", success);
        // An empty id makes the client fail with ApiException 400, and the test expects that code
        // and message in the Result.
        players.getPlayerExtraInfo(activity, "", failure);
        ShadowLooper.idleMainLooper();
        assertEquals("job: success bo-3", success.line);
        assertEquals("job: failure 400 player id is empty", failure.line);
        // Index 0 is the failure's message, so the success, whose answer was posted first, logged
        // nothing under the tag.
        assertEquals("players module, getPlayerExtraInfo failed rtnCode:400", ShadowLog.getLogsForTag("UDP").get(0).msg);
    }

    @Test
    public void savePlayerInfoSucceedsOrGivesMinusOneUnloggedForAnotherException() {
        players.savePlayerInfo(activity, new AppPlayerInfo(), success);
        // A null info fails with an exception that is not an ApiException, and for that the test
        // expects code -1, no message and no log.
        players.savePlayerInfo(activity, null, failure);
        ShadowLooper.idleMainLooper();
        assertEquals("job: success", success.line);
        assertEquals("job: failure -1 null", failure.line);
        assertTrue(ShadowLog.getLogsForTag("UDP").isEmpty());
    }

    @Test
    public void submitPlayerEventCarriesTheEventIdAndStillLogsAFailureWithNoCallback() {
        players.submitPlayerEvent(activity, "ana-77", "level-3", "GAMEBEGIN", success);
        // LEVELUP is neither GAMEBEGIN nor GAMEEND, so this call fails with 400, and the null
        // callback must not stop the error from being logged.
        players.submitPlayerEvent(activity, "ana-77", "level-3", "LEVELUP", null);
        ShadowLooper.idleMainLooper();
        // The success value is the client's JSON, here
        // {"playerId":"ana-77","eventId":"level-3","eventType":"GAMEBEGIN"}.
        assertTrue(success.line.contains("\"eventId\":\"level-3\""));
        assertEquals("players module, submitPlayerEvent failed rtnCode:400", ShadowLog.getLogsForTag("UDP").get(0).msg);
    }
}
