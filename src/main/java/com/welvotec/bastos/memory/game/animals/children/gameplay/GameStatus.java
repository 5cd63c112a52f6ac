/*
 * Runs the hint, replay and menu buttons and the level and failure text around the board. Static
 * counters link it to CellTable: FAIL rises on each miss, INHINT counts down one per Draw during a
 * reveal, and NUMHINT holds the hints left. NewGame must follow CellTable.NewGame, since it uses
 * the board bounds and flips every card for a 45-frame opening reveal.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.Button;
import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.Notice;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;
import com.welvotec.bastos.memory.game.animals.children.TBitmap2;

public class GameStatus {
/**
 * Hints left, 3 down to 0. It also picks the BUTTON_BIT image, so the button shows the count.
 */
public static int NUMHINT=3;
public static int INHINT=0;
public static Button BUTTON;
public static TBitmap2 BUTTON_BIT;
int D_TEXT;
int d1;
Button BUTTON_REPLAY;
Button BUTTON_MENU;
public static int FAIL=0;
public static String LEV="EASY";
TBitmap2 BUTTON_MENU_RE;
public void NewGame(int I1,int I2)
{
	FAIL=0;
	T.STATUS_MINX=T.GAME_MINX+T.GAME_WIDTH;
	T.STATUS_MINY=20;
	T.STATUS_WIDTH=T.DISPLAY_WIDTH-T.STATUS_MINX;
	T.STATUS_MAXY=T.DISPLAY_HEIGHT-50;
	// The hint button's height is 0.8 of the gap between the board's bottom and 50 pixels above
	// the display's bottom.
	BUTTON_BIT =new TBitmap2(null,"gamestatus_button.png", 1,4,(int)(0.8f*(T.DISPLAY_HEIGHT-50-(T.GAME_MINY+T.GAME_HEIGHT))),true);
	NUMHINT=3;
	BUTTON = new Button(BUTTON_BIT.bitmap[NUMHINT], T.DISPLAY_WIDTH / 2-BUTTON_BIT.bitmap[NUMHINT].getWidth() / 2,T.GAME_MINY+T.GAME_HEIGHT);

	// create button
	
	BUTTON_MENU_RE =new TBitmap2(null,"menu_replay.png", 2,1,(int)(0.7*T.GAME_MINY),true);
	BUTTON_REPLAY = new Button(BUTTON_MENU_RE.bitmap[0],T.DISPLAY_WIDTH / 2-BUTTON_MENU_RE.bitmap[0].getWidth(),0);
	BUTTON_MENU= new Button(BUTTON_MENU_RE.bitmap[1],T.DISPLAY_WIDTH / 2,0);
	for(int i=0;i<T.GAME_ROW;i++)
    	for(int j=0;j<T.GAME_COL;j++)
    	{
    		if(CellTable.CARD_SLIP_INDEX[i][j]!=-1)
    		CellTable.CARD_SLIP_INDEX[i][j]=1;
    	}
   INHINT=45;
   T.STATUS_MINY=BUTTON_MENU_RE.bitmap[0].getHeight();
   D_TEXT=(int)(T.U2*0.3);
}
public void Draw(Canvas canvas){
	BUTTON.Draw2(canvas);
	BUTTON_REPLAY.Draw2(canvas);
	BUTTON_MENU.Draw2(canvas);
	if(INHINT>0)
		INHINT--;
	T.bitmapfont1.drawString(canvas, LEV+" | "+MainActivity.activity.getMessage(5)+FAIL
	, (T.DISPLAY_WIDTH)/2
	, T.STATUS_MINY-D_TEXT, 2);
}
public void touch(MotionEvent event){
	 if(BUTTON.Kick(event))
	{
			// A hint needs one left and no reveal running, and lasts 35 frames against the opening
			// 45.
			if(NUMHINT>0&&INHINT==0)
			{
				for(int i=0;i<T.GAME_ROW;i++)
			    	for(int j=0;j<T.GAME_COL;j++)
			    	{
			    		if(CellTable.CARD_SLIP_INDEX[i][j]!=-1)
			    		CellTable.CARD_SLIP_INDEX[i][j]=1;
			    	}
				NUMHINT--;
				INHINT=35;
				BUTTON.bitmap=BUTTON_BIT.bitmap[NUMHINT];
				T.sounds.Play(Sound2.SLIPALL);
			}
	
	}
	else if(BUTTON_REPLAY.Kick(event))
	{
		
		T.notice.DoNotice(Notice.REPLAY,0);
		
	}

	else if(BUTTON_MENU.Kick(event))
	{
		T.notice.DoNotice(Notice.MENU,0);
		
		
	}
	
	
	// Reads App.action, not this event, to restore all three buttons' alpha on release.
	if(App.action==MotionEvent.ACTION_UP)
	{
		BUTTON.alpha=255;
		BUTTON_REPLAY.alpha=255;
		BUTTON_MENU.alpha=255;
	}
}
}
