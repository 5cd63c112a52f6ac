/*
 * Runs the memory-card grid. NewGame sizes the board from the level, deals shuffled pairs into
 * CARDINDEX and pre-scales narrow strips of each image for the flip animation. Each cell's state
 * in CARD_SLIP_INDEX advances by one per Draw call, so Draw both paints and animates. When a cell
 * reaches 9 it is compared with other face-up cells to settle a match or a miss. touch maps a
 * press to a cell and starts or ends a flip. CARD_SLIP_INDEX is static and is also written by
 * GameStatus.
 */
package com.welvotec.bastos.memory.game.animals.children.gameplay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.welvotec.bastos.memory.game.animals.children.MainActivity;
import com.welvotec.bastos.memory.game.animals.children.Notice;
import com.welvotec.bastos.memory.game.animals.children.Sound2;
import com.welvotec.bastos.memory.game.animals.children.T;
import com.welvotec.bastos.memory.game.animals.children.TBitmap2;

public class CellTable {
	TBitmap2 CARDS;
	TBitmap2 MAGIC;
static int CARD_SLIP_INDEX[][];// current animation state of each card
// removed   :-1
// face down :0
// turning, back side  :1->4
// turning, face side  :5->8
// face up   :9
// face up, before turning back :10->17
// turning back, face side :18->20
// turning back, back side :21->25
// vanishing :26->30
static int CARDINDEX[][];
Bitmap CARD_SLIPS[][];
int countRow;
int countCol;
int otherRow;
int otherCol;
public static int COUNT_DONE=0;
Paint paint_black;
int cellCount;
public CellTable()
{
	paint_black=new Paint();
	paint_black.setColor(0xff000000);
}
int slipwidth[];
/**
 * Level I1 picks columns by rows: 0 gives 4x4, 1 gives 5x4, 2 gives 6x5 and 3 gives 6x6, while any
 * other value keeps 4x4. I2 only goes into the level label.
 */
public void NewGame(int I1,int I2)
{ 	T.GAME_COL = 4;
	T.GAME_ROW = 4;
	GameStatus.LEV=MainActivity.activity.getMessage(6)+(I1+1)+"."+I2;
	switch(I1)
	{case 0:T.GAME_COL = 4;
	T.GAME_ROW = 4;break;
	case 1:T.GAME_COL = 5;
	T.GAME_ROW = 4;break;
	case 2:T.GAME_COL = 6;
	T.GAME_ROW = 5;break;
	case 3:T.GAME_COL = 6;
	T.GAME_ROW = 6;break;
	}
	// Example: width 1080 and 6 columns give (1080-20)/6 = 176, a 1056-wide board and GAME_MINX
	// 540-528 = 12.
	T.CELL_WIDTH = (T.DISPLAY_WIDTH-20)/T.GAME_COL;
	T.GAME_MINY=((T.DISPLAY_HEIGHT-50)/2)-(T.GAME_ROW*T.CELL_WIDTH)/2;
	
	// Centres the board in the height above the bottom 50 pixels, then scales the top offset by
	// 0.8 to lift it. With height 1920 and 6 rows of 176, the offset 935-528 = 407 becomes 325.
	T.GAME_MINY= (int)(T.GAME_MINY*0.8f);
	T.GAME_HEIGHT=T.GAME_ROW*T.CELL_WIDTH;
	
	T.GAME_WIDTH=T.GAME_COL*T.CELL_WIDTH;
	T.GAME_MINX = (T.DISPLAY_WIDTH/2)-((T.GAME_WIDTH)/2);
	
	// Load anh mat tranh;
	CARDS = new TBitmap2(null, "card/cards4x4.png",4,4, T.CELL_WIDTH);
	CARD_SLIPS = new Bitmap[5][16];
	RandomCARDINDEX();
	slipwidth=new int[5];
	
	slipwidth[0]=(int)(T.CELL_WIDTH*0.7f);
	slipwidth[1]=(int)(T.CELL_WIDTH*0.45f);
	
	slipwidth[2]=(int)(T.CELL_WIDTH*0.25f);
	slipwidth[3]=(int)(T.CELL_WIDTH*0.12f);
	slipwidth[4]=(int)(T.CELL_WIDTH*0.05f);
	int i;
	 for(i=0;i<5;i++){
		  for(int j=0;j<16;j++)
			  CARD_SLIPS[i][j]=Bitmap.createScaledBitmap(CARDS.bitmap[j],slipwidth[i], T.CELL_WIDTH, true);
	  }
	CARD_SLIP_INDEX=new int[T.GAME_ROW][];
	for(i=0;i<T.GAME_ROW;i++)
		CARD_SLIP_INDEX[i]=new int[T.GAME_COL];
	MAGIC = new TBitmap2(null, "magic.png",1,5, T.CELL_WIDTH);
	T.STATUS_MINX=T.GAME_MINX+T.GAME_WIDTH;
	T.STATUS_MINY=20;
	COUNT_DONE=0;
}
/**
 * Fills the first half with random faces 0-9, where a face may repeat and give more than one pair.
 * It copies that half into the second half, then does cellCount random swaps. Every grid size here
 * has an even cell count.
 */
void RandomCARDINDEX()
{	cellCount=T.GAME_ROW*T.GAME_COL;
	int code[]=new int[cellCount];
	for(int i=0;i<cellCount/2;i++)
	{
	code[i]=T.random.nextInt(10);
	}
	int start=cellCount/2;
	for(int i=start;i<cellCount;i++)
		code[i]=code[i-start];
	for(int i=0;i<cellCount;i++)
	{	
		int i1=T.random.nextInt(cellCount);
		int i2=T.random.nextInt(cellCount);
		int temp=code[i1];
		code[i1]=code[i2];
		code[i2]=temp;
	}
	int index=0;
	CARDINDEX=new int[T.GAME_ROW][];
	for(int i=0;i<T.GAME_ROW;i++)
	{
		  CARDINDEX[i]=new int[T.GAME_COL];
		  for(int j=0;j<T.GAME_COL;j++)
		  {  CARDINDEX[i][j]=code[index];
		  	index++;
		  }
	}
}
int row; int col;
int slipStep;
void LoadCards()
{
	
}
int dx;
int dy;
public void Draw(Canvas canvas)
{
	for( row=0;row<T.GAME_ROW;row++)
	for( col=0;col<T.GAME_COL;col++)
	{
		if(CARD_SLIP_INDEX[row][col]!=-1)
	{	if(CARD_SLIP_INDEX[row][col]==0)
		{
			canvas.drawBitmap(CARDS.bitmap[15], T.GAME_MINX+col*T.CELL_WIDTH, T.GAME_MINY+row*(T.CELL_WIDTH), null);
}
		else if(CARD_SLIP_INDEX[row][col]<9)
	{
		
		if(CARD_SLIP_INDEX[row][col]<5)
		{	slipStep=CARD_SLIP_INDEX[row][col]-1;
			canvas.drawBitmap(CARD_SLIPS[slipStep][15], 
					T.GAME_MINX+col*T.CELL_WIDTH+
					T.CELL_WIDTH/2-slipwidth[slipStep]/2
					, T.GAME_MINY+row*(T.CELL_WIDTH), null);}
		else 
			{ slipStep=3-(CARD_SLIP_INDEX[row][col]-5);
			canvas.drawBitmap(CARD_SLIPS[slipStep][CARDINDEX[row][col]], 
					T.GAME_MINX+col*T.CELL_WIDTH+
					T.CELL_WIDTH/2-slipwidth[slipStep]/2
					, T.GAME_MINY+row*(T.CELL_WIDTH), null);}
				CARD_SLIP_INDEX[row][col]++;
	}
	else if (CARD_SLIP_INDEX[row][col]==9)
	{	
		canvas.drawBitmap(CARDS.bitmap[CARDINDEX[row][col]], T.GAME_MINX+col*T.CELL_WIDTH, T.GAME_MINY+row*(T.CELL_WIDTH), null);
		// While INHINT is above 1, face-up cards stay at 9 unpaired. At 1 they jump to 12 and fold
		// back, and only at 0 are pairs resolved.
		if(GameStatus.INHINT==1)
	{CARD_SLIP_INDEX[row][col]=12;}
		else if(GameStatus.INHINT==0)
	   {	for(otherRow=0;otherRow<T.GAME_ROW;otherRow++)
	for(otherCol=0;otherCol<T.GAME_COL;otherCol++)
	{
		// A face-up card pairs with one other face-up card: a match makes both vanish, a miss
		// turns both back and counts a failure.
		if(CARD_SLIP_INDEX[row][col]==9&&CARD_SLIP_INDEX[otherRow][otherCol]==9&&
				(
				(otherRow!=row)||(otherCol!=col)))
		{
			// The condition re-reads this cell's own state, so once it pairs and leaves 9 the scan
			// finds no further partner.
			if(CARDINDEX[row][col]==CARDINDEX[otherRow][otherCol])
			{T.sounds.Play(Sound2.RIGHT);
			CARD_SLIP_INDEX[otherRow][otherCol]=26;
			CARD_SLIP_INDEX[row][col]=26;
			COUNT_DONE+=2;
			if(COUNT_DONE==cellCount)
			{
				T.sounds.Play(Sound2.WIN);
				// Stars from failures, for example FAIL_BOUNDS 10: under 10 gives 3 stars, under 14
				// gives 2, otherwise 1.
				if(GameStatus.FAIL<T.FAIL_BOUNDS[T.GAME_I1])
			{
					T.notice.DoNotice(Notice.FINISH,3);
					T.GAME_DATA[T.GAME_I1][T.GAME_I2]=3;
				}
				else if(GameStatus.FAIL<(int)(1.4f*T.FAIL_BOUNDS[T.GAME_I1]))
				{
					T.notice.DoNotice(Notice.FINISH,2);
					T.GAME_DATA[T.GAME_I1][T.GAME_I2]=2;
				}
				else{
					T.notice.DoNotice(Notice.FINISH,1);
					T.GAME_DATA[T.GAME_I1][T.GAME_I2]=1;
				}
				
			}
			}else
			{
				T.sounds.Play(Sound2.FAIL);
				// 12 shows the face for six more frames (12-17) before the turn-back strips at
				// 18-25.
				CARD_SLIP_INDEX[otherRow][otherCol]=12;
				CARD_SLIP_INDEX[row][col]=12;
				GameStatus.FAIL++;
			}

		}
		
	}
		} }
	else if (CARD_SLIP_INDEX[row][col]<26)
	{	if(CARD_SLIP_INDEX[row][col]<18)
		{
			canvas.drawBitmap(CARDS.bitmap[CARDINDEX[row][col]], T.GAME_MINX+col*T.CELL_WIDTH, T.GAME_MINY+row*(T.CELL_WIDTH), null);
}
		else if(CARD_SLIP_INDEX[row][col]<21)
		{	slipStep=CARD_SLIP_INDEX[row][col]-18;
		
		{canvas.drawBitmap(CARD_SLIPS[slipStep][CARDINDEX[row][col]], 
					T.GAME_MINX+col*T.CELL_WIDTH+
					T.CELL_WIDTH/2-slipwidth[slipStep]/2
					, T.GAME_MINY+row*(T.CELL_WIDTH), null);}}
		else if(CARD_SLIP_INDEX[row][col]<26)
		{   slipStep=3-(CARD_SLIP_INDEX[row][col]-22);
		{canvas.drawBitmap(CARD_SLIPS[slipStep][15], 
					T.GAME_MINX+col*T.CELL_WIDTH+
					T.CELL_WIDTH/2-slipwidth[slipStep]/2
					, T.GAME_MINY+row*(T.CELL_WIDTH), null);}
	}
		CARD_SLIP_INDEX[row][col]++;
	    // After 25 the card is face down (0) again rather than entering the vanish range.
	    if(CARD_SLIP_INDEX[row][col]>=26)
	    {	CARD_SLIP_INDEX[row][col]=0;
		} }
	else if(CARD_SLIP_INDEX[row][col]>=26)
	{	
		{	if(CARD_SLIP_INDEX[row][col]<31)
			{T.paint_alpha.setAlpha(255/(CARD_SLIP_INDEX[row][col]-25));
			canvas.drawBitmap(CARDS.bitmap[CARDINDEX[row][col]], T.GAME_MINX+col*T.CELL_WIDTH, T.GAME_MINY+row*(T.CELL_WIDTH), T.paint_alpha);
			canvas.drawBitmap(MAGIC.bitmap[CARD_SLIP_INDEX[row][col]-26], T.GAME_MINX+col*T.CELL_WIDTH, T.GAME_MINY+row*(T.CELL_WIDTH), null);
			 CARD_SLIP_INDEX[row][col]++;
			    if(CARD_SLIP_INDEX[row][col]==31)
			    	CARD_SLIP_INDEX[row][col]=-1;
			    }} }
	}
}
}
int action ;
 int temp_x ;
 int temp_y;
 public void touch(MotionEvent event)
{
    action= event.getAction();
	temp_x=(int)event.getX();
	temp_y=(int)event.getY();
	dx=temp_x-T.GAME_MINX;
	// Only ACTION_DOWN counts, and the unbraced if takes the whole board check as its body.
	if(action==MotionEvent.ACTION_DOWN)
		
	if(dx>=0&&dx<T.GAME_WIDTH)
	{	
		dy=temp_y-T.GAME_MINY;
		if(dy>=0&&dy<T.GAME_HEIGHT)
		{dx=dx/T.CELL_WIDTH;
		dy=dy/T.CELL_WIDTH;
	T.sounds.Play(Sound2.BUTTON_CLICK);
		if(dx>=0&&dy>=0)
		{
			// Tapping a settled face-up card outside a hint jumps it to 20, the last face strip,
			// so it folds back in six frames.
			if(CARD_SLIP_INDEX[dy][dx]==9)
			{	if(GameStatus.INHINT==0)
				CARD_SLIP_INDEX[dy][dx]=20;
			}
			else if(CARD_SLIP_INDEX[dy][dx]==0)
			{int count=0;
				for(countRow=0;countRow<T.GAME_ROW;countRow++)
					for(countCol=0;countCol<T.GAME_COL;countCol++)
					{	if(CARD_SLIP_INDEX[countRow][countCol]>0)
							count++;
						
					}
				// Counts cells neither face down nor removed, so a new flip starts only while
				// fewer than three such cells exist.
				if(count<3)
					CARD_SLIP_INDEX[dy][dx]=1;
			}
		}}
	}

	
}
}
