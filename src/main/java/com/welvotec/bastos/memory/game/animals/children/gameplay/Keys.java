/*
 * Builds and draws a panel of 16 key buttons whose top-left corner is at PANEL_MINX/PANEL_MINY,
 * giving each button the bitmap in TBITMAP_KEYS that has the same index. The constructor lays the
 * buttons out in a 4×4 grid in horizontal mode and in two rows of eight otherwise, one BUT_HEIGHT
 * apart. Draw renders all 16 buttons, and ResetAllAlpha sets each one back to alpha 255.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import android.graphics.Canvas;
import android.graphics.Color;

import com.welvotec.bastos.memory.game.animals.children.Button;
import com.welvotec.bastos.memory.game.animals.children.T;

public class Keys {

    int minx = T.PANEL_MINX;
    int miny = T.PANEL_MINY;
    int width;
    int height;
    int temp_x, temp_y;
    int action, actionCode;
    public Button[] buttons = new Button[16];
    int but_index;

    public Keys() {
        super();
        // Width and height are both the display width minus the panel's left edge, so the panel
        // area is square.
        height = width = T.DISPLAY_WIDTH - minx;
        float h = T.BUT_HEIGHT / 2;
        int index = 0;
        if (T.ISHORIZONTAL == true) {
            for (int i = 0; i < 4; i++) {
                for (int ii = 0; ii < 4; ii++) {
                    // Buttons fill row by row, so button index = i*4 + ii, with x = minx +
                    // BUT_HEIGHT*ii and y = miny + BUT_HEIGHT*i; for example, with BUT_HEIGHT 100,
                    // index 5 (row 1, column 1) sits at (minx+100, miny+100).
                    buttons[index] = new Button(T.TBITMAP_KEYS.bitmap[index], minx + T.BUT_HEIGHT * ii, miny + T.BUT_HEIGHT * i);
                    index++;
                }
            }
        } else//vertical
        {
            for (int i = 0; i < 2; i++) {
                for (int ii = 0; ii < 8; ii++) {
                    // Two rows of eight: index 9 is row 1, column 1.
                    buttons[index] = new Button(T.TBITMAP_KEYS.bitmap[index], minx + T.BUT_HEIGHT * ii, miny + T.BUT_HEIGHT * i);
                    index++;
                }
            }
        }
    }
    int drawIndex, resetIndex;

    public void Draw(final Canvas canvas) {
        T.paint.setColor(Color.WHITE);
        // The fixed bound of 16 matches the array size in both layouts.
        for (drawIndex = 0; drawIndex < 16; drawIndex++) {
            buttons[drawIndex].Draw2(canvas);
        }
    }

    public void ResetAllAlpha() {
        for (resetIndex = 0; resetIndex < 16; resetIndex++) {
            buttons[resetIndex].alpha = 255;
        }
    }
}
