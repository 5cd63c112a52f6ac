/*
 * Hosts the App game view and publishes itself and the application context in static fields, which
 * Notice, Sound1 and Sound2 read. onCreate runs T.Init_loading first. In landscape it builds a
 * FrameLayout in code, with the game full-screen and a smart banner ad centred at the bottom;
 * otherwise it inflates main_lay and looks both views up. Lifecycle callbacks pause and resume the
 * game view and the theme music and save progress. Touch events are forwarded to the game, and
 * numbered codes map to localized strings for notices and toasts.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	App app;
	public static Context context;
	public static MainActivity activity;
	public static AdView adView;
	public static FrameLayout.LayoutParams adsParams;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the static reference exists as early as possible.
		activity = this;

		super.onCreate(savedInstanceState);

		context = getApplicationContext();
		
		// Runs before T.ISHORIZONTAL and T.DISPLAY_WIDTH are read below.
		T.Init_loading(this);

		if (T.ISHORIZONTAL) {

			adView = new AdView(this);

			adView.setAdSize(AdSize.SMART_BANNER);

			adView.setAdUnitId(getResources()
					.getString(R.string.banner_ad_unit_id));

			app = new App(context, null);
			FrameLayout mainLayout = new FrameLayout(this);

			FrameLayout.LayoutParams appParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);

			adsParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			// Screens narrower than 380 pixels give the banner -70 margins on both sides, letting
			// it extend beyond the layout width.
			if (T.DISPLAY_WIDTH < 380) {
				adsParams.setMargins(-70, 0, -70, 0);
			}

			mainLayout.addView(app, appParams);

			mainLayout.addView(adView, adsParams);

			adView.loadAd(new AdRequest.Builder().build());
			setContentView(mainLayout);
		} else {
			setContentView(R.layout.main_lay);

			app = findViewById(R.id.gameBoard1);

			adView = findViewById(R.id.adView);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;

	}

	@Override
	protected void onPause() {
		super.onPause();

		app.pause();
		T.soundtheme.Pause();
		// Progress is written on every pause.
		T.SaveInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();

		app.resume();
		if (T.soundtheme != null)
			T.soundtheme.Play();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes every touch that reaches the activity.
		app.touch(event);

		return true;

	}

	public void showMessage(int i) {
		// The busy flag is cleared even for codes other than 1 to 3, which show no toast.
		T.IS_BUSY = false;

		switch (i) {
		case 1:
			T.TOAST(getString(R.string.label_finish_level));
			break;
		case 2:
			T.TOAST(getString(R.string.label_any_game));
			break;
		case 3:
			T.TOAST(getString(R.string.label_cannot_play));
			break;
		}
	}

	/**
	 * Codes outside 1 to 6 return an empty string. Codes 5 and 6 end with a space. Notice uses
	 * codes 1 to 4.
	 */
	public String getMessage(int i) {
		String string = "";
		switch (i) {
		case 1:
			string = getString(R.string.label_go_to_menu);
			break;
		case 2:
			string = getString(R.string.label_replay);
			break;
		case 3:
			string =	getString(R.string.label_exit);
			
			break;
		case 4:
			string = getString(R.string.label_finish);
			break;
		case 5:
			string = getString(R.string.label_fail) + " ";
			break;
		case 6:
			string = getString(R.string.label_level) + " ";
			break;
		}
		return string;
	}
}
