/*
 * Logs add and remove entries of a position and value into four parallel arrays of 20000 slots;
 * NewGame rewinds the count without clearing them.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

public class History {
int n;
int x[];
int y[];
boolean isadd[];
int val[];
public History()
{
	n=0;
	x=new int[20000];
	y=new int[20000];
	isadd=new boolean[20000];
	val=new int[20000];
}
public void Add(int x,int y,int val)
{
	isadd[n]=true;
this.val[n]=val;
	this.x[n]=x;
	this.y[n]=y;
	n++;
}
public void Remove(int x,int y,int val)
{
	isadd[n]=false;
this.val[n]=val;
	this.x[n]=x;
	this.y[n]=y;
		n++;
}
public void Pop()
{
}
public void NewGame()
{
	n=0;
}

}
