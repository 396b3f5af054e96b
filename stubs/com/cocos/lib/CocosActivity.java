// Stand-in for the Cocos engine's activity; the engine is not rebuilt, so the game screen stays empty.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
