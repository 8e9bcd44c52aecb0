// Stand-in for the Cocos2d-x engine's Cocos2dxHelper (engine library and game not served).
// getActivity() answers the activity the last Cocos2dxActivity.onCreate registered (null before any).
// The game's native side is not here; the start command or a test plays it:
// - game to app: call AndroidNDKHelper.ReceiveMessageFromGame(method, jsonParams), as the native side
//   would, e.g. ("getGameType", "{}") or ("submitGameScoreOnServer", "{\"score\":120}");
// - app to game: AndroidNDKHelper.SendMessageWithParameters hands each message to sendMessageToGame,
//   which records it in messagesToGame as "<name> <json>", e.g. setGameTypeFromNative {"gametype":"1"}.
package org.cocos2dx.lib;

import android.app.Activity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxHelper {
    public static final List<String> messagesToGame = Collections.synchronizedList(new ArrayList<String>());
    private static Activity activity;

    public static void init(Activity cocos2dxActivity) {
        activity = cocos2dxActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void sendMessageToGame(String methodName, JSONObject params) {
        messagesToGame.add(methodName + " " + params);
    }
}
