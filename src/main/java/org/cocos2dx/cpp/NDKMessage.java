/*
 * Pairs a reflected Method with the JSONObject argument it receives.
 */
package org.cocos2dx.cpp;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class NDKMessage
{
	public Method methodToCall;
	public JSONObject methodParams;
}
