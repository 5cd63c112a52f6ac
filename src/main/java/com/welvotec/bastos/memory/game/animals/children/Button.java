/*
 * Implements a tappable bitmap button whose hit box is the bitmap's rectangle, with its top-left
 * corner at (x, y). Kick pulls the position and action from a touch event and passes the position
 * to check_click, which tests the box and sets alpha. Draw2 paints the bitmap at that alpha. The
 * box fields are fixed in the constructor, so changing x, y or bitmap later leaves the touch area
 * where it was.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class Button {
	public Bitmap	bitmap;
	public int		x;
	public int		y;
	public float scale=1;
	public int 	minx;
	public int 	miny;
	public int 	maxx;
	public int 	maxy;

	public int alpha=255;
	String string="";
	boolean isstring=false;
	public boolean isdisabled=false;
	int str_type;
	int str_x;
	int str_y;
	public boolean nottouch=false;
	public Button(Bitmap src, int x, int y) {
		this.bitmap = src;
		this.x = x;
		this.y = y;
		this.minx = x;
		this.miny = y;
		// The box is computed once from the first bitmap's size and is not updated when bitmap is
		// reassigned.
		this.maxx = x + this.bitmap.getWidth();
		this.maxy = y + this.bitmap.getHeight();
	}
	public void SetAbletoTouch(boolean f)
	{
		nottouch=!f;
	}
	public void Draw(Canvas c) {
		c.drawBitmap(bitmap, x, y, null);
	}
	public void Draw2(Canvas c) {
		// T.paint_alpha is shared, so its alpha is set just before each draw.
		T.paint_alpha.setAlpha(alpha);
		c.drawBitmap(this.bitmap, this.x, this.y,
				T.paint_alpha);
	}

	/**
	 * Every call resets alpha to 255 and dims it to 100 on a hit, so a miss restores full opacity.
	 */
	public boolean 	check_click(int x, int y) {
		boolean check = false;
		if (!isdisabled) {
			alpha=255;
			// The comparisons are strict, so edge pixels miss: a 100-wide bitmap at x=10 accepts x
			// from 11 to 109.
			if (x > this.minx && x < this.maxx && y > this.miny && y < this.maxy) {
				alpha=100;
				check = true;
			}
		}
		
		return check;
	}
	int action;
	int actionCode;
	int temp_x;
	int temp_y;
/**
 * Returns true only for ACTION_UP inside the box. DOWN or MOVE inside only leave the button
 * dimmed, and a disabled button always gives false.
 */
public boolean 	Kick(MotionEvent event)
	{
		boolean f=false;
		
		if (!isdisabled) {
			action = event.getAction();
		    actionCode = action & MotionEvent.ACTION_MASK;   
			temp_x = (int)event.getX();
			temp_y = (int)event.getY();
			if ( check_click(temp_x,temp_y))
			{
				if ((actionCode==MotionEvent.ACTION_DOWN)||(actionCode==MotionEvent.ACTION_MOVE)){alpha=100;}
				else {if (actionCode==MotionEvent.ACTION_UP)
				{
							f=true;
				}
			}
			}
			
	}
		return f;}
	public void SetString(String str)
	{
		this.string=str;
	}

}
