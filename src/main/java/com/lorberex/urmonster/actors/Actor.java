/*
 * Base for every game object: a rectangle in map units, a kill flag, and hooks for init, per-axis
 * movement, rendering and collision response.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.math.Rectangle;
import com.lorberex.urmonster.game.Game;

public abstract class Actor {

	/**
	 * Shared by all actors and must be set before any add call, since subclasses register through
	 * game.actorManager.
	 */
	public static Game game = null;
	
	public Rectangle rect = new Rectangle();
	
	public boolean kill = false;

	public Actor() {}

	public abstract void init();
	
	public abstract void update();
	
	public void updateX() {}
		
	public void updateY() {}
	
	public abstract void render();
	
	/** Determines how the game wants the actor to respond to a collision */
	public abstract void handleCollision(Actor actor, int direction);
	
	/**
	 * The default test ignores direction and only checks rectangle overlap.
	 */
	public boolean isCollision(Actor actor, int direction) {
		return this.rect.overlaps(actor.rect);
	}

	public void kill() {}

	public abstract void add(float x, float y);
	
	public float getOriginX() {
		return rect.x + rect.width / 2;
	}
	
	public float getOriginY() {
		return rect.y + rect.height / 2;
	}
}
