/*
 * Final boss that walks back and forth, turns at random or on hitting a wall, throws one fireball
 * each way every two seconds, and starts the end state when it dies.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.math.MathUtils;
import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.states.StateManager;
import com.lorberex.urmonster.utils.SoundManager;

public class FinalBoss extends Enemy {
	
	float timer = 0;

	@Override
	public void init() {
		this.facingLeft = true;
		this.onGround = true;
		acceleration.x = -10;
		super.init();
		SoundManager.playSound("bossspawn.wav");
	}

	@Override
	public void update() {
		if(!kill) {
			// A 0.5% chance per update of turning around.
			if(MathUtils.randomBoolean(0.005f)) {
				velocity.x *= -1;
				acceleration.x *= -1;
			}
			if(timer > 2) {
				new Fireball(this, -3);
				new Fireball(this, 3);
				timer = 0;
			}
			timer += MonsterMain.dt;
		}
		updateVelocity();
		super.update();
		if(kill) {
			StateManager.startState(StateManager.endstate);
		}
	}

	@Override
	public void add(float x, float y) {
		game.actorManager.addActor(this);
		rect.set(x+0.25f, y, 0.5f, 0.99999f);
		init();
	}
	
	@Override
	public void updateX() {
		rect.x += velocity.x * MonsterMain.dt;
		float lastvelocity = velocity.x;
		super.resolveTileCollision(0);
		// A changed velocity means the tile collision stopped it, so it reverses at its previous
		// speed instead of halting.
		if(lastvelocity != velocity.x) {
			velocity.x = -lastvelocity;
			acceleration.x *= -1;
		}
	}
}
