package src;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class SphereCommand implements Drawable {
    public int x;
    public int y;
    public int w;
    public int h;
    public Color color;
    // MP, short for Middle(of an Oval)Point (can be maped for circles also!)
    private int MPx;
    private int MPy;



    private Graphics2D gbuffer; // need a reference to the Graphics object!

    int rot = 0; // rotation offset of the meridian arcs

    SphereCommand(int x0, int y0, int x1, int y1, Color c) {
        color = c;
        reshape(x0, y0, x1, y1);
    } // constructor

    public void reshape(int x0, int y0, int x1, int y1) {
        // Normalised so a drag in any direction gives a top-left origin and a non-negative size.
        // MPx and MPy are the centre.
        x = Math.min(x0, x1);
        y = Math.min(y0, y1);
        w = Math.abs(x0 - x1);
        h = Math.abs(y0 - y1);
        MPx = x + (w/2);
        MPy = y + (h/2);
    } // reshape

    public void draw(Graphics g) {
        // radius and diameter come from w alone; h only sets the arc height and sep.
        int diameter, radius, sep, max;
        g.setColor(color);
        // g must be a Graphics2D, otherwise this cast throws ClassCastException.
        gbuffer = (Graphics2D) g;
        // circle parameters
        radius = w/2; diameter = w;
        // set rendering hints for antialised drawing
        gbuffer.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING, RenderingHints.
                        VALUE_ANTIALIAS_ON
        );
        // 1 paint the oval first
        gbuffer.fillOval (x, y, w, h);
        // 2 paint lines and arcs over it in a contrasting color,
        // indicating the 3D shape
        if (color == Color.black) gbuffer.setColor(Color.red);
        else gbuffer.setColor(Color.black);
        // The contrast colour is chosen by reference comparison, so only the Color.black constant
        // switches the lines to red.
        gbuffer.drawLine (x + (w/2), y, x + (w/2), y+h);
        gbuffer.drawLine (x, y + (h/2), x+w, y+(h/2)); // static
        max = 10; // the number of circles inside
        // h/max is rounded up, so h = 95 gives sep 10.
        sep = (int) Math.ceil(h/(double)max); // step y
        for(int i=0; i<max; i++) {
            // At i = 0, by equals radius and the chord length is 0.
            double by = radius*Math.cos(Math.toRadians(i*sep));
            gbuffer.drawLine(MPx - (int) Math.sqrt( (radius*radius) - (by*by)), MPy-((int)by), MPx + (int) Math.sqrt( (radius*radius) - (by*by)), MPy - ((int)by));
            gbuffer.drawLine(MPx - (int) Math.sqrt( (radius*radius) - (by*by)), MPy+((int)by), MPx + (int) Math.sqrt( (radius*radius) - (by*by)), MPy + ((int)by));
            gbuffer.drawArc(x + ((int) ((diameter-diameter*Math.cos(Math.toRadians(rot + i*sep - sep))) / 2.0)/*Relativposx*/), y, (int) (diameter*Math.cos(Math.toRadians(rot + i*sep - sep))), h,         90, 180);
            gbuffer.drawArc(x + ((int) ((diameter-diameter*Math.sin(Math.toRadians(rot + i*sep - sep))) / 2.0)/*Relativposx*/), y, (int) (diameter*Math.sin(Math.toRadians(rot + i*sep - sep))), h, 90, -180);
        } // for
    } // draw
}
