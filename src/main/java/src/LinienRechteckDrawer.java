package src;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Drag-to-draw strategy for LinienRechteckCommand. It also holds the accumulated rotation of the
 * last rectangle in alpha; mousePressed sets it back to 0 for each new rectangle.
 */
public class LinienRechteckDrawer extends ShapeDrawer {
    int pressx;
    int pressy;
    int alpha = 0;

    LinienRechteckCommand command;


    /**
     * Constructor of LinienRechteckDrawer
     * @param gui the GUI
     */
    public LinienRechteckDrawer(DrawGUI gui) {
        super(gui);
    }

    /**
     * Required Graphics-Object to draw on top of the base image.
     * @return rubber-graphics.
     */
    public Graphics rubberGraphics() {
        Graphics g = gui.getGraphics();
        g.setXORMode(gui.getBackground()); // draw object in background-color a second time to make it disappear!
        return g; // return that graphics-object
    }

    /**
     * Required Graphics-Object to put a shape on the base image.
     * @return paint-graphics.
     */
    public Graphics paintGraphics() {
        Graphics g = gui.getGraphics();
        g.setPaintMode(); // draw on top of the background
        return g; // return that graphics-object
    }

    /**
     * This method draws something when the left mousbutton is pressed initially.
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        pressx = e.getX();
        pressy = e.getY();
        alpha = 0; // a new rectangle starts unrotated
        // The 1-pixel starting shape gives the first mouseDragged an outline to erase with XOR.
        command = new LinienRechteckCommand(pressx, pressy, pressx + 1, pressy + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws the rectangle while the mousebutton is still pressed.
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        // The erase must use the old coordinates, so it has to come before reshape.
        command.draw(rubberGraphics()); // make the current rectangle disappear
        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw the rectangle with current size
    }

    /**
     * Cleans up the last selected-rectangle-Shape and draws a new one
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        command.draw(rubberGraphics()); // make the current rectangle disappear

        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Add the new rectangle to the queue
        gui.shape_manager.cmdqueue.add(command);

    }

    /**
     * Points rotation around the middle point of the rectangle
     * @param phi angle step added to the accumulated rotation
     * @return new corner points of the rectangle.
     */
    public Point[] rotateRectValues(int phi)
    {
        // alpha is never reset here. Each call rotates the unrotated corners of command by the
        // running total, not the previous result.
        alpha += phi;
        Point[] rt_points = new Point[4];

        int MP_X = this.command.uple.x + ((this.command.upri.x - this.command.uple.x)/2);
        int MP_Y = this.command.uple.y + ((this.command.lole.y - this.command.uple.y)/2);
        // Corners are relative to the centre, ordered upper-left, upper-right, lower-right,
        // lower-left in screen coordinates.
        int[] x = new int[4];
        int[] y = new int[4];
        // Integer halves: a width of 11 gives halbbreite 5, so the rotated shape spans 10.
        int halbbreite = (this.command.upri.x - this.command.uple.x)/2;
        int halbhoehe = (this.command.lole.y - this.command.uple.y)/2;

        // default are the Points of the initial drawn rectangle
        x[0] = 0 - halbbreite;
        y[0] = 0 - halbhoehe;
        x[1] = halbbreite;
        y[1] = 0 - halbhoehe;
        x[2] = halbbreite;
        y[2] = halbhoehe;
        x[3] = 0 - halbbreite;
        y[3] = halbhoehe;

        // Example: alpha 20 gives a = 60 / 180, about 0.333.
        double a = ((double) alpha * 3) / 180;
        // Rotating logic in coordinatesystem
        for(int i = 0; i < 4; i++)
        {
            // The int casts truncate toward zero, so corners can shift by up to one pixel.
            int new_x = (int) ((Math.cos(a) * x[i]) - (Math.sin(a) * y[i]));
            int new_y = (int) ((Math.sin(a) * x[i]) + (Math.cos(a) * y[i]));
            // The new point shall be moved to the middle point of the rectangle
            rt_points[i] = new Point(new_x + MP_X, new_y + MP_Y);
        }


        return rt_points;
    }
} // LinienRechteckDrawer
