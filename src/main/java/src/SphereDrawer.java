package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * Drag-to-draw strategy for SphereCommand; the press corner stays fixed until release.
 */
class SphereDrawer extends ShapeDrawer {
    int pressx;
    int pressy;
    SphereCommand command;

    /**
     * Constructor of SphereDrawer
     *
     * @param gui the GUI
     */
    public SphereDrawer(DrawGUI gui) {
        super(gui);
    }

    /**
     * Required Graphics-Object to draws on top of the base image.
     *
     * @return rubber-graphics.
     */
    public Graphics rubberGraphics() {
        Graphics g = gui.getGraphics();
        g.setXORMode(gui.getBackground()); // draw object in background-color a second time to make it disappear!
        return g; // return that graphics-object
    }

    /**
     * Required Graphics-Object to put a shape on the base image.
     *
     * @return paint-graphics.
     */
    public Graphics paintGraphics() {
        Graphics g = gui.getGraphics();
        g.setPaintMode(); // draw on top of the background
        return g; // return that graphics-object
    }

    /**
     * This method draws something when the left mouseButton is pressed initially.
     *
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        pressx = e.getX();
        pressy = e.getY();
        // Starts as a 1-pixel sphere, which the first drag erases with XOR.
        command = new SphereCommand(pressx, pressy, pressx + 1, pressy + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws the sphere while the mouseButton is still pressed.
     *
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        // SphereCommand.draw repeats the same fills and lines each time. So a second XOR draw with
        // unchanged coordinates restores the canvas, which is why the erase comes before reshape.
        command.draw(rubberGraphics()); // make the current sphere disappear
        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw the sphere with current size
    }

    /**
     * Cleans up the last selected-sphere-Shape and draws a new one
     *
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        // Release may move the corner once more. The last rubber image is erased, then the final
        // sphere is painted and queued.
        command.draw(rubberGraphics()); // make the current sphere disappear

        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Add the new sphere to the queue
        gui.shape_manager.cmdqueue.add(command);

    }
} // SphereDrawer
