package com.welvotec.bastos.memory.game.animals.children;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welvotec.bastos.memory.game.animals.children.ads.Ads;
import com.welvotec.bastos.memory.game.animals.children.gameplay.G;
import com.welvotec.bastos.memory.game.animals.children.menu.HowTo;
import com.welvotec.bastos.memory.game.animals.children.menu.M;
import com.welvotec.bastos.memory.game.animals.children.menu.MenuNewGame;
import com.welvotec.bastos.memory.game.animals.children.menu.Setting;
import com.welvotec.bastos.memory.game.animals.children.menu.Thumbs;

/**
 * The game view: each frame draws the screen of T.SCREEN, the notice, the ad's close button and
 * the fade, and asks for the next frame until paused. Touches come in through touch.
 */
public class App extends View {
	// the action of the touch being handled
	public static int action;
	public static long currenttime;
	public static Thumbs thumbs;
	static InterstitialAd interstitial;
	G g;
	M m;
	MenuNewGame menunewgame;
	Setting setting;
	HowTo howto;
	Ads ads;
	boolean paused;

	public App(Context context, AttributeSet attrs) {
		super(context, attrs);
		g = new G();
		m = new M();
		menunewgame = new MenuNewGame();
		thumbs = new Thumbs();
		setting = new Setting();
		howto = new HowTo();
		interstitial = new InterstitialAd(context);
	}

	public static void requestOrShowNewInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		currenttime = System.currentTimeMillis();
		// the layout branch of MainActivity finds the banner only after this view is inflated
		if (ads == null && MainActivity.adView != null) {
			ads = new Ads(MainActivity.adView);
		}
		if (T.SCREEN == SCR.LOADING && !G.savegame.LoadGame()) {
			T.SCREEN = SCR.MENU;
		}
		switch (T.SCREEN) {
		case SCR.MENU:
			m.Draw(canvas);
			break;
		case SCR.NEWGAME:
			menunewgame.Draw(canvas);
			break;
		case SCR.THUMB:
			thumbs.Draw(canvas);
			break;
		case SCR.SETTING:
			setting.Draw(canvas);
			break;
		case SCR.HUONGDAN:
			howto.Draw(canvas);
			break;
		case SCR.GAME:
			g.Draw(canvas);
			break;
		}
		if (T.onnotice) {
			T.notice.Draw(canvas);
		}
		if (ads != null) {
			ads.Draw(canvas);
		}
		// The fade darkens the screen as T.ALPHA counts down; at 0 the board or screen asked for
		// is shown.
		if (T.ALPHA > 0) {
			T.ALPHA--;
			canvas.drawARGB(255 * (T.ALPHA_COUNT_MAX - T.ALPHA) / T.ALPHA_COUNT_MAX, 0, 0, 0);
			if (T.ALPHA == 0) {
				if (T.GAMEPLAYMODE == 2) {
					G.NewGame(T.GAME_I1, T.GAME_I2);
				} else {
					T.SCREEN = T.SCREEN_TEMP;
				}
				T.SCREEN_TEMP = -1;
				T.GAMEPLAYMODE = 0;
				T.onnotice = false;
			}
		}
		if (!paused) {
			invalidate();
		}
	}

	public void touch(MotionEvent event) {
		action = event.getAction();
		if (ads != null && ads.touch(event)) {
			return;
		}
		if (T.onnotice) {
			T.notice.touch(event);
			return;
		}
		switch (T.SCREEN) {
		case SCR.MENU:
			m.touch(event);
			break;
		case SCR.NEWGAME:
			menunewgame.touch(event);
			break;
		case SCR.THUMB:
			thumbs.touch(event);
			break;
		case SCR.SETTING:
			setting.touch(event);
			break;
		case SCR.HUONGDAN:
			howto.touch(event);
			break;
		case SCR.GAME:
			g.touch(event);
			break;
		}
	}

	public void pause() {
		paused = true;
		if (T.SCREEN == SCR.GAME) {
			G.savegame.SaveGame();
		}
	}

	public void resume() {
		paused = false;
		invalidate();
	}
}
