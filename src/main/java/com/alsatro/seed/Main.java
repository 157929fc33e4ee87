package com.alsatro.seed;

import android.app.Activity;

/**
 * 游戏主Activity; the engine's renderer and script runtime are not part of this project.
 */
public class Main extends Activity {

}
