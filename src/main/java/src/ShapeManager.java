package src;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class enables switching forth and forth between different Drawers.
 */
class ShapeManager implements ItemListener {
    public DrawGUI gui;
    public ScribbleDrawer scribbleDrawer;
    public RectangleDrawer rectDrawer;
    public OvalDrawer ovalDrawer;
    public FillRectDrawer fillrectDrawer;
    public RoundRectDrawer roundrectDrawer;
    public TriangleDrawer triangleDrawer;
    public LinienRechteckDrawer linienrechteckDrawer;
    public SphereDrawer sphereDrawer;
    public CubeDrawer cubeDrawer;
    public ShapeDrawer currentDrawer;
    public ArrayList cmdqueue;
    public ArrayList undoqueue;
    public int total = 0;

    /**
     * Constructor of ShapeManager
     * @param itsGui the GUI
     */
    public ShapeManager(DrawGUI itsGui) {
        // Each drawer is created once and reused on every switch, so drawer state, such as the
        // accumulated rotation, survives switching away and back.
        gui = itsGui;
        // Set Command Arrays
        cmdqueue = new ArrayList();
        undoqueue = new ArrayList();
        // Shapes Drawer
        scribbleDrawer = new ScribbleDrawer(gui);
        rectDrawer = new RectangleDrawer(gui);
        ovalDrawer = new OvalDrawer(gui);
        fillrectDrawer = new FillRectDrawer(gui);
        roundrectDrawer = new RoundRectDrawer(gui);
        triangleDrawer = new TriangleDrawer(gui);
        linienrechteckDrawer = new LinienRechteckDrawer(gui);
        sphereDrawer = new SphereDrawer(gui);
        cubeDrawer = new CubeDrawer(gui);
        // Scribble stays the active strategy until the first item change.
        currentDrawer = scribbleDrawer;
        gui.addMouseListener(currentDrawer);
        gui.addMouseMotionListener(currentDrawer);
    }

    /**
     * Removes the current Shape-Drawer from the Canvas and addes the new one as currentDrawer
     * @param l new ShapeDrawer
     */
    public void setCurrentDrawer(ShapeDrawer l) {
        // AWT keeps duplicate listener registrations. Re-adding the current drawer would deliver
        // each mouse event to it twice.
        if (currentDrawer == l) { // avoid multiple removing or adding
            return;
        } // if
        // else:
        gui.removeMouseListener(currentDrawer);   // This could be in a
        gui.removeMouseMotionListener(currentDrawer); // different method.
        currentDrawer = l;
        gui.addMouseListener(currentDrawer);    // and
        gui.addMouseMotionListener(currentDrawer); // this too.
    } // setCurrentDrawer

    /**
     * When the ItemEvent of a shape is changes its ShapeDrawer will be switched accordingly.
     * @param e ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {
        // Items that match none of these names leave the current drawer unchanged.
        if (e.getItem().equals("Scribble"))  setCurrentDrawer(scribbleDrawer);
        else if (e.getItem().equals("Rectangle")) setCurrentDrawer(rectDrawer);
        else if (e.getItem().equals("Oval"))      setCurrentDrawer(ovalDrawer);
        else if (e.getItem().equals("FillRectangle")) setCurrentDrawer(fillrectDrawer);
        else if (e.getItem().equals("RoundRectangle")) setCurrentDrawer(roundrectDrawer);
        else if (e.getItem().equals("Triangle")) setCurrentDrawer(triangleDrawer);
        else if (e.getItem().equals("LinienRechteck")) setCurrentDrawer(linienrechteckDrawer);
        else if (e.getItem().equals("Sphere")) setCurrentDrawer(sphereDrawer);
        else if (e.getItem().equals("Cube")) setCurrentDrawer(cubeDrawer);
    } // itemStateChanged

    /**
     * Lists the whole command queue.
     */
    public ArrayList listCmdQueue() {
        // Returns the live list, not a copy, so caller changes affect undo and update.
        return cmdqueue;
    } // listCmdQueue


    /**
     * Undo the last Command from the Queue.
     */
    public void undo() {
        // Undo does nothing on an empty queue. The undone command is kept so repaint can restore
        // it.
        if (cmdqueue.size() >= 1) {
            int lastcommandindex = cmdqueue.size()-1;
            undoqueue.add(cmdqueue.get(lastcommandindex)); // adds last command to undo queue
            cmdqueue.remove(lastcommandindex); // removes last command from main-queue
           update();
        } // if
    } // undo

    /**
     * Repaint a undone command from the Queue.
     */
    public void repaint() {
        // Acts as redo: the most recently undone command returns to the end of the main queue.
        if (undoqueue.size() >= 1) {
            int lastcommandindex = undoqueue.size()-1;
            cmdqueue.add(undoqueue.get(lastcommandindex)); // add last command from undo queue
            undoqueue.remove(lastcommandindex); // removes last command from undo-queue
            update();
        } // if
    } // repaint

    /**
     * Resets the base-image.
     * Taken in cmdqueue are only un-deleted shapes inside. Draw them all in same order as the where drawn before on Canvas.
     */
    public void update() {
        // Redraws in insertion order, so later shapes cover earlier ones. Each draw gets a fresh
        // Graphics from the gui.
        gui.clear(); // removes the previous image from Canvas
        Iterator it = cmdqueue.iterator();
        while(it.hasNext()) {
            ((Drawable) it.next()).draw(gui.getGraphics());
        } //while
    } // update

} // ShapeManager
