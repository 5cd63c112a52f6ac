/*
 * Checks the level picker when progress stands at group 1, level 0. In group 0 every level opens,
 * and each thumb's frame follows the stars kept in GAME_DATA; in group 1 only the first level
 * opens.
 */
package com.welvotec.bastos.memory.game.animals.children.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.welvotec.bastos.memory.game.animals.children.App;
import com.welvotec.bastos.memory.game.animals.children.GameCase;
import com.welvotec.bastos.memory.game.animals.children.R;
import com.welvotec.bastos.memory.game.animals.children.SCR;
import com.welvotec.bastos.memory.game.animals.children.T;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ThumbsTest extends GameCase {

	@Test
	public void onlyTheFurthestGroupLocksItsLaterLevels() {
		T.PLAYER_I1 = 1;
		T.PLAYER_I2 = 0;
		T.GAME_DATA[0][5] = 2;
		tap(X, PLAY);
		tap(X, GROUP1);
		// Level 5, with 2 stars, shows frame 2; level 23, with none, shows frame 0.
		assertSame(T.TBITMAP_THUMBS.bitmap[2], App.thumbs.buttons[5].bitmap);
		assertSame(T.TBITMAP_THUMBS.bitmap[0], App.thumbs.buttons[23].bitmap);
		// The point (125, 105) is level 5, and it opens even though it lies past the furthest
		// level.
		tap(125, 105);
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(5, T.GAME_I2);
		tap(MENU_X, TOP);
		tap(X, YES);
		tap(X, PLAY);
		tap(X, GROUP2);
		assertSame(T.TBITMAP_THUMBS.bitmap[0], App.thumbs.buttons[0].bitmap);
		// In group 1, level 1 shows frame 4 and cannot be played.
		assertSame(T.TBITMAP_THUMBS.bitmap[4], App.thumbs.buttons[1].bitmap);
		tap(125, 45);
		assertEquals(SCR.THUMB, T.SCREEN);
		assertEquals(activity.getString(R.string.label_cannot_play), ShadowToast.getTextOfLatestToast());
		tap(57, 45);
		assertEquals(SCR.GAME, T.SCREEN);
		assertEquals(1, T.GAME_I1);
	}
}
