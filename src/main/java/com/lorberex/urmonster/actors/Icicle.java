/*
 * Falling hazard: created at a random x between 1 and 6 at height 6, it drops under acceleration
 * 7, ignores tiles and collisions, and is removed after two seconds.
 */
package com.lorberex.urmonster.actors;

import com.badlogic.gdx.math.MathUtils;
import com.lorberex.urmonster.MonsterMain;
import com.lorberex.urmonster.art.Animation;
import com.lorberex.urmonster.art.Draw;
import com.lorberex.urmonster.utils.SoundManager;

public class Icicle extends Enemy {
	
	public float timer = 0;
	
	public Icicle() {
		add(MathUtils.random(1f, 6f), 6);
	}
	
	@Override
	public void init() {
		animation = new Animation(new int[] { 0, 48 });
		// Falls from rest with no horizontal motion; Enemy.updateX leaves x alone.
		acceleration.y = -7;
		SoundManager.playSound("icicle.wav");
	}

	@Override
	public void render() {
		animation.update();
		Draw.spriteBatch.draw(Draw.spritesTex, rect.x-0.125f, rect.y, 1, 1, animation.x, animation.y, 8, 8, false, false);
	}

	@Override
	public void update() {
		if(timer >= 2) {
			kill = true;
			timer = 0;
		}
		timer += MonsterMain.dt;
		// The 0.99 damping is light, so with dt 1/60 the first step gives a speed of (0 -
		// 7/60)·0.99 ≈ -0.116 and the fall keeps speeding up.
		updateVelocity();
	}
	

	@Override
	public void handleCollision(Actor actor, int direction) {}
	
	
	@Override
	public void updateY() {
		rect.y += velocity.y * MonsterMain.dt;
	}

	@Override
	public void add(float x, float y) {
		game.actorManager.addActor(this);
		rect.set(x, y, 0.75f, 1f);
		init();
		
	}
	
}
