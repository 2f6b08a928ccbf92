package src;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;

/**
 * This class implements Drawable and holds the properties of a scribble.
 */
public class ScribbleCommand implements Drawable {
    /**
     * x1 to y2 are drawn only when pointlist is null; otherwise the list alone defines the stroke.
     */
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private ArrayList pointlist;
    private Color color;

    /**
     * Constructor of ScribbleCommand
     * @param c Color
     */
    public ScribbleCommand(Color c) {
        color = c;
        pointlist = new ArrayList();
    }

    /**
     * Constructor of ScribbleCommand with a start segment
     * @param x1 pos x1
     * @param y1 pos y1
     * @param x2 pos x2
     * @param y2 pos y2
     * @param c Color
     */
    public ScribbleCommand(int x1, int y1, int x2, int y2, Color c) {
        color = c;
        pointlist = new ArrayList();
        // Seeds the list with (x1, y1).
        reshape(x1, y1, x2, y2);

    }

    /**
     * Constructor of ScribbleCommand
     * @param pointlist list of the drawn points
     * @param c Color
     */
    public ScribbleCommand(ArrayList pointlist, Color c) {
        color = c;
        // Keeps the caller's list itself, so later changes to that list show up in the drawing.
        this.pointlist = pointlist;
    }

    /**
     * Adjusts the length of the cursor movemen.
     * @param x1 pos x1
     * @param y1 pos y1
     * @param x2 pos x2
     * @param y2 pos y2
     */
    public void reshape(int x1, int y1, int x2, int y2) {
        // Only (x1, y1) is appended to the list; (x2, y2) is kept in the fields alone.
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // Adding the drawn point to our pointlist.
        addPointToList(new Point(x1, y1));
    }

    /**
     * Adds the currently drawn point to the pointlist
     * @param point new point at current positon
     */
    public void addPointToList(Point point) {
        pointlist.add(point);
    }

    /**
     * Replaces the pointlist with the given list of points
     * @param pointlist Current list of drawn points
     */
    public void addPointList(ArrayList pointlist) {
        // Stores the given reference; passing null switches draw to the single-segment branch.
        this.pointlist = pointlist;
    }

    /**
     * Draws a drawable object with its color.
     * @param g Graphics
     */
    public void draw(Graphics g) {
        // With n points, n - 1 connecting segments are drawn; fewer than two points draw nothing.
        g.setColor(color);
        // Forces paint mode, so an XOR mode set on g by the caller does not apply here.
        g.setPaintMode();
        // Drawing function
        if (pointlist != null) {
            // Draws multiple points
            for ( int i = 0 ; i < pointlist.size() -1 ; i++ ) {
                Point first = (Point) pointlist.get(i),
                      second = (Point) pointlist.get(i+1);
                g.drawLine(first.x, first.y, second.x, second.y);
            }
        } else {
            // Without a pointlist, only the last segment is drawn.
            g.drawLine(x1, y1, x2, y2);
        }
    }

} // ScribbleCommand
