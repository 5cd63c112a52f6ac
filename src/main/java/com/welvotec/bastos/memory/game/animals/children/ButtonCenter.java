/*
 * Works like the top-left button class, but the constructor takes the button's centre and converts
 * it to a top-left corner and a hit box. Each instance owns a Paint with anti-aliasing, bitmap
 * filtering and dithering, so Draw2 can set a per-button alpha without affecting other buttons.
 * Kick reads a touch event, check_click tests the strict-inside box and dims the button on a hit,
 * and Kick returns true only on a release inside the box.
 */
package com.welvotec.bastos.memory.game.animals.children;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class ButtonCenter {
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
	Paint mainPaint = new Paint();
	// x and y are the centre of the button; the bitmap is drawn from its top-left corner
	public ButtonCenter(Bitmap src, int x, int y) {
		mainPaint.setAntiAlias(true); 
		mainPaint.setFilterBitmap(true); 
		mainPaint.setDither(true); 	  
		this.bitmap = src;
		this.x = x;
		this.y = y;
		
		// Integer halves drop odd pixels. For a 101-pixel width, w=50, so the box spans x-50 to
		// x+50 while the bitmap covers x-50 to x+50 inclusive of one extra column.
		final int w=this.bitmap.getWidth()/2;
		final int h=this.bitmap.getHeight()/2;
		 
		this.minx = x-w;
		this.miny = y-h;
		this.maxx = x + w;
		this.maxy = y + h;
		 // x and y are overwritten with the top-left corner, which Draw and Draw2 pass to
		 // drawBitmap.
		 this.x=x-w;
		 this.y=y-h;
	}
	public void SetAbletoTouch(boolean f)
	{
		nottouch=!f;
	}
	public void Draw(Canvas c) {
		c.drawBitmap(bitmap, x, y, null);
	}
	
	public void Draw2(Canvas c) {
		// The alpha was set by the last check_click, so a pressed button draws at 100.
		mainPaint.setAlpha(alpha);
		c.drawBitmap(this.bitmap, this.x, this.y,mainPaint);
	}

	public boolean 	check_click(int x, int y) {
		boolean check = false;
		if (!isdisabled) {
			alpha=255;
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
 * Returns true only for ACTION_UP inside the box. DOWN or MOVE inside keep alpha at 100, and a
 * disabled button always gives false.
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
