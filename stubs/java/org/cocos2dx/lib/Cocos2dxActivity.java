// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (engine library and game not served): an
// Activity base that shows a plain view where the engine would show the game's GL view. The game
// itself is not run: its part, the messages it exchanges through AndroidNDKHelper, is played by the
// start command or a test (see Cocos2dxHelper).
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView gameView = new TextView(this);
        gameView.setText("Game");
        gameView.setGravity(Gravity.CENTER);
        gameView.setTextColor(Color.WHITE);
        gameView.setBackgroundColor(Color.rgb(0, 60, 90));
        setContentView(gameView);
    }
}
