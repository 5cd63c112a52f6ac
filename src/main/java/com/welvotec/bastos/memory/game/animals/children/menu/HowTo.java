/*
 * Shows the how-to-play picture with a single back button that leads to the main menu. The
 * constructor places the button according to orientation and display width. A tap plays the click
 * sound and requests the MENU screen by setting SCREEN_TEMP and ALPHA. Every finger-up sets the
 * button back to full opacity.
 */
package com.welvotec.bastos.memory.game.animals.children.menu;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.ButtonCenter;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;

public class HowTo {

    ButtonCenter[] buttons = new ButtonCenter[1];

    public HowTo() {

        if (T.ISHORIZONTAL == true) {
            // In horizontal mode, displays narrower than 400 px put the button 8*U2 above
            // DISPLAY_HEIGHT-115; wider ones put it 20 + 2*U2 above that line.
            if (T.DISPLAY_WIDTH < 400) {
                buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 115 - (int) (8 * T.U2));
            } else {
                buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 115 - 20 - (int) (2 * T.U2));
            }
        } else {
            buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 115 - (int) (5 * T.U2));
        }
    }
    int drawIndex, touchIndex;

    public void Draw(final Canvas canvas) {
        canvas.drawBitmap(T.TBITMAP_HOWTOPLAY.bitmap[0], 0, 0, null);
        for (drawIndex = 0; drawIndex < buttons.length; drawIndex++) {
            buttons[drawIndex].Draw2(canvas);
        }
    }

    public void touch(final MotionEvent event) {

        if (buttons[0].Kick(event)) {
            T.sounds.Play(Sound2.BUTTON_CLICK);
            // SCREEN_TEMP of -1 means no transition is pending, so taps made during a fade do not
            // restart it.
            if (T.SCREEN_TEMP == -1) {
                T.SCREEN_TEMP = SCR.MENU;
                T.ALPHA = T.ALPHA_COUNT_MAX;
            }
        }

        // This reads App.action rather than the event, so the caller must store the event's action
        // there before calling touch.
        switch (App.action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Restores every button to full opacity when the finger lifts.
                for (drawIndex = 0; drawIndex < buttons.length; drawIndex++) {
                    buttons[drawIndex].alpha = 255;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }
}
