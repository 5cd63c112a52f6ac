/*
 * Shows a banner AdView with a close button drawn over the game. The constructor posts the ad load
 * to the main looper and loads the button image. Draw builds a ButtonCenter only once the banner
 * is wider than THRESH. touch hides and disables the banner when that button reports a kick.
 * turnoff keeps the button from being rebuilt after closing until setTurnON shows the banner
 * again. adView and params are static, so all instances share them.
 */
package com.welvotec.bastos.memory.game.animals.children.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welvotec.bastos.memory.game.animals.children.ButtonCenter;
import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.T;

public class Ads {
	 public static AdView adView ;

boolean isdraw;
ButtonCenter button;
boolean turnoff;
 public static RelativeLayout.LayoutParams params;
Bitmap bitmap;
int width;
int height;
float TIME_DONE;
long CURRENT_TIME;
long BACK_TIME;
int THRESH;
int i;
public Ads(AdView adView)
{
	isdraw=false;
	turnoff=false;
	TIME_DONE=10000;
	THRESH=320;
	i=0;
	Ads.adView=adView;
	// Posted to the main looper so loadAd runs on the UI thread, whichever thread builds this
	// object.
	Handler mainHandler = new Handler(Looper.getMainLooper());

	Runnable myRunnable = new Runnable() {
	    @Override
	    public void run() {
	    	 Ads.adView.loadAd(new AdRequest.Builder().build());
	    }
	};
	mainHandler.post(myRunnable);

	bitmap=T.loadImageFromAsset("butads.png",null);
	isdraw=false;
	BACK_TIME=CURRENT_TIME=System.currentTimeMillis();
	

}
public void Draw(Canvas canvas)
{

	if(turnoff==false)
	{
		// Width is read from MainActivity.adView each frame until it exceeds 320. Before layout
		// getWidth returns 0, so no button exists and nothing is drawn.
		if(isdraw==false){
				width=MainActivity.adView.getWidth();
				if(width>THRESH){
					height = adView.getHeight();
				isdraw=true;
				if(T.ISHORIZONTAL){
					button=new ButtonCenter(bitmap,T.DISPLAY_WIDTH-9-9-width,T.DISPLAY_HEIGHT-9-9);
				}
				else{

					button=new ButtonCenter(bitmap,T.DISPLAY_WIDTH-9-9,T.DISPLAY_HEIGHT-9-9);
				}
					}


		}

	}
	if(isdraw==true)
	{
		button.Draw2(canvas);

	}

}
int action;
int actionCode;
boolean temp;
/**
 * Returns true when the event is consumed: always on a close tap, and while the button is still
 * pressed (alpha not 255).
 */
public boolean touch(MotionEvent event)
{
	if(isdraw)
	{
		action= event.getAction();
		 actionCode = action & MotionEvent.ACTION_MASK;
			 temp=button.Kick(event);
			 if(temp)
			 {
				 // Closing clears isdraw and sets turnoff, so Draw neither paints nor recreates
				 // the button.
				 turnoff=true;
				 isdraw=false;
				 Ads.adView.setEnabled(false);
				 Ads.adView.setVisibility(View.GONE);
					button.alpha=255;
					return true;
			 
					
			 }
			 else{
			       if (actionCode==MotionEvent.ACTION_UP) {
				      
			    	   	button.alpha=255;
	}
			       if(button.alpha!=255)
			    	return true;
	}

		}
return false;
}
public void setTurnON()
{
	turnoff=false;
	 Ads.adView.setEnabled(true);
	 Ads.adView.setVisibility(View.VISIBLE);
}
}
