/*
 * Shows a modal dialog in the given background color, with the text at the top and a Close button
 * on the right; pressing Close or closing the window disposes it.
 */
package src;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class is a one-button dialog that says sth. went wrong.
 */
class TestFailedDialog extends Dialog {

    TestFailedDialog(Container container, String title, String text, Color color) {
    // The container is cast to Frame, so any other Container type throws ClassCastException; true
    // makes the dialog modal.
    super((Frame) container, true);
    setTitle(title);
    setBackground(color);
    add(new Label(text), "North");
    Button b = new Button("Close");
    add(b, "East");

    b.addActionListener(new ActionListener() {

    public void actionPerformed(ActionEvent e) {
    TestFailedDialog.this.dispose();
    } //actionPerformed
    }); //addActionListener

    addWindowListener(new WindowAdapter() {

    public void windowClosing(WindowEvent event) {
    TestFailedDialog.this.dispose();
    } //windowClosing
    }); //addWindowListener

    validate();
    setSize(300, 100);
    // Because the dialog is modal, this call blocks the constructor until the dialog is disposed.
    setVisible(true);
    }
    } //TestFailedDialog
