/*
 * Implements a modal overlay with a message, an optional star row and up to three vertically
 * stacked, centred buttons. DoNotice must run before Draw and touch: it picks the mode (FINISH,
 * QUIT, REPLAY or MENU), the message, the button bitmaps and the count n, and sets T.onnotice.
 * touch dispatches on that mode. It mutates shared game state in T, including the current level
 * GAME_I1/GAME_I2, the furthest level PLAYER_I1/PLAYER_I2, and the fade fields ALPHA, SCREEN_TEMP
 * and GAMEPLAYMODE. It also plays click sounds and saves.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public class Notice {
	public static final int FINISH = 0;
	public static final int QUIT = 1;
	public static final int REPLAY = 2;
	public static final int MENU = 3;
	public boolean doalpha = true;
	int i;
	int n = 3;
	int n_button;
	
	
	public void SetMessages(String message1,String message2)
	{
		
	}

	public Notice() {
		
		i = 0;

		// Buttons are centred at x and stacked at (i+3)*4.2 U2: 12.6, 16.8 and 21 U2. Later bitmap
		// swaps keep the position and hit box sized from bitmap[0].
		buttons = new ButtonCenter[3];
		i = 0;

		while (i < 3) {
			buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[0],
					T.DISPLAY_WIDTH / 2, (int)( (i + 3) * 4.2 * T.U2));

			i++;
		}

	}

	int type = 0;
	int d;

	synchronized void Draw(Canvas c) {
		// The dim backdrop appears only with the white theme, at alpha 220 with stars and 230
		// without.
		if (T.THEME_WHITE) {

			// A star count above zero is shown. It picks bitmap stars-1, so it must be
			// between 1 and the number of star bitmaps.
			if (stars>0)
				{c.drawARGB(220, 0, 0, 0);}
			else {c.drawARGB(230, 0, 0, 0);}
		}

				if (stars>0)
				{
					c.drawBitmap(
							T.TBITMAP_STARS.bitmap[stars-1],
							T.DISPLAY_WIDTH/2-(T.TBITMAP_STARS.bitmap[stars-1].getWidth()>>1), (int)(5 * T.U2), null); 				
					
					// With stars, the message is lifted one U2 to clear the star image.
					T.bitmapfont.drawString(c, message, x, y-(int)T.U2,2);
				}
				else {
					
					T.bitmapfont.drawString(c, message, x, y,2);
				}

				d=0;
				// Only the first n buttons are drawn: 3 for FINISH, 2 for the other modes.
				while (d < n) {
					buttons[d].Draw2(c);
					d++;
				}

	}

	ButtonCenter[] buttons;

	void touch(MotionEvent event) {

		switch (type) {
		case FINISH: {
			
				if(buttons[0].Kick(event))
				{	boolean f=false;
					T.sounds.Play(Sound2.BUTTON_CLICK);
					
			T.onnotice = false;
			
			// the level just finished was the furthest one reached
			if (T.GAME_I1 == T.PLAYER_I1
					&& T.GAME_I2 == T.PLAYER_I2)
			{f=true;}
			
			
			// Advances the current level with 24 levels per group and the group capped at 3. For
			// example, (1,23) becomes (2,0), and (3,23) becomes (3,0).
			T.GAME_I2++;
			
			if (T.GAME_I2 == 24) {
				T.GAME_I2 = 0;
				T.GAME_I1++;
				if (T.GAME_I1 == 4) {
					T.GAME_I1 = 3;					
				}
			}			
			
			// Moves the furthest-reached level along with the current one.
			if (f) {
				T.PLAYER_I1=T.GAME_I1;
				T.PLAYER_I2=T.GAME_I2;}			
			
			// The fade starts only while T.SCREEN_TEMP is -1.
			if (T.SCREEN_TEMP == -1) {
				T.ALPHA = T.ALPHA_COUNT_MAX;					
				T.GAMEPLAYMODE = 2;
			}

				stars=0;				}
				else {
			if(buttons[1].Kick(event))
			{
				T.sounds.Play(Sound2.BUTTON_CLICK);
				if (T.SCREEN_TEMP == -1) {
					T.ALPHA = T.ALPHA_COUNT_MAX;
					T.GAMEPLAYMODE = 2;
				}
				stars=0;				
				// Unlocks the level after the current one without changing GAME_I1/GAME_I2, with
				// the same 24-per-group roll-over and cap at 3.
				if (T.GAME_I1 == T.PLAYER_I1
						&& T.GAME_I2 == T.PLAYER_I2) {
					
					T.PLAYER_I2++;
					
					if (T.PLAYER_I2 == 24) {
						T.PLAYER_I2 = 0;
						T.PLAYER_I1++;
						if (T.PLAYER_I1 == 4) {
							T.PLAYER_I1 = 3;					
						}
					}			
				}
			}else {
				if(buttons[2].Kick(event))
				{
					T.sounds.Play(Sound2.BUTTON_CLICK);
					if (T.SCREEN_TEMP == -1) {
						T.ALPHA = T.ALPHA_COUNT_MAX;
						T.SCREEN_TEMP = SCR.MENU;
					}
					stars=0;
					
					if (T.GAME_I1 == T.PLAYER_I1
							&& T.GAME_I2 == T.PLAYER_I2) {
						
						T.PLAYER_I2++;
						
						if (T.PLAYER_I2 == 24) {
							T.PLAYER_I2 = 0;
							T.PLAYER_I1++;
							if (T.PLAYER_I1 == 4) {
								T.PLAYER_I1 = 3;					
							}
						}			
					}
				}}
			
			}
			
			// Runs for every event in FINISH mode, including misses and moves.
			T.SaveInfo();
			
			
		}
			break;
		// yes and no buttons to quit the game
		case QUIT: {
			// Button 0 stops the music, saves and closes the activity. Button 1 only hides the
			// notice.
			if (buttons[0].Kick(event)) {
				T.sounds.Play(Sound2.BUTTON_CLICK);
				T.onnotice = false;
				T.soundtheme.Stop();

				T.SaveInfo();
				
				
				MainActivity.activity.finish();
			} else {
				if (buttons[1].Kick(event))
				{
				T.onnotice = false;
				T.sounds.Play(Sound2.BUTTON_CLICK);
				}
			}
		}
			break;
		case REPLAY: {

			if (buttons[0].Kick(event)) {
				T.sounds.Play(Sound2.BUTTON_CLICK);
				if (T.SCREEN_TEMP == -1) {
					T.ALPHA = T.ALPHA_COUNT_MAX;
					T.GAMEPLAYMODE = 2;
				}
			} else {
				if (buttons[1].Kick(event))

				{
					T.sounds.Play(Sound2.BUTTON_CLICK);
				T.onnotice = false;
				}
			}
		}
			break;
		case MENU:
			// The click sound plays only when the fade to the menu actually starts.
			if (buttons[0].Kick(event)) {
				if (T.SCREEN_TEMP == -1) {
					T.sounds.Play(Sound2.BUTTON_CLICK);
					T.ALPHA = T.ALPHA_COUNT_MAX;
					T.SCREEN_TEMP = SCR.MENU;
				}
			} else {
				if (buttons[1].Kick(event))

				{
					T.sounds.Play(Sound2.BUTTON_CLICK);
					T.onnotice = false;
				}
			}

			break;
		}
		// Tests App.action rather than this event. On release, all three buttons return to full
		// opacity.
		if (App.action==MotionEvent.ACTION_UP)
		{ResetAllMouseAlpha();}

	}

	int stars = 0;
	/**
	 * Field initializers read T.DISPLAY_WIDTH and T.U2, so these, and T.TBITMAP_BUTTON_MENU, must
	 * be ready before construction.
	 */
	int x = T.DISPLAY_WIDTH / 2;
	int y = (int) (5 * T.U2);

	/**
	 * j is used only in FINISH mode, as the star count. Modes outside 0 to 3 keep the previous
	 * message and bitmaps but still set type and T.onnotice.
	 */
	public void DoNotice(int i,int j)  {
		type = i;
		T.onnotice = true;

		if (i == FINISH) {
			stars=j;
			message = MainActivity.activity.getMessage(4);
			buttons[0].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[16];
			buttons[1].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[17];
			buttons[2].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[18];
			n = 3;
		} else {
			if (i == QUIT) {
				n = 2;
				message = MainActivity.activity.getMessage(3);
				buttons[0].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[14];
				buttons[1].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[15];
			}
			if (i == REPLAY) {
				n = 2;
				message = MainActivity.activity.getMessage(2);
				buttons[0].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[14];
				buttons[1].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[15];

			} else {
				if (i == MENU) {
					n = 2;
					message = MainActivity.activity.getMessage(1);
					buttons[0].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[14];
					buttons[1].bitmap=T.TBITMAP_BUTTON_MENU.bitmap[15];
				}
			}

		}
		ResetAllMouseAlpha();

	}

	String message = "";
	int message_dx = T.DISPLAY_WIDTH / 2;
	int message2_dx = T.DISPLAY_WIDTH / 2;
	int typeyesno = 0;

	int t;

	int width;
	int height;
	Matrix mat;

	public void ResetAllMouseAlpha()
	{
		// Resets all three buttons regardless of n.
		for (int i = 0; i < 3; i++) {
			buttons[i].alpha=255;
			
		}
	}
}
