/*
 * Holds the game's global static state: screen size and layout unit, screen and fade flags,
 * progress, volume, stars, and the shared bitmaps, fonts, sounds and notice. Init_loading must run
 * before anything reads these fields. It measures the display, resets the flags to the loading
 * screen, cuts the sprite sheets through TBitmap2 (which reads assets with loadImageFromAsset),
 * and reads progress from the "toanCARD" preferences. SaveInfo writes the same keys back in the
 * same digit format. App's draw loop and the screens then read and change the fields directly.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * State shared by every part of the game. Init_loading fills it before anything else reads it.
 */
public class T {
	public static int DISPLAY_WIDTH;
	public static int DISPLAY_HEIGHT;
	/**
	 * The layout unit: screens place things down to about 21*U2 and keep the bottom 50 px for the
	 * banner.
	 */
	public static float U2;
	public static boolean ISHORIZONTAL;
	public static boolean THEME_WHITE = true;
	public static boolean IS_BUSY;
	public static boolean onnotice;
	public static int SCREEN;
	public static int SCREEN_TEMP;
	public static int GAMEPLAYMODE;
	public static int ALPHA;
	public static int ALPHA_COUNT_MAX;
	public static int GAME_I1, GAME_I2;
	// the furthest level reached
	public static int PLAYER_I1, PLAYER_I2;
	public static int GAME_ROW, GAME_COL, CELL_WIDTH;
	public static int GAME_MINX, GAME_MINY, GAME_WIDTH, GAME_HEIGHT;
	public static int STATUS_MINX, STATUS_MINY, STATUS_WIDTH, STATUS_MAXY;
	public static int PANEL_MINX, PANEL_MINY, BUT_HEIGHT;
	public static long DELAY_TIME, PAST_TIME;
	// volume, 0..5
	public static int SOUND;
	// failures allowed for three stars, one a group
	public static int[] FAIL_BOUNDS = { 6, 8, 12, 15 };
	// stars of each level, [group][level]
	public static int[][] GAME_DATA;
	public static Random random;
	public static Paint paint, paint_alpha;
	public static TBitmap2 TBITMAP_BUTTON_MENU, TBITMAP_STARS, TBITMAP_THUMBS, TBITMAP_THEME_WHITE,
			TBITMAP_THEME_BLACK, TBITMAP_BANER, TBITMAP_HOWTOPLAY, TBITMAP_KEYS;
	public static BitmapFont bitmapfont, bitmapfont1;
	public static Sound2 sounds;
	public static Sound1 soundtheme;
	public static Notice notice;

	public static void Init_loading(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		DISPLAY_WIDTH = metrics.widthPixels;
		DISPLAY_HEIGHT = metrics.heightPixels;
		// The unit is a 34th of the height; a 470 px screen gives U2 of about 13.8.
		U2 = DISPLAY_HEIGHT / 34f;
		ISHORIZONTAL = true;
		IS_BUSY = false;
		onnotice = false;
		SCREEN = SCR.LOADING;
		SCREEN_TEMP = -1;
		GAMEPLAYMODE = 0;
		ALPHA = 0;
		ALPHA_COUNT_MAX = 20;
		random = new Random();
		paint = new Paint();
		paint_alpha = new Paint();
		paint_alpha.setFilterBitmap(true);

		// Four keys fill the width to the right of PANEL_MINX; with PANEL_MINX at 0 on a 320 px
		// screen, each key is 80 px.
		BUT_HEIGHT = (DISPLAY_WIDTH - PANEL_MINX) / 4;
		// The four key rows sit just above the 50 px banner strip: 470 - 50 - 4*80 gives 100.
		PANEL_MINY = DISPLAY_HEIGHT - 50 - 4 * BUT_HEIGHT;
		// the full-screen pictures are twice as high as wide: this width covers the screen
		int full = Math.max(DISPLAY_WIDTH, DISPLAY_HEIGHT / 2);
		// The 7 by 3 sheet gives 21 frames, each scaled to 2.4*U2 high.
		TBITMAP_BUTTON_MENU = new TBitmap2(null, "button_menu.png", 7, 3, (int) (2.4f * U2), true);
		TBITMAP_STARS = new TBitmap2(null, "stars.png", 1, 3, (int) (12 * U2));
		// The thumbs are capped at a fifth of the width, so five fit across a row.
		TBITMAP_THUMBS = new TBitmap2(null, "thumbs.png", 1, 5, (int) Math.min(4 * U2, DISPLAY_WIDTH / 5));
		TBITMAP_THEME_WHITE = new TBitmap2(null, "theme_white.png", 1, 1, full);
		TBITMAP_THEME_BLACK = new TBitmap2(null, "theme_black.png", 1, 1, full);
		TBITMAP_BANER = new TBitmap2(null, "baner.png", 1, 1, (int) (3.8f * U2), true);
		TBITMAP_HOWTOPLAY = new TBitmap2(null, "howtoplay.png", 1, 1, full);
		// The 4 by 4 sheet gives the 16 key faces, each one key wide.
		TBITMAP_KEYS = new TBitmap2(null, "keys.png", 4, 4, BUT_HEIGHT);
		bitmapfont = new BitmapFont(U2);
		bitmapfont1 = new BitmapFont(0.8f * U2);

		// Init_loading and SaveInfo must use the same preferences name and keys, or saved progress
		// is not found.
		SharedPreferences settings = activity.getSharedPreferences("toanCARD", 0);
		PLAYER_I1 = settings.getInt("PLAYER_I1", 0);
		PLAYER_I2 = settings.getInt("PLAYER_I2", 0);
		// A first start, with nothing saved, gets volume 3.
		SOUND = settings.getInt("SOUND", 3);
		// one digit a level, group by group, as SaveInfo writes it
		String stringData = settings.getString("GAME_DATA", null);
		// There are 4 groups of 24 levels, and all stars are 0 until something has been saved.
		GAME_DATA = new int[4][24];
		if (stringData != null) {
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 24; j++) {
					// Character i*24+j is turned from a digit into its value, so group 1, level 3
					// reads character 27.
					GAME_DATA[i][j] = stringData.charAt(i * 24 + j) - '0';
				}
			}
		}

		sounds = new Sound2();
		soundtheme = new Sound1();
		notice = new Notice();
	}

	public static void SaveInfo() {
		SharedPreferences.Editor editor = MainActivity.activity.getSharedPreferences("toanCARD", 0).edit();
		String stringData = "";
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 24; j++) {
				// Each value is appended as decimal text, which gives the 96 single digits
				// Init_loading reads back when every value is below 10.
				stringData += GAME_DATA[i][j];
			}
		}
		editor.putString("GAME_DATA", stringData);
		editor.putInt("PLAYER_I1", PLAYER_I1);
		editor.putInt("PLAYER_I2", PLAYER_I2);
		editor.putInt("SOUND", SOUND);
		// commit writes before it returns, so a restart straight afterwards reads the new values.
		editor.commit();
	}

	public static void TOAST(String text) {
		Toast.makeText(MainActivity.context, text, Toast.LENGTH_SHORT).show();
	}

	public static void Show(String text) {
		Log.d("T", text);
	}

	/**
	 * options may be null for default decoding; the caller owns the returned bitmap.
	 */
	public static Bitmap loadImageFromAsset(String name, BitmapFactory.Options options) {
		try {
			InputStream in = MainActivity.context.getAssets().open(name);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			// An unreadable asset becomes an unchecked exception, so loading stops instead of
			// going on with a null bitmap.
			throw new RuntimeException(e);
		}
	}
}
