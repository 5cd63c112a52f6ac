/*
 * Robolectric tests of the board that read and write CellTable's static grids: CARDINDEX holds
 * each cell's face, and CARD_SLIP_INDEX holds its state, where -1 marks a removed card. Helpers
 * turn a cell into the screen point at its centre, find cards by face, and cut a board down to one
 * pair so that the end of a board can be reached in two taps. Together the tests cover misses and
 * matches, grid sizes, the limit on moving cards, hints, the confirm notices, stars and saving a
 * board in play.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.GameCase;
import com.welvotec.bastos.memory.game.animals.children.R;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.T;

import org.junit.Test;

public class BoardTest extends GameCase {

	void tapCell(int[] cell) {
		// The point is the cell's centre: cell (1, 2) taps at GAME_MINX + 2.5*CELL_WIDTH across
		// and GAME_MINY + 1.5*CELL_WIDTH down.
		tap(T.GAME_MINX + cell[1] * T.CELL_WIDTH + T.CELL_WIDTH / 2, T.GAME_MINY + cell[0] * T.CELL_WIDTH + T.CELL_WIDTH / 2);
	}

	// the first cell on the board that is not removed and whose face is (same) or is not (!same) face
	static int[] find(int face, boolean same, int[] not) {
		// The scan goes row by row and returns the first match, or null when no cell matches.
		for (int r = 0; r < T.GAME_ROW; r++) {
			for (int c = 0; c < T.GAME_COL; c++) {
				if (CellTable.CARD_SLIP_INDEX[r][c] != -1 && (CellTable.CARDINDEX[r][c] == face) == same
						&& (r != not[0] || c != not[1])) {
					return new int[] { r, c };
				}
			}
		}
		return null;
	}

	static int face(int[] cell) {
		return CellTable.CARDINDEX[cell[0]][cell[1]];
	}

	static int state(int[] cell) {
		return CellTable.CARD_SLIP_INDEX[cell[0]][cell[1]];
	}

	// turns one pair left on the board, returns it
	int[][] removeAllButAPair() {
		int[] a = { 0, 0 };
		// b is the partner of (0, 0), found before any card is removed.
		int[] b = find(face(a), true, a);
		for (int r = 0; r < T.GAME_ROW; r++) {
			for (int c = 0; c < T.GAME_COL; c++) {
				CellTable.CARD_SLIP_INDEX[r][c] = -1;
			}
		}
		// Every card is marked removed, then only the pair is restored to 0.
		CellTable.CARD_SLIP_INDEX[0][0] = CellTable.CARD_SLIP_INDEX[b[0]][b[1]] = 0;
		// COUNT_DONE counts removed cards: 16 - 2 gives 14 on a 4x4 board, so matching the last
		// pair clears it.
		CellTable.COUNT_DONE = T.GAME_ROW * T.GAME_COL - 2;
		return new int[][] { a, b };
	}

	@Test
	public void aMissTurnsBothBackAndCountsAPairVanishes() throws Exception {
		startFirstBoard();
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(4, T.GAME_ROW);
		assertEquals(4, T.GAME_COL);
		// Starting a board plays slipall.
		assertTrue(played(R.raw.slipall));
		int[] a = { 0, 0 };
		int[] other = find(face(a), false, a);
		int[] pair = find(face(a), true, a);
		tapCell(a);
		// A single tap, after its frames, leaves the card at state 9.
		assertEquals(9, state(a));
		assertTrue(played(R.raw.button_click));
		tapCell(other);
		// A miss counts one failure and turns both cards back to 0.
		assertEquals(1, GameStatus.FAIL);
		assertEquals(0, state(a));
		assertEquals(0, state(other));
		assertTrue(played(R.raw.fail));
		assertEquals("Level 1.0", GameStatus.LEV);
		assertEquals("Fail: ", activity.getMessage(5));
		tapCell(a);
		tapCell(pair);
		// A matched pair leaves the board and adds 2 to COUNT_DONE.
		assertEquals(-1, state(a));
		assertEquals(-1, state(pair));
		assertEquals(2, CellTable.COUNT_DONE);
		assertTrue(played(R.raw.right));
	}

	@Test
	public void gridSizeFollowsTheGroup() {
		// Groups 0 to 3 get 4x4, 4x5, 5x6 and 6x6 boards.
		int[][] sizes = { { 4, 4 }, { 4, 5 }, { 5, 6 }, { 6, 6 } };
		for (int group = 0; group < 4; group++) {
			G.NewGame(group, 0);
			assertArrayEquals(sizes[group], new int[] { T.GAME_ROW, T.GAME_COL });
		}
	}

	@Test
	public void atMostThreeCardsMoveAtOnce() {
		startFirstBoard();
		for (int c = 0; c < 4; c++) {
			// Four downs without ups and without frames: only the first three cards start turning
			// (state 1), and the fourth stays at 0.
			touch(MotionEvent.ACTION_DOWN, T.GAME_MINX + c * T.CELL_WIDTH + 5, T.GAME_MINY + 5);
		}
		assertArrayEquals(new int[] { 1, 1, 1, 0 }, CellTable.CARD_SLIP_INDEX[0]);
	}

	@Test
	public void aHintShowsEveryCardThreeTimesABoard() {
		startFirstBoard();
		// Each of the three hints lowers NUMHINT, shows the button frame for the hints left, and
		// turns every card to 1, then to 9 after 30 frames, then back to 0 after 100.
		for (int hints = 2; hints >= 0; hints--) {
			touch(MotionEvent.ACTION_DOWN, X, HINT);
			touch(MotionEvent.ACTION_UP, X, HINT);
			assertEquals(hints, GameStatus.NUMHINT);
			assertSame(GameStatus.BUTTON_BIT.bitmap[hints], GameStatus.BUTTON.bitmap);
			assertEquals(1, CellTable.CARD_SLIP_INDEX[3][3]);
			frames(30);
			assertEquals(9, CellTable.CARD_SLIP_INDEX[3][3]);
			frames(70);
			assertEquals(0, CellTable.CARD_SLIP_INDEX[3][3]);
		}
		// A fourth hint does nothing to the cards.
		tap(X, HINT);
		assertEquals(0, CellTable.CARD_SLIP_INDEX[3][3]);
	}

	@Test
	public void replayAndMenuAskFirst() {
		startFirstBoard();
		// FAIL is set to 5 so that No can be seen keeping it and Yes resetting it to 0.
		GameStatus.FAIL = 5;
		tap(REPLAY_X, TOP);
		assertTrue(T.onnotice);
		tap(X, NO);
		assertFalse(T.onnotice);
		assertEquals(5, GameStatus.FAIL);
		tap(REPLAY_X, TOP);
		tap(X, YES);
		assertEquals(0, GameStatus.FAIL);
		assertEquals(SCR.GAME, T.SCREEN);
		tap(MENU_X, TOP);
		tap(X, NO);
		assertEquals(SCR.GAME, T.SCREEN);
		tap(MENU_X, TOP);
		tap(X, YES);
		assertEquals(SCR.MENU, T.SCREEN);
		assertFalse(T.onnotice);
	}

	@Test
	public void aClearedBoardGivesStarsAndNextPlaysTheUnlockedLevel() throws Exception {
		startFirstBoard();
		int[] a;
		// A face of -1 with same false matches any card that is still on the board, so the loop
		// matches pairs until none is left.
		while ((a = find(-1, false, new int[] { -1, -1 })) != null) {
			tapCell(a);
			tapCell(find(face(a), true, a));
		}
		assertTrue(T.onnotice);
		assertTrue(played(R.raw.game_win));
		// A board cleared without failures earns 3 stars.
		assertEquals(3, T.GAME_DATA[0][0]);
		tap(X, YES);
		assertEquals(1, T.PLAYER_I2);
		assertEquals(1, T.GAME_I2);
		assertEquals(SCR.GAME, T.SCREEN);
		assertFalse(T.onnotice);
	}

	@Test
	public void starsFollowTheFailuresAgainstTheGroupsThreshold() {
		startFirstBoard();
		int threshold = T.FAIL_BOUNDS[0];
		// With the threshold 6, failures of 5, 6, 7 and 8 give 3, 2, 2 and 1 stars; 1.4*6 is 8.4,
		// which becomes 8, so 7 is the last count that earns 2.
		int[] fails = { threshold - 1, threshold, (int) (1.4f * threshold) - 1, (int) (1.4f * threshold) };
		int[] stars = { 3, 2, 2, 1 };
		for (int i = 0; i < 4; i++) {
			// The previous finish notice is cleared, because App sends every touch to the notice
			// while it is up.
			T.onnotice = false;
			G.NewGame(0, 0);
			frames(100);
			int[][] pair = removeAllButAPair();
			GameStatus.FAIL = fails[i];
			tapCell(pair[0]);
			tapCell(pair[1]);
			assertEquals(stars[i], T.GAME_DATA[0][0]);
		}
	}

	@Test
	public void aBoardInPlayIsSavedOnPauseAndResumedAtTheNextStart() {
		startFirstBoard();
		int[] a = { 0, 0 };
		int[] pair = find(face(a), true, a);
		tapCell(a);
		tapCell(pair);
		// Before the restart one pair is matched, one hint is used and FAIL is 2; the pause in
		// restart saves the board, and the next start loads it.
		tap(X, HINT);
		GameStatus.FAIL = 2;
		int[][] faces = new int[4][];
		for (int r = 0; r < 4; r++) {
			faces[r] = CellTable.CARDINDEX[r].clone();
		}
		restart();
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(-1, state(a));
		assertEquals(-1, state(pair));
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 4; c++) {
				// Only cards still on the board are compared.
				if (CellTable.CARD_SLIP_INDEX[r][c] != -1) {
					assertEquals(faces[r][c], CellTable.CARDINDEX[r][c]);
				}
			}
		}
		assertEquals(2, CellTable.COUNT_DONE);
		assertEquals(2, GameStatus.FAIL);
		assertEquals(2, GameStatus.NUMHINT);
	}
}
