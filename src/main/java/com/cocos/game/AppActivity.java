/*
 * Runs the game inside the engine's activity and, once the parent's onCreate has finished, starts
 * the ad SDK with this activity and no completion callback.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.sdk.TTAdManagerHolder;
import com.cocos.lib.CocosActivity;

/**
 * The game screen, run by the Cocos engine. The ad SDK is initialized here; later calls return at
 * once.
 */
public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdManagerHolder.init(this, null);
    }
}
