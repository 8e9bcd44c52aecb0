package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries named messages between the game and Java. A message from the game names a public method
 * of the receiver that takes one JSONObject; it is carried in an NDKMessage and invoked on the main
 * thread. Messages to the game go to the engine.
 */
public class AndroidNDKHelper {
    private static Object receiver;
    private static Handler handler;

    /**
     * The receiver replaces any earlier one. Must be called on the main thread before the game
     * sends messages.
     */
    public static void SetNDKReciever(Object callReceiver) {
        receiver = callReceiver;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                NDKMessage message = (NDKMessage) msg.obj;
                try {
                    message.methodToCall.invoke(receiver, message.methodParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public static void SendMessageWithParameters(String methodToCall, JSONObject paramList) {
        Cocos2dxHelper.sendMessageToGame(methodToCall, paramList);
    }

    /**
     * Called by the game's native side, from any thread, with a method name of the receiver and
     * its parameters as a JSON object string. An unknown name or bad JSON is dropped.
     */
    public static void ReceiveMessageFromGame(String methodToCall, String methodParams) {
        try {
            NDKMessage message = new NDKMessage();
            message.methodToCall = receiver.getClass().getMethod(methodToCall, JSONObject.class);
            message.methodParams = new JSONObject(methodParams);
            handler.obtainMessage(0, message).sendToTarget();
        } catch (NoSuchMethodException | JSONException e) {
            e.printStackTrace();
        }
    }
}
