package src;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Filled rectangle in the box of two corner points.
 */
class FillRectCommand extends RectangleCommand {

	FillRectCommand(int x0, int y0, int x1, int y1, Color c) {
		super(x0, y0, x1, y1, c);
	}

	public void draw(Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}
}
