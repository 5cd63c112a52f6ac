/*
 * Holds the gameplay screen's board, status, history and save objects in static fields, created by
 * the constructor, which must run before NewGame. NewGame resets timing and re-initialises the
 * board before the status, because GameStatus.NewGame reads the board bounds and card states that
 * CellTable.NewGame sets up. Draw paints background, board and status. touch goes to the board and
 * then the status unless busy.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;

public class G {
public static GameStatus gamestatus;
public static SaveGame savegame;
public static History history;
public static CellTable celltable;
public static float time;
public static long timestart;
public static long TIME_START;
public G()
{
	time=0;
	 history=new History();
	 celltable=new CellTable();
	 savegame=new SaveGame();
	 gamestatus=new GameStatus();

}
public static void NewGame(int I1,int I2){
	App.requestOrShowNewInterstitial();

	{ T.IS_BUSY=true;
	T.SCREEN=SCR.GAME;
	T.GAME_I1=I1;
	T.GAME_I2=I2;
	
	timestart=App.currenttime;
	T.DELAY_TIME=0;
	celltable.NewGame(I1,I2);
	gamestatus.NewGame(I1,I2);
	history.NewGame();	
	T.sounds.Play(Sound2.SLIPALL);
	T.IS_BUSY=false;
}
}
public void Update()
{


}
public void Draw(Canvas canvas)
{
	// Example: now 5000 and start 2000, with no delay or past time, give 3000.
	time=App.currenttime-T.DELAY_TIME-timestart+T.PAST_TIME;
	if(T.THEME_WHITE)
		canvas.drawBitmap(T.TBITMAP_THEME_WHITE.bitmap[0], 0, 0, null);
	else
		canvas.drawBitmap(T.TBITMAP_THEME_BLACK.bitmap[0], 0, 0, null);

	celltable.Draw(canvas);
	gamestatus.Draw(canvas);

}
public void touch(MotionEvent event)
{
	if(!T.IS_BUSY)
	{celltable.touch(event);
	gamestatus.touch(event);
	}
}
}
