/*
 * Draws the main menu, made of the themed background, a centred banner and five centred buttons,
 * and turns a tap on a button into one action. Buttons 0, 1 and 2 request the NEWGAME, HUONGDAN
 * and SETTING screens by setting SCREEN_TEMP and ALPHA. Button 3 opens the developer's page in the
 * Google Play store with ACTION_VIEW, and button 4 raises the quit notice. Each of these actions
 * happens only when no screen transition is pending, and a finger-up sets all five buttons back to
 * full opacity.
 */
package com.welvotec.bastos.memory.game.animals.children.menu;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.ButtonCenter;
import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.Notice;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;

public class M {

    int action;
    ButtonCenter[] buttons;

    public M() {
        // Buttons are created only when ISHORIZONTAL is true; the width test only picks between
        // two sets of spacing.
        if (T.ISHORIZONTAL == true) {
            if (T.DISPLAY_WIDTH < 400) {
                buttons = new ButtonCenter[5];
                // On narrow displays the play button goes at the top, centred horizontally at
                // 5.6*U2.
                buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[0], T.DISPLAY_WIDTH / 2, (int) (5.6 * T.U2));
                for (int i = 1; i < 4; i++) {
                    if (i == 1) {
                        // Button 1 uses bitmap 20, and buttons 2 and 3 use bitmaps 1 and 2 (i-1).
                        // Each y is (1.4+i)*3.5*U2; for example, with U2 = 10, button 2 gets
                        // (int)(3.4*3.5*10) = 119.
                        buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[20], T.DISPLAY_WIDTH / 2, (int) ((1.4 + i) * 3.5 * T.U2));
                    } else {
                        buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[i - 1], T.DISPLAY_WIDTH / 2, (int) ((1.4 + i) * 3.5 * T.U2));
                    }
                }

                // The quit button is anchored 10*U2 above the bottom of the display instead of
                // following the stack above it.
                buttons[4] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[3], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - (int) (10 * T.U2));
            } else {
                buttons = new ButtonCenter[5];
                buttons[0] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[0], T.DISPLAY_WIDTH / 2, (int) (7 * T.U2));
                for (int i = 1; i < 4; i++) {
                    if (i == 1) {
                        // The wider layout uses (2+i)*3.5*U2, so with U2 = 10, button 1 sits at
                        // 105 and button 3 at 175.
                        buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[20], T.DISPLAY_WIDTH / 2, (int) ((2 + i) * 3.5 * T.U2));
                    } else {
                        buttons[i] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[i - 1], T.DISPLAY_WIDTH / 2, (int) ((2 + i) * 3.5 * T.U2));
                    }
                }
                // On wider displays the quit button sits 150 + 2*U2 above the bottom.
                buttons[4] = new ButtonCenter(T.TBITMAP_BUTTON_MENU.bitmap[3], T.DISPLAY_WIDTH / 2, T.DISPLAY_HEIGHT - 150 - (int) (2 * T.U2));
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
        canvas.drawBitmap(T.TBITMAP_BANER.bitmap[0], T.DISPLAY_WIDTH / 2 - T.TBITMAP_BANER.bitmap[0].getWidth() / 2, (int) (T.U2 / 2), null);
        for (drawIndex = 0; drawIndex < buttons.length; drawIndex++) {
            buttons[drawIndex].Draw2(canvas);
        }
    }

    public void touch(final MotionEvent event) {
        // The action is kept in a field and used by the switch below, rather than App.action.
        action = event.getAction();

        // The loop stops at the first button whose Kick returns true, so one event triggers at
        // most one menu action.
        for (touchIndex = 0; touchIndex < buttons.length; touchIndex++) {
            if (buttons[touchIndex].Kick(event)) {
                T.sounds.Play(Sound2.BUTTON_CLICK);
                if (touchIndex == 0) {//play
                    if (T.SCREEN_TEMP == -1) {
                        T.SCREEN_TEMP = SCR.NEWGAME;
                        T.ALPHA = T.ALPHA_COUNT_MAX;
                    }
                } else if (touchIndex == 1) {
                    if (T.SCREEN_TEMP == -1) {
                        T.SCREEN_TEMP = SCR.HUONGDAN;
                        T.ALPHA = T.ALPHA_COUNT_MAX;
                    }
                } else if (touchIndex == 4) {
                    if (T.SCREEN_TEMP == -1) {
                        // Quitting goes through the notice dialog and not through a screen fade.
                        T.notice.DoNotice(Notice.QUIT, 0);
                    }
                } else if (touchIndex == 3) {
                    if (T.SCREEN_TEMP == -1) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                        // Opening the store page leaves SCREEN_TEMP unchanged, so the menu stays
                        // the current screen.
                        MainActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                } else if (touchIndex == 2) {
                    if (T.SCREEN_TEMP == -1) {
                        T.SCREEN_TEMP = SCR.SETTING;
                        T.ALPHA = T.ALPHA_COUNT_MAX;
                    }
                }
                break;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // The fixed count of 5 matches the array size of both horizontal layouts.
                for (int i = 0; i < 5; i++) {
                    buttons[i].alpha = 255;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
    }
}
