/*
 * A solid 1×2 block that stops other actors; hit by a Scream while the breath level is 1 it
 * switches to its second animation and then flags itself for removal, and it is not placed once
 * canJumpBreath is set.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.PlayerStats;

public class Ice extends Entity {

	@Override
	public void init() {
		this.animation = new Animation(new int[] { 56, 0 });
		animation.addAnimation(new int[] { 56, 0, 56, 16,
				56, 32, 56, 48, 56, 48 });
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
			// Unlike Door, canJumpBreath is not required here; only the first animation can be
			// switched, so repeated hits do not restart it.
			if(animation.currentAnim == 0 && PlayerStats.breathLevel == 1) {
				animation.setAnimation(1);
			}
			return;
		}
		// direction 0 is the x axis, anything else the y axis
		if(direction == 0) {
			// The side is chosen by comparing centres, and the cast to Entity assumes every
			// non-Scream collider has a velocity to zero.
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
		if(PlayerStats.canJumpBreath) {
			return;
		}
		game.actorManager.addActor(this);
		rect.set(x, y, 1, 2);
		init();
	}

}
