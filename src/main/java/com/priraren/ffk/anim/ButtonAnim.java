/*
 * Pushes a view in depth by deepZ over one run, then on reaching the end flips the sign and
 * replays itself once.
 */
package com.priraren.ffk.anim;

import android.graphics.Camera;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ButtonAnim extends Animation{
	Camera camera = new Camera();
	int count;
	float deepZ;
	
	public ButtonAnim(float z)
	{
		deepZ = z;
		count = 0;
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) 
	{
		camera.save();
		camera.translate(0.0f, 0.0f, deepZ*interpolatedTime);
		camera.getMatrix(t.getMatrix());
		if(interpolatedTime == 1.0f)
		{
			// at the end, reverse the depth once and play again
			if(count != 1)
			{
				deepZ = -deepZ;
				start();
				count = 1;
			}
			else deepZ=-deepZ;
		}
		else camera.restore();
	}

}
