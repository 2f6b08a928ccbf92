package src;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Outline oval in the box of two corner points.
 */
class OvalCommand extends RectangleCommand {

    OvalCommand(int x0, int y0, int x1, int y1, Color c) {
        super(x0, y0, x1, y1, c);
    } // constructor

    public void draw(Graphics g) {
        g.setColor(color);
        g.drawOval(x, y, w, h);
    } // draw
}
