package com.welvotec.bastos.memory.game.animals.children;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws a line of white text with a dark outline, readable on the themes and on the notice's
 * overlay. y is the top of the text; align 2 centres it on x, any other value starts it at x.
 */
public class BitmapFont {
	Paint paint = new Paint();
	Paint outline;

	public BitmapFont(float size) {
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(size);
		outline = new Paint(paint);
		paint.setColor(Color.WHITE);
		outline.setColor(Color.BLACK);
		outline.setStyle(Paint.Style.STROKE);
		outline.setStrokeWidth(size / 6);
	}

	public void drawString(Canvas c, String s, int x, int y, int align) {
		paint.setTextAlign(align == 2 ? Paint.Align.CENTER : Paint.Align.LEFT);
		outline.setTextAlign(paint.getTextAlign());
		float baseline = y - paint.ascent();
		c.drawText(s, x, baseline, outline);
		c.drawText(s, x, baseline, paint);
	}
}
