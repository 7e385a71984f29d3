/*
 * Node that draws one line of text with its own anti-aliased Paint, offset from its position by an
 * anchor code chosen with setDrawPos and centred by default. Width and height are measured
 * whenever the text is set and reused by draw. Test groups characters into runs limited by width.
 */
package hll.xujian.niqifuren;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Vector;

import kxyfyh.tool.Tools;
import kxyfyh.yk.node.YKNode;

public class YKText extends YKNode 
{
    /**
     * draw uses x offset 0 for codes 0–2, -width/2 for 4–5 and -width for 7–8. Within each group
     * the y offset is -textHeight for the first code where it is drawn, -textHeight/2 for the
     * second and 0 for the third.
     */
    public static final byte LU = 0;
    public static final byte LC = 1;
    public static final byte LD = 2;
    public static final byte CU = 3;
    public static final byte CC = 4;
    public static final byte CD = 5;
    public static final byte RU = 6;
    public static final byte RC = 7;
    public static final byte RD = 8;
    CharSequence cs;
    Paint paint;
    byte drawState; 
    float textWidth;
    float textHeight;

    public YKText (CharSequence text)
    {
    	// Default size is 20 scaled by Tools.scalex.
    	this(text,Color.WHITE,20*Tools.scalex);
    }
    
    public YKText()
    {
    	this("");
    }
    
    public YKText (CharSequence text, int size)
    {
    	this(text,Color.WHITE,size*Tools.scalex);
    }
    
    public YKText(CharSequence text, int color, float textSize)
    {
    	super();
    	cs=text;
    	paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        drawState=CC;
        // The text must really be a String; any other CharSequence fails this cast with a
        // ClassCastException, here and in setText and draw.
        textWidth=paint.measureText((String) cs);
        // ascent() is negative and descent() positive, so this is usually negative. For example,
        // -18 and 5 give -13, getTextHeight returns 13, and a y offset of -textHeight moves the
        // baseline 13 down.
        textHeight = paint.ascent()+paint.descent();
    }
    public void setDrawPos(byte pos)
    {
    	drawState=pos;
    }
    public void setColor(int color)
    {
    	paint.setColor(color);
    }
    public void setRelativePos(YKNode n,float x,float y)
    {
    	setPosition(n.getPositionX()+x, n.getPositionY()+y);
    }
    public void setText(CharSequence text)
    {
    	cs=text;
    	// Remeasured with the current Paint; text size never changes after construction, so
    	// setColor needs no remeasure.
    	textWidth=paint.measureText((String) cs);
    	textHeight = paint.ascent()+paint.descent();
    }
    public float getTextWidth()
    {
    	return textWidth;
    }
    public float getTextHeight()
    {
    	return Math.abs(textHeight);
    }
    protected void draw(Canvas canvas) 
    {
    	canvas.save();
    	switch (drawState)
    	{
		case LU:
			canvas.drawText((String) cs, 0, -textHeight, paint);
			break;
		case LC:
			canvas.drawText((String) cs, 0, -textHeight/2, paint);
			break;
		case LD:
			canvas.drawText((String) cs, 0, 0, paint);
			break;
		case CU:
			// not drawn
			break;
		case CC:
			// For example, width 80 and textHeight -13 draw at x -40 with the baseline at y 6.5.
			canvas.drawText((String) cs, -textWidth/2, -textHeight/2, paint);
			break;
		case CD:
			canvas.drawText((String) cs, -textWidth/2, 0, paint);
			break;
		case RU:
			// not drawn
			break;
		case RC:
			canvas.drawText((String) cs, -textWidth, -textHeight/2, paint);
			break;
		case RD:
			canvas.drawText((String) cs, -textWidth,0, paint);
			break;
		default:
			break;
		}
    	canvas.restore();
    }
    /**
     * When the summed width reaches size before character i is added, characters size_pc..i-1
     * become one run and counting restarts at i. With widths of 40 each, the first run closes at i
     * 3 and holds characters 0–2.
     */
    public void Test()
	{
    	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
    	String s="";
    	char[] c=s.toCharArray();
    	float[] width=new float[c.length];
    	paint.getTextWidths(c, 0, c.length, width);
    	float size=100;
    	
    	Vector<String>v=new Vector<String>();
    	float sum=0;
    	int size_pc=0;
    	for(int i=0;i<c.length;i++)
    	{
    		if(sum>=size)
        	{
    			v.add(new String(c,size_pc,i-size_pc));
    			sum=0;
    			size_pc=i;
        	}
    		sum+=width[i];
    	}
    	
    	
	}
}
