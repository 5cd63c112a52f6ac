package com.welvotec.bastos.memory.game.animals.children;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * Starts MainActivity as the host does and plays it with taps and drawn frames. The constants are
 * the centres of the buttons on the default 320x470 screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
	protected static final int X = 160, PLAY = 77, HOWTO = 116, SETTINGS = 164, MORE = 212, QUIT = 332;
	protected static final int GROUP1 = 82, GROUP2 = 138, GROUPS_BACK = 293, LEVELS_BACK = 441;
	protected static final int YES = 174, NO = 232, NOTICE_MENU = 290, VOL_UP = 110, VOL_DOWN = 165, SETTING_BACK = 221,
			HOWTO_BACK = 245, HINT = 376, REPLAY_X = 119, MENU_X = 201, TOP = 16;
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected App app;
	Canvas canvas = new Canvas();

	@Before
	public void launch() {
		// the host's part: Robolectric's media player has no decoder, so it is told the sounds' length
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
		activity = controller.get();
		app = activity.app;
		frames(1);
	}

	protected void restart() {
		controller.pause().stop().destroy();
		launch();
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			app.draw(canvas);
		}
	}

	protected void touch(int action, int x, int y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	// a down and an up, then enough frames for a fade, a board's preview or a card's turn to end
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(100);
	}

	// Play, Group 1 and its first level
	protected void startFirstBoard() {
		tap(X, PLAY);
		tap(X, GROUP1);
		tap(57, 45);
	}

	protected static boolean played(int sound) throws Exception {
		Field pool = Sound2.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(T.sounds)).wasResourcePlayed(sound);
	}
}
