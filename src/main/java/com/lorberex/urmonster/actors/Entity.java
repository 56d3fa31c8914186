/*
 * Base for drawn actors, adding animation, facing, velocity, a ground flag and health to Actor;
 * every hook is empty, so subclasses override only what they use.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.math.Vector2;
import com.lorberex.urmonster.art.Animation;

public class Entity extends Actor {
	
	public Animation animation = null;
	
	boolean facingLeft = false;

	public Vector2 velocity = new Vector2(0,0);
	
	public boolean onGround = false;
	
	public int health = 0;

	@Override
	public void init() {
	}

	@Override
	public void update() {
	}

	@Override
	public void render() {

	}
	
	@Override
	public void handleCollision(Actor actor, int direction) {
	}

	@Override
	public void add(float x, float y) {
	
	}
	
	@Override
	public void updateX() {}
	
	@Override
	public void updateY() {}
	
}
