package src;

import java.awt.event.MouseEvent;

/**
 * Inherits the press coordinates and both graphics helpers from RectangleDrawer. This command
 * field hides the inherited one, so all three mouse methods are overridden here.
 */
class OvalDrawer extends RectangleDrawer {
    OvalCommand command;

    public OvalDrawer(DrawGUI gui) {
        super(gui);
    }

    /**
     * This method draws something when the left mousButton is pressed initially.
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        pressx = e.getX();
        pressy = e.getY();
        // Starts as a 1-pixel oval so the first drag has an outline to XOR away.
        command = new OvalCommand(pressx, pressy, pressx + 1, pressy + 1, gui.color);
        command.draw(rubberGraphics());
    }

    /**
     * Redraws the oval while the mouseButton is still pressed.
     * @param e MouseEvent
     */
    public void mouseDragged(MouseEvent e) {
        command.draw(rubberGraphics()); // make the current oval disappear
        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(rubberGraphics()); // and draw the oval with current size
    }

    /**
     * Cleans up the last selected-oval-Shape and draws a new one
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        command.draw(rubberGraphics()); // make the current oval disappear

        command.reshape(pressx, pressy, e.getX(), e.getY());
        command.draw(paintGraphics()); // and re-draw it on top of the former
        // Add the new oval to the queue
        gui.shape_manager.cmdqueue.add(command);

    }
} // OvalDrawer
