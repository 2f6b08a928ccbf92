/*
 * Keeps a rectangle as four corner Points, which reshape sorts so uple holds the smallest x and y;
 * draw joins them in the order uple, upri, lori, lole and back.
 */
package src;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class LinienRechteckCommand implements Drawable {

	public Point uple,upri,lori,lole;
	public Color color;

	public LinienRechteckCommand(int x0, int y0, int x1, int y1, Color c) {
		this.color = c;
		this.reshape(x0, y0, x1, y1);
	}

	public LinienRechteckCommand(Point[] points, Color c) {
		color 	 = c;
		// Takes the first four entries in this order; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		uple  	 = points[0];
		upri 	 = points[1];
		lori	 = points[2];
		lole	 = points[3];
	}

	public void reshape(int x0, int y0, int x1, int y1) {
		// Example: (50,80) and (10,20) give uple (10,20), upri (50,20), lori (50,80) and lole
		// (10,80).
		int x_0=Math.min(x0,x1), y_0=Math.min(y0,y1);
		int x_1=Math.max(x0,x1), y_1=Math.max(y0,y1);

		uple = new Point(  x_0 , y_0  );
		upri = new Point(  x_1 , y_0  );
		lori = new Point(  x_1 , y_1  );
		lole = new Point(  x_0 , y_1  );

	}
	public void draw(Graphics g) {
		g.setColor(color);
		g.drawLine(uple.x, uple.y, upri.x, upri.y);
		g.drawLine(upri.x, upri.y, lori.x, lori.y);
		g.drawLine(lori.x, lori.y, lole.x, lole.y);
		g.drawLine(lole.x, lole.y, uple.x, uple.y);
	}

}
