/*
 * Lets the user drag out a filled rectangle with the same press, drag and release steps: XOR
 * outlines while dragging, a final paint-mode draw on release, then the command joins the shape
 * manager's queue.
 */
package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class FillRectDrawer extends ShapeDrawer {
	
	int pressx;

	int pressy;

	FillRectCommand command;

	public FillRectDrawer(DrawGUI gui) {
		super(gui);
	}

	public Graphics rubberGraphics() {
		Graphics g = gui.getGraphics();
		g.setXORMode(gui.getBackground());
		return g;
	}

	public Graphics paintGraphics() {
		Graphics g = gui.getGraphics();
		g.setPaintMode();
		return g;
	}

	public void mousePressed(MouseEvent e) {
		pressx  = e.getX();
		pressy  = e.getY();
		command = new FillRectCommand(pressx,pressy,pressx+1,pressy+1,gui.color);
		command.draw(rubberGraphics());
	}

	public void mouseDragged(MouseEvent e) {
		command.draw(rubberGraphics());
		command.reshape(pressx, pressy, e.getX(), e.getY());
		command.draw(rubberGraphics());
	}

	public void mouseReleased(MouseEvent e) {
		// XOR drawing of the same shape twice restores the pixels, so this call removes the last
		// rubber-band outline before the final paint.
		command.draw(rubberGraphics());
		command.reshape(pressx, pressy, e.getX(), e.getY());
		command.draw(paintGraphics());
		gui.shape_manager.cmdqueue.add(command);
	}

}
