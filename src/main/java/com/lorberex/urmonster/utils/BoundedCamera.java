/*
 * Keeps an orthographic camera's center inside a rectangle: setPosition clamps each axis by half
 * the view size once setBounds has been called, and before that passes positions through
 * unchanged.
 */
package com.lorberex.urmonster.utils;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class BoundedCamera extends OrthographicCamera { 
	float halfWidth = 0, halfHeight = 0;
	float leftlimx = 0, bottomlimy = 0, rightlimx = 0, toplimy = 0;
	boolean boundsSet = false;

	public BoundedCamera(float width, float height) {
		super.setToOrtho(false, width, height);
		halfWidth = width * 0.5f;
		halfHeight = height * 0.5f;
	}
	
	/** Sets where the camera will be "bounded" */
	public void setBounds(float leftlimx, float bottomlimy, float rightlimx, float toplimy)	{
		this.leftlimx = leftlimx;
		this.bottomlimy = bottomlimy;
		this.rightlimx = rightlimx;
		this.toplimy = toplimy;
		boundsSet = true;
	}	

	public void setPosition(float x, float y) {
		/* if bounds are set, make sure camera set in a valid position */
		if (boundsSet) {
	  		// For example, width 64 (halfWidth 32) with bounds 0 to 128 turns x 10 into 32 and x
	  		// 120 into 96; on an axis narrower than the view, the second check wins.
	  		if (x < leftlimx + halfWidth)
	  			x = leftlimx + halfWidth;
	    	if (x >= rightlimx - halfWidth)
	    		x = rightlimx - halfWidth;
	    	if (y < bottomlimy + halfHeight)
	    		y = bottomlimy + halfHeight;
	    	if (y >= toplimy - halfHeight)
	    		y = toplimy - halfHeight;
		} 

	  	super.position.set(x, y, 0);
	}  
}
