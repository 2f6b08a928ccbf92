package src;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Applet that owns the panel and runs the button commands.
 */
public class Draw extends Applet {

	private static final long serialVersionUID = 1L;
	protected DrawGUI panel;

	/** setzt ein paar testfiguren */
	public void draw_testfigures() {
		// The panel takes the applet size, which also picks the reference file name in "test".
		Dimension wdim = this.getSize();
		panel.setSize(wdim);
		panel.clear();

		//roten scribble
		panel.setColor("Red");
		Vector p = new Vector();
		p.add( new Point(100 , 100 ));
		p.add( new Point(100 , 150 ));
		p.add( new Point(150 , 150 ));
		p.add( new Point(170 , 120 ));
		p.add( new Point(100 , 100 ));
		panel.scribble(p);

		// rectangle
		panel.setColor("");
		panel.rectangle(new Point( 150 , 150 ) , new Point( 400, 350 ));

		// blaues kreis
		panel.setColor("Blue");
		panel.oval(new Point(100,100), new Point(300, 200));

	}

	/** zeichnet das testmuster und holt dann das bild von der anwendung. */
	public BufferedImage autoDraw() {
		draw_testfigures();

		return panel.getDrawing();
	}

	/**
	 * Vergleicht die Farbinhalte zweier Bilder.
	 *
	 * @param l
	 *            Bild 1
	 * @param r
	 *            Bild 2
	 * @return true wenn die Bilder die selbe groesse haben und jeder farbwert im
	 *         bild 1 dem entsprechenden im bild 2 gleich ist.
	 */
	boolean equalImages(BufferedImage l, BufferedImage r) {
		int w = l.getWidth(), h = l.getHeight();
		if (w != r.getWidth() || h != r.getHeight())
			return false;
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				if (l.getRGB(x, y) != r.getRGB(x, y))
					return false;
		return true;
	}

	/**
	 * fuehrt ein befehl aus.
	 *
	 * @param command
	 *            String; unterstuetzte befehle sind "test","clear","quit",
	 *            "repaint","undo","info".
	 */
	public void doCommand(String command) {
		if (command.equals("test")) {
			try {
				// gib der anwendung ein bild zum vergleichen.
				BufferedImage img = this.autoDraw();
				// bestimme Filename, mit dem zugehoerigen Bildreferenz verglichen wird.
				Dimension dim = panel.getSize();
				// The name follows the panel size, e.g. 800x600 gives referenz_800_600.png,
				// relative to the working directory.
				String fname = "referenz_" + dim.width + "_" + dim.height + ".png";
				File f = new File(fname);
				f.setReadOnly();
				// With no file, the current image becomes the reference, so only later runs
				// compare anything.
				if(f.exists()) {
					// wenn ein zugehoeriges file gefunden wurde
					BufferedImage referenz = ImageIO.read(f);
					// vergleiche
					if (!equalImages(img, referenz)) {
						// Wenn Testbild und Referenzbild sich unterscheiden
						JOptionPane.showMessageDialog(this, "Actual image differs from reference image !!!", "Error",
								JOptionPane.ERROR_MESSAGE);
					} else {
						// der Test fehlerfrei
						JOptionPane.showMessageDialog(this, "Reference and actual image are equal.", "Test success",
								JOptionPane.INFORMATION_MESSAGE);
					}
				} else {
					// wenn kein file gefunden wurde
					JOptionPane.showMessageDialog(this, "Creating new reference image.", "Missing reference",
													JOptionPane.WARNING_MESSAGE);
					ImageIO.write(img, "png", f);
				}
			} catch (IOException e) {
				// I/O errors go to console and dialog; none leaves this method.
				System.out.println(e);
				JOptionPane.showMessageDialog(this, e.toString());
			}
		} else if (command.equals("clear")) {
			// Screen, buffer and both queues are emptied, so undo cannot bring back cleared
			// shapes.
			panel.clear();
			panel.shape_manager.cmdqueue.clear();
			panel.shape_manager.undoqueue.clear();
		} else if (command.equals("quit")) {
			panel.removeAll();
			System.exit(0);
		} else if (command.equals("repaint")) {
			panel.shape_manager.repaint();
		} else if (command.equals("undo")) {
			panel.shape_manager.undo();
		} else if (command.equals("info")) {
			String strinfo 	= new String("");
			strinfo			= strinfo.concat("Author Alex Sample, 2003\n");
			strinfo			= strinfo.concat("Developed at a programming technical course (PTP-4)\n");
			strinfo			= strinfo.concat("using design pattern programming techniques\n");
			strinfo			= strinfo.concat("at the University of Hamburg, informatics department\n");
			strinfo			= strinfo.concat("based on 'A System of Pattern' from\n");
			strinfo			= strinfo.concat("Buschmann, Meunier, Rohnert, Sommerland and Stal (John Wiley & Sons, 1996)\n");
			strinfo			= strinfo.concat("as descriped in 'Java in a Nutschell' from David Flanagan (O'REILLY, 1997)\n");
			JOptionPane.showMessageDialog(this, strinfo);
		}
	}

	@Override
	public void init() {
		 // Fixed start size; the panel gets the same size.
		 Dimension dim = new Dimension(800,600);
		 this.setSize(dim);
		 this.setVisible(true);
		 this.setBackground(Color.white);
		 this.panel = new DrawGUI(this);
		 this.panel.setBackground(Color.white);
		 this.setLayout(new BorderLayout());
		 this.add(this.panel);
		 this.panel.setSize(this.getSize());
	}

	@Override
	public void start() {
		// The info dialog appears each time the applet starts.
		this.doCommand("info");
	}

	/** Startet Draw als Anwendung: ein Fenster mit dem Applet; Schliessen beendet das Programm. */
	public static void main(String[] args) {
		JFrame frame = new JFrame("Draw");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Draw draw = new Draw();
		frame.add(draw);
		draw.init();
		// pack richtet sich nach der bevorzugten Groesse, init setzt nur die Groesse.
		draw.setPreferredSize(draw.getSize());
		frame.pack();
		frame.setVisible(true);
		draw.start();
	}

}
