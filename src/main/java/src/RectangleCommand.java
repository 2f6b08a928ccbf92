package src;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Outline rectangle in the box of two corner points. Oval, FillRect and RoundRect keep the same
 * box and only draw another shape in it.
 */
class RectangleCommand implements Drawable {
    int x;
    int y;
    int w;
    int h;
    Color color;

    RectangleCommand(int x0, int y0, int x1, int y1, Color c) {
        color = c;
        reshape(x0, y0, x1, y1);
    } // constructor

    public void reshape(int x0, int y0, int x1, int y1) {
        // Normalised so a drag in any direction gives a top-left origin and a non-negative size.
        x = Math.min(x0, x1);
        y = Math.min(y0, y1);
        w = Math.abs(x0 - x1);
        h = Math.abs(y0 - y1);
    } // reshape

    public void draw(Graphics g) {
        g.setColor(color);
        g.drawRect(x, y, w, h);
    } // draw
}
