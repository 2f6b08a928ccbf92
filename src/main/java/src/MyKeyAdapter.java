/*
 * Prints a line to standard output on every key press and key typed, with a second line when the
 * event is an action key; key releases are ignored.
 */
package src;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class MyKeyAdapter extends KeyAdapter implements KeyListener {

    public DrawGUI gui;
    public ShapeManager sm;

    public LinienRechteckCommand command;
    public LinienRechteckDrawer rectdrawer;

    /**
     * Konstruktor
     */
    public MyKeyAdapter(DrawGUI gui)
    {
        this.gui = gui;
        // The shape manager is read once from the GUI here, so the GUI's shape_manager must
        // already exist when this adapter is built.
        this.sm = gui.shape_manager;
    }

    public void keyPressed(KeyEvent e) {
        System.out.println("Key pressed!");
        if(e.isActionKey())
        {
            System.out.println("Action key pressed!");
        }
    }

    public void keyReleased(KeyEvent e) {
    }
    public void keyTyped(KeyEvent e) {
        System.out.println("Key pressed!");
        if(e.isActionKey())
        {
            System.out.println("Action key pressed!");
        }
    }
}
