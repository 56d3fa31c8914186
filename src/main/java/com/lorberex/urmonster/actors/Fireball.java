/*
 * Projectile the final boss throws: it rises at speed 3 under a downward acceleration of 7, keeps
 * a sideways push, passes through tiles and lives two seconds.
 */
package com.lorberex.urmonster.actors;

import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.SoundManager;

public class Fireball extends Enemy {

	public float timer = 0;
	
	float velocityx = 0;
	
	public Fireball(FinalBoss owner, float velocityx) {
		this.velocityx = velocityx;
		add(owner.getOriginX(), owner.getOriginY());
	}
	
	@Override
	public void init() {
		animation = new Animation(new int[] { 24, 48, 28, 48 });
		velocity.y = 3;
		acceleration.y = -7;
		velocity.x = velocityx;
		// Acceleration equals the launch speed; with dt 1/60 and a speed of 3, each step adds 0.05
		// and multiplies by 0.9, so speed decays from 3 toward about 0.45.
		acceleration.x = velocityx;
		SoundManager.playSound("fireball.wav");
	}

	@Override
	public void render() {
		animation.update();
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x, rect.y, 0.5f, 0.5f, animation.x, animation.y, 4, 4, false, false);
	}

	@Override
	public void update() {
		if(timer >= 2) {
			kill = true;
			timer = 0;
		}
		timer += MonsterMain.dt;
		updateVelocity();
	}
	

	@Override
	public void handleCollision(Actor actor, int direction) {}
	
	@Override
	public void updateX() {
		rect.x += velocity.x * MonsterMain.dt;
	}
	
	@Override
	public void updateY() {
		rect.y += velocity.y * MonsterMain.dt;
	}

	@Override
	public void add(float x, float y) {
		game.actorManager.addActor(this);
		// Centres the half-tile box on the given point.
		rect.set(x-0.25f, y-0.25f, 0.5f, 0.5f);
		init();
		
	}
	
}
