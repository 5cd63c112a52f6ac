// Stand-in for the Google Mobile Ads SDK's AdView (no registry here serves that SDK): a plain
// banner box with the word AD, as wide as its parent lets it and 50 dp high. It shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	Paint paint = new Paint();

	public AdView(Context context) {
		this(context, null);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(120, 144, 156));
		paint.setColor(Color.WHITE);
		paint.setTextSize(getHeight() / 2f);
		canvas.drawText("AD", getWidth() / 2f, getHeight() * 0.68f, paint);
	}
}
