/*
 * Shows the group-selection menu: four group buttons using bitmaps 4 to 7, plus a back button. A
 * tap on a group above PLAYER_I1 only shows message 1. A tap on any other group stores the group
 * index in App.thumbs.thumb_index and requests the THUMB screen, where Thumbs uses that index to
 * show the group's levels. The back button requests MENU, and a finger-up sets all buttons back to
 * full opacity.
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

public class MenuNewGame {

    ButtonCenter[] buttons;

    public MenuNewGame() {
        // Buttons are created only in horizontal mode.
        if (T.ISHORIZONTAL == true) {
            // Four group buttons, then the back button at index 4.
            buttons = new ButtonCenter[4 + 1];
            for (int i = 0; i < 4; i++) {
                // y = (1.5+i)*4*U2; with U2 = 10, group 0 sits at 60 and group 3 at 180.
                buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[i + 4], T.DISPLAY_WIDTH / 2, (int) ((1.5 + i) * 4 * T.U2));
            }
            buttons[4] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 150 - (int) (2 * T.U2));
        }
    }
    int drawIndex, touchIndex;

    public void Draw(final Canvas canvas) {
        if (T.THEME_WHITE) {
            canvas.drawBitmap(T.TBITMAP_THEME_WHITE.bitmap[0], 0, 0, null);
        } else {
            canvas.drawBitmap(T.TBITMAP_THEME_BLACK.bitmap[0], 0, 0, null);
        }
        canvas.drawBitmap(T.TBITMAP_BANER.bitmap[0], T.DISPLAY_WIDTH / 2 - T.TBITMAP_BANER.bitmap[0].getWidth() / 2, (int) (T.U2 / 2), null);

        for (drawIndex = 0; drawIndex < buttons.length; drawIndex++) {
            buttons[drawIndex].Draw2(canvas);
        }
    }

    public void touch(final MotionEvent event) {

        for (touchIndex = 0; touchIndex < buttons.length; touchIndex++) {
            if (buttons[touchIndex].Kick(event)) {
                T.sounds.Play(Sound2.BUTTON_CLICK);
                if (touchIndex < 4) {
                    // PLAYER_I1 is compared as the highest group that may be opened; for example,
                    // PLAYER_I1 = 1 blocks buttons 2 and 3.
                    if (touchIndex > T.PLAYER_I1) {
                        MainActivity.activity.showMessage(1);
                    } else {
                        // thumb_index is set before the pending-transition check, so it is updated
                        // even while a fade is already running.
                        App.thumbs.thumb_index = touchIndex;
                        if (T.SCREEN_TEMP == -1) {
                            T.SCREEN_TEMP = SCR.THUMB;
                            T.ALPHA = T.ALPHA_COUNT_MAX;
                        }
                    }
                } else if (touchIndex == 4) {
                    if (T.SCREEN_TEMP == -1) {
                        T.SCREEN_TEMP = SCR.MENU;
                        T.ALPHA = T.ALPHA_COUNT_MAX;
                    }
                }
                // Only the first button hit is handled per event.
                break;
            }
        }
        // App.action must be set by the caller before touch runs.
        switch (App.action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                for (touchIndex = 0; touchIndex < buttons.length; touchIndex++) {
                    buttons[touchIndex].alpha = 255;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }
}
