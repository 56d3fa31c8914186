/*
 * A solid 1×2 barrier that blocks other actors; hit by a Scream while PlayerStats.breathLevel is 1
 * and canJumpBreath is set, it switches to its second animation and then flags itself for removal.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.PlayerStats;

public class Door extends Entity {

	@Override
	public void init() {
		animation = new Animation(new int[] {24, 24});
		animation.addAnimation(new int[] { 24, 24, 32, 24,
								40, 24, 48, 24, 48, 24 });
		animation.setSpeed(0.5f);
	}

	@Override
	public void render() {
		animation.update();
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x, rect.y, 1, 2, animation.x, animation.y, 8, 16, false, false);
		
	}

	@Override
	public void update() {
		if(animation.pos > 6) {
			kill = true;
		}
	}
	
	@Override
	public void handleCollision(Actor actor, int direction) {
		if(actor instanceof Scream) {
			// The switch happens only from the first animation, so repeated Scream hits do not
			// restart it.
			if(animation.currentAnim == 0 && PlayerStats.breathLevel == 1 && PlayerStats.canJumpBreath) {
				animation.setAnimation(1);
			}
			return;
		}
		// direction 0 is the x axis, anything else the y axis
		if(direction == 0) {
			// The side is chosen by comparing centres: an actor whose centre is left of the door's
			// is pushed out to the left, otherwise to the right, and its horizontal speed is
			// zeroed; the cast assumes every non-Scream collider is an Entity.
			if(actor.getOriginX() < getOriginX()) {
				actor.rect.x = rect.x - actor.rect.width - 1e-6f;
			} else {
				actor.rect.x = rect.x + rect.width;
			}
			((Entity) actor).velocity.x = 0;
		} else {
			if(actor.getOriginY() < getOriginY()) {
				actor.rect.y = rect.y - actor.rect.height - 1e-6f;
			} else {
				actor.rect.y = rect.y + rect.height;
			}
		}
	}
	
	@Override
	public void updateX() {}
	
	@Override
	public void updateY() {}
	
	@Override
	public void add(float x, float y) {
		// add both registers and initialises, so returning here keeps the door out of the game
		// entirely.
		if(PlayerStats.maxJumps == 8) {
			return;
		}
		game.actorManager.addActor(this);
		rect.set(x, y, 1, 2);
		init();
	}

}
