/*
 * Keeps a cube as ten 3D points in p, builds them from a dragged box in reshape, turns them in
 * place in rotate, and draws them in draw as a wire frame by dropping z. In each row of p, column
 * 0 is unused and columns 1, 2 and 3 hold x, y and z, which is why draw and rotate name the local
 * indices x=1, y=2, z=3.
 */
package src;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class CubeCommand implements Drawable {

	private Graphics2D gBuffer;

	int rot=0;
	public Color color;
	public int x,y,z;
	/**
	 * Row 0 is the centre, drawn as a blue dot; rows 1 to 8 are the corners joined by edges; row 9
	 * is rotated but not drawn.
	 */
	public double[][] p   = new double[10][4];
	private int MPx, MPy, MPz;
	public double angle_x = .01;
	public double angle_y = .0075;
	public double angle_z = .005;
	private int w,h;
	private int mpsize = 12;

	CubeCommand(int x0, int y0, int x1, int y1, Color c) {
		this.color = c;
		reshape(x0, y0, x1, y1);
	}

	/**
	 * Keeps the given array itself, so rotate writes into the caller's array; the box fields stay
	 * at zero.
	 */
	CubeCommand(double [][] points, Color c) {
		this.color = c;
		this.p = points;
	}

	/**
	 * The half edge a comes from the width only; the height just shifts the centre. Example:
	 * (100,100) to (200,160) gives w=100, h=60, a=50, centre (150,130,75) and corner 1 at
	 * (100,80,25).
	 */
	public void reshape(int x0, int y0, int x1, int y1) {
		int a=0;
		x	= Math.min(x0, x1);
		y	= Math.min(y0, y1);
		w	= Math.abs(x0-x1);
		h	= Math.abs(y1-y0);
		a = w/2;
		z	= a;
		MPx	= x+ w/2;
		MPy	= y+ h/2;
		MPz	= a +a/2;

		//MP
		p[0][1]= MPx;    // 0 MP
		p[0][2]= MPy;
		p[0][3]= MPz;

		//Seite Vorn---
		p[1][1]= MPx -a; // 1 LUV
		p[1][2]= MPy -a;
		p[1][3]= MPz -a;
		p[2][1]= MPx +a; // 2 LDV
		p[2][2]= MPy -a;
		p[2][3]= MPz -a;
		p[3][1]= MPx +a; // 3 RDV
		p[3][2]= MPy -a;
		p[3][3]= MPz +a;
		p[4][1]= MPx -a; // 4 RUV
		p[4][2]= MPy -a;
		p[4][3]= MPz +a;

		//Seite Hinten---
		p[5][1]= MPx -a; // 5 LUH
		p[5][2]= MPy +a;
		p[5][3]= MPz -a;
		p[6][1]= MPx +a; // 6 LDH
		p[6][2]= MPy +a;
		p[6][3]= MPz -a;
		p[7][1]= MPx +a; // 7 RDH
		p[7][2]= MPy +a;
		p[7][3]= MPz +a;
		p[8][1]= MPx -a; // 8 RUH
		p[8][2]= MPy +a;
		p[8][3]= MPz +a;

		p[9][1]= MPx; // 9 U
		p[9][2]= MPy;
		p[9][3]= MPx +a;

	}

	public void draw(Graphics g) {
        gBuffer=(Graphics2D) g;
        gBuffer.setColor(color);
	    gBuffer.setRenderingHint(
	        RenderingHints.KEY_ANTIALIASING,
	        RenderingHints.VALUE_ANTIALIAS_ON
	      );

		int x =1, y =2, z =3;

		//Vorderes Viereck zeichnen
		gBuffer.drawLine((int)p[1][x],(int)p[1][y], (int)p[2][x],(int)p[2][y]);
		gBuffer.drawLine((int)p[2][x],(int)p[2][y], (int)p[3][x],(int)p[3][y]);
		gBuffer.drawLine((int)p[3][x],(int)p[3][y], (int)p[4][x],(int)p[4][y]);
		gBuffer.drawLine((int)p[4][x],(int)p[4][y], (int)p[1][x],(int)p[1][y]);

		//Hinteres Viereck zeichnen
		gBuffer.drawLine((int)p[5][x],(int)p[5][y], (int)p[6][x],(int)p[6][y]);
		gBuffer.drawLine((int)p[6][x],(int)p[6][y], (int)p[7][x],(int)p[7][y]);
		gBuffer.drawLine((int)p[7][x],(int)p[7][y], (int)p[8][x],(int)p[8][y]);
		gBuffer.drawLine((int)p[8][x],(int)p[8][y], (int)p[5][x],(int)p[5][y]);

		// hinteres & vorderes Viereck verbinden
		gBuffer.drawLine((int)p[1][x],(int)p[1][y], (int)p[5][x],(int)p[5][y]);
		gBuffer.drawLine((int)p[2][x],(int)p[2][y], (int)p[6][x],(int)p[6][y]);
		gBuffer.drawLine((int)p[3][x],(int)p[3][y], (int)p[7][x],(int)p[7][y]);
		gBuffer.drawLine((int)p[4][x],(int)p[4][y], (int)p[8][x],(int)p[8][y]);

		gBuffer.setColor(Color.BLUE); //Mittelpunkt
		gBuffer.fillOval((int)p[0][x] - mpsize/2, (int)p[0][y] -mpsize/2, mpsize, mpsize);

	}

	/**
	 * Turns each row of p by angle_x, then angle_y, then angle_z about the coordinate origin
	 * rather than the centre row, and returns that same array. A negative winkel negates the three
	 * angles first; any other value makes them positive.
	 */
	public double[][] rotate(int winkel) {
		if( winkel < 0) {
			//Objekt andersherum drehen
			this.angle_x *= -1;
			this.angle_y *= -1;
			this.angle_z *= -1;
		}
		else {
			//Objekt wieder in ursprünglicher Richtung drehen
			this.angle_x = Math.abs(this.angle_x);
			this.angle_y = Math.abs(this.angle_y);
			this.angle_z = Math.abs(this.angle_z);
		}
		int x=1, y=2, z=3;
		for (int i = 0; i < p.length; i++) {

			double px = p[i][x];
			double py = p[i][y];
			double pz = p[i][z];

			//rotate around x axis
			p[i][y] = py * Math.cos(angle_x) - pz * Math.sin(angle_x);
			p[i][z] = py * Math.sin(angle_x) + pz * Math.cos(angle_x);
			// The following turns must use the x-turned y and z, so they are reloaded here.
			py = p[i][y];
			pz = p[i][z];
			//rotate around y axis
			p[i][x] = px * Math.cos(angle_y) + pz * Math.sin(angle_y);
			p[i][z] = -px * Math.sin(angle_y) + pz * Math.cos(angle_y);
			px = p[i][x];
			//rotate around z axis
			p[i][x] = px * Math.cos(angle_z) - py * Math.sin(angle_z);
			p[i][y] = py * Math.cos(angle_z) + px * Math.sin(angle_z);
		}
		return p;
	}



}
