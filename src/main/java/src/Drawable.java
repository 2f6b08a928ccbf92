/*
 * Shapes that can be refit to two corner points and drawn.
 */
package src;

import java.awt.Graphics;

public interface Drawable {
	public void reshape(int x0, int y0, int x1, int y1);
	public void draw(Graphics g);

}
