/*
 * First boss that hops once it has 0.7 seconds of ground time, throws a pitchfork every 2.5
 * seconds while alive, and on death sets the breath level to 1, which also keeps it from being
 * added again.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.utils.PlayerStats;
import com.lorberex.urmonster.utils.SoundManager;

public class FirstBoss extends Enemy {
	
	float pitchForkTimer = 0;
	
	float groundTimer = 0;

	@Override
	public void init() {
		this.facingLeft = true;
		this.onGround = true;
		super.init();
		SoundManager.playSound("bossspawn.wav");
	}

	@Override
	public void update() {

		if(!kill) {
			acceleration.y = -5;
			if(pitchForkTimer > 2.5f && !(animation.currentAnim == 2 || animation.currentAnim == 3)) {
				new PitchFork(this);
				pitchForkTimer = 0;
			}
			if(onGround) {
				groundTimer += MonsterMain.dt;
			}
			// Ground time carries over between landings until it passes 0.7, then a jump at speed
			// 4 resets it.
			if(groundTimer > 0.7f) {
				velocity.y = 4;
				groundTimer = 0;
			}
			pitchForkTimer += MonsterMain.dt;
		}
		updateVelocity();
		super.update();
		if(kill) {
			PlayerStats.breathLevel = 1;
			SoundManager.playSound("powerup.wav");
		}
	}

	@Override
	public void add(float x, float y) {
		if(PlayerStats.breathLevel > 0) return;
		game.actorManager.addActor(this);
		rect.set(x+0.25f, y, 0.5f, 0.99999f);
		init();
	}
	
	@Override
	public void updateY() {
		// A dying boss on the ground stops moving vertically so its death animation plays in
		// place.
		if(onGround && (animation.currentAnim == 2 || animation.currentAnim == 3)) {
			return;
		}
		onGround = false;
		rect.y += velocity.y * MonsterMain.dt;
		super.resolveTileCollision(1);
	}
}
