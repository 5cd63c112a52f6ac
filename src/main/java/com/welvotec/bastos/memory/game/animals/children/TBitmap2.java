package com.welvotec.bastos.memory.game.animals.children;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A sheet from the assets cut, row by row, into rows*cols frames, each scaled to size wide, or
 * size high when byheight is true, keeping the frame's shape.
 */
public class TBitmap2 {
	public Bitmap[] bitmap;

	public TBitmap2(BitmapFactory.Options options, String asset, int rows, int cols, int size) {
		this(options, asset, rows, cols, size, false);
	}

	public TBitmap2(BitmapFactory.Options options, String asset, int rows, int cols, int size, boolean byheight) {
		Bitmap sheet = T.loadImageFromAsset(asset, options);
		int w = sheet.getWidth() / cols;
		int h = sheet.getHeight() / rows;
		bitmap = new Bitmap[rows * cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				Bitmap frame = Bitmap.createBitmap(sheet, j * w, i * h, w, h);
				if (byheight) {
					bitmap[i * cols + j] = Bitmap.createScaledBitmap(frame, size * w / h, size, true);
				} else {
					bitmap[i * cols + j] = Bitmap.createScaledBitmap(frame, size, size * h / w, true);
				}
			}
		}
	}
}
