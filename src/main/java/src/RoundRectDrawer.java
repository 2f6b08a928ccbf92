package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * This class is one of the drawing-strategies to paint a RoundRect on a Canvas.
 */
public class RoundRectDrawer extends ShapeDrawer {
    /**
     * Anchor of the drag, fixed from mousePressed until release.
     */
    int pressx;
    int pressy;
    RoundRectCommand command;

    /**
     * Constructor of RoundRectDrawer
     * @param gui the GUI
     */
    public RoundRectDrawer(DrawGUI gui) {
        super(gui);
    }

    /**
     * Required Graphics-Object to draw on top of the base image.
     * @return rubber-graphics.
     */
    public Graphics rubberGraphics() {
        Graphics g = gui.getGraphics();
        // XOR against the background makes a second identical draw restore the original pixels.
        // That is what lets a drag erase its previous outline.
        g.setXORMode(gui.getBackground()); // draw object in background-color a second time to make it disappear!
        return g; // return that graphics-object
    }

    /**
     * Required Graphics-Object to put a shape on the base image.
     * @return paint- graphics.
     */
    public Graphics paintGraphics() {
        Graphics g = gui.getGraphics();
        g.setPaintMode(); // draw on top of the background
        return g; // return that graphics-object
    }

    /**
     * This method draws something when the left mousebutton is pressed initially.
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        pressx = e.getX();
        pressy = e.getY();
        // This 1-pixel shape is what the first drag erases.
        command = new RoundRectCommand(pressx, pressy, pressx + 1, pressy + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws the rectangle while the mousebutton is still pressed.
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        // Erasing must happen before reshape, or the XOR would hit the new outline's pixels
        // instead.
        command.draw(rubberGraphics()); // make the current rectangle disappear
        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw the rectangle with current size
    }

    /**
     * Cleans up the last selected-rectangle-Shape and draws a new one
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        // The release point may differ from the last drag point. So the last outline is erased,
        // and the final shape is painted and queued for later redraws.
        command.draw(rubberGraphics()); // make the current rectangle disappear

        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Add the new rectangle to the queue
        gui.shape_manager.cmdqueue.add(command);

    }
} // RoundRectDrawer
