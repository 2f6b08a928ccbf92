/*
 * Chooses each shape kind, draws it with the mouse and checks that exactly one command of the
 * expected class is queued. The check paints that command on its own and requires its pixels to
 * span the drag box within one pixel and to include the current colour. Drags start from different
 * corners, so the expected box is normalised the same way whatever the direction. The triangle is
 * made with three presses instead of a drag.
 */
package src;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** Each shape chosen in the chooser and drawn with the mouse lands in cmdqueue. */
public class ShapeTest extends DrawFixture {

	void assertDrawn(String shape, Class<?> type, int x0, int y0, int x1, int y1) throws Exception {
		choose(shape);
		drag(x0, y0, x1, y1);
		// For example, a drag from (300, 300) to (200, 200) expects Rectangle(200, 200, 100, 100).
		assertQueued(type, new Rectangle(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0)));
	}

	@Test
	public void scribble() throws Exception {
		assertDrawn("Scribble", ScribbleCommand.class, 300, 300, 200, 200);
	}

	@Test
	public void rectangle() throws Exception {
		assertDrawn("Rectangle", RectangleCommand.class, 200, 150, 400, 300);
	}

	@Test
	public void oval() throws Exception {
		assertDrawn("Oval", OvalCommand.class, 400, 300, 200, 150);
	}

	@Test
	public void fillRectangle() throws Exception {
		assertDrawn("FillRectangle", FillRectCommand.class, 400, 150, 200, 300);
	}

	@Test
	public void roundRectangle() throws Exception {
		assertDrawn("RoundRectangle", RoundRectCommand.class, 200, 300, 400, 150);
	}

	@Test
	public void linienRechteck() throws Exception {
		assertDrawn("LinienRechteck", LinienRechteckCommand.class, 400, 300, 200, 150);
	}

	@Test
	public void sphere() throws Exception {
		assertDrawn("Sphere", SphereCommand.class, 200, 200, 300, 300);
	}

	@Test
	public void cube() throws Exception {
		assertDrawn("Cube", CubeCommand.class, 500, 300, 400, 200);
	}

	@Test
	public void triangleByThreeClicks() throws Exception {
		choose("Triangle");
		// Presses at (200, 200), (300, 200) and (250, 300) give a box from x 200 to 300 and y 200
		// to 300.
		mouse(MouseEvent.MOUSE_PRESSED, 200, 200);
		mouse(MouseEvent.MOUSE_MOVED, 300, 200);
		mouse(MouseEvent.MOUSE_PRESSED, 300, 200);
		mouse(MouseEvent.MOUSE_MOVED, 250, 300);
		mouse(MouseEvent.MOUSE_PRESSED, 250, 300);
		assertQueued(TriangleCommand.class, new Rectangle(200, 200, 100, 100));
	}
}
