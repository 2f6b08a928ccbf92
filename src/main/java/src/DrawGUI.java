/*
 * Builds the drawing panel: a top bar of buttons and two choices, an off-screen image named
 * drawing, and the listeners that connect them. Button clicks go to app.doCommand as fixed
 * strings, the shape choice goes to a ShapeManager, and the color choice sets color through
 * colorTable. Each shape method draws its command twice, once on the screen Graphics and once into
 * drawing, so getDrawing can return the picture later. drawing stays null until the first resize
 * event, and the shape methods and clear call drawing.getGraphics(), so they need one to have
 * happened.
 */
package src;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

class DrawGUI extends JPanel {

	private static final long serialVersionUID = -2885238773188324601L;
	public Draw app;
	public Choice color_chooser    = new Choice();
	public Color color;
	public Color bgcolor;
	public ShapeManager shape_manager;
	/**
	 * Maps the choice labels to colors; keys are raw Strings and values are cast back to Color on
	 * lookup.
	 */
	public Hashtable colorTable    = new Hashtable();
	public BufferedImage drawing;


	public DrawGUI(Draw application)
	{
		app    = application;
		color  = Color.green;

		makeHashtable();

		Choice shape_chooser = new Choice();
		shape_chooser.add("Scribble");
		shape_chooser.add("Rectangle");
		shape_chooser.add("Oval");
		shape_chooser.add("FillRectangle");
		shape_chooser.add("RoundRectangle");
		shape_chooser.add("Triangle");
		shape_chooser.add("LinienRechteck");
		shape_chooser.add("Sphere");
		shape_chooser.add("Cube");

		// Hashtable key order is unspecified, so the order of colors in the choice is too.
		Enumeration e = colorTable.keys();
		while(e.hasMoreElements())
		{
			color_chooser.add((String)e.nextElement());
		}
		// The chooser shows the starting color, so choosing any other one changes it.
		color_chooser.select("Green");

		Button auto 		= new Button("Test");
		Button clear 		= new Button("Clear");
		Button quit  		= new Button("Quit");
		Button undo			= new Button("Undo");
		Button repaint		= new Button("Repaint");
		Button info			= new Button("Info");

		// Im Panel p_oben werden alle bedienelemente oben nebeneinander angeordnet
		Panel p_oben = new Panel();
		p_oben.setLayout(new FlowLayout());
		p_oben.setBackground(Color.cyan);
		p_oben.add(info);
		p_oben.add(undo);
		p_oben.add(repaint);
		p_oben.add(new Label("Shape:"));
		p_oben.add(shape_chooser);
		p_oben.add(new Label("Color:"));
		p_oben.add(color_chooser);
		p_oben.add(auto);
		p_oben.add(clear);
		p_oben.add(quit);

		setLayout(new BorderLayout());
		add("North", p_oben);

		// Definieren Sie eine Klasse DrawActionListener,
		// welche einen ActionListener implementiert
		class DrawActionListener implements ActionListener
		{
			/**
			 * The string must match a name doCommand checks, or the click does nothing.
			 */
			private String command;
			public DrawActionListener(String cmd)
			{
				command = cmd;
			}
			public void actionPerformed(ActionEvent e)
			{
				app.doCommand(command);
			}
		}

		// Hier fügen Sie den EventListener hinzu

		info.addActionListener(new DrawActionListener("info"));
		auto.addActionListener(new DrawActionListener("test"));
		clear.addActionListener(new DrawActionListener("clear"));
		quit.addActionListener(new DrawActionListener("quit"));
		undo.addActionListener(new DrawActionListener("undo"));
		repaint.addActionListener(new DrawActionListener("repaint"));

		// Hier fügen Sie den ShapeManager dem EventListener hinzu

		shape_manager = new ShapeManager(this);
		// ShapeManager receives every item change of the shape choice.
		shape_chooser.addItemListener(shape_manager);


		// Hier fügen Sie den ColorItemListener hinzu:
		class ColorItemListener implements ItemListener
		{
			public void itemStateChanged(ItemEvent e)
			{
				// The event item is the chosen label, looked up in colorTable.
				setColorImpl((String)e.getItem());
			}
		}
		color_chooser.addItemListener(new ColorItemListener());


		// Definieren Sie einen ContainerListener, welcher das Fenster beim Verlassen, sauber beendet.
		this.addContainerListener(new ContainerListener() {
			@Override
			public void componentAdded(ContainerEvent arg0) {
			}

			@Override
			public void componentRemoved(ContainerEvent arg0) {
				// Removing any child from this panel runs the application's quit command.
				app.doCommand("quit");
			}
		});

		// Bild neu anpassen, falls Fenster resized wird:
		this.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				Dimension d							     = getSize();
				// A fresh image of the new size; the old picture is copied into its top-left
				// corner so earlier shapes survive a resize, and a smaller size crops it.
				BufferedImage new_drawing				 = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
				Graphics g								 = new_drawing.getGraphics();
				if(drawing!=null) {
					 // das bisherige Bild wird in das neue kopiert
					g.drawImage(drawing, 0, 0, null);
				} else {
					 // beim ersten Mal wird g gelöscht
					g.setColor(getBackground());
					g.fillRect(0,0,d.width,d.height);
				}
				drawing								 = new_drawing;
			}
		});

		this.addMouseWheelListener(new MyMouseWheelAdapter(this));
		// Key events only reach the panel while it has focus, which the mouse listener below
		// requests.
		this.addKeyListener(new MyKeyAdapter(this));
		// Ein Klick in die Zeichenflaeche holt den Fokus, sonst erreicht sie keine Taste.
		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});

		this.validate();
		this.setEnabled(true);
		this.setVisible(true);

	}

	/** Optionslogik, die den View regelt (derzeit die colorbox) */
	public boolean setColorImpl(String new_color) {
		// Both branches set color from the table; only the return value differs, true when the
		// chooser's selected item is not the same String object as new_color.
		if (this.color_chooser.getSelectedItem()!=new_color) {
			color				  = (Color)colorTable.get(new_color);
			return true;
		} else {
			color				  = (Color)colorTable.get(new_color);
			return false;
		}
	}

	/** Schnittstelleneilaufgaben für den Draw Controller */
	public void setColor(String new_color) {
		// Keeps the chooser in step with color; a name not in colorTable makes color null.
		color_chooser.select(new_color);
		color		 			  = (Color)colorTable.get(new_color);
	}

	public void scribble(Vector points) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		ScribbleCommand s= new ScribbleCommand(color);
		Point p0,p1;
		// Walks consecutive point pairs, so n points give n-1 segments and fewer than two points
		// draw nothing; each step adds both ends and draws the command on screen and into drawing.
		// None of these shape methods puts its command into shape_manager.cmdqueue.
		for (int i = 0;i < points.size()-1;i++) {
			p0 	 	     = (Point)points.get(i);
			p1	         = (Point)points.get(i+1);
			s.addPointToList(new Point(p0.x, p0.y));
			s.addPointToList(new Point(p1.x, p1.y));
			s.draw(g1);
			s.draw(g2);
		}
	}

	public void rectangle(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		// Same pattern as the other shape methods: one command drawn on the screen Graphics g1 and
		// into the image Graphics g2.
		RectangleCommand r = new RectangleCommand(p0.x,p0.y,p1.x,p1.y,color);
		r.draw(g1);
		r.draw(g2);

	}

	public void fillrectangle(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		FillRectCommand fr = new FillRectCommand(p0.x,p0.y,p1.x,p1.y,color);
		fr.draw(g1);
		fr.draw(g2);

	}

	public void roundrectangle(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		RoundRectCommand rr = new RoundRectCommand(p0.x, p0.y, p1.x, p1.y, color);
		rr.draw(g1);
		rr.draw(g2);
	}

	public void oval(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		OvalCommand o = new OvalCommand(p0.x,p0.y,p1.x,p1.y,color);
		o.draw(g1);
		o.draw(g2);
	}

	public void sphere(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		SphereCommand sp = new SphereCommand(p0.x,p0.y,p1.x,p1.y,color);
		sp.draw(g1);
		sp.draw(g2);
	}

	public void cube(Point p0, Point p1) {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		g1.setColor(color);
		g2.setColor(color);
		CubeCommand sp = new CubeCommand(p0.x,p0.y,p1.x,p1.y,color);
		sp.draw(g1);
		sp.draw(g2);
	}

	public void clear() {
		Graphics g1 	 = getGraphics();
		Graphics g2 	 = drawing.getGraphics();
		// Fills both the screen and the image with the background, sized to the panel.
		g1.setColor(getBackground());
		g2.setColor(getBackground());
		g1.fillRect(0,0,getSize().width, getSize().height);
		g2.fillRect(0,0,getSize().width, getSize().height);
	}

	/**
	 * Builds a new image of the panel's size holding a copy of drawing, i.e. what the shape
	 * methods drew.
	 */
	public BufferedImage getDrawing() {
		Dimension d 		  	= getSize();
		// A copy, so callers can keep or compare it while the panel goes on drawing into drawing;
		// its size follows the panel, not drawing.
		BufferedImage image		= new BufferedImage(d.width,d.height, BufferedImage.TYPE_INT_RGB);
		image.getGraphics().drawImage(drawing, 0, 0, null);
		return image;
	}

	private void makeHashtable() {
		colorTable.put("Red",Color.red);
		colorTable.put("Green",Color.green);
		colorTable.put("Black",Color.black);
		colorTable.put("Blue",Color.blue);
		colorTable.put("Magenta",Color.magenta);
		colorTable.put("Yellow",Color.yellow);
	}


}
