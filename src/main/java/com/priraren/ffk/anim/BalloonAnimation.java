/*
 * Moves a view in depth and turns it about the pivot (x, y), each scaled by the interpolated time;
 * setmetrics rebuilds the camera with a starting offset so later runs swing from a base pose.
 */
package com.priraren.ffk.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BalloonAnimation extends Animation {
	Camera camera = new Camera();
	final float x, y;
	float z, degree;
	int checker = 0;

	/**
	 * No base offset is applied here, so a run before any setmetrics call starts from the
	 * untransformed pose.
	 */
	public BalloonAnimation(float xx, float yy,float zz,float d) {
		x = xx;
		y = yy;
		z = zz;
		degree = d;
	}
	/**
	 * A fresh camera discards earlier base offsets; e.g. zz = -200, d = 30 starts at depth +200
	 * and -15 degrees, and at time 1 reaches depth 0 and +15 degrees.
	 */
	public void setmetrics(float zz,float d){
		camera = new Camera();
		z = zz;
		degree = d;
		if(zz < 0)
		camera.translate(0.0f,0.0f,-zz);
		camera.rotateZ(-d/2);
	}
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		Matrix mat = t.getMatrix();
		camera.save();
		camera.translate(0.0f, 0.0f, z * interpolatedTime);
		camera.rotateZ(degree * interpolatedTime);
		camera.getMatrix(mat);
		camera.restore();
		// rotate around the pivot point (x, y)
		mat.preTranslate(-x, -y);
		mat.postTranslate(x, y);
	}

}
