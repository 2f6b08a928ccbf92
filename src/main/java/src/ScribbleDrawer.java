package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * This class is one of the drawing-strategies to paint on a Canvas.
 */
class ScribbleDrawer extends ShapeDrawer {
    /**
     * End of the previous segment; each drag continues the stroke from here.
     */
    private int lastx;
    private int lasty;
    private ScribbleCommand command;

    /**
     * Constructor of ScribbleDrawe
     * @param gui the GUI
     */
    ScribbleDrawer(DrawGUI gui) {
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
        lastx = e.getX();
        lasty = e.getY();
        // One command collects the whole stroke from press to release.
        command = new ScribbleCommand(lastx, lasty, lastx + 1, lasty + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws a one unit long line while the mousebutton is still pressed.
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        command.draw(rubberGraphics()); // make the current line disappear
        command.reshape(lastx, lasty, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw that line with current size
        // Updated only after reshape, so the segment just recorded starts at the previous mouse
        // position.
        lastx = e.getX();
        lasty = e.getY();
    }

    /**
     * Cleans-up the last selected-line-Shape and draws a new one
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        command.draw(rubberGraphics()); // make the current line disappear
        command.reshape(lastx, lasty, e.getX(), e.getY());
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Queued once per stroke, so a single undo removes the whole scribble.
        gui.shape_manager.cmdqueue.add(command);
    }
} // ScribbleDrawer
