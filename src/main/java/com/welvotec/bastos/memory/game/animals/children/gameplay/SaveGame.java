/*
 * Saves the current board and game counters to the shared-preferences file "toanCARD1" and
 * restores them from it. SaveGame writes one character per cell, followed by the group and level
 * indexes, the board size and the fail, done and hint counts. LoadGame reads the size first and
 * starts a fresh game through G.NewGame with the saved indexes. It then overwrites the counters
 * and the cell data with the stored values, and it returns false when no board string was saved.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import android.content.SharedPreferences;

import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.T;

public class SaveGame {

    public boolean saved;

    /**
     * This has a return type, so it is an ordinary method and not a constructor; creating the
     * object does not save anything.
     */
    public void SaveGame() {

        SharedPreferences settings = MainActivity.activity.getSharedPreferences("toanCARD1", 0);
        SharedPreferences.Editor editor = settings.edit();
        // one character per cell; "a" stands for a cell whose slip index is -1
        String stringData = "";
        // Cells are written row by row, so character i*GAME_COL + j belongs to cell (i, j);
        // LoadGame reads them back in the same order.
        for (int i = 0; i < T.GAME_ROW; i++) {
            for (int j = 0; j < T.GAME_COL; j++) {
                if (CellTable.CARD_SLIP_INDEX[i][j] == -1) {
                    stringData += "a";
                } else {
                    // Appending an int adds its decimal digits, while LoadGame reads exactly one
                    // character per cell, so the format relies on each card index being a single
                    // digit.
                    stringData += CellTable.CARDINDEX[i][j];
                }
            }
        }
        editor.putString("GAME_INDEX", stringData);
        editor.putInt("GAME_I1", T.GAME_I1);
        editor.putInt("GAME_I2", T.GAME_I2);
        editor.putInt("GAME_ROW", T.GAME_ROW);
        editor.putInt("GAME_COL", T.GAME_COL);
        editor.putInt("GAME_FAIL", GameStatus.FAIL);
        editor.putInt("GAME_DONE", CellTable.COUNT_DONE);
        editor.putInt("GAME_NUMHINT", GameStatus.NUMHINT);
        // commit writes the changes synchronously before it returns.
        editor.commit();

    }

    public boolean LoadGame() {
        // Marks the game busy while its state is rebuilt; the flag goes back to false once the
        // board has been restored.
        T.IS_BUSY = true;
        T.GAME_ROW = T.GAME_COL = 4;
        SharedPreferences settings = MainActivity.activity.getSharedPreferences("toanCARD1", 0);
        T.GAME_I1 = settings.getInt("GAME_I1", 0);
        T.GAME_I2 = settings.getInt("GAME_I2", 0);
        // When these keys are missing, the row and column counts default to 0.
        T.GAME_ROW = settings.getInt("GAME_ROW", 0);
        T.GAME_COL = settings.getInt("GAME_COL", 0);
        CellTable.CARDINDEX = new int[T.GAME_ROW][T.GAME_COL];
        String stringData = settings.getString("GAME_INDEX", null);
        if (stringData != null) {
            // NewGame runs before the counters are read, so the saved fail, done and hint values
            // read next replace any values it sets.
            G.NewGame(T.GAME_I1, T.GAME_I2);
            GameStatus.FAIL = settings.getInt("GAME_FAIL", 0);
            CellTable.COUNT_DONE = settings.getInt("GAME_DONE", 0);
            // The hint count defaults to 3 when absent, and it also picks the hint button's
            // bitmap.
            GameStatus.NUMHINT = settings.getInt("GAME_NUMHINT", 3);
            GameStatus.BUTTON.bitmap = GameStatus.BUTTON_BIT.bitmap[GameStatus.NUMHINT];
            int index = 0;
            for (int i = 0; i < T.GAME_ROW; i++) {
                for (int j = 0; j < T.GAME_COL; j++) {
                    char c = stringData.charAt(index);
                    // For example, on a 1×2 board the string "3a" gives cell (0,0) card 3 and
                    // gives cell (0,1) slip index -1, leaving that cell's CARDINDEX unchanged.
                    if (c == 'a') {
                        CellTable.CARD_SLIP_INDEX[i][j] = -1;
                    } else {
                        CellTable.CARDINDEX[i][j] = Integer.parseInt("" + stringData.charAt(index));
                    }
                    index++;
                }
            }
            T.SCREEN = SCR.GAME;
            T.IS_BUSY = false;
            return true;
        } else {
            return false;
        }
    }
}
