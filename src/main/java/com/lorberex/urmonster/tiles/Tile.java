package com.lorberex.urmonster.tiles;

import com.badlogic.gdx.math.Vector2;
import com.lorberex.urmonster.actors.Entity;

/**
 * The base tile never collides, so entities pass through it. Subclasses override both collision
 * methods together.
 */
public class Tile {

	/** Position of tile on map */
	public float x, y;
	/** Friction applied to entities on collision. */
	public Vector2 friction = new Vector2();
	
	public Tile() {
		friction.set(0.9f, 1.0f);
	}
	
	/** 
	 * @param entity Entity to check collision for
	 * @param axis 0 if axis of collision is x, 1 if axis of collision is y
	 * @return Is there a collision between entity and tile?
	 */
	public boolean isCollision(Entity entity, int axis) {
		return false;
	}
	
	/**
	 * Resolve collision between entity and tile (ex. adjust entity position depending on tile type)
	 * @param entity Entity to resolve collision with
	 * @param axis 0 if axis of collision is x, 1 if axis of collision is y
	 */
	public void resolveCollision(Entity entity, int axis) {
		
	}
	
	/**
	 * Returns this so a new tile can be placed in one expression.
	 */
	public Tile setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}
}
