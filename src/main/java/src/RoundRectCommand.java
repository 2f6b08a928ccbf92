package src;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Outline rectangle with rounded corners in the box of two corner points.
 */
class RoundRectCommand extends RectangleCommand {

    RoundRectCommand(int x0, int y0, int x1, int y1, Color c) {
        super(x0, y0, x1, y1, c);
    } // constructor

    public void draw(Graphics g) {
        g.setColor(color);
        g.drawRoundRect(x, y, w, h, 20, 20);
    } // draw
}
