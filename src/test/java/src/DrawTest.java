/*
 * Drives the running program through the fixture's helpers, starting each test from a freshly
 * shown window whose info dialog has already been answered. Queue behaviour is checked by reading
 * sm.cmdqueue and sm.undoqueue directly, and drawing is checked by painting commands or reading
 * the panel's image and searching for pixels of one colour. Quitting is checked in a child JVM
 * started through main, so the process's own exit can be observed without ending the test run.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.Test;

/** What a user does in the running program, but drawing shapes with the mouse (ShapeTest). */
public class DrawTest extends DrawFixture {

	@Test
	public void startShowsTheWindowAndTheInfoDialog() {
		assertTrue(info, info.contains("Author Alex Sample, 2003"));
		assertTrue(frame.isShowing());
		assertEquals(new Dimension(800, 600), draw.getSize());
		assertEquals(draw.getSize(), gui.getSize());
		assertEquals(Color.white.getRGB(), gui.getDrawing().getRGB(400, 300));
	}

	@Test
	public void chosenColorDrawsTheNextShape() throws Exception {
		// Green is the colour at start, so choosing Red below is a real change.
		assertEquals("Green", gui.color_chooser.getSelectedItem());
		choose("Rectangle");
		choose("Red");
		drag(100, 100, 200, 200);
		assertTrue(has(paint(last()), Color.red));
	}

	@Test
	public void undoMovesTheLastShapeToTheUndoQueue() throws Exception {
		drag(100, 100, 200, 200);
		drag(300, 300, 400, 400);
		Object first = sm.cmdqueue.get(0), second = last();
		press("Undo");
		assertEquals(List.of(first), sm.cmdqueue);
		assertEquals(List.of(second), sm.undoqueue);
		// The third Undo finds cmdqueue empty and must leave both queues as they are, with
		// undoqueue holding the shapes in the order they were undone.
		press("Undo");
		press("Undo");
		assertTrue(sm.cmdqueue.isEmpty());
		assertEquals(List.of(second, first), sm.undoqueue);
	}

	@Test
	public void repaintBringsBackTheLastUndoneShape() throws Exception {
		drag(100, 100, 200, 200);
		drag(300, 300, 400, 400);
		Object second = last();
		press("Undo");
		// Repaint must return the very object that was undone, not a new copy of it.
		press("Repaint");
		assertSame(second, last());
		assertTrue(sm.undoqueue.isEmpty());
	}

	@Test
	public void clearEmptiesBothQueues() throws Exception {
		drag(100, 100, 200, 200);
		drag(300, 300, 400, 400);
		press("Undo");
		press("Clear");
		// With Clear having emptied undoqueue as well, this Repaint has nothing to bring back.
		press("Repaint");
		assertTrue(sm.cmdqueue.isEmpty() && sm.undoqueue.isEmpty());
	}

	@Test
	public void testButtonComparesWithTheReference() throws Exception {
		File ref = new File("referenz_800_600.png");
		// Deleting the reference first forces the missing-reference branch, which writes the file
		// that the second run then compares against.
		ref.delete();
		try {
			assertEquals("Missing reference: Creating new reference image.", answer(() -> draw.doCommand("test")));
			BufferedImage img = ImageIO.read(ref);
			assertTrue(has(img, Color.red) && has(img, Color.blue));
			assertEquals("Test success: Reference and actual image are equal.", answer(() -> draw.doCommand("test")));
			// Changing a single pixel is enough to make the third run report a difference.
			img.setRGB(700, 500, 0);
			ref.setWritable(true);
			ImageIO.write(img, "png", ref);
			assertEquals("Error: Actual image differs from reference image !!!", answer(() -> draw.doCommand("test")));
		} finally {
			// The reference file is removed even on failure, so no other run starts with it
			// present.
			ref.delete();
		}
	}

	@Test
	public void infoShowsTheAuthor() throws Exception {
		assertTrue(answer(() -> press("Info")).contains("Author Alex Sample, 2003"));
	}

	/** Runs in a child JVM: starts the program, then quits it with the Quit button or the window's close. */
	public static void main(String[] args) throws Exception {
		DrawTest t = new DrawTest();
		t.start();
		// Any argument other than "quit" closes the window instead.
		if (args[0].equals("quit"))
			t.press("Quit");
		else
			t.frame.dispatchEvent(new WindowEvent(t.frame, WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void quitAndClosingTheWindowEndTheProgram() throws Exception {
		for (String way : new String[] {"quit", "close"}) {
			// The child uses the same Java binary and class path, and inheritIO shows its output
			// in the test log.
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), DrawTest.class.getName(), way).inheritIO().start();
			try {
				// waitFor returns false after 30 seconds, failing with the way that hung.
				assertTrue(way, p.waitFor(30, TimeUnit.SECONDS));
				assertEquals(0, p.exitValue());
			} finally {
				// The child is killed in every case, so a hung program never outlives the test.
				p.destroyForcibly();
			}
		}
	}

	void wheel() throws Exception {
		// One unit-scroll step at (300, 300), with no modifiers.
		onEdt(() -> gui.dispatchEvent(new MouseWheelEvent(gui, MouseEvent.MOUSE_WHEEL, System.currentTimeMillis(), 0,
				300, 300, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1)));
	}

	@Test
	public void wheelTurnsTheLastShapeOfTheChosenKind() throws Exception {
		choose("LinienRechteck");
		drag(200, 200, 300, 260);
		LinienRechteckCommand rect = (LinienRechteckCommand) last();
		choose("Red");
		wheel();
		LinienRechteckCommand turned = (LinienRechteckCommand) last();
		assertEquals(1, sm.cmdqueue.size());
		assertNotSame(rect, turned);
		// The turned copy keeps its own colour even though Red is chosen by now.
		assertSame(rect.color, turned.color);
		assertFalse(rect.uple.equals(turned.uple));
		// The drag box spans 200 to 300 by 200 to 260, so its centre is (250, 230); the corner
		// stays the same distance from it, and the box stays centred on it, within 1.5 pixels.
		assertEquals(new Point(250, 230).distance(rect.uple), new Point(250, 230).distance(turned.uple), 1.5);
		assertEquals(new Point(250, 230).distance((turned.uple.x + turned.lori.x) / 2, (turned.uple.y + turned.lori.y) / 2), 0, 1.5);
		// a second rectangle turns one step, as the first did
		drag(200, 350, 300, 410);
		wheel();
		// The second box lies exactly 150 pixels lower, so one turn of it puts its corner 150
		// below the first turned corner.
		assertEquals(new Point(turned.uple.x, turned.uple.y + 150), ((LinienRechteckCommand) last()).uple);

		choose("Cube");
		drag(400, 200, 500, 300);
		CubeCommand cube = (CubeCommand) last();
		double[] corner = cube.p[1].clone();
		choose("Blue");
		wheel();
		assertFalse(Arrays.equals(corner, ((CubeCommand) last()).p[1]));
		assertSame(cube.color, ((CubeCommand) last()).color);

		choose("Oval");
		corner = ((CubeCommand) last()).p[1].clone();
		Object before = last();
		// With Oval chosen and no oval queued, the wheel must leave the last cube as it is.
		wheel();
		assertSame(before, last());
		assertTrue(Arrays.equals(corner, ((CubeCommand) last()).p[1]));
	}

	@Test
	public void keysOnTheFocusedDrawingAreaPrint() throws Exception {
		Point at = gui.getLocationOnScreen();
		Robot robot = new Robot();
		// A real click through Robot is used so the drawing area gains focus the way it does for a
		// user.
		robot.mouseMove(at.x + 400, at.y + 300);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The test polls for up to 5 seconds (100 × 50 ms) for focus to arrive.
		for (int i = 0; i < 100 && !gui.isFocusOwner(); i++)
			Thread.sleep(50);
		assertTrue(gui.isFocusOwner());
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Output is captured with autoflush so each printed line is in buf before the assertion
		// reads it.
		System.setOut(new PrintStream(buf, true));
		try {
			onEdt(() -> gui.dispatchEvent(new KeyEvent(gui, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a')));
			assertEquals(List.of("Key pressed!"), buf.toString().lines().toList());
			buf.reset();
			onEdt(() -> gui.dispatchEvent(new KeyEvent(gui, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
			// An action key such as Left prints the plain line and then the action-key line.
			assertEquals(List.of("Key pressed!", "Action key pressed!"), buf.toString().lines().toList());
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void controllerCallsDrawIntoTheDrawingInTheSetColor() {
		Point a = new Point(100, 100), b = new Point(300, 250);
		// Each of the seven controller calls must leave magenta pixels that clear then removes.
		List<Consumer<DrawGUI>> calls = List.of(g -> g.scribble(new Vector<>(List.of(a, b))), g -> g.rectangle(a, b),
				g -> g.fillrectangle(a, b), g -> g.roundrectangle(a, b), g -> g.oval(a, b), g -> g.sphere(a, b),
				g -> g.cube(a, b));
		gui.setColor("Magenta");
		for (Consumer<DrawGUI> call : calls) {
			call.accept(gui);
			assertTrue(has(gui.getDrawing(), Color.magenta));
			gui.clear();
			assertFalse(has(gui.getDrawing(), Color.magenta));
		}
	}

	@Test
	public void triangleDrawerWithPointsQueuesTheTriangle() throws Exception {
		onEdt(() -> new TriangleDrawer(new Point[] {new Point(100, 300), new Point(300, 100), new Point(200, 400)}, gui));
		// The expected box spans x 100 to 300 and y 100 to 400, the smallest box around the three
		// points.
		assertQueued(TriangleCommand.class, new Rectangle(100, 100, 200, 300));
	}

	@Test
	public void testFailedDialogShowsItsTextAndCloses() throws Exception {
		// answer reads the dialog's title and message and then closes it with its button.
		assertEquals("Failed: Images differ", answer(() -> new TestFailedDialog(frame, "Failed", "Images differ", Color.red)));
	}
}
