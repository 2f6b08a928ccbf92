package src;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class TriangleDrawer extends ShapeDrawer {

	private int pressx, pressy, movedx, movedy, lastx, lasty; // Bildschirm-Koordinaten
	private int i;

	private boolean buildMode;

	private Point[] points;

	private TriangleCommand command;

	/**
	 * Konstruktor vom Triangle-Zeichner. Setzt nur die GUI.
	 * 
	 * @param gui : referenz auf die GUI.
	 */
	public TriangleDrawer(DrawGUI gui) {
		super(gui);
		init();
	}

	/**
	 * Konstruktor vom Triangle-Zeichner. Baut aus den Punkten sofort ein Dreieck. <br>
	 * <b> PRECONDIITON </b> : points enthält genau 3 Punkte.
	 * 
	 * @param points : Punkte des Dreiecks.
	 * @param gui    : Referenz auf die GUI.
	 */
	public TriangleDrawer(Point[] points, DrawGUI gui) {
		super(gui);
		assert points.length == 3 : "TriangleDrawer: Punkte hat nicht genau 3 Punkte.";
		this.points = points;
		buildTriangleCommand();
		// init() then swaps points for a fresh array, so the array passed in stays only with the
		// command built just before.
		init();
	}

	/**
	 * Initialisiert die Parameter, die oft benutzt werden.
	 */
	private void init() {
		buildMode = false;
		i = 0;
		pressx = 0;
		pressy = 0;
		lastx = 0;
		lasty = 0;
		points = new Point[3];
	}

	/**
	 * baut einen TriangleCommand und fügt diesen in den Cmd-Queue des Shape_Managers ein. Zeichnet weiteher das dreieck.
	 */
	private void buildTriangleCommand() {
		command = new TriangleCommand(points, gui.color);
		command.draw(paintGraphics());
		gui.shape_manager.cmdqueue.add(command);
	}

	private Graphics rubberGraphics() {
		Graphics rubberG = gui.getGraphics();
		rubberG.setXORMode(gui.getBackground());
		return rubberG;
	}

	private Graphics paintGraphics() {
		Graphics paintG = gui.getGraphics();
		paintG.setPaintMode();
		return paintG;
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		// start line with first mouse click
		if (pressx == 0 && pressy == 0) {
			pressx = e.getX();
			pressy = e.getY();
		} else {
			// stop drawing and set start for next line
			pressx = lastx;
			pressy = lasty;
		}
		if (i < 3) {
			points[i] = new Point(pressx, pressy);
			buildMode = true;

			if (i == 2) {
				// The third vertex completes the triangle. init() then clears buildMode and sets i
				// back to 0, so the increment below is skipped and the next press starts a new
				// triangle.
				buildTriangleCommand();
				init();
			}
			if (buildMode) {
				i++;
			}

		} else {
			buildMode = false;
		}
	}

	public void mouseMoved(MouseEvent e) {
		if (buildMode) {
			// erase rubber line
			if (lastx > 0 && lasty > 0) {
				// The old rubber line is drawn again in XOR mode, which restores what lay under it.
				// lastx and lasty stay 0 until the first move.
				Graphics rubberG = rubberGraphics();
				rubberG.setColor(gui.color);
				rubberG.drawLine(pressx, pressy, lastx, lasty);
			}
			// draw new rubber line
			Graphics rubberG = rubberGraphics();
			rubberG.setColor(gui.color);
			movedx = e.getX();
			movedy = e.getY();
			rubberG.drawLine(pressx, pressy, movedx, movedy);
			lastx = movedx;
			lasty = movedy;
		}
	}

}
