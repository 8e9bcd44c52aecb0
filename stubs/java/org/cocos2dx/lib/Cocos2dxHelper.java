// Stand-in for the Cocos2d-x engine's Cocos2dxHelper (engine library and game not served).
// The game's native side is not here; the start command or a test plays it:
// - game to app: call AndroidNDKHelper.ReceiveMessageFromGame(method, jsonParams), as the native side
//   would, e.g. ("getGameType", "{}") or ("submitGameScoreOnServer", "{\"score\":120}");
// - app to game: AndroidNDKHelper.SendMessageWithParameters hands each message to sendMessageToGame,
//   which records it in messagesToGame as "<name> <json>", e.g. setGameTypeFromNative {"gametype":"1"}.
package org.cocos2dx.lib;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxHelper {
    public static final List<String> messagesToGame = Collections.synchronizedList(new ArrayList<String>());

    public static void sendMessageToGame(String methodName, JSONObject params) {
        messagesToGame.add(methodName + " " + params);
    }
}
