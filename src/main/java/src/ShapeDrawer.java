package src;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * This is the abstract base class of all classes handling mouse-events for
 * graphic-drawing.
 */
abstract class ShapeDrawer extends MouseAdapter implements MouseMotionListener {
    protected DrawGUI gui;

    /**
     * Leaves gui null. Subclasses that draw or queue shapes need the DrawGUI constructor.
     */
    public ShapeDrawer() {}

    public ShapeDrawer(DrawGUI gui) {
        this.gui = gui;
    }

    /**
     * Does nothing; mouse movement without a pressed button draws nothing.
     * @param e MouseEvent
     */
    public void mouseMoved(MouseEvent e) { }
} // ShapeDrawer
