/*
 * Projectile the first boss throws: it flies left at a fixed speed of 5, ignoring tiles and
 * gravity, and disappears after one second.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.SoundManager;

public class PitchFork extends Enemy {
	
	FirstBoss owner = null;
	float timer = 0;
	
	public PitchFork(FirstBoss owner) {
		this.owner = owner;
		add(owner.getOriginX(), owner.getOriginY());
	}
	
	@Override
	public void init() {
		animation = new Animation(new int[] { 40, 40 });
		// update never calls updateVelocity, so this speed stays constant for the whole flight.
		velocity.x = -5;
		SoundManager.playSound("pitchfork.wav");
	}

	@Override
	public void render() {
		animation.update();
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x-0.5f, rect.y-0.125f, 2, 1, animation.x, animation.y, 16, 8, false, false);
	}

	@Override
	public void update() {
		if(timer >= 1) {
			kill = true;
			timer = 0;
		}
		timer += MonsterMain.dt;
	}
	

	@Override
	public void handleCollision(Actor actor, int direction) {}
	
	@Override
	public void updateX() {
		rect.x += velocity.x * MonsterMain.dt;
	}

	@Override
	public void add(float x, float y) {
		game.actorManager.addActor(this);
		// The 1.5-wide box ends 0.25 left of the boss centre, so it starts in front of a boss
		// facing left.
		rect.set(x-0.25f - 1.5f, y-0.2f, 1.5f, 0.375f);
		init();
		
	}

}
