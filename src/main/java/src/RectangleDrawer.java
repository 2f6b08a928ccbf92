package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * This class is one of the drawing-strategies to paint on a Canvas.
 */
class RectangleDrawer extends ShapeDrawer {
    /**
     * Corner where the drag began. Every reshape spans from here to the current mouse position.
     */
    int pressx;
    int pressy;
    RectangleCommand command;

    /**
     * Constructor of RectanngleDrawer
     * @param gui the GUI
     */
    public RectangleDrawer(DrawGUI gui) {
        super(gui);
    }

    /**
     * Required Graphics-Object to draws on top of the base image.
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
        // A 1-pixel rectangle is drawn at once so the first mouseDragged call has something to
        // erase.
        command = new RectangleCommand(pressx, pressy, pressx + 1, pressy + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws the rectangle while the mousebutton is still pressed.
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        // The erase has to use the coordinates from before reshape; swapping these lines leaves
        // trails.
        command.draw(rubberGraphics()); // make the current rectangle disappear
        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw the rectangle with current size
    }

    /**
     * Cleans up the last selected-rectangle-Shape and draws a new one
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        // The release point may differ from the last drag point, so the old rubber outline is
        // removed first.
        command.draw(rubberGraphics()); // make the current rectangle disappear
        
        command.reshape(pressx, pressy, e.getX(), e.getY());
        // Painted in normal mode and then queued. Only queued shapes are redrawn by
        // ShapeManager.update after it clears the canvas.
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Add the new rectangle to the queue
        gui.shape_manager.cmdqueue.add(command);

    }
} // RectangleDrawer
