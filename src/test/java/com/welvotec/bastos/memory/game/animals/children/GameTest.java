/*
 * Robolectric tests that drive the whole app through GameCase: each tap is a down and an up
 * followed by 100 frames on the default 320x470 screen. After the taps, the tests assert on the
 * static state in T, on the intents started, on toasts, on media player shadows and on the saved
 * preferences. Several tests set fields of T directly before tapping, to reach a state quickly.
 * The tests cover navigation, the locking of groups and levels, the volume range, persistence
 * across restarts and pauses, the ads, buttons, the fade and the progression of the finish notice.
 */
package com.welvotec.bastos.memory.game.animals.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.welvotec.bastos.memory.game.animals.children.gameplay.GameStatus;
import com.welvotec.bastos.memory.game.animals.children.gameplay.Keys;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends GameCase {

	@Test
	public void launchShowsTheMenuWithTheBannerBelowAndTheThemeLooping() throws Exception {
		// The default screen is 320 wide, and the 7 by 3 menu sheet yields 21 frames.
		assertEquals(320, T.DISPLAY_WIDTH);
		assertEquals(21, T.TBITMAP_BUTTON_MENU.bitmap.length);
		assertEquals(SCR.MENU, T.SCREEN);
		View banner = MainActivity.adView;
		// The banner's bottom edge matches its parent's height, so the banner sits at the foot of
		// the screen.
		assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
		assertTrue(T.soundtheme.media.isPlaying());
		assertTrue(T.soundtheme.media.isLooping());
	}

	@Test
	public void mainMenuOpensTheStoreAndQuitsOnlyOnYes() throws Exception {
		tap(X, MORE);
		// More opens a view intent for the store and leaves the game running.
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		tap(X, QUIT);
		assertTrue(T.onnotice);
		tap(X, NO);
		assertFalse(T.onnotice);
		assertFalse(activity.isFinishing());
		tap(X, QUIT);
		// PLAYER_I2 is changed just before Yes, so the saved 4 shows that quitting writes
		// progress.
		T.PLAYER_I2 = 4;
		tap(X, YES);
		assertTrue(activity.isFinishing());
		assertFalse(T.soundtheme.media.isPlaying());
		assertEquals(4, activity.getSharedPreferences("toanCARD", 0).getInt("PLAYER_I2", 0));
	}

	@Test
	public void groupMenuOpensOnlyReachedGroups() {
		tap(X, PLAY);
		assertEquals(SCR.NEWGAME, T.SCREEN);
		tap(X, GROUP2);
		// With PLAYER_I1 at 0, Group 2 is locked: a toast appears and the screen stays.
		assertEquals(activity.getString(R.string.label_finish_level), ShadowToast.getTextOfLatestToast());
		assertEquals(SCR.NEWGAME, T.SCREEN);
		tap(X, GROUP1);
		assertEquals(SCR.THUMB, T.SCREEN);
		tap(X, LEVELS_BACK);
		tap(X, GROUPS_BACK);
		assertEquals(SCR.MENU, T.SCREEN);
	}

	@Test
	public void levelPickerStartsOpenLevelsOnly() {
		tap(X, PLAY);
		tap(X, GROUP1);
		// The second thumb, at x 125, is locked while PLAYER_I2 is 0.
		tap(125, 45);
		assertEquals(activity.getString(R.string.label_cannot_play), ShadowToast.getTextOfLatestToast());
		assertEquals(SCR.THUMB, T.SCREEN);
		tap(57, 45);
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(0, T.GAME_I1 + T.GAME_I2);
	}

	@Test
	public void levelPickerBackReturnsToGroups() {
		tap(X, PLAY);
		tap(X, GROUP1);
		tap(X, LEVELS_BACK);
		assertEquals(SCR.NEWGAME, T.SCREEN);
	}

	@Test
	public void settingsKeepTheVolumeInItsRangeAndApplyIt() {
		// The system music volume is raised first, so the sound effects' loudest volume comes out
		// above 0.
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		tap(X, SETTINGS);
		assertEquals(SCR.SETTING, T.SCREEN);
		for (int i = 0; i < 3; i++) {
			tap(X, VOL_UP);
		}
		// SOUND starts at 3 and three ups stop at 5, so it is clamped at the top.
		assertEquals(5, T.SOUND);
		assertEquals(1f, shadowOf(T.soundtheme.media).getLeftVolume(), 0);
		float loudest = T.sounds.currentVolume;
		assertTrue(loudest > 0);
		tap(X, VOL_DOWN);
		// One step down gives 4 of 5, or 0.8, and both the theme and the effects scale by that
		// ratio.
		assertEquals(0.8f, shadowOf(T.soundtheme.media).getLeftVolume(), 1e-6);
		assertEquals(0.8f * loudest, T.sounds.currentVolume, 1e-6);
		// Five downs from 4 stop at 0, clamping at the bottom, and the effects fall silent.
		for (int i = 0; i < 5; i++) {
			tap(X, VOL_DOWN);
		}
		assertEquals(0, T.SOUND);
		assertEquals(0f, T.sounds.currentVolume, 0);
		tap(X, SETTING_BACK);
		assertEquals(SCR.MENU, T.SCREEN);
	}

	@Test
	public void howToPlayAndBack() {
		tap(X, HOWTO);
		assertEquals(SCR.HUONGDAN, T.SCREEN);
		tap(X, HOWTO_BACK);
		assertEquals(SCR.MENU, T.SCREEN);
	}

	@Test
	public void progressAndVolumeAreKeptAcrossRestarts() {
		tap(X, SETTINGS);
		// One VOL_UP moves SOUND from the default 3 to 4; the progress fields are set directly and
		// must survive the pause and stop in restart.
		tap(X, VOL_UP);
		T.PLAYER_I1 = 1;
		T.PLAYER_I2 = 2;
		T.GAME_DATA[0][23] = 2;
		restart();
		assertEquals(4, T.SOUND);
		assertEquals(1, T.PLAYER_I1);
		assertEquals(2, T.PLAYER_I2);
		assertEquals(2, T.GAME_DATA[0][23]);
		// The neighbouring level stays 0, so each digit goes back to its own slot.
		assertEquals(0, T.GAME_DATA[0][22]);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void theAdsCloseButtonHidesTheBanner() {
		// the button is centred 18 px left of the banner's left edge and 18 px above the bottom
		tap(2, 790);
		assertEquals(View.GONE, MainActivity.adView.getVisibility());
		// setTurnON makes the hidden banner visible again.
		app.ads.setTurnON();
		assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());
	}

	@Test
	public void eachNewBoardRequestsAnInterstitialOrShowsTheLoadedOne() {
		startFirstBoard();
		// After the first board the interstitial reports loaded; replaying starts a new board,
		// which shows it, so it is no longer loaded.
		assertTrue(App.interstitial.isLoaded());
		tap(REPLAY_X, TOP);
		tap(X, YES);
		assertFalse(App.interstitial.isLoaded());
	}

	@Test
	public void pauseStopsTheLoopAndMusicAndResumeRestartsThem() {
		// A pause stops the music and writes GAME_DATA; a frame drawn while paused must not ask
		// for another, and after resume it must.
		controller.pause();
		assertFalse(T.soundtheme.media.isPlaying());
		assertTrue(activity.getSharedPreferences("toanCARD", 0).contains("GAME_DATA"));
		shadowOf(app).clearWasInvalidated();
		frames(1);
		assertFalse(shadowOf(app).wasInvalidated());
		controller.resume();
		assertTrue(T.soundtheme.media.isPlaying());
		frames(1);
		assertTrue(shadowOf(app).wasInvalidated());
	}

	@Test
	public void backKeyDoesNothingAndTheOptionsMenuIsInflated() {
		// Back does not finish the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void keypadLaysOutSixteenKeysFromThePanelOrigin() {
		Keys keys = new Keys();
		// Keys go row by row, four to a row: key 5 is row 1, column 1, and key 15 is in row 3.
		assertEquals(T.PANEL_MINX + T.BUT_HEIGHT, keys.buttons[5].x);
		assertEquals(T.PANEL_MINY + 3 * T.BUT_HEIGHT, keys.buttons[15].y);
		assertSame(T.TBITMAP_KEYS.bitmap[15], keys.buttons[15].bitmap);
		keys.Draw(canvas);
	}

	@Test
	public void aPressDimsAndOnlyAReleaseInsideClicks() {
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Button button = new Button(bitmap, 0, 0);
		ButtonCenter centred = new ButtonCenter(bitmap, 50, 50);
		// A down inside returns false and dims alpha to 100; an up inside clicks. The later ups
		// checked here return false, and alpha is back at 255.
		assertFalse(button.Kick(event(MotionEvent.ACTION_DOWN, 5, 5)));
		assertEquals(100, button.alpha);
		assertTrue(button.Kick(event(MotionEvent.ACTION_UP, 5, 5)));
		assertFalse(button.Kick(event(MotionEvent.ACTION_UP, 0, 5)));
		assertEquals(255, button.alpha);
		// The centred button is hit-tested around (50, 50). The ups at (55, 50) and (20, 20) do
		// not click, and a disabled button never clicks.
		assertFalse(centred.Kick(event(MotionEvent.ACTION_DOWN, 50, 50)));
		assertEquals(100, centred.alpha);
		assertTrue(centred.Kick(event(MotionEvent.ACTION_UP, 50, 50)));
		assertFalse(centred.Kick(event(MotionEvent.ACTION_UP, 55, 50)));
		assertFalse(centred.Kick(event(MotionEvent.ACTION_UP, 20, 20)));
		centred.isdisabled = true;
		assertFalse(centred.Kick(event(MotionEvent.ACTION_UP, 50, 50)));
	}

	static MotionEvent event(int action, int x, int y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	@Test
	public void theFadeCarriesOutARequestOnce() {
		T.SCREEN_TEMP = SCR.SETTING;
		T.ALPHA = T.ALPHA_COUNT_MAX;
		// Nineteen frames take ALPHA from 20 to 1, so the screen has not changed yet; the
		// twentieth reaches 0, switches screens and resets SCREEN_TEMP to -1.
		frames(19);
		assertEquals(SCR.MENU, T.SCREEN);
		frames(1);
		assertEquals(SCR.SETTING, T.SCREEN);
		assertEquals(-1, T.SCREEN_TEMP);
		T.GAME_I1 = 0;
		T.GAME_I2 = 4;
		// GAMEPLAYMODE 2 makes the fade call G.NewGame(0, 4) instead of switching screens, and it
		// also clears the notice flag.
		T.GAMEPLAYMODE = 2;
		T.onnotice = true;
		T.ALPHA = T.ALPHA_COUNT_MAX;
		frames(20);
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(0, T.GAMEPLAYMODE);
		assertFalse(T.onnotice);
		frames(100);
		// Once the preview frames are over, a hint lowers NUMHINT from 3 to 2 and the level stays
		// 4.
		tap(X, HINT);
		assertEquals(2, GameStatus.NUMHINT);
		assertEquals(4, T.GAME_I2);
	}

	@Test
	public void finishNoticeMovesOnAndUnlocksOnlyFromTheFurthestLevel() {
		// Finishing the furthest level, 23 of group 0, moves play to group 1, level 0 and unlocks
		// it.
		notice(0, 23, 0, 23, YES);
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(1, T.GAME_I1);
		assertEquals(0, T.GAME_I2);
		assertEquals(1, T.PLAYER_I1);
		assertEquals(0, T.PLAYER_I2);
		// In the last group, level 23 goes to level 0 of the same group and leaves PLAYER_I1 as it
		// was.
		notice(3, 23, 0, 0, YES);
		assertEquals(3, T.GAME_I1);
		assertEquals(0, T.GAME_I2);
		assertEquals(0, T.PLAYER_I1);
		// No keeps play on level 5 but still unlocks level 6.
		notice(0, 5, 0, 5, NO);
		assertEquals(5, T.GAME_I2);
		assertEquals(6, T.PLAYER_I2);
		// Finishing an earlier level leaves progress at 23, and the notice's menu button returns
		// to MENU.
		notice(1, 2, 1, 23, NOTICE_MENU);
		assertEquals(SCR.MENU, T.SCREEN);
		assertEquals(23, T.PLAYER_I2);
		// The menu button on the furthest level 23 still unlocks the next group.
		notice(1, 23, 1, 23, NOTICE_MENU);
		assertEquals(2, T.PLAYER_I1);
		assertEquals(0, T.PLAYER_I2);
	}

	/**
	 * The helper sets the level and progress, raises the finish notice with 3, and taps one of its
	 * buttons.
	 */
	void notice(int i1, int i2, int player1, int player2, int button) {
		T.GAME_I1 = i1;
		T.GAME_I2 = i2;
		T.PLAYER_I1 = player1;
		T.PLAYER_I2 = player2;
		T.notice.DoNotice(Notice.FINISH, 3);
		tap(X, button);
	}
}
