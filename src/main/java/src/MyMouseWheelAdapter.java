/*
 * Rotates the most recently queued shape on each mouse wheel event, but only when it is a
 * LinienRechteckCommand or CubeCommand and the matching drawer is active. In both branches the old
 * command is painted once more, a new command is built from rotated points with the same color,
 * undo moves the old command to the undo queue and redraws the canvas, and the new command is then
 * painted and appended to the queue.
 */
package src;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

public class MyMouseWheelAdapter extends MouseAdapter implements MouseWheelListener {

    public DrawGUI gui;
    public ShapeManager sm;

    public LinienRechteckCommand rectcommand;
    public LinienRechteckDrawer rectdrawer;

    public CubeCommand cubecommand;
    public CubeDrawer cubedrawer;

    /**
     * Konstruktor
     */
    public MyMouseWheelAdapter(DrawGUI gui)
    {
        this.gui = gui;
        this.sm = gui.shape_manager;
    }

    public void mouseWheelMoved(MouseWheelEvent e) {

        // Checking the size first keeps get(size - 1) from failing on an empty queue; the last
        // entry and the active drawer must agree in type.
        if(sm.cmdqueue.size() > 0 && (sm.cmdqueue.get(sm.cmdqueue.size() -1 ) instanceof LinienRechteckCommand) && (sm.currentDrawer instanceof LinienRechteckDrawer))
        {
            rectcommand = (LinienRechteckCommand) sm.cmdqueue.get(sm.cmdqueue.size() -1 );
            rectdrawer = (LinienRechteckDrawer) sm.currentDrawer;

            int winkel;
            // Only the sign of the wheel rotation matters: any positive count gives 10, any
            // negative count gives -10, and zero leaves the angle unchanged.
            if(e.getWheelRotation() > 0)
            {
                // Rechts Rum
                winkel = 10;
            }
            else
                if(e.getWheelRotation() < 0)
                {
                    // Links Rum
                    winkel = -10;
                }
                else
                {
                    // Unknown
                    winkel = 0;
                }

            // Remove old rectangle and create a new one
            rectcommand.draw(rectdrawer.paintGraphics());
            // rotateRectValues adds winkel to the drawer's stored alpha and rotates the corners of
            // the drawer's own command, not rectcommand, so angles accumulate: two forward events
            // give alpha 20 and an angle of 20 * 3 / 180 = 0.333.
            Point[] new_rtpoints = rectdrawer.rotateRectValues(winkel);
            rectcommand = new LinienRechteckCommand(new_rtpoints, rectcommand.color);
            // undo & repaint the shape manager for repainting
            gui.shape_manager.undo();
            rectcommand.draw(rectdrawer.paintGraphics());
            // Add the new rectangle to the queue

            gui.shape_manager.cmdqueue.add(rectcommand);
        }
        else if(sm.cmdqueue.size() > 0 && (sm.cmdqueue.get(sm.cmdqueue.size() -1 ) instanceof CubeCommand) && (sm.currentDrawer instanceof CubeDrawer))
        {

            cubecommand = (CubeCommand) sm.cmdqueue.get(sm.cmdqueue.size() -1 );
            cubedrawer = (CubeDrawer) sm.currentDrawer;

            int winkel;
            if(e.getWheelRotation() > 0)
            {
                // Rechts Rum
                winkel = 1;
            }
            else
            if(e.getWheelRotation() < 0)
            {
                // Links Rum
                winkel = -1;
            }
            else
            {
                // Unknown
                winkel = 0;
            }

            // Remove old cube and create a new one
            cubecommand.draw(cubedrawer.paintGraphics());
            // The step of 1 or -1 goes straight to the cube's own rotate, whose point matrix
            // becomes a fresh CubeCommand.
            double[][] points = cubecommand.rotate(winkel);
            cubecommand = new CubeCommand(points, cubecommand.color);
            // undo & repaint the shape manager for repainting
            gui.shape_manager.undo();
            cubecommand.draw(cubedrawer.paintGraphics());
            // Add the new cube to the queue

            gui.shape_manager.cmdqueue.add(cubecommand);

        }
    }
    
}
