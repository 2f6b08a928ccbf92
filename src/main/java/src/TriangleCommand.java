package src;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class TriangleCommand implements Drawable {

    private Color color;

    private int[] points_x = new int[3];

    private int[] points_y = new int[3];


    /**
     * Constructor
     * @param points the three corner points
     * @param c Color
     */
    public TriangleCommand(Point[] points, Color c)
    {
        this.color = c;

        // Assertions run only with -ea. Without it, fewer than three points throws
        // ArrayIndexOutOfBoundsException in splittPoints, and extra points are ignored.
        assert (points.length == 3):("TriangleCommand: points.legth != 3.");

        this.splittPoints(points);

    }

    /**
     * Constructor
     * @param pointx x coordinates of the three corners
     * @param pointy y coordinates of the three corners
     * @param c Color
     */
    public TriangleCommand(int[] pointx, int[] pointy, Color c)
    {
        this.color = c;

        assert (pointx.length == 3 && pointx instanceof int[]):("TriangleCommand: pointx type missmatch");
        assert (pointy.length == 3 && pointy instanceof int[]):("TriangleCommand: pointy type missmatch");

        // Stores the caller's arrays, so later changes to them alter the drawn triangle.
        this.points_x = pointx;
        this.points_y = pointy;
    }


    @Override
    public void draw(Graphics g) {

        assert (this.points_x.length == 3 ):("TrinangleCommand.draw: points_x.length != 3");
        assert (this.points_y.length == 3 ):("TrinangleCommand.draw: points_y.length != 3");


        g.setColor(this.color);
        g.drawPolygon(this.points_x, this.points_y,3);

    }

    /**
     * Empty: a triangle cannot be resized through reshape.
     */
    @Override
    public void reshape(int x0, int y0, int x1, int y1) {

    }

    /**
     * Split Points from (x,y) into separate x and y arrays
     */
    private void splittPoints(Point[] points)
    {

        for(int i = 0; i < 3; i++)
        {
            this.points_x[i] = (int) points[i].getX();
            this.points_y[i] = (int) points[i].getY();
        }

    }
}
