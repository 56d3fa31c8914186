/*
 * Static rendering resources shared by all actors and states, created when the class loads: a
 * sprite batch, a shape renderer, a camera of WIDTH*MPP by HEIGHT*MPP world units and textures
 * read from the art folder. Sprite draws go between beginSprite and endSprite.
 */
package com.lorberex.urmonster.art;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.lorberex.urmonster.utils.BoundedCamera;
import com.lorberex.urmonster.utils.Constant;

public class Draw {
	public static SpriteBatch spriteBatch = new SpriteBatch();
	public static ShapeRenderer shapeBatch = new ShapeRenderer();
	public static BoundedCamera camera = new BoundedCamera(Constant.WIDTH*Constant.MPP, Constant.HEIGHT*Constant.MPP);
	public static Texture spritesTex = loadTexture("sprites.png");
	public static Texture titlescreen = loadTexture("titlescreen.png");
	public static Texture endscreen = loadTexture("endscreen.png");
	
	public static void beginSprite(){
		// The projection is set from camera.combined before begin, so camera movement since the
		// last frame shows in this batch.
		spriteBatch.setProjectionMatrix(camera.combined);
		spriteBatch.begin();
	}
	
	public static void endSprite(){
		spriteBatch.end();
	}
	
	public static Texture loadTexture( String name ){
		return new Texture("art/"+name);
	}

	/**
	 * Only queues the outline; per libGDX, shapeBatch must already be begun by the caller.
	 */
	public static void drawRectangle(Rectangle rect){
		shapeBatch.rect(rect.x, rect.y, rect.width, rect.height);
	}
}
