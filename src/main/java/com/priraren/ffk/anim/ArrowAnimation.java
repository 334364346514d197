/*
 * Slides a view along x, from a half-distance offset set once at construction to the opposite
 * half-distance at the end.
 */
package com.priraren.ffk.anim;

import android.graphics.Camera;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArrowAnimation extends Animation {
	Camera camera = new Camera();
	int mover;
	
	public ArrowAnimation(int i)
	{
		mover = i;
		// This offset is applied outside save/restore, so it persists every frame; i/2 is integer
		// division, so i = 100 gives +50, and at time 1 the net shift is 50 - 100 = -50.
		camera.translate(i/2, 0, 0);
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		camera.save();
		camera.translate(-1.0f*interpolatedTime*mover, 0.0f, 0.0f);
		camera.getMatrix(t.getMatrix());
		camera.restore();
	}
}
