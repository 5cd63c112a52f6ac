/*
 * Defines integer ids for the screens, from LOADING 0 to THUMB 8. Notice stores MENU in
 * T.SCREEN_TEMP.
 */
package com.welvotec.bastos.memory.game.animals.children;

public class SCR {
public static final int NEWGAME=3;
public static final int GOPY=4;
public static final int LOADING=0;
public static final int GAME=2;
public static final int MENU=1;	
public static final int HUONGDAN=5;
public static final int SETTING=6;
public static final int HOWTO=7;
public static final int THUMB=8;
}
