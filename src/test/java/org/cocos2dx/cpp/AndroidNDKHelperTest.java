package org.cocos2dx.cpp;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidNDKHelperTest {

    /** The game's part is played here: its messages go in as the native side sends them. */
    @Test
    public void gameMessagesReachTheGameScreenOnTheMainThread() {
        Intent practice = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class).putExtra("gametype", "0");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, practice).setup().get();
        Cocos2dxHelper.messagesToGame.clear();

        AndroidNDKHelper.ReceiveMessageFromGame("getGameType", "{}");
        assertTrue(Cocos2dxHelper.messagesToGame.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("setGameTypeFromNative {\"gametype\":\"0\"}"), Cocos2dxHelper.messagesToGame);

        AndroidNDKHelper.ReceiveMessageFromGame("closeGameScreen", "{}");
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
