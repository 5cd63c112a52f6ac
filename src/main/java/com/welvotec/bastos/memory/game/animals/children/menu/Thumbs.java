/*
 * Shows a grid of level thumbnails for the group held in thumb_index, with a back button below it.
 * The constructor builds 24 buttons in 6 rows of 4, centred horizontally. Draw chooses every
 * button's bitmap again each frame from PLAYER_I1, PLAYER_I2 and GAME_DATA. A tap on a level that
 * can be played stores the group and level in GAME_I1 and GAME_I2, sets GAMEPLAYMODE to 2 and
 * starts the fade. The back button requests NEWGAME.
 */
package com.welvotec.bastos.memory.game.animals.children.menu;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.ButtonCenter;
import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;

public class Thumbs {

    ButtonCenter[] buttons;
    ButtonCenter back;
    /**
     * MenuNewGame writes this before it requests this screen.
     */
    int thumb_index = 0;

    public Thumbs() {

        // Buttons and back are created only in horizontal mode.
        if (T.ISHORIZONTAL) {
            // Spacing is derived from the thumbnail width w: columns are 1.25w apart and rows are
            // 1.1w apart.
            int dx = (int) (T.TBITMAP_THUMBS.bitmap[0].getWidth() * 1.25);
            int dy = (int) (T.TBITMAP_THUMBS.bitmap[0].getWidth() * 1.1);
            // The four column centres span 3*1.25w = 3.75w, so starting 1.875w left of the middle
            // centres the grid; for example, with w = 80, the columns fall at W/2-150, W/2-50,
            // W/2+50 and W/2+150.
            int minx = T.DISPLAY_WIDTH / 2 - (int) (T.TBITMAP_THUMBS.bitmap[0].getWidth() * 1.875);
            // The top row sits dx/1.5 down; with dx = 100 that is 66.
            int miny = (int) (dx / 1.5);
            buttons = new ButtonCenter[24];
            for (int i = 0; i < 6; i++) {
                for (int ii = 0; ii < 4; ii++) {
                    // Button index = row*4 + column, which is the level number passed on as
                    // GAME_I2.
                    buttons[i * 4 + ii] = new ButtonCenter(T.TBITMAP_THUMBS.bitmap[0], ii * dx + minx, i * dy + miny);
                }
            }
            back = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 2 - (int) (2 * T.U2));
        }
    }
    int drawIndex, touchIndex;

    public void Draw(final Canvas canvas) {
        // This screen always uses the white theme background, whatever THEME_WHITE says.
        canvas.drawBitmap(T.TBITMAP_THEME_WHITE.bitmap[0], 0, 0, null);
        back.Draw2(canvas);
        for (drawIndex = 0; drawIndex < buttons.length; drawIndex++) {
            T.Show("AAAAAAAAAAAA  " + T.PLAYER_I1 + " " + T.PLAYER_I2);
            // A thumbnail is locked (bitmap 4) when the group is above PLAYER_I1, or is that group
            // and the level is above PLAYER_I2. Otherwise GAME_DATA[group][level] picks its bitmap.
            if (thumb_index > T.PLAYER_I1 || (thumb_index == T.PLAYER_I1 && drawIndex > T.PLAYER_I2)) {
                buttons[drawIndex].bitmap = T.TBITMAP_THUMBS.bitmap[4];
            } else {
                buttons[drawIndex].bitmap = T.TBITMAP_THUMBS.bitmap[T.GAME_DATA[thumb_index][drawIndex]];
            }
            buttons[drawIndex].Draw2(canvas);
        }
    }

    public void touch(final MotionEvent event) {
        if (this.back.Kick(event)) {
            T.sounds.Play(Sound2.BUTTON_CLICK);
            if (T.SCREEN_TEMP == -1) {
                T.SCREEN_TEMP = SCR.NEWGAME;
                T.ALPHA = T.ALPHA_COUNT_MAX;
            }
        } else {
            for (touchIndex = 0; touchIndex < buttons.length; touchIndex++) {
                if (buttons[touchIndex].Kick(event)) {
                    // Only the level limit of the furthest group is checked here, because
                    // MenuNewGame sets thumb_index only for unlocked groups.
                    if (thumb_index == T.PLAYER_I1 && touchIndex > T.PLAYER_I2) {
                        MainActivity.activity.showMessage(3);
                    } else {
                        if (T.SCREEN_TEMP == -1) {
                            T.sounds.Play(Sound2.BUTTON_CLICK);
                            T.GAME_I1 = thumb_index;
                            // The level is the index of the tapped button.
                            T.GAME_I2 = touchIndex;
                            T.ALPHA = T.ALPHA_COUNT_MAX;
                            // Unlike the back button, this path leaves SCREEN_TEMP at -1 and sets
                            // GAMEPLAYMODE to 2.
                            T.GAMEPLAYMODE = 2;
                        }
                    }
                    break;
                }
            }
        }
        switch (App.action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                for (touchIndex = 0; touchIndex < buttons.length; touchIndex++) {
                    buttons[touchIndex].alpha = 255;
                }
                // back is not in the array, so its opacity is reset separately.
                back.alpha = 255;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }
}
