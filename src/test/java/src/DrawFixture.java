package src;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program as Draw.main does and drives it as a user would: choosers, buttons, mouse
 * events on the drawing area and the modal dialogs.
 */
abstract class DrawFixture {

	interface Job {
		void run() throws Exception;
	}

	Frame frame;
	Draw draw;
	DrawGUI gui;
	ShapeManager sm;
	String info;

	@Before
	public void start() throws Exception {
		info = answer(() -> Draw.main(new String[0]));
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && "Draw".equals(f.getTitle()))
				frame = f;
		draw = find(frame, Draw.class, d -> true);
		gui = draw.panel;
		sm = gui.shape_manager;
	}

	@After
	public void stop() {
		frame.dispose();
	}

	/** The first component below c of the given type that passes p. */
	static <T> T find(Container c, Class<T> type, Predicate<T> p) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && p.test(type.cast(k)))
				return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type, p);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	static void onEdt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	/**
	 * Runs job in its own thread, waits for the modal dialog it opens, closes it with its button
	 * and returns "title: text".
	 */
	static String answer(Job job) throws Exception {
		Thread t = new Thread(() -> {
			try {
				job.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		t.start();
		Dialog d = null;
		for (int i = 0; d == null && i < 200; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					d = (Dialog) w;
		}
		assertNotNull("no dialog", d);
		JOptionPane pane = find(d, JOptionPane.class, p -> true);
		String text;
		if (pane != null) {
			text = d.getTitle() + ": " + pane.getMessage();
			JButton ok = find(d, JButton.class, b -> true);
			EventQueue.invokeLater(ok::doClick);
		} else {
			text = d.getTitle() + ": " + find(d, Label.class, l -> true).getText();
			click(find(d, Button.class, b -> true));
		}
		t.join(10000);
		assertFalse("dialog still open", t.isAlive());
		return text;
	}

	static void click(Button b) throws Exception {
		EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	void press(String label) throws Exception {
		click(find(gui, Button.class, b -> b.getLabel().equals(label)));
		onEdt(() -> {});
	}

	/** Picks item in the chooser that holds it, as a user's choice does. */
	void choose(String item) throws Exception {
		Choice c = find(gui, Choice.class, ch -> {
			ch.select(item);
			return item.equals(ch.getSelectedItem());
		});
		onEdt(() -> c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED)));
	}

	void mouse(int id, int x, int y) throws Exception {
		onEdt(() -> gui.dispatchEvent(new MouseEvent(gui, id, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	void drag(int x0, int y0, int x1, int y1) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, x0, y0);
		mouse(MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2);
		mouse(MouseEvent.MOUSE_DRAGGED, x1, y1);
		mouse(MouseEvent.MOUSE_RELEASED, x1, y1);
	}

	Object last() {
		return sm.cmdqueue.get(sm.cmdqueue.size() - 1);
	}

	/** The command drawn alone on a white image of the panel's size. */
	BufferedImage paint(Object command) {
		BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 800, 600);
		((Drawable) command).draw(g);
		return img;
	}

	static boolean has(BufferedImage img, Color c) {
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) == c.getRGB())
					return true;
		return false;
	}

	/** The only queued command is a type in the current colour whose pixels fill box, give or take one. */
	void assertQueued(Class<?> type, Rectangle box) {
		assertTrue(sm.cmdqueue.size() == 1 && type == last().getClass());
		BufferedImage img = paint(last());
		Rectangle b = null;
		for (int y = 0; y < 600; y++)
			for (int x = 0; x < 800; x++)
				if (img.getRGB(x, y) != Color.white.getRGB())
					b = b == null ? new Rectangle(x, y, 0, 0) : b.union(new Rectangle(x, y, 0, 0));
		assertTrue(b + " in " + box, Math.abs(b.x - box.x) <= 1 && Math.abs(b.y - box.y) <= 1
				&& Math.abs(b.getMaxX() - box.getMaxX()) <= 1 && Math.abs(b.getMaxY() - box.getMaxY()) <= 1);
		assertTrue(has(img, gui.color));
	}
}
