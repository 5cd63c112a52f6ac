/*
 * Holds a mutable pair of integer x and y coordinates.
 */
package com.welvotec.bastos.memory.game.animals.children;

public class Vec2 {
	public Vec2(int x,int y)
	{
		this.x=x;
		this.y=y;
	}
	public int x;
	public int y;


}
