/*
 * Walking enemy whose health drops by one on each Scream collision; when it reaches zero a plain
 * or fire death animation plays before update flags it for removal.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;

public class Enemy extends PhysicsEntity {

	boolean killedByFire = false;
	
	@Override
	public void init() {
		// At one point per Scream collision, 500 collision calls are needed before the death
		// animation starts.
		health = 500;
		// Animation 0 walks, 1 stands, 2 is the plain death and 3 the fire death; render picks
		// among them from health and horizontal acceleration.
		animation = new Animation(new int[] { 8, 8, 16, 8, 8, 8 });
		animation.addAnimation(new int[] { 0, 8 });
		animation.addAnimation(new int[] { 0, 16, 8, 16, 16, 16,
				24, 16, 32, 16, 32, 16 });
		animation.addAnimation(new int[] { 0, 40, 8, 40, 16, 40,
				24, 40, 32, 40, 32, 40 });
		animation.setSpeed(0.25f);
	}

	@Override
	public void render() {
		if(health <= 0) {
			if(killedByFire) {
				animation.setAnimation(3);
			} else {
				animation.setAnimation(2);
			}
		} else if(acceleration.x == 0) {
			animation.setAnimation(1);
		} else {
			animation.setAnimation(0);
		}
			
		if(acceleration.x < 0) {
			facingLeft = true;
		} else if(acceleration.x > 0) {
			facingLeft = false;
		}
		animation.update();
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x-0.25f, rect.y, 1, 1, animation.x, animation.y, 8, 8, facingLeft, false);
	}
	
	@Override
	public void update() {
		if((animation.currentAnim == 2 || animation.currentAnim == 3) && animation.pos > 8) {
			kill = true;
		}
	}
	
	@Override
	public void handleCollision(Actor actor, int direction) {
		if(actor instanceof Scream) {
			// A Scream showing its second animation counts as fire, which selects death animation
			// 3 instead of 2.
			if(((Scream) actor).animation.currentAnim == 1) {
				killedByFire = true;
			}
			--health;
		} else if(actor instanceof Player) {
			
		}
	}
	
	@Override
	public void updateX() {}
	
	@Override
	public void updateY() {}

	@Override
	public void add(float x, float y) {
		game.actorManager.addActor(this);
		// The hitbox is half a tile wide, centred by the 0.25 offset, and just under one tile
		// tall; render shifts left by 0.25 to draw a full tile.
		rect.set(x+0.25f, y, 0.5f, 0.99999f);
		init();
	}
}
