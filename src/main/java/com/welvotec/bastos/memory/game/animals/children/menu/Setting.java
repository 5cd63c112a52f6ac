/*
 * Shows the volume settings screen with an up button, a down button and a back button. Draw paints
 * the themed background and the buttons, then writes "VOL: " followed by the current T.SOUND.
 * Touch raises or lowers T.SOUND within 0 to 5 and sends the new level to both the sound-effect
 * player and the theme-music player. The back button requests the MENU screen through SCREEN_TEMP
 * and ALPHA.
 */
package com.welvotec.bastos.memory.game.animals.children.menu;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.ButtonCenter;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;

public class Setting {

    ButtonCenter[] buttons;
    int buttonCount;

    public Setting() {
        // Index 0 is volume up (bitmap 11), index 1 is volume down (bitmap 12) and index 2 is back
        // (bitmap 13).
        buttonCount = 3;
        buttons = new ButtonCenter[buttonCount];
        // Buttons are created only in horizontal mode.
        if (T.ISHORIZONTAL == true) {
            buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[11], T.DISPLAY_WIDTH / 2, (int) (8 * T.U2));
            buttons[1] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[12], T.DISPLAY_WIDTH / 2, (int) (12 * T.U2));
            if (T.ISHORIZONTAL == true) {
                buttons[2] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[13], T.DISPLAY_WIDTH / 2, (int) (16 * T.U2));
            }
        }
    }
    int drawIndex, touchIndex;

    public void Draw(final Canvas canvas) {
        if (T.THEME_WHITE) {
            canvas.drawBitmap(T.TBITMAP_THEME_WHITE.bitmap[0], 0, 0, null);
        } else {
            canvas.drawBitmap(T.TBITMAP_THEME_BLACK.bitmap[0], 0, 0, null);
        }

        // Buttons 1 and 2 are drawn first and button 0 last, so button 0 ends up on top wherever
        // they overlap.
        for (drawIndex = 1; drawIndex < buttonCount; drawIndex++) {
            buttons[drawIndex].Draw2(canvas);
        }
        buttons[0].Draw2(canvas);

        T.bitmapfont.drawString(canvas, "VOL: " + T.SOUND, T.DISPLAY_WIDTH / 2, (int) (3 * T.U2), 2);
    }

    public void touch(final MotionEvent event) {
        // The else-if chain handles one button per event and checks back first; back plays no
        // click sound.
        if (buttons[2].Kick(event)) {
            if (T.SCREEN_TEMP == -1) {
                T.SCREEN_TEMP = SCR.MENU;
                T.ALPHA = T.ALPHA_COUNT_MAX;
            }
        } else if (buttons[0].Kick(event)) {
            T.sounds.Play(Sound2.BUTTON_CLICK);
            // The volume is capped at 5, so a tap at 5 still clicks but changes nothing.
            if (T.SOUND < 5) {
                T.SOUND++;
                // Both players are told the new level, so effects and music stay in step.
                T.sounds.SetVolume();
                T.soundtheme.SetVolume();
            }
        } else if (buttons[1].Kick(event)) {
            T.sounds.Play(Sound2.BUTTON_CLICK);
            // The volume cannot go below 0.
            if (T.SOUND > 0) {
                T.SOUND--;
                T.sounds.SetVolume();
                T.soundtheme.SetVolume();
            }
        }
        switch (App.action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                for (drawIndex = 0; drawIndex < buttonCount; drawIndex++) {
                    buttons[drawIndex].alpha = 255;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }
}
