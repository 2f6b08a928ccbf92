/*
 * Lets the user drag out a cube. A press creates a tiny cube. Each drag draws it again in XOR mode
 * to erase the old outline before drawing the reshaped one. A release erases the outline, draws
 * the cube for good in paint mode and queues it in the shape manager.
 */
package src;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

class CubeDrawer extends ShapeDrawer {

	int pressx;

	int pressy;

	CubeCommand command;

	public CubeDrawer(DrawGUI gui) {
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
		command = new CubeCommand(pressx,pressy,pressx+1,pressy+1,gui.color);
		command.draw(rubberGraphics());
	}

	public void mouseDragged(MouseEvent e) {
		command.draw(rubberGraphics());
		command.reshape(pressx, pressy, e.getX(), e.getY());
		command.draw(rubberGraphics());
	}

	public void mouseReleased(MouseEvent e) {
		command.draw(rubberGraphics());
		command.reshape(pressx, pressy, e.getX(), e.getY());
		command.draw(paintGraphics());
		gui.shape_manager.cmdqueue.add(command);
	}

}
